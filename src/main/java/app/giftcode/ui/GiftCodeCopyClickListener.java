/*
 * Passes a click on a gift code row to the adapter's listener with the code itself, the prepared
 * text, the row's card and an empty last argument. GiftCodeLinkClickListener differs by sending
 * the link and putting the code last.
 */
package app.giftcode.ui;

import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.GiftCode;
import app.codes.ItemClickListener;

public final class GiftCodeCopyClickListener implements View.OnClickListener {
    public final CouponListAdapter adapter;
    public final GiftCode item;
    public final SpannableString spannableString;
    public final RecyclerView.ViewHolder holder;

    public GiftCodeCopyClickListener(CouponListAdapter couponListAdapter, GiftCode giftCode, SpannableString spannableString, RecyclerView.ViewHolder viewHolder) {
        this.adapter = couponListAdapter;
        this.item = giftCode;
        this.spannableString = spannableString;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        CouponListAdapter.ActionCallback actionCallback = this.adapter.listener;
        // Nothing happens while the listener is null; otherwise it must be an ItemClickListener
        // and the holder an EventViewHolder, or the casts throw.
        if (actionCallback != null) {
            ((ItemClickListener) actionCallback).onItemClick(v, this.item.getCode(), this.spannableString, ((EventViewHolder) this.holder).cardView, "");
        }
    }
}
