package app.giftcode.ui;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.CharactersResponse;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body launched by CharactersResponseHandler after a non-negative status. It binds the
 * returned characters to the row, then reports completion.
 */
@b5.e_2(c = "com.cyranex.codelibrary.AccountAdapter$onBindViewHolder$4$1$1$1", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class CharactersLoadedContinuation extends b5.h_2 implements g5.p_2 {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;
    public final CharactersResponse response;

    public CharactersLoadedContinuation(com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder, int position, CharactersResponse response, Z4.d_2<? super CharactersLoadedContinuation> completion) {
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
        // Builds a fresh instance for the new completion, carrying the same adapter, holder,
        // position and response.
        return (Z4.d_2<X4.i_2>) (Z4.d_2) new CharactersLoadedContinuation(owner, holder, position, response, (Z4.d_2) completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((CharactersLoadedContinuation) (Object) create((p5.A_2) scope, (Z4.d_2) completion)).invokeSuspend(X4.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        G2.a_2.m(result);
        List<Map<String, String>> data = this.response.getData();
        com.cyranex.codelibrary.AccountAdapter adapter = owner;
        // Binding runs before the message, so the row already lists characters when completion is
        // reported.
        com.cyranex.codelibrary.AccountAdapter.bindCharacters(adapter, holder, position, data);
        String string = adapter.activity.getString(R.string.load_character);
        Intrinsics.checkNotNullExpressionValue(string, "mActivity.getString(R.string.load_character)");
        // The message is the load-character title followed by a note that loading finished and a
        // character should be chosen.
        adapter.submitAccount(string, adapter.activity.getString(R.string.load_character) + "가 완료 되었습니다. 보상 받을 캐릭터를 선택해 주세요.");
        return X4.i_2.a;
    }
}
