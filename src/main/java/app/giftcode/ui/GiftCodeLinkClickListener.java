/*
 * Passes a click on a gift code's link to the adapter's listener, sending the link first and the
 * code as the last argument, along with the prepared text and the row's card.
 */
package app.giftcode.ui;

import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.GiftCode;
import app.codes.ItemClickListener;

public final class GiftCodeLinkClickListener implements View.OnClickListener {
    public final CouponListAdapter adapter;
    public final GiftCode item;
    public final SpannableString spannableString;
    public final RecyclerView.ViewHolder holder;

    public GiftCodeLinkClickListener(CouponListAdapter couponListAdapter, GiftCode giftCode, SpannableString spannableString, RecyclerView.ViewHolder viewHolder) {
        this.adapter = couponListAdapter;
        this.item = giftCode;
        this.spannableString = spannableString;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        CouponListAdapter.ActionCallback actionCallback = this.adapter.listener;
        // A null listener makes the click do nothing; a listener that is not an ItemClickListener,
        // or a holder that is not an EventViewHolder, makes a cast throw ClassCastException.
        if (actionCallback != null) {
            ((ItemClickListener) actionCallback).onItemClick(v, this.item.getLink(), this.spannableString, ((EventViewHolder) this.holder).cardView, this.item.getCode());
        }
    }
}
