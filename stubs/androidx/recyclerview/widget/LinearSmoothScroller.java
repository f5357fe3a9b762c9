// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller: names a target row and where it should snap.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class LinearSmoothScroller {
    public static final int SNAP_TO_START = -1, SNAP_TO_END = 1, SNAP_TO_ANY = 0;
    private int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    /**
     * Always SNAP_TO_ANY here; the real one picks start or end from the direction of the scroll.
     */
    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }
}
