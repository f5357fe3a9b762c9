/*
 * Binds each Account in a RecyclerView to an input row: it fills the row's fields, gives its
 * buttons listeners, and picks which controls show from the enable_coupon string and the shared
 * AppOpenManager.config. Every bind reads fragment, accounts and activity, so all three must be
 * set before the adapter is attached. When sub-characters are used and a row has an account value,
 * getCharacters fetches a list on an IO coroutine and hands it to a CharactersLaunchHandler.
 * setupSubSpinner then fills that row's spinner from such a list. submitAccount shows a result
 * dialog on the main thread.
 */
package com.cyranex.codelibrary

import android.app.Activity
import android.app.AlertDialog
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import network.ApiClient

import com.cyranex.codelibrary.domain.Account
import com.cyranex.codelibrary.domain.CharactersRequest
import com.cyranex.codelibrary.domain.CharactersResponse
import com.cyranex.codelibrary.domain.Result
import com.cyranex.codelibrary.domain.safeApiCall
import com.cyranex.codelibrary.fragment.AccountFragment

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.giftcode.ui.AccountDeleteClickListener
import app.giftcode.ui.AccountSpinnerListener
import app.giftcode.ui.AccountSpinnerSecondListener
import app.giftcode.ui.AccountViewHolder
import app.giftcode.ui.CharacterSubmitClickListener
import app.giftcode.ui.CharactersLaunchHandler
import app.giftcode.ui.CopyOrDismissClickListener
import app.giftcode.ui.EventLinkClickListener
import app.giftcode.ui.MapSpinnerAdapter

class AccountAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These lateinit fields throw if they are read before being assigned, so whoever creates the
     * adapter must set them before the first bind.
     */
    lateinit var fragment: AccountFragment
    lateinit var accounts: List<Account>
    lateinit var activity: Activity
    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * A recycled holder keeps the watcher from its previous bind in each input's tag. That watcher
     * is removed before setText, so filling the fields does not fire it with its old position and
     * write this row's text into another account.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as AccountViewHolder
        val account: Account = accounts.get(position)
        if(viewHolder.idInput.getTag() is TextWatcher) {
            viewHolder.idInput.removeTextChangedListener((viewHolder.idInput.getTag() as TextWatcher))
        }
        if(viewHolder.passwordInput.getTag() is TextWatcher) {
            viewHolder.passwordInput.removeTextChangedListener((viewHolder.passwordInput.getTag() as TextWatcher))
        }
        // idInput shows account.sub and passwordInput shows account.account. AccountTextWatcher
        // rebuilds the Account by passing the password field's text first and the id field's text
        // second.
        viewHolder.idInput.setText(account.sub)
        viewHolder.passwordInput.setText(account.account)

        // One watcher serves both fields and is stored in both tags, so the next bind can find it
        // and remove it.
        val textWatcher = AccountTextWatcher(position, this, viewHolder)
        viewHolder.idInput.addTextChangedListener(textWatcher)
        viewHolder.idInput.setTag(textWatcher)
        viewHolder.passwordInput.addTextChangedListener(textWatcher)
        viewHolder.passwordInput.setTag(textWatcher)
        val dismissListener = CopyOrDismissClickListener(this, viewHolder, 0)
        viewHolder.subCopyButton.setOnClickListener(dismissListener)
        val copyListener = EventLinkClickListener(this, viewHolder, 0)
        viewHolder.copyButton.setOnClickListener(copyListener)
        val deleteListener = AccountDeleteClickListener(this, position)
        viewHolder.deleteButton.setOnClickListener(deleteListener)
        // Visibility is only changed when the enable_coupon string equals "true". Otherwise a
        // recycled row keeps whatever its earlier bind or the layout set.
        if(fragment.context?.getString(R.string.enable_coupon) == "true") {
            // Plain mode has no server list in config and sub-characters are off, so the user
            // types the sub directly into idInput.
            if(AppOpenManager.config.subCombo.isEmpty() && !AppOpenManager.config.useSubCharacter) {
                viewHolder.idInput.visibility = View.VISIBLE
                viewHolder.subCopyButton.visibility = View.VISIBLE
                viewHolder.serverSpinner.visibility = View.GONE
            } else {
                viewHolder.idInput.visibility = View.GONE
                viewHolder.subCopyButton.visibility = View.GONE
                viewHolder.serverSpinner.visibility = View.VISIBLE
                Log.d("onBindViewHolder", AppOpenManager.config.useSubCharacter.toString())
                // Sub-character mode shows the register button and fills the spinner from the
                // server per account.
                if(AppOpenManager.config.useSubCharacter) {
                    viewHolder.registerButton.visibility = View.VISIBLE
                    val onClickListener = CharacterSubmitClickListener(position, this, viewHolder)
                    viewHolder.registerButton.setOnClickListener(onClickListener)
                    // Characters are only looked up once the account value is filled in. Until
                    // then the spinner holds a single loading entry whose sub is empty.
                    if(account.account.isNotEmpty()) {
                        getCharacters(account.account, CharactersLaunchHandler(position, this, viewHolder))
                    }
                    else {
                        val list = ArrayList<Map<String, String>>()
                        val map = mapOf (
                            "sub" to "",
                            "label" to activity.getString(R.string.loading)
                            )
                            list.add(0, map)
                        val adapter = MapSpinnerAdapter(activity, list)
                        adapter. setDropDownViewResource(android.R.
                            layout.simple_spinner_dropdown_item);
                        viewHolder.serverSpinner.adapter = adapter
                        viewHolder.serverSpinner.setSelection(0)
                    }
                }
                else {
                    // With a fixed server list from config, the spinner selects the map whose
                    // "sub" key equals the row's sub.
                    val adapter = MapSpinnerAdapter(activity, AppOpenManager.config.subCombo)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    val findMap = AppOpenManager.config.subCombo.find {
                        it["sub"] == account.sub
                    }
                    viewHolder.serverSpinner.adapter = adapter
                    viewHolder.serverSpinner.setSelection(adapter.getPosition(findMap))
                    viewHolder.serverSpinner.onItemSelectedListener = AccountSpinnerSecondListener(position, this, viewHolder)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setupSubSpinner(
            accountAdapter: AccountAdapter,
            viewHolder: AccountViewHolder,
            position: Int, list: List<Map<String, String>>
        ) {
            // Replaces the row's spinner contents with list and selects index 0. It then moves to
            // the entry whose "sub" equals the account's sub, if one exists. When none matches,
            // the selection stays at 0, which for a list from getCharacters is the loading entry.
            val account: Account = accountAdapter.accounts.get(position)
            val adapter = MapSpinnerAdapter(accountAdapter.activity, list)
            adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            );
            viewHolder.serverSpinner.adapter = adapter
            viewHolder.serverSpinner.setSelection(0)
            val findMap = list.find {
                it["sub"] == account.sub
            }
            Log.d("onBindViewHolder", "findMap ${findMap}")
            if (findMap != null) {
                val selectionPosition = adapter.getPosition(findMap)
                Log.d("onBindViewHolder", "selectionPosition ${selectionPosition}")
                viewHolder.serverSpinner.setSelection(selectionPosition)
            }
            // This path uses AccountSpinnerListener, while the config-list path in
            // onBindViewHolder uses AccountSpinnerSecondListener.
            viewHolder.serverSpinner.onItemSelectedListener = AccountSpinnerListener(position, accountAdapter, viewHolder)
        }
    }

    /**
     * The action of RewardedAdDialogClickListener's plain (type 0) button: nothing to do.
     */
    object NoOpCallback : () -> Unit {
        override fun invoke() {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated without attaching it to parent, because RecyclerView attaches it.
        // Every view is looked up once here, so binds only reuse the stored references.
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_account_input, parent, false)
        val viewHolder = AccountViewHolder(view)
        viewHolder.idInput = viewHolder.itemView.findViewById(R.id.subId)
        viewHolder.serverSpinner = viewHolder.itemView.findViewById(R.id.subSpinner)
        viewHolder.subCopyButton = viewHolder.itemView.findViewById(R.id.btnSubCopy)
        // passwordInput is the view with id editId, and idInput above is subId.
        viewHolder.passwordInput = viewHolder.itemView.findViewById(R.id.editId)
        viewHolder.copyButton = viewHolder.itemView.findViewById(R.id.btnCopy)
        viewHolder.deleteButton = viewHolder.itemView.findViewById(R.id.btnDelete)
        viewHolder.registerButton = viewHolder.itemView.findViewById(R.id.btnSubCharacter)

        return viewHolder
    }

    /**
     * Fetches the character list for one account and invokes callback on an IO thread, so the
     * callback must move any view work to the main thread itself. The request key is the part of
     * the docCodes string before the first "/", or the whole string if it has no "/".
     */
    fun getCharacters(sub: String, callback: (CharactersResponse) -> Unit) {
        // The pattern gives 16 characters: a 4-digit year plus six 2-digit fields. As ASCII bytes,
        // these are the 16-byte IV that AES/CBC requires. A pattern of any other length would make
        // cipher.init throw.
        val requestTime = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS")
        )
        val charactersRequestKey = activity.getString(R.string.docCodes).split("/")[0]
        // request-auth: the request key AES-encrypted with the request time as IV, hex encoded
        val cipher: Cipher =
            Cipher.getInstance("AES/CBC/PKCS5PADDING")
        // SecretKeySpec uses the string's bytes as they are. AES only accepts keys of 16, 24 or 32
        // bytes.
        val secretKeySpec = SecretKeySpec(
            "YOUR_AES_KEY_16B".toByteArray(),
            "AES"
        )
        cipher.init(
            Cipher.ENCRYPT_MODE, secretKeySpec,
            IvParameterSpec(requestTime.toByteArray())
        )
        val cipherBytes: ByteArray = cipher.doFinal(charactersRequestKey.toByteArray())
        // Each byte becomes two uppercase hex digits, high nibble first. For example, byte -1
        // gives i = -1, and (i shr 4) and 0x0F = 15 and i and 0x0F = 15, so the result is "FF".
        // The masks keep negative bytes in the range 0..15.
        fun ByteArray.toHex(): String {
            val hexChars = CharArray(size * 2)
            this.forEachIndexed { index, byte ->
                val i = byte.toInt()
                hexChars[index * 2] = "0123456789ABCDEF"[i shr 4 and 0x0F]
                hexChars[index * 2 + 1] = "0123456789ABCDEF"[i and 0x0F]
            }
            return String(hexChars)
        }
        val requestAuth =
            cipherBytes.toHex()
        val headers = hashMapOf<String, String>()
        // request-time carries the same string that was used as the IV.
        headers["request-time"] = requestTime
        headers["request-auth"] = requestAuth
        Log.d("request-time", requestTime)
        // The loading entry sits at index 0, ahead of the fetched items, so a spinner built from a
        // successful response always starts with an entry whose sub is empty.
        val list = ArrayList<Map<String, String>>()
        val map = mapOf (
            "sub" to "",
            "label" to activity.getString(R.string.loading)
        )
        list.add(0, map)
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = safeApiCall {
                ApiClient.getService().getCharacters(headers,
                    CharactersRequest(charactersRequestKey, sub)
                )
            }) {
                is Result.Success -> {
                    Log.d("onBindViewHolder", "Result.Success")
                    val data = (result.data as CharactersResponse)
                    val list1 = data.data
                    list.addAll(list1)
                    // data.data is replaced with the combined list, so the callback sees the
                    // loading entry followed by the server's entries.
                    data.data = list
                    callback(data)

                }
                is Result.Error -> {

                    Log.d("onBindViewHolder", "Result.Error ${result.exception}")
                    // On failure the callback still runs, with code -300, a fixed message and an
                    // empty list without a loading entry. The caller can tell the two cases apart
                    // by the code.
                    val charactersResponse = CharactersResponse(
                        -300,
                        "서버가 응답하지 않습니다. 잠시 후 다시 시도해 주세요.",
                        emptyList()
                    )
                    callback(charactersResponse)

                }
            }
        }
    }

    /**
     * Can be called from any thread because the dialog is built on the main dispatcher. The dialog
     * is not cancelable, so only OK closes it. requireContext throws if the fragment is not
     * attached.
     */
    fun submitAccount(userId: String, message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(userId + "\n" + message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        }
    }
}
