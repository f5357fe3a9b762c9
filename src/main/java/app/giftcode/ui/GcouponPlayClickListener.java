/*
 * Opens the item's action string as a URI with an ACTION_VIEW intent started from the adapter's
 * activity.
 */
package app.giftcode.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.GcouponPlay;

public final class GcouponPlayClickListener implements View.OnClickListener {
    public final GcouponPlay item;

    public final CouponListAdapter adapter;

    public GcouponPlayClickListener(GcouponPlay gcouponPlay, CouponListAdapter couponListAdapter) {
        this.item = gcouponPlay;
        this.adapter = couponListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // If no installed app can handle that URI, startActivity throws ActivityNotFoundException.
        this.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.item.getAction())));
    }
}
