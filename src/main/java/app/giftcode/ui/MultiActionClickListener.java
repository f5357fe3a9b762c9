/*
 * Click listener with two behaviours picked by the type code; its captured values are plain
 * objects that each branch casts. Type 0 handles a tap on an event link in the coupon list. It
 * records the tap on the main fragment through the item callback, routes the link either through
 * an ad confirmation or straight to handleCodeClick, and marks the card used both visually and in
 * preferences. Any other type opens an action string for an activity through
 * MainApplication.openUrl.
 */
package app.giftcode.ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.codes.FragmentClickListener;
import app.codes.ViewLinkAction;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.EventLink;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;
    public final Object holder;

    public MultiActionClickListener(Object owner, Object payload, Object holder, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object holder = this.holder;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                {
                    CouponListAdapter adapter = (CouponListAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    EventLink link = (EventLink) payload;
                    Intrinsics.checkNotNullParameter(link, "$item");
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    // With no callback the fragment is left as it was, but the card is still
                    // marked used below.
                    CouponListAdapter.ClickCallback callback = adapter.itemListener;
                    if (callback != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        // Assumes the callback is a FragmentClickListener; any other
                        // implementation fails the cast.
                        MainFragment fragment = ((FragmentClickListener) callback).fragment;
                        fragment.highlightedView = view;
                        fragment.lastEventLink = link.getViewLink();
                        // view.getTag() must be non-null here, or toString throws before any ad or
                        // click handling starts.
                        fragment.actionTag = view.getTag().toString();
                        // getShowAd picks the route. True puts a confirmation in front of the
                        // ViewLinkAction; false calls handleCodeClick directly, with an empty
                        // string as the third argument.
                        if (link.getShowAd()) {
                            link.getViewLink();
                            MainFragment.showCopyAdConfirm(view, fragment, new ViewLinkAction(fragment, view, link));
                        } else {
                            fragment.handleCodeClick(view, link.getViewLink(), "");
                        }
                    }
                    ((AccountCardViewHolder) viewHolder).cardView.setBackgroundResource(R.drawable.coupon_cardview_gradient_used);
                    adapter.prefsEditor.putBoolean(link.getTitle() + "-" + link.getAdded(), true);
                    adapter.prefsEditor.apply();
                    return;
                }
            default:
                {
                    AppOpenManager manager = MainApplication.appOpenManager;
                    Intrinsics.checkNotNullParameter((MainApplication) owner, "this$0");
                    Activity activity = (Activity) payload;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    String action = (String) holder;
                    Intrinsics.checkNotNullParameter(action, "$action");
                    MainApplication.openUrl(activity, action);
                    return;
                }
        }
    }
}
