/*
 * Shakes a view sideways by setting its X translation to a sine of the animation progress on each
 * frame.
 */
package app.giftcode.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ShakeAnimation extends Animation {
    public final View target;

    public ShakeAnimation(View view) {
        this.target = view;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Ten half-periods give five full swings of up to 10 pixels. At interpolatedTime 0.05 the
        // offset is sin(π/2)·10 = 10; at 1.0 it is sin(10π)·10 = 0, back at rest.
        float offset = (float) Math.sin(interpolatedTime * Math.PI * 10) * 10;
        this.target.setTranslationX(offset);
        super.applyTransformation(interpolatedTime, transformation);
    }
}
