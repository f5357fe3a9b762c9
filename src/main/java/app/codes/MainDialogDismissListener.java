/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package app.codes;

import android.content.DialogInterface;

public final class MainDialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
