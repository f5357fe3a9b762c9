package app.codes;

import android.content.DialogInterface;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.reflect.KProperty;

/**
 * Dismisses the dialog for any button without changing other state.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final KProperty<Object>[] property = MainFragment.delegatedProperties;
        dialogInterface.dismiss();
    }
}
