/*
 * Stores the MainFragment for a CouponListAdapter message callback; the class body adds no
 * behaviour of its own.
 */
package app.codes;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.fragment.MainFragment;

public final class FragmentAdListener implements CouponListAdapter.MessageCallback {

    public final MainFragment fragment;
    public FragmentAdListener(MainFragment fragment) {
        this.fragment = fragment;
    }

}
