package app.giftcode.ui;

import com.cyranex.codelibrary.domain.CharactersResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike CharactersResponseHandler, this ignores the response status and always launches
 * CharactersDataContinuation to bind the data.
 */
public final class CharactersLaunchHandler extends h5.j_2 implements g5.l_2 {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;

    public CharactersLaunchHandler(int position, com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        super(1);
    }

    @Override
    public final Object i(Object result) {
        CharactersResponse response = (CharactersResponse) result;
        // A null response fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(response, "res");
        w5.c_2 dispatcher = p5.O_2.a;
        u5.f_2 scope = p5.B_2.a(u5.q_2.a);
        int position = this.position;
        com.cyranex.codelibrary.AccountAdapter adapter = owner;
        AccountViewHolder holder = this.holder;
        p5.e_2.b(scope, null, new CharactersDataContinuation(adapter, holder, position, response, null), 3);
        return X4.i_2.a;
    }
}
