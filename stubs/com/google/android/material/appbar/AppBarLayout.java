// Stand-in for Material's AppBarLayout: a vertical LinearLayout that collapses (moves up by its scroll range) or expands.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** How far the bar moves up when collapsed: its height less its minimum height. */
    public final int getTotalScrollRange() {
        // The real AppBarLayout sums its children's scroll ranges from their scroll flags instead.
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public void setExpanded(boolean expanded) {
        setTranslationY(expanded ? 0 : -getTotalScrollRange());
    }
}
