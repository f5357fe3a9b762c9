/*
 * Dismisses a captured AlertDialog when clicked. Both type codes end the same way: the dialog is
 * null-checked and then dismissed, so the type value does not change what the user sees.
 */
package app.giftcode.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        // A null dialog throws at the check, before dismiss is reached.
        switch (this.type) {
            case 0:
                {
                    AppOpenManager manager = MainApplication.appOpenManager;
                    Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                    dialog.dismiss();
                    return;
                }
        }
    }
}
