package app.codes;

import com.cyranex.codelibrary.fragment.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that adds an empty account to the fragment. Its return value is only the kotlin.Unit
 * placeholder.
 */
public final class ResetAccountAction extends Lambda implements Function0
{
    public final AccountFragment fragment;

    public ResetAccountAction(final AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final java.lang.Object invoke() {
        this.fragment.addEmptyAccount();
        return Unit.INSTANCE;
    }
}
