package app.giftcode.ui;

import com.cyranex.codelibrary.domain.CharactersResponse;

import java.util.List;
import java.util.Map;

/**
 * Coroutine body that only binds the returned characters to the row. Unlike
 * CharactersLoadedContinuation, it checks no status and shows no message.
 */
@b5.e_2(c = "com.cyranex.codelibrary.AccountAdapter$onBindViewHolder$4$2$1", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class CharactersDataContinuation extends b5.h_2 implements g5.p_2 {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;
    public final CharactersResponse response;

    public CharactersDataContinuation(com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder, int position, CharactersResponse response, Z4.d_2<? super CharactersDataContinuation> completion) {
        super(2, (Z4.d_2) completion);
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.response = response;
    }

    @Override
    public final Z4.d_2<X4.i_2> create(Object value, Z4.d_2<?> completion) {
        int position = this.position;
        CharactersResponse response = this.response;
        return (Z4.d_2<X4.i_2>) (Z4.d_2) new CharactersDataContinuation(owner, holder, position, response, (Z4.d_2) completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((CharactersDataContinuation) (Object) create((p5.A_2) scope, (Z4.d_2) completion)).invokeSuspend(X4.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        G2.a_2.m(result);
        List<Map<String, String>> data = this.response.getData();
        // Data is passed on as returned, with no null or empty check here.
        com.cyranex.codelibrary.AccountAdapter.bindCharacters(owner, holder, position, data);
        return X4.i_2.a;
    }
}
