package app.codes;

import android.content.DialogInterface;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.reflect.KProperty;

/**
 * A button listener that only dismisses the dialog. The pressed button is ignored.
 */
public final class MainDialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final KProperty<Object>[] property = MainFragment.delegatedProperties;
        dialogInterface.dismiss();
    }
}
