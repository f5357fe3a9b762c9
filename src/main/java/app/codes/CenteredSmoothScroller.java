/*
 * Smooth scroller for RecyclerView that moves at a fixed speed and brings the target item to the
 * top edge.
 */
package app.codes;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredSmoothScroller
        extends LinearSmoothScroller
{
    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Milliseconds per pixel; at 160 dpi this is 6.25 / 160 ≈ 0.039 ms, so a 1000 px scroll
        // takes about 39 ms.
        return 6.25f / displayMetrics.densityDpi;
    }
    @Override
    public final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, so the target view ends aligned with the list's top edge.
        return -1;
    }
    public CenteredSmoothScroller(final Context context) {
        super(context);
    }
}
