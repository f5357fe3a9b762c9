// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout that creates each child's app:layout_behavior and tells it when a view it depends on moves or resizes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import java.util.HashMap;

/**
 * The real class extends ViewGroup and also handles nested scrolling, insets and anchors, none of
 * which happens here.
 */
public class CoordinatorLayout extends FrameLayout {
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        checkDependencies();
        return true;
    };

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkDependencies();
    }

    /** Calls onDependentViewChanged for every dependency whose place or size changed since the last check. */
    @SuppressWarnings("unchecked")
    void checkDependencies() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.behavior == null) {
                continue;
            }
            for (int j = 0; j < getChildCount(); j++) {
                View dependency = getChildAt(j);
                if (dependency == child || !lp.behavior.layoutDependsOn(this, child, dependency)) {
                    continue;
                }
                Rect now = new Rect((int) dependency.getX(), (int) dependency.getY(),
                        (int) dependency.getX() + dependency.getWidth(), (int) dependency.getY() + dependency.getHeight());
                if (!now.equals(lp.lastDependencyRects.put(dependency, now))) {
                    lp.behavior.onDependentViewChanged(this, child, dependency);
                }
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * Only the dependency callbacks exist; the real Behavior also has a no-argument constructor
     * and layout, measure, touch and nested-scroll hooks.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior behavior;
        final HashMap<View, Rect> lastDependencyRects = new HashMap<>();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                // Any attribute named layout_behavior is taken, whatever its namespace, where the
                // real class reads only the app attribute.
                if (!"layout_behavior".equals(attrs.getAttributeName(i))) {
                    continue;
                }
                int resId = attrs.getAttributeResourceValue(i, 0);
                // An empty value ends in a RuntimeException here, where the real parser gives no
                // behavior.
                String name = resId != 0 ? c.getString(resId) : attrs.getAttributeValue(i);
                if (name.startsWith(".")) {
                    name = c.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    name = CoordinatorLayout.class.getPackage().getName() + "." + name;
                }
                try {
                    behavior = (Behavior) Class.forName(name, false, c.getClassLoader())
                            .getConstructor(Context.class, AttributeSet.class).newInstance(c, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
