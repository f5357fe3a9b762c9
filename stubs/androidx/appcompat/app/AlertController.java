// Stand-in for androidx.appcompat.app.AlertController: the button setter of an AlertDialog and the builder's parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

public class AlertController {
    private final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** setButton(whichButton, text, listener, message). */
    public void d(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message message) {
        if (message != null) {
            dialog.setButton(whichButton, text, message);
        } else {
            dialog.setButton(whichButton, text, listener);
        }
    }

    /** What a Builder collects; applied by create(). */
    public static class AlertParams {
        public final Context a;
        /** title */
        public CharSequence d;
        /** message */
        public CharSequence f;
        /** icon */
        public Drawable h;
        /** custom view */
        public View o;
        public CharSequence positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;

        public AlertParams(Context context) {
            a = context;
        }

        void apply(AlertDialog dialog) {
            if (d != null) {
                dialog.setTitle(d);
            }
            if (f != null) {
                dialog.setMessage(f);
            }
            if (h != null) {
                dialog.setIcon(h);
            }
            if (o != null) {
                dialog.setView(o);
            }
            if (positiveText != null) {
                dialog.t.d(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, null);
            }
            if (negativeText != null) {
                dialog.t.d(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, null);
            }
        }
    }
}
