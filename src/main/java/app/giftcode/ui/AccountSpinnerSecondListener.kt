/*
 * Applies a spinner selection to one account row. The password field's text and the selected map's
 * "sub" and "label" values are combined into an Account, which the host fragment stores at this
 * listener's index.
 */
package app.giftcode.ui

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.cyranex.codelibrary.AccountAdapter
import com.cyranex.codelibrary.domain.Account

class AccountSpinnerSecondListener(
    val index: Int,
    val host: AccountAdapter,
    val holder: AccountViewHolder,
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is looked up in the holder's spinner. A map without "sub" or "label" yields
        // empty strings for those fields.
        val item = holder.serverSpinner.getItemAtPosition(position) as Map<String, String>
        
        Log.d("onItemSelectedListener", "$item")
        
        host.fragment.updateAccount(index, Account(
            holder.passwordInput.text.toString(),
            item["sub"] ?: "",
            item["label"] ?: "",
        ))
    }
    
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
