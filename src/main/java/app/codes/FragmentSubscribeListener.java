/*
 * Stores the MainFragment for a CouponListAdapter filter callback; the class body adds no
 * behaviour of its own.
 */
package app.codes;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.fragment.MainFragment;

public final class FragmentSubscribeListener implements CouponListAdapter.FilterCallback {

    public final MainFragment fragment;


    public FragmentSubscribeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

}
