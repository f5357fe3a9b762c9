/*
 * Coroutine body run after a successful characters lookup. It fills the row's sub-spinner from the
 * response data through AccountAdapter.setupSubSpinner, then shows a completion message under the
 * load-character title via submitAccount. create copies the captured adapter, holder, position and
 * response into a new instance for the given completion, and invoke runs it at once with a Unit
 * input. CharactersResponseHandler launches it on the main dispatcher, so both steps happen on the
 * UI thread.
 */
package app.giftcode.ui;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.CharactersResponse;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cyranex.codelibrary.AccountAdapter$onBindViewHolder$4$1$1$1", f = "AccountAdapter.kt", l = {}, m = "invokeSuspend")
public final class CharactersLoadedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;
    public final CharactersResponse response;

    public CharactersLoadedContinuation(com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder, int position, CharactersResponse response, Continuation<? super CharactersLoadedContinuation> completion) {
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
        return (Continuation<Unit>) (Continuation) new CharactersLoadedContinuation(owner, holder, position, response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharactersLoadedContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The spinner is filled before the message, so the row already offers the characters when
        // the notice appears.
        List<Map<String, String>> data = this.response.getData();
        com.cyranex.codelibrary.AccountAdapter adapter = owner;
        com.cyranex.codelibrary.AccountAdapter.setupSubSpinner(adapter, holder, position, data);
        String title = adapter.activity.getString(R.string.load_character);
        Intrinsics.checkNotNullExpressionValue(title, "mActivity.getString(R.string.load_character)");
        // The message text is the load-character string again, with a fixed Korean sentence
        // appended after it.
        adapter.submitAccount(title, adapter.activity.getString(R.string.load_character) + "가 완료 되었습니다. 보상 받을 캐릭터를 선택해 주세요.");
        return Unit.INSTANCE;
    }
}
