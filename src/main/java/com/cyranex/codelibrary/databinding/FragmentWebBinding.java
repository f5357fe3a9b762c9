/*
 * Inflates fragment_web and resolves its three child views by id in one place; inflate always
 * inflates detached and attaches by hand when asked, while bind builds the holder from a root that
 * already exists. The constructor is private, so instances come only from these two methods.
 */
package com.cyranex.codelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyranex.codelibrary.R;

/**
 * The view binding of layout fragment_web (WebFragment): the root, the link button, the
 * SwipeRefreshLayout and the WebView.
 */
public final class FragmentWebBinding {
    private final LinearLayout rootView;
    public final Button btnWebOutside;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    private FragmentWebBinding(LinearLayout rootView, Button btnWebOutside, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.rootView = rootView;
        this.btnWebOutside = btnWebOutside;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the layout take its layout parameters from the
        // parent without being added to it.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws; an id that is not found leaves its
        // field null.
        return new FragmentWebBinding((LinearLayout) rootView, rootView.findViewById(R.id.btnWebOutside), rootView.findViewById(R.id.swipeRefresh), rootView.findViewById(R.id.webView));
    }
}
