/*
 * Click listener that keeps either a dialog or a web fragment in one field typed as
 * OnCreateContextMenuListener, which both types implement, and casts it according to the type
 * code. Type 0 dismisses the AlertDialog. Any other type opens the fragment's web_url string
 * resource in an ACTION_VIEW intent.
 */
package app.giftcode.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.fragment.WebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinkClickListener implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public WebLinkClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener listener = this.listener;
        switch (this.type) {
            case 0:
                {
                    AppOpenManager manager = MainApplication.appOpenManager;
                    AlertDialog dialog = (AlertDialog) listener;
                    Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    Fragment fragment = (WebFragment) listener;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getString needs the fragment to be attached, and startActivity throws if no
                    // app handles the URL; neither case is caught here.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.web_url))));
                    return;
                }
        }
    }
}
