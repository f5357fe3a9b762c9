/*
 * Like CopyOrDismissClickListener, one listener serves two adapters, chosen by the type code. Type
 * 0 takes an AccountAdapter and a row holder, and copies the text of the passwordInput field
 * through the fragment's copyAccountId along with the clicked view. Any other type takes a
 * CouponListAdapter and an EventLink. It stores false under a key of the link's title, a hyphen
 * and its added value, then gives the clicked view the plain card background.
 */
package app.giftcode.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.AccountAdapter;
import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.EventLink;

import kotlin.jvm.internal.Intrinsics;

public final class EventLinkClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public EventLinkClickListener(RecyclerView.Adapter owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    AccountAdapter adapter = (AccountAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    AccountViewHolder holder = (AccountViewHolder) this.payload;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    String text = holder.passwordInput.getText().toString();
                    adapter.fragment.copyAccountId(view, text);
                    return;
                }
            default:
                {
                    CouponListAdapter adapter = (CouponListAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    EventLink item = (EventLink) this.payload;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Key example: a link titled "Spring" with added value 3 is stored under
                    // "Spring-3". MultiActionClickListener writes true under the same key, so this
                    // click reverses that mark.
                    adapter.prefsEditor.putBoolean(item.getTitle() + "-" + item.getAdded(), false);
                    adapter.prefsEditor.apply();
                    view.setBackgroundResource(R.drawable.coupon_cardview_gradient);
                    return;
                }
        }
    }
}
