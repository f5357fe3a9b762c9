/*
 * Shows saved accounts in a RecyclerView and stores them in the private "account" preferences as a
 * Gson JSON array under "accountList". onCreateView inflates the layout, checks that each required
 * view exists and builds the binding. onViewCreated then uses the attached activity to set up
 * preferences, editor, clipboard and adapter. It loads the list, adds any pending "accountId"
 * value and publishes the list through accountsLiveData, whose observer refreshes the adapter.
 * addEmptyAccount, updateAccount and copyAccountId rely on the editor and clipboard, so they need
 * onViewCreated to have run first.
 */
package com.cyranex.codelibrary.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyranex.codelibrary.AccountAdapter
import com.cyranex.codelibrary.AppOpenManager
import com.cyranex.codelibrary.HeaderTopView
import com.cyranex.codelibrary.R
import com.cyranex.codelibrary.databinding.FragmentAccountBinding
import com.cyranex.codelibrary.domain.Account
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import app.codes.ActionClickListener
import listeners.ImageClickListener

import androidx.viewbinding.ViewBindings

class AccountFragment : Fragment() {

    private lateinit var binding: FragmentAccountBinding

    /**
     * Set in onAttach only when the context is an Activity, and cleared in onDetach. While it is
     * null, the setup blocks in onViewCreated and copyAccountId are skipped.
     */
    @JvmField var activity: Activity? = null

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Every save path shares this editor, and each write ends with apply(), which commits
     * asynchronously.
     */
    lateinit var editor: SharedPreferences.Editor
    private lateinit var clipboard: ClipboardManager
    private lateinit var accountAdapter: AccountAdapter
    /**
     * Holds the current account list. Methods change this same list object and reassign it when
     * observers should refresh.
     */
    @JvmField val accountsLiveData = MutableLiveData<MutableList<Account>>()
    /**
     * Carries the full generic type MutableList<Account>, which Gson needs both to read and to
     * write the list, since a plain class token would lose the element type.
     */
    @JvmField val accountListType = object : TypeToken<MutableList<Account>>() {}
    @JvmField val gson: Gson = GsonBuilder().create()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onCreate(savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        // Each required child view is checked in turn; the first missing id is reported.
        var missingId = R.id.account_toolbar
        if ((ViewBindings.findChildViewById(view, R.id.account_toolbar) as Toolbar?) != null) {
            missingId = R.id.btn_back
            val imageView = ViewBindings.findChildViewById(view, R.id.btn_back) as ImageView?
            if (imageView != null) {
                missingId = R.id.fab_add_account
                val addButton = ViewBindings.findChildViewById(view, R.id.fab_add_account) as FloatingActionButton?
                if (addButton != null) {
                    missingId = R.id.header_top
                    if ((ViewBindings.findChildViewById(view, R.id.header_top) as HeaderTopView?) != null) {
                        missingId = R.id.rv_accounts
                        val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_accounts) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.toolbar_layout
                            if ((ViewBindings.findChildViewById(view, R.id.toolbar_layout) as ConstraintLayout?) != null) {
                                missingId = R.id.tv_toolbar_title
                                if ((ViewBindings.findChildViewById(view, R.id.tv_toolbar_title) as TextView?) != null) {
                                    // The root must be a CoordinatorLayout. Only the back button,
                                    // the add button and the list go into the binding; the other
                                    // views are only checked for presence.
                                    val root = view as CoordinatorLayout
                                    binding = FragmentAccountBinding(root, imageView, addButton, recyclerView)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null. For example, if
        // rv_accounts is absent, the message names rv_accounts.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.apply {
            // Preferences, editor and clipboard are initialised only here and only while an
            // activity is attached; the code after this block reads them without checking.
            sharedPreferences = getSharedPreferences("account", Context.MODE_PRIVATE)
            editor = sharedPreferences.edit()
            clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            Log.d("isAddAccountAd", "" + AppOpenManager.config.isAddAccountAd)

        }

        binding.btnBack.setOnClickListener(ImageClickListener(this))

        activity?.also {
            // The adapter starts with an empty list and gets the real one through the observer
            // below.
            accountAdapter = AccountAdapter().apply {
                this.fragment = this@AccountFragment
                this.activity = it
                this.accounts = ArrayList()
            }
        }

        // If nothing is stored, the pending id defaults to "" and the list to "[]", which Gson
        // reads as an empty list.
        val accountId = sharedPreferences.getString("accountId", "")
        val accountListString = sharedPreferences.getString("accountList", "[]")

        val accounts = gson.fromJson<MutableList<Account>>(
            accountListString,
            accountListType.type
        )

        // A pending id is added once. For example, stored list [] and accountId "a1" give [a1],
        // which is saved back, and accountId is reset to "" so a later view creation does not add
        // it again.
        if (!accountId.isNullOrEmpty()) {
            accounts.add(Account(accountId))
            editor.putString("accountList", gson.toJson(accounts, accountListType.type))
            editor.putString("accountId", "")
            editor.apply()
        }

        // The observer registered below receives this value once the view lifecycle is started.
        accountsLiveData.value = accounts

        binding.rvAccounts.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = accountAdapter
        }

        accountsLiveData.observe(viewLifecycleOwner) {
            // The adapter gets a copy, so in-place changes to the live list do not reach it until
            // the next notification, which redraws every row.
            accountAdapter.accounts = it.toList()
            accountAdapter.notifyDataSetChanged()
        }

        binding.fabAddAccount.setOnClickListener(ActionClickListener(0, this))
    }

    fun addEmptyAccount() {
        val accounts =
            accountsLiveData.value
        // If no list has been published yet, nothing is added; a new entry has an empty id.
        accounts?.add(Account(""))
        editor.putString("accountList", gson.toJson(accounts, accountListType.type))
        editor.apply()
        // Reassigning the same list object is what makes the observer refresh the adapter.
        accountsLiveData.value = accounts
    }

    // Changes the list in place and saves it; observers are not notified.
    fun updateAccount(position: Int, propAccount: Account) {
        val accounts =
            accountsLiveData.value
        // position must lie within the list, or set throws IndexOutOfBoundsException.
        accounts?.set(position, propAccount)
        Log.d("changeAccount@@", "propAccount $propAccount")
        Log.d("changeAccount@@", "$accounts")
        editor.putString("accountList", gson.toJson(accounts, accountListType.type))
        editor.apply()
    }

    fun copyAccountId(view: View, text: String) {
        activity?.also {
            // Runs only while an activity is attached. The clip is labelled "accountId", and a
            // short Snackbar on the given view confirms the copy.
            val clip: ClipData = ClipData.newPlainText("accountId", text)
            clipboard.setPrimaryClip(clip)
            Snackbar.make(view, it.getString(R.string.data_copied), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }
}
