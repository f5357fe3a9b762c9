/*
 * Switches the single content area, mainContainer, between the three screens; each menu tap builds
 * a new fragment, so a screen's state is not kept across switches.
 */
package com.cyranex.codelibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyranex.codelibrary.fragment.AccountFragment;
import com.cyranex.codelibrary.fragment.MainFragment;
import com.cyranex.codelibrary.fragment.WebFragment;

/**
 * Hosts the coupon list (MainFragment), the accounts (AccountFragment, R.string.menu_account) and
 * the web page (WebFragment) behind the buttons of its menu row.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.menuCodes).setOnClickListener(v -> showFragment(new MainFragment()));
        findViewById(R.id.menuAccount).setOnClickListener(v -> showFragment(new AccountFragment()));
        findViewById(R.id.menuWeb).setOnClickListener(v -> showFragment(new WebFragment()));
        // Also runs when the activity is recreated, replacing whichever fragment the
        // FragmentManager restored with a fresh coupon list.
        showFragment(new MainFragment());
    }

    /** Back from the accounts or the web page returns to the coupon list; from the list it leaves. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof MainFragment) {
            super.onBackPressed();
        } else {
            showFragment(new MainFragment());
        }
    }

    /** Puts the fragment in the content area in place of the current one. */
    public void showFragment(Fragment fragment) {
        // No back-stack entry is added, which is why onBackPressed handles the return to the list
        // itself; commit is asynchronous, so the new fragment is in place only once the pending
        // transaction runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment).commit();
    }
}
