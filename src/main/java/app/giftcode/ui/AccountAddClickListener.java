/*
 * Handles the register button of a gift code row. It reloads the saved account list and refuses to
 * go on while any account is incomplete or, with sub characters on, while an account number
 * repeats, showing a snackbar for the first problem found. When the list passes, it resets the
 * row's bucket in adapter.itemBuckets. If the adapter has a message callback, it hands an
 * AuthRequestTask to MainFragment.onRegisterClick wrapped in a ClearBackgroundAction. The adapter
 * is the shared state throughout: its accounts, itemBuckets, messageCallback and prefsEditor are
 * read or written here.
 */
package app.giftcode.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.CouponListAdapter.AuthRequestTask;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.Account;
import com.cyranex.codelibrary.domain.GiftCode;
import com.cyranex.codelibrary.fragment.MainFragment;
import app.codes.ClearBackgroundAction;
import app.codes.FragmentAdListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AccountAddClickListener implements View.OnClickListener {
    public final CouponListAdapter adapter;

    public final int position;

    public final GiftCode item;

    public final RecyclerView.ViewHolder holder;

    public AccountAddClickListener(CouponListAdapter couponListAdapter, int i, GiftCode giftCode, RecyclerView.ViewHolder viewHolder) {
        this.adapter = couponListAdapter;
        this.position = i;
        this.item = giftCode;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        CouponListAdapter adapter = this.adapter;
        Context activity = adapter.activity;
        // Re-reads the list from the account preferences on every click, so the checks see what is
        // stored now rather than an older adapter copy; a missing key falls back to "[]" and
        // yields an empty list.
        adapter.accounts = (List) adapter.gson.fromJson(activity.getSharedPreferences("account", Context.MODE_PRIVATE).getString("accountList", "[]"), com.google.gson.reflect.TypeToken.get(adapter.listType));
        Log.d("accountList", adapter.accounts.toString());
        // An empty list only shows a hint; the code is not marked as used.
        if (adapter.accounts.size() == 0) {
            CouponListAdapter.showSnackbar(v, activity.getString(R.string.bottom_msg_input, new Object[]{activity.getString(R.string.menu_account)}));
            return;
        } else {
            List<Account> list = adapter.accounts;
            // Checking stops at the first bad account, and for each account the account field is
            // tested before the sub field.
            for (Account account : list) {
                if (account.getAccount().length() == 0) {
                    CouponListAdapter.showSnackbar(v, "입력되지 않은 " + activity.getString(R.string.account_label) + "가 있습니다. 입력 후 쿠폰등록 해 주세요.");
                    return;
                }
                // A sub value is required when the config has a non-empty sub combo or uses sub
                // characters; the two branches differ only in their message.
                if (!AppOpenManager.config.getSubCombo().isEmpty() && account.getSub().length() == 0) {
                    CouponListAdapter.showSnackbar(v, "입력되지 않은 " + activity.getString(R.string.sub_label) + "가 있습니다. 선택 후 쿠폰등록 해 주세요.");
                    return;
                } else if (AppOpenManager.config.getUseSubCharacter() && account.getSub().length() == 0) {
                    CouponListAdapter.showSnackbar(v, "선택되지 않은 " + activity.getString(R.string.sub_label) + "가 있습니다. 선택 후 쿠폰등록 해 주세요.");
                    return;
                }
            }
            if (AppOpenManager.config.getUseSubCharacter()) {
                // With sub characters each account number may appear only once
                boolean hasDuplicate = false;
                List<Account> list2 = adapter.accounts;
                // An empty list skips the scan and leaves hasDuplicate false. Each account is
                // counted against the whole list, so with numbers A, B, A the first A counts 2 and
                // the scan stops there; the counter throws ArithmeticException if it passes the
                // int range.
                if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                    for (Account account2 : list2) {
                        List<Account> list3 = adapter.accounts;
                        int count = 0;
                        if (!(list3 instanceof Collection) || !list3.isEmpty()) {
                            int matches = 0;
                            for (Account account3 : list3) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(account2.getAccount(), account3.getAccount()) && (matches = matches + 1) < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                            count = matches;
                        }
                        if (count > 1) {
                            hasDuplicate = true;
                            break;
                        }
                    }
                }
                if (hasDuplicate) {
                    CouponListAdapter.showSnackbar(v, "계정목록에 동일한 회원번호가 있습니다. 동일한 회원번호 중 1개만 남기고 삭제해 주세요.");
                    return;
                }
            }
            int size = adapter.accounts.size();
            // Builds one empty string per account, so three accounts give ["", "", ""], and stores
            // it at this row's position, which must already be a valid index of itemBuckets.
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add("");
            }
            int position = this.position;
            adapter.itemBuckets.set(position, arrayList);
            CouponListAdapter.MessageCallback messageCallback = adapter.messageCallback;
            if (messageCallback != null) {
                // The holder must be an EventViewHolder and the callback a FragmentAdListener, or
                // these casts throw ClassCastException; the clicked view must also carry a
                // non-null tag.
                EventViewHolder eventViewHolder = (EventViewHolder) this.holder;
                AuthRequestTask authRequestTask = new AuthRequestTask(adapter, v, this.item, position);
                FragmentAdListener fragmentAdListener = (FragmentAdListener) messageCallback;
                CardView containerView = eventViewHolder.cardView;
                String tag = v.getTag().toString();
                MainFragment fragment = fragmentAdListener.fragment;
                // The tag and card are stored on the fragment before onRegisterClick is called, so
                // the fragment already holds them during that call.
                fragment.selectedTag = tag;
                fragment.containerView = containerView;
                MainFragment.onRegisterClick(v, fragment, new ClearBackgroundAction(fragment, authRequestTask));
            }
        }
        // Reached after a hand-off, never after an empty list or a validation return; the gift
        // code is the key.
        adapter.prefsEditor.putBoolean(this.item.getCode(), true);
        adapter.prefsEditor.apply();
    }
}
