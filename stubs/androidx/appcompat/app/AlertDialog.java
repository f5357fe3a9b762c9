// Stand-in for androidx.appcompat.app.AlertDialog: the platform AlertDialog, built from AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {
    /** The dialog's controller (mAlert). */
    public final AlertController t = new AlertController(this);

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            P.d = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.f = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.positiveText = text;
            P.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.negativeText = text;
            P.negativeListener = listener;
            return this;
        }

        /** create(). */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(P.a);
            P.apply(dialog);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
