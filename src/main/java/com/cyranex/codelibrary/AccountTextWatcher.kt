/*
 * Keeps the fragment's copy of one account row in step with typing. Each text change in either
 * field rebuilds an Account from the row's current views and passes it to
 * AccountFragment.updateAccount for the position it was bound with.
 */
package com.cyranex.codelibrary

import android.text.Editable
import android.text.TextWatcher

import app.giftcode.ui.AccountViewHolder

import com.cyranex.codelibrary.domain.Account

class AccountTextWatcher(private val position: Int,
                         private val adapter: AccountAdapter,
                         private val viewHolder: AccountViewHolder
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if(AppOpenManager.config.subCombo.isEmpty() && !AppOpenManager.config.useSubCharacter) {
            adapter.fragment.updateAccount(position, Account(
                viewHolder.passwordInput.text.toString(),
                viewHolder.idInput.text.toString()))
        }
        else {
            // In spinner mode the typed sub is ignored. The sub and label come from the spinner's
            // selected map, and an empty string replaces any missing key.
            val map: Map<String, String> = viewHolder.serverSpinner.selectedItem as Map<String, String>
            adapter.fragment.updateAccount(position, Account(
                viewHolder.passwordInput.text.toString(),
                map.get("sub") ?: "",
                map.get("label") ?: ""
            ))

        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
