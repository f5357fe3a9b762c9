/*
 * Runs a fragment's copy step when invoked. It shows progress, runs the given callback, resets the
 * selected item's background and then records the copy, all in that order on the same
 * MainFragment.
 */
package app.codes;

import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter.AuthRequestTask;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearBackgroundAction extends Lambda implements Function0 {

    public final Function0<Unit> callback;
    public final MainFragment fragment;


    public ClearBackgroundAction(MainFragment fragment, AuthRequestTask callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        MainFragment mainFragment = fragment;
        mainFragment.showProgress();
        this.callback.invoke();
        View view = mainFragment.selectedView;
        // When the fragment has no selected view, the background reset is skipped but the copy is
        // still recorded.
        if (view != null) {
            view.setBackgroundResource(R.drawable.bc_orign);
        }
        mainFragment.recordCodeCopy();
        return Unit.INSTANCE;
    }
}
