/*
 * Opens the item's action string with an ACTION_VIEW intent started from the coupon adapter's
 * activity, so the system picks a handler for that URI.
 */
package app.giftcode.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.GcouponPlay;

import kotlin.jvm.internal.Intrinsics;

public final class OpenActionClickListener implements View.OnClickListener {
    public final GcouponPlay item;
    public final CouponListAdapter owner;

    public OpenActionClickListener(GcouponPlay item, CouponListAdapter owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GcouponPlay item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        CouponListAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // If no activity can handle the parsed URI, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getAction()));
        adapter.activity.startActivity(intent);
    }
}
