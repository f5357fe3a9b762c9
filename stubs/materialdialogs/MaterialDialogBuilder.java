// Stand-in for Material's MaterialAlertDialogBuilder: an AlertDialog.Builder; c/b set the positive/negative button.
package materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

public class MaterialDialogBuilder extends AlertDialog.Builder {
    public MaterialDialogBuilder(Context context) {
        super(context);
    }

    /** setPositiveButton. */
    public MaterialDialogBuilder c(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton. */
    public MaterialDialogBuilder b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
