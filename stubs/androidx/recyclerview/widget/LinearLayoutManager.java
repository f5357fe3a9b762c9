// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: answers which rows of its (always vertical) RecyclerView are on screen.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /**
     * Orientation and reverseLayout are ignored here, so the list is always vertical; the real
     * class honours both.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /** First child between fromIndex (inclusive) and toIndex (exclusive) that is fully (or, if asked, partly) on screen. */
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        if (recyclerView == null) {
            return null;
        }
        int scrollY = recyclerView.getScrollY();
        int height = recyclerView.getHeight();
        View partial = null;
        int step = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int top = child.getTop() - scrollY;
            int bottom = child.getBottom() - scrollY;
            boolean full = top >= 0 && bottom <= height;
            boolean part = bottom > 0 && top < height;
            if (completelyVisible ? full : part) {
                return child;
            }
            if (acceptPartiallyVisible && part && partial == null) {
                partial = child;
            }
        }
        return partial;
    }

    public int findLastVisibleItemPosition() {
        View child = findOneVisibleChild(getChildCount() - 1, -1, false, true);
        return child == null ? -1 : getPosition(child);
    }
}
