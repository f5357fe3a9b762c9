/*
 * Holds the ad state for the whole process: the instance registers itself for activity callbacks,
 * keeps a database listener that replaces the static config on every change, and starts loading
 * both ads. Returns to the foreground are found by counting started activities, and
 * disableAppOpenAd lets exactly one such return pass without an ad. A return that finds no usable
 * app-open ad sets pendingShow, and loadAd's completion shows the ad when it arrives.
 */
package com.cyranex.codelibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.giftcode.ui.AppOpenAdLoadCallback;
import app.giftcode.ui.AppOpenFullScreenCallback;
import app.giftcode.ui.RewardedAdLoadCallback;

import com.cyranex.codelibrary.domain.AppProperties;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * App-open ad and account rewarded ad of the app. Created by MainApplication.onCreate; tracks the current activity
 * through activity callbacks, offers the app-open ad at start (SplashActivity) and on return to the foreground, and
 * holds the app properties read from the database under R.string.firebase_app + "/appProperties".
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static final String APP_OPEN_AD_UNIT = "ca-app-pub-3940256099942544/9257395921";
    public static final String REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917";
    /** An app-open ad older than this is not shown. */
    public static final long AD_LIFETIME_MS = 4L * 3600L * 1000L;

    /** The app properties; AppProperties' defaults until the database delivers them. */
    public static AppProperties config = new AppProperties();

    public final MainApplication application;
    public AppOpenAd appOpenAd;
    public RewardedAd rewardedAd;
    public boolean isShowingAd;
    public boolean isLoadingAd;
    /** Set when the app returned to the foreground without a loaded ad: the next loaded ad is shown. */
    public boolean pendingShow;
    public long loadTime;
    public Activity currentActivity;
    private int startedActivities;
    private boolean wasInBackground;
    /** Set by disableAppOpenAd(): the next return to the foreground shows no ad. */
    private boolean skipNextShow;

    public AppOpenManager(MainApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // The listener stays attached for the life of the process, so config follows every change
        // of the properties; a missing node yields null, which becomes fresh defaults.
        FirebaseDatabase.getInstance().getReference(application.getString(R.string.firebase_app) + "/appProperties")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        AppProperties properties = snapshot.getValue(AppProperties.class);
                        config = properties != null ? properties : new AppProperties();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.d("AppOpenManager", "appProperties: " + error.getMessage());
                    }
                });
        // Both loads start right after registration, so an app-open ad may already be waiting when
        // SplashActivity asks for one.
        loadAd();
        reloadRewardedAd(this);
    }

    /** Loads an app-open ad into appOpenAd unless one is loading or available. */
    public void loadAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, APP_OPEN_AD_UNIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError);
                isLoadingAd = false;
                // Clearing pendingShow drops the pending request, so a later successful load does
                // not show an ad nobody asked for.
                pendingShow = false;
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
                isLoadingAd = false;
                // A return without an ad set pendingShow; showOnReturn now finds this ad available
                // and shows it over the current activity.
                if (pendingShow && currentActivity != null) {
                    showOnReturn(currentActivity);
                }
            }
        });
    }

    public boolean isAdAvailable() {
        // Example: the lifetime is 4 × 3600 × 1000 = 14,400,000 ms, so an ad loaded at 10:00
        // counts as absent from 14:00 on and loadAd will fetch a replacement.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    /** Called before a rewarded ad is shown: coming back from it shows no app-open ad. */
    public void prepareAd() {
        disableAppOpenAd();
    }

    public void disableAppOpenAd() {
        skipNextShow = true;
    }

    /**
     * SplashActivity's offer: shows the app-open ad (the loaded one, or one loaded now) and runs the callback once it
     * is dismissed; runs the callback at once when the properties turn the start ad off or an ad is showing.
     */
    public void showAdIfAvailable(Activity activity, Function0<Unit> callback) {
        if (!config.getShowStartOpenAd() || isShowingAd) {
            callback.invoke();
            return;
        }
        AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this, activity, callback);
        if (isAdAvailable()) {
            loadCallback.onAdLoaded(appOpenAd);
            return;
        }
        // Marks a load as running so loadAd does not start a second one while the splash load is
        // pending.
        isLoadingAd = true;
        AppOpenAd.load(activity, APP_OPEN_AD_UNIT, loadCallback);
    }

    /** Shows the loaded ad over the activity the app returned to, or loads one to show when it arrives. */
    public void showOnReturn(Activity activity) {
        // The splash is left out because it offers its own ad through showAdIfAvailable.
        if (isShowingAd || activity instanceof SplashActivity || !config.getShowAppOpenAd()) {
            return;
        }
        if (!isAdAvailable()) {
            // When loadAd's own load completes it sees this flag and shows the ad; if that load is
            // already running, loadAd returns at once and only the flag changes.
            pendingShow = true;
            loadAd();
            return;
        }
        pendingShow = false;
        isShowingAd = true;
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        appOpenAd.show(activity);
    }

    public static void reloadRewardedAd(AppOpenManager manager) {
        RewardedAd.load(manager.application, REWARDED_AD_UNIT, new RewardedAdLoadCallback(manager));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The count is read before the increment, so this branch is the first start after every
        // activity was stopped. Switching activities starts the new one before the old one stops
        // (1, 2, 1), so only a real return from the background reaches it, and the first launch
        // does not, since wasInBackground starts false.
        if (startedActivities++ == 0 && wasInBackground) {
            wasInBackground = false;
            if (skipNextShow) {
                skipNextShow = false;
            } else {
                showOnReturn(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive check keeps the count from dropping below zero for a stop with no matching
        // start, such as an activity started before registration.
        if (startedActivities > 0 && --startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destroyed activity itself is cleared, so an activity resumed since then stays
        // current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
