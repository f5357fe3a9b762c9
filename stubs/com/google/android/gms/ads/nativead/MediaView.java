// Stand-in for com.google.android.gms.ads.nativead.MediaView: an empty frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    /**
     * Ignored here; the real view shows the ad's image or video.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
