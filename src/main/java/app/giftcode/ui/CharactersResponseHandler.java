/*
 * Receives the characters lookup response. A negative status is reported at once through
 * submitAccount, showing the response's status text under the load-character title. A status of
 * zero or more launches CharactersLoadedContinuation in a new main-dispatcher scope, which fills
 * the sub-spinner and reports success. CharacterSubmitClickListener creates this handler with the
 * row's position, adapter and holder.
 */
package app.giftcode.ui;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.CharactersResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CharactersResponseHandler extends Lambda<Unit> implements Function1<CharactersResponse, Unit> {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;

    public CharactersResponseHandler(int position, com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder) {
        super(1);
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Unit invoke(CharactersResponse result) {
        CharactersResponse response = (CharactersResponse) result;
        Intrinsics.checkNotNullParameter(response, "res");
        // The split is at zero: status -1 shows the error text, while 0 counts as success and
        // loads the characters.
        if (response.getStatus() < 0) {
            com.cyranex.codelibrary.AccountAdapter adapter = owner;
            String string = adapter.activity.getString(R.string.load_character);
            Intrinsics.checkNotNullExpressionValue(string, "mActivity.getString(R.string.load_character)");
            adapter.submitAccount(string, response.getStatusText());
        } else {
            // Launching on Dispatchers.Main keeps the spinner and message work on the UI thread,
            // whichever thread delivers the response.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            int position = this.position;
            com.cyranex.codelibrary.AccountAdapter adapter = owner;
            AccountViewHolder holder = this.holder;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CharactersLoadedContinuation(adapter, holder, position, response, null));
        }
        return Unit.INSTANCE;
    }
}
