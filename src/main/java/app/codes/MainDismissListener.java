package app.codes;

import android.content.DialogInterface;

import com.cyranex.codelibrary.fragment.MainFragment;

import concurrency.DispatcherSet;
import concurrency.GlobalLifetimeScope;
import concurrency.Launcher;
import jvmsupport.Checks;
import reflection.PropertyDescriptor;

/**
 * When the dialog closes, starts preloading the copy-reward ad in the background, but only if the
 * fragment says it will be shown.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainFragment fragment;
    public MainDismissListener(final MainFragment fragment) {
        this.fragment = fragment;
    }
    @Override 
    public final void onDismiss(final DialogInterface dialogInterface) {
        final PropertyDescriptor<Object>[] property = MainFragment.delegatedProperties;
        final MainFragment fragment = this.fragment;
        Checks.checkParameterNotNull(fragment, "this$0");
        if (fragment.shouldShowCopyRewardAd()) {
            // The task is launched on GlobalLifetimeScope rather than on a scope owned by the
            // fragment.
            Launcher.launch(GlobalLifetimeScope.INSTANCE, DispatcherSet.BACKGROUND, new PreloadRewardAdTask(fragment, null), 2);
        }
    }
}
