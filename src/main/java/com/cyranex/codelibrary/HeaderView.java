/*
 * A RelativeLayout header that adds one behavior: it resizes the title TextView found by id among
 * its inflated children.
 */
package com.cyranex.codelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderView extends RelativeLayout {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The unit 0 passed below means pixels. If no child carries the title id, the call does
     * nothing.
     */
    public final void setTextSize(float textSize) {
        TextView view = findViewById(R.id.header_TextView_title);
        if (view != null) {
            ((TextView)view).setTextSize(0, textSize);
        }

    }
}
