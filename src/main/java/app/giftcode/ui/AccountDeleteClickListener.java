/*
 * Deletes one account on click. It removes the entry at the captured position from the fragment's
 * account LiveData list and writes the list as JSON under "accountList" through the fragment's
 * shared-preferences editor. It then applies the edit and publishes the same list object again so
 * observers refresh.
 */
package app.giftcode.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.cyranex.codelibrary.AccountAdapter;
import com.cyranex.codelibrary.domain.Account;
import com.cyranex.codelibrary.fragment.AccountFragment;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final AccountAdapter owner;
    public final int position;

    public AccountDeleteClickListener(AccountAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AccountFragment fragment = adapter.fragment;
        androidx.lifecycle.MutableLiveData accounts = fragment.accountsLiveData;
        Object value = accounts.getValue();
        // A LiveData with no value gives no list. Then nothing is removed, but the save and
        // publish still run.
        List list = (List) value;
        if (list != null) {
            // Removal is by index, so a position at or past the list size throws
            // IndexOutOfBoundsException before anything is saved. The removed account is not used
            // afterwards.
            Account account = (Account) list.remove(this.position);
        }
        SharedPreferences.Editor editor = fragment.editor;
        // An editor that was never set ends the click with an uninitialized-property exception,
        // before any write.
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        Type type = fragment.accountListType.getType();
        editor.putString("accountList", fragment.gson.toJson(list, type));
        SharedPreferences.Editor savedEditor = fragment.editor;
        if (savedEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        savedEditor.apply();
        // The mutated list goes back into the LiveData only after the preference write has been
        // applied.
        accounts.setValue(list);
    }
}
