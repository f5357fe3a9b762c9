/*
 * Handles a tap on a coupon item. It saves the tapped view, its container, both codes and the
 * view's tag on the fragment. It then defers the real handling to a ShowViewAction, which goes to
 * the fragment's copy confirmation.
 */
package app.codes;

import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements CouponListAdapter.ActionCallback {

    public final MainFragment fragment;


    public ItemClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }


    @Override
    public final void onItemClick(View v, String code, SpannableString eventLink, View containerView, String eventLinkCode) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(eventLinkCode, "eventLinkCode");
        // The view's tag must be non-null here and again below, or toString throws before any
        // state is saved.
        Log.d("onItemClick tag", v.getTag().toString());
        MainFragment fr = fragment;
        // This state is saved on the fragment before the confirmation so later steps can use it;
        // for example, ClearBackgroundAction reads selectedView.
        fr.highlightedView = v;
        fr.selectedView = containerView;
        fr.lastEventLink = code;
        fr.lastCouponCode = eventLinkCode;
        eventLink.toString();
        fr.actionTag = v.getTag().toString();
        // The action captures the same view and codes, so invoking it later calls handleCodeClick
        // with the values from this tap.
        ShowViewAction showViewAction = new ShowViewAction(fr, v, code, eventLinkCode);
        MainFragment.showCopyAdConfirm(v, fr, showViewAction);
    }
}
