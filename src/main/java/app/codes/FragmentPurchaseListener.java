/*
 * Stores the MainFragment for a CouponListAdapter reload callback; the class body adds no
 * behaviour of its own.
 */
package app.codes;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.fragment.MainFragment;

public final class FragmentPurchaseListener implements CouponListAdapter.ReloadCallback {
    public final MainFragment fragment;

    public FragmentPurchaseListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
