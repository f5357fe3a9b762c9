/*
 * Runs at every launch: gives AppOpenManager a callback that opens the start activity, or opens it
 * directly when no manager exists.
 */
package com.cyranex.codelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

/**
 * The launcher: offers the app-open ad through AppOpenManager, then opens the activity named by
 * R.string.start_activity, handing on the extras it was opened with (a tapped notification's).
 */
public class SplashActivity extends Activity {
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppOpenManager manager = MainApplication.appOpenManager;
        if (manager == null) {
            openStartActivity();
        } else {
            manager.showAdIfAvailable(this, () -> {
                openStartActivity();
                return Unit.INSTANCE;
            });
        }
    }

    /** Starts the start activity once and finishes the splash. */
    public void openStartActivity() {
        // Later calls return here, so a callback run twice still starts one activity.
        if (started) {
            return;
        }
        started = true;
        // setClassName with this context looks the class up in this app's package, so the resource
        // must hold a fully qualified class name.
        Intent intent = new Intent().setClassName(this, getString(R.string.start_activity));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Finishing removes the splash so back from the start activity does not return to it.
        finish();
    }
}
