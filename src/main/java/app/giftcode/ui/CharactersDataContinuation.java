/*
 * Coroutine body that hands a characters response's data to AccountAdapter.setupSubSpinner for one
 * row. create copies the adapter, holder, position and response into a fresh instance tied to the
 * given completion. invoke builds that instance and runs invokeSuspend at once, which finishes in
 * one step with no suspension point. CharactersLaunchHandler starts it on the main dispatcher, so
 * the spinner is set up on the UI thread.
 */
package app.giftcode.ui;

import com.cyranex.codelibrary.domain.CharactersResponse;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cyranex.codelibrary.AccountAdapter$onBindViewHolder$4$2$1", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class CharactersDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;
    public final CharactersResponse response;

    public CharactersDataContinuation(com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder, int position, CharactersResponse response, Continuation<? super CharactersDataContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int position = this.position;
        CharactersResponse response = this.response;
        // The scope value passed to create is ignored; the copies differ only in their completion.
        return (Continuation<Unit>) (Continuation) new CharactersDataContinuation(owner, holder, position, response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharactersDataContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the spinner is touched.
        ResultKt.throwOnFailure(result);
        List<Map<String, String>> data = this.response.getData();
        com.cyranex.codelibrary.AccountAdapter.setupSubSpinner(owner, holder, position, data);
        return Unit.INSTANCE;
    }
}
