/*
 * Stores the MainFragment for a CouponListAdapter click callback; the class body adds no behaviour
 * of its own.
 */
package app.codes;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.fragment.MainFragment;

public final class FragmentClickListener implements CouponListAdapter.ClickCallback {

    public final MainFragment fragment;


    public FragmentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

}
