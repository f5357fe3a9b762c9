package app.giftcode.ui;

import android.app.AlertDialog;

import com.cyranex.codelibrary.AccountAdapter;

/**
 * Coroutine body that shows a one-button alert built from the adapter's activity, title and
 * message; create() copies these three into each new instance.
 */
@b5.e_2(c = "com.cyranex.codelibrary.AccountAdapter$showDialog$2", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class ShowDialogSuspend extends b5.h_2 implements g5.p_2 {
    public g5.a_2<X4.i_2> callback;

    public final AccountAdapter adapter;

    public final String title;

    public final String message;

    public ShowDialogSuspend(AccountAdapter accountAdapter, String str, String str2, Z4.d_2 continuation) {
        super(2, continuation);
        this.adapter = accountAdapter;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final Z4.d_2<X4.i_2> create(Object obj, Z4.d_2<?> continuation) {
        return (Z4.d_2<X4.i_2>) (Z4.d_2) new ShowDialogSuspend(this.adapter, this.title, this.message, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ShowDialogSuspend) (Object) create((p5.A_2) obj, (Z4.d_2) obj2)).invokeSuspend(X4.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G2.a_2.m(obj);
        // The dialog borrows the adapter's activity as its context, so that activity must still be
        // alive when this runs.
        AlertDialog create = new AlertDialog.Builder(this.adapter.activity).setTitle(this.title).setMessage(this.message).setPositiveButton("확인", new RewardedAdDialogClickListener()).create();
        create.show();
        return X4.i_2.a;
    }
}
