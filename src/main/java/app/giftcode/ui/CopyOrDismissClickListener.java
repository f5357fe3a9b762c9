/*
 * One click listener class serves two adapters, chosen by the type code. Type 0 takes an
 * AccountAdapter and its row holder, and asks the account fragment to copy the text of the idInput
 * field, passing the clicked view along. Any other type takes a CouponListAdapter and a GiftCode.
 * It stores false under the code's key in the adapter's preferences and resets the clicked view to
 * the plain card background.
 */
package app.giftcode.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.AccountAdapter;
import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.GiftCode;

import kotlin.jvm.internal.Intrinsics;

public final class CopyOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public CopyOrDismissClickListener(RecyclerView.Adapter owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The owner and payload are cast to fit the type code, so a mismatched pair given to the
        // constructor fails with ClassCastException when the view is clicked.
        switch (this.type) {
            case 0:
                {
                    AccountAdapter adapter = (AccountAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    AccountViewHolder holder = (AccountViewHolder) this.payload;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    String text = holder.idInput.getText().toString();
                    adapter.fragment.copyAccountId(view, text);
                    return;
                }
            default:
                {
                    CouponListAdapter adapter = (CouponListAdapter) this.owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    GiftCode item = (GiftCode) this.payload;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Log.d("ScrollListener", "5");
                    // The preference key is the gift code string itself, and apply writes the
                    // change asynchronously.
                    adapter.prefsEditor.putBoolean(item.getCode(), false);
                    adapter.prefsEditor.apply();
                    view.setBackgroundResource(R.drawable.coupon_cardview_gradient);
                    return;
                }
        }
    }
}
