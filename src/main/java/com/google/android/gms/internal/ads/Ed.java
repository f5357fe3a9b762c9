package com.google.android.gms.internal.ads;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The app's view binding of layout fragment_account (AccountFragment), under the name the files
 * give it: the root, `s` the back image, `t` the add button, `u` the account list.
 */
public final class Ed {
    public final CoordinatorLayout root;
    public final ImageView s;
    public final FloatingActionButton t;
    public final RecyclerView u;

    public Ed(CoordinatorLayout root, ImageView s, FloatingActionButton t, RecyclerView u) {
        this.root = root;
        this.s = s;
        this.t = t;
        this.u = u;
    }
}
