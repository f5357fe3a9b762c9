/*
 * Holds the account screen's views exactly as the caller supplies them; nothing here inflates a
 * layout or looks up an id, so a null view passed in stays null. getRoot gives back the
 * CoordinatorLayout passed as root, which is private so it can only be read.
 */
package com.cyranex.codelibrary.databinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view binding of layout fragment_account (AccountFragment): the root, the back image, the add
 * button and the account list.
 */
public final class FragmentAccountBinding {
    private final CoordinatorLayout rootView;
    public final ImageView btnBack;
    public final FloatingActionButton fabAddAccount;
    public final RecyclerView rvAccounts;

    public FragmentAccountBinding(CoordinatorLayout rootView, ImageView btnBack, FloatingActionButton fabAddAccount, RecyclerView rvAccounts) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.fabAddAccount = fabAddAccount;
        this.rvAccounts = rvAccounts;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
