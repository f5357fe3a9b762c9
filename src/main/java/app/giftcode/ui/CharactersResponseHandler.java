package app.giftcode.ui;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.CharactersResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the character lookup result. A negative status shows the server's status text; otherwise
 * binding continues in a launched coroutine.
 */
public final class CharactersResponseHandler extends h5.j_2 implements g5.l_2 {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;

    public CharactersResponseHandler(int position, com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        super(1);
    }

    @Override
    public final Object i(Object result) {
        CharactersResponse response = (CharactersResponse) result;
        Intrinsics.checkNotNullParameter(response, "res");
        // Zero counts as success; only negative statuses are errors.
        if (response.getStatus() < 0) {
            com.cyranex.codelibrary.AccountAdapter adapter = owner;
            String string = adapter.activity.getString(R.string.load_character);
            Intrinsics.checkNotNullExpressionValue(string, "mActivity.getString(R.string.load_character)");
            adapter.submitAccount(string, response.getStatusText());
        } else {
            w5.c_2 dispatcher = p5.O_2.a;
            u5.f_2 scope = p5.B_2.a(u5.q_2.a);
            int position = this.position;
            com.cyranex.codelibrary.AccountAdapter adapter = owner;
            AccountViewHolder holder = this.holder;
            p5.e_2.b(scope, null, new CharactersLoadedContinuation(adapter, holder, position, response, null), 3);
        }
        return X4.i_2.a;
    }
}
