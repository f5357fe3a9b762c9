// Stand-in for androidx.appcompat.app.AlertDialog: the platform AlertDialog, built from AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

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

        public Context getContext() {
            return P.a;
        }

        public Builder setTitle(CharSequence title) {
            P.d = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(P.a.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            P.f = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(P.a.getText(messageId));
        }

        public Builder setIcon(Drawable icon) {
            P.h = icon;
            return this;
        }

        public Builder setView(View view) {
            P.o = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.positiveText = text;
            P.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(P.a.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.negativeText = text;
            P.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(P.a.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            P.cancelable = cancelable;
            return this;
        }

        /** create(). */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(P.a);
            P.apply(dialog);
            return dialog;
        }

        public AlertDialog create() {
            return a();
        }

        public AlertDialog show() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
