/*
 * Coroutine body that shows an AlertDialog on the adapter's activity with the given title and
 * message and a single positive button handled by RewardedAdDialogClickListener. It never
 * suspends: invoke builds a fresh copy bound to the caller's continuation and runs invokeSuspend
 * at once. invokeSuspend returns Unit after showing the dialog.
 */
package app.giftcode.ui;

import android.app.AlertDialog;

import com.cyranex.codelibrary.AccountAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cyranex.codelibrary.AccountAdapter$showDialog$2", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class ShowDialogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Function0<Unit> callback;

    public final AccountAdapter adapter;

    public final String title;

    public final String message;

    public ShowDialogSuspend(AccountAdapter accountAdapter, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.adapter = accountAdapter;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets its own instance carrying the same adapter, title and message; the value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new ShowDialogSuspend(this.adapter, this.title, this.message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ShowDialogSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        AlertDialog create = new AlertDialog.Builder(this.adapter.activity).setTitle(this.title).setMessage(this.message).setPositiveButton("확인", new RewardedAdDialogClickListener()).create();
        create.show();
        return Unit.INSTANCE;
    }
}
