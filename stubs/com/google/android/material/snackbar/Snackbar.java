// Stand-in for Material's Snackbar: a dark bar with its text (R.id.snackbar_text) added at the bottom of the screen's content, removed after its duration.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.cyranex.codelibrary.R;

/**
 * Unlike Material's Snackbar, the bar appears and goes with no slide animation, and there is no
 * action button or LENGTH_LONG constant; the manager's show and dismiss calls run on the main
 * looper, posted there when they come from another thread.
 */
public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2, LENGTH_SHORT = -1;
    /** The bar's view; holds the TextView R.id.snackbar_text. */
    public final FrameLayout view;
    /** The callback the manager drives. */
    public final SnackbarManager.Callback managerCallback;
    private final ViewGroup parent;
    private int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        float density = parent.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(2);
        textView.setText(text);
        view.addView(textView);
        managerCallback = new SnackbarManager.Callback() {
            @Override
            public void show() {
                onMain(Snackbar.this::showView);
            }

            @Override
            public void dismiss(int event) {
                onMain(Snackbar.this::hideView);
            }
        };
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Nearest CoordinatorLayout or the window's content FrameLayout above the view. */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        for (ViewParent p = view instanceof ViewGroup ? (ViewParent) view : view.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup g = (ViewGroup) p;
            if (g instanceof androidx.coordinatorlayout.widget.CoordinatorLayout || g.getId() == android.R.id.content) {
                return g;
            }
            if (g instanceof FrameLayout) {
                fallback = g;
            }
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return fallback;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(findParent(view), text, duration);
    }

    public int getDuration() {
        return duration;
    }

    public void show() {
        SnackbarManager.getInstance().show(duration, managerCallback);
    }

    private void showView() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    private void hideView() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
