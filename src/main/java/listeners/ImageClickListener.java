/*
 * Click listener that sends a back press to the host activity of the given fragment, so a tap acts
 * like the back key.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The back image of a screen (AccountFragment's toolbar): leaves the screen as the back key does.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ImageClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        // Null once the fragment is detached; the tap then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
