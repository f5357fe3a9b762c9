/*
 * Callback for a characters response. After a null check on the response, it launches
 * CharactersDataContinuation in a new main-dispatcher scope, so the row's sub-spinner is filled on
 * the UI thread. Unlike CharactersResponseHandler, it does not look at the status and shows no
 * message.
 */
package app.giftcode.ui;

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

public final class CharactersLaunchHandler extends Lambda<Unit> implements Function1<CharactersResponse, Unit> {
    public final com.cyranex.codelibrary.AccountAdapter owner;
    public final AccountViewHolder holder;
    public final int position;

    public CharactersLaunchHandler(int position, com.cyranex.codelibrary.AccountAdapter owner, AccountViewHolder holder) {
        super(1);
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Unit invoke(CharactersResponse result) {
        CharactersResponse response = (CharactersResponse) result;
        Intrinsics.checkNotNullParameter(response, "res");
        // A new scope is made on each call and not kept. Nothing here cancels the launched
        // coroutine, so it runs until setupSubSpinner returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        int position = this.position;
        com.cyranex.codelibrary.AccountAdapter adapter = owner;
        AccountViewHolder holder = this.holder;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CharactersDataContinuation(adapter, holder, position, response, null));
        return Unit.INSTANCE;
    }
}
