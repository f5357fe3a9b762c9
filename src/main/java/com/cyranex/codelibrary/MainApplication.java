/*
 * An Application subclass that, at process start, initializes Firebase, registers a lifecycle
 * handler, runs a guarded one-time initialization of a settings manager, and then creates the
 * shared AppOpenManager. The inner handler reacts only to the activity whose local class name is
 * MainActivity. On creation it may request the notification permission, on start or resume it
 * marks that activity visible, and on destruction it clears the flag. On resume it reads a "type"
 * extra from the launching intent and, for three recognized types, builds a dialog through
 * createDialog, wires its buttons and shows it. The type extra is removed before the dialog is
 * built, so one intent shows its dialog only once.
 */
package com.cyranex.codelibrary;

import com.google.firebase.FirebaseApp;

import R2.q1_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import app.giftcode.ui.AppActionClickListener;
import app.giftcode.ui.AppActionSelectListener;
import app.giftcode.ui.AppActionTapListener;
import app.giftcode.ui.DismissDialogClickListener;
import app.giftcode.ui.MultiActionClickListener;
import app.giftcode.ui.WebLinkClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.vb;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import d2.M0_2;
import d2.N0_2;
import d2.r_2;

import androidx.activity.ComponentActivity;

import h2.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Application {
    /**
     * Set true when MainActivity starts or resumes, and false only when it is destroyed. Pausing
     * or stopping leaves it unchanged.
     */
    public boolean mainActivityVisible;

    /**
     * Static so that other code can reach the instance. It is replaced each time onCreate runs.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Kept in a field so that onTerminate unregisters the same instance that onCreate registered.
     */
    public final ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler();

    public final class ActivityLifecycleHandler implements ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Log.d("MainApplication", "onActivityResumed at " + activity.getLocalClassName());
            // getLocalClassName is relative to the app package, so this matches only a
            // MainActivity declared directly in that package.
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                AppOpenManager currentManager = appOpenManager;
                MainApplication application = MainApplication.this;
                application.getClass();

                // The whole request is skipped once the notification permission is granted.
                if (ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The notification runtime permission exists only from API 33, so nothing is
                    // requested on older devices.
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        ComponentActivity it;
                        if (activity instanceof ComponentActivity) {
                            it = (ComponentActivity) activity;
                        } else {
                            it = null;
                        }

                        // Nothing is requested unless the activity is a ComponentActivity, because the
                        // registration below goes through it.
                        if (((BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                                "android.permission.POST_NOTIFICATIONS")) && sdkInt >= Build.VERSION_CODES.M
                                ? !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS") : true) && it != null) {
                            // Reached only when shouldShowRequestPermissionRationale returned
                            // false, because the version checks in the condition are always true
                            // inside this API 33+ branch.
                            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
                            ActivityResultCallback<Boolean> resultCallback = result -> {
                            };
                            // The key is built from the activity's own request counter, so each
                            // registration gets a distinct key. Registering works here because the
                            // activity is still being created and has not reached STARTED.
                            String key = "activity_rq#" + it.mNextLocalRequestCode.getAndIncrement();
                            // The registration is bound to the activity's lifecycle, so it is
                            // removed when the activity is destroyed. launch shows the system
                            // permission prompt.
                            it.mActivityResultRegistry.register(key, it, contract, resultCallback).launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
            }

        }

        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                mainActivityVisible = false;
            }
        }

        public void onActivityResumed(Activity activity) {

            Intrinsics.checkNotNullParameter(activity, "activity");
            Log.d("MainApplication", "onActivityResumed at " + activity.getLocalClassName());
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                mainActivityVisible = true;
                // getIntent returns the activity's own intent object, so the removeExtra calls
                // below change this same object. Title and body can still be read because only
                // type is removed.
                Intent intent = activity.getIntent();
                Log.d("MainApplication", "intent at " + intent.getStringExtra("type"));
                String notificationType = intent.getStringExtra("type");
                // A launch without a type extra, such as an ordinary start, shows no dialog.
                if (notificationType != null) {
                    // Each case matches on the string's hash, and equals then confirms the exact
                    // value, since different strings can share a hash. Unrecognized types show
                    // nothing.
                    switch (notificationType.hashCode()) {
                        case -1039690024:
                            if (notificationType.equals("notice")) {
                                // Removing type before showing means a later resume with the same
                                // intent, for example after returning from another app, does not
                                // show the dialog again.
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                if (title == null) {
                                    title = "";
                                }

                                String body = intent.getStringExtra("body");
                                if (body == null) {
                                    body = "";
                                }

                                // Both title and body must be non-empty. A missing extra became ""
                                // above, so it suppresses the dialog.
                                if (title.length() > 0 && body.length() > 0) {
                                    View noticeView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
                                    Intrinsics.checkNotNullExpressionValue(noticeView, "from(activity).inflate(R\u2026ayout.alert_dialog, null)");
                                    AlertDialog noticeDialog = createDialog(activity, noticeView, title, body);
                                    // The inflated layout must contain ivIcon and btTestCase;
                                    // otherwise these lookups return null and the calls below
                                    // throw.
                                    ImageView imageView = (ImageView)noticeView.findViewById(R.id.ivIcon);

                                    View closeButton = (Button)noticeView.findViewById(R.id.btTestCase);
                                    imageView.setImageResource(R.drawable.im_notice);
                                    closeButton.setOnClickListener(new DismissDialogClickListener(noticeDialog, 0));
                                    noticeDialog.show();
                                }
                            }
                            break;
                        case -799212381:
                            if (notificationType.equals("promotion")) {
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                if (title == null) {
                                    title = "";
                                }

                                String body = intent.getStringExtra("body");
                                if (body == null) {
                                    body = "";
                                }

                                // Unlike title and body, a missing action falls back to a fixed
                                // store address. The action check below therefore fails only when
                                // the extra is present but empty.
                                String actionUrl = intent.getStringExtra("action");
                                if (actionUrl == null) {
                                    actionUrl = "https://play.google.com/store/apps/details?id=com.example.gcouponplay";
                                }

                                Log.d("promotion", title);
                                if (title.length() > 0 && body.length() > 0 && actionUrl.length() > 0) {
                                    View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog, null);
                                    Intrinsics.checkNotNullExpressionValue(view, "from(activity).inflate(R\u2026ayout.alert_dialog, null)");
                                    AlertDialog promotionDialog = createDialog(activity, view, title, body);
                                    CardView webLinkCard = (CardView)view.findViewById(R.id.btWebLink);
                                    Button moreAppsButton = (Button)view.findViewById(R.id.btTestCase);
                                    // Relabels the shared btTestCase button, which the notice
                                    // dialog uses as a close button, so that it serves as this
                                    // dialog's apps button.
                                    moreAppsButton.setText("\uc571 \ub354\ubcf4\uae30");
                                    // The card and the button each receive a listener carrying the
                                    // same action URL.
                                    webLinkCard.setOnClickListener(new AppActionClickListener(MainApplication.this, activity, actionUrl));
                                    moreAppsButton.setOnClickListener(new AppActionTapListener(MainApplication.this, activity, actionUrl));
                                    promotionDialog.show();
                                }
                            }
                            break;
                        case 2020874936:
                            if (notificationType.equals("promotionCouponApp")) {
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                // Starts empty so that a missing bannerUrl extra fails the check
                                // below.
                                String actionBannerUrl = "";
                                if (title == null) {
                                    title = "";
                                }

                                String bodyCoupon = intent.getStringExtra("body");
                                if (bodyCoupon == null) {
                                    bodyCoupon = "";
                                }

                                String appActionUrl = intent.getStringExtra("action");
                                if (appActionUrl == null) {
                                    appActionUrl = "";
                                }

                                String bannerUrl = intent.getStringExtra("bannerUrl");
                                if (bannerUrl != null) {
                                    actionBannerUrl = bannerUrl;
                                }

                                String showTitle = intent.getStringExtra("showTitle");
                                // When the showTitle or showBody extra is absent, it defaults to
                                // "true".
                                String showBody = "true";
                                if (showTitle == null) {
                                    showTitle = "true";
                                }

                                String showBodyExtra = intent.getStringExtra("showBody");
                                if (showBodyExtra != null) {
                                    showBody = showBodyExtra;
                                }

                                Log.d("promotion", title);
                                // All four strings must be non-empty. For example, a payload
                                // without bannerUrl shows nothing even when the title, body and
                                // action are set.
                                if (title.length() > 0 && bodyCoupon.length() > 0 && appActionUrl.length() > 0 && actionBannerUrl.length() > 0) {
                                    View couponView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_promotion_coupon_app, null);
                                    Intrinsics.checkNotNullExpressionValue(couponView, "from(activity).inflate(R\u2026omotion_coupon_app, null)");
                                    // createDialog fills tvTitle and tvBody even if they are
                                    // hidden just below.
                                    AlertDialog couponDialog = createDialog(activity, couponView, title, bodyCoupon);
                                    ImageView bannerImage = (ImageView)couponView.findViewById(R.id.imageBanner);
                                    CardView webLinkCard = (CardView)couponView.findViewById(R.id.btWebLink);
                                    TextView titleView = (TextView)couponView.findViewById(R.id.tvTitle);
                                    TextView bodyView = (TextView)couponView.findViewById(R.id.tvBody);
                                    Button moreAppsButton = (Button)couponView.findViewById(R.id.btTestCase);
                                    // Only the exact string "false" hides a view. It is View.GONE,
                                    // so the layout closes the gap; missing or other values leave
                                    // the view visible.
                                    if (showTitle.equals("false")) {
                                        titleView.setVisibility(View.GONE);
                                    }

                                    if (showBody.equals("false")) {
                                        bodyView.setVisibility(View.GONE);
                                    }

                                    // Gets Glide's request manager for this activity, which ties
                                    // the image load to the activity's lifecycle. The banner URL
                                    // is then loaded as a Drawable into the image view. The load
                                    // finishes asynchronously, possibly after the dialog is
                                    // already showing.
                                    RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
                                    requestManager.getClass();
                                    Context context = requestManager.context;
                                    Glide glide = requestManager.glide;
                                    new RequestBuilder<>(glide, requestManager, Drawable.class, context).load(actionBannerUrl).into(bannerImage);
                                    moreAppsButton.setText("\uc571 \ub354\ubcf4\uae30");
                                    webLinkCard.setOnClickListener(new AppActionSelectListener(MainApplication.this, activity, appActionUrl));
                                    moreAppsButton.setOnClickListener(new MultiActionClickListener(MainApplication.this, activity, appActionUrl, 1));
                                    couponDialog.show();
                                }
                            }
                    }
                }
            }

        }

        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                mainActivityVisible = true;
            }

        }

        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "p0");
            Intrinsics.checkNotNullParameter(outState, "p1");
        }

        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "p0");
        }

        public ActivityLifecycleHandler() {
        }
    }
    /**
     * Hands the URL to whichever app handles ACTION_VIEW. If no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    public static void openUrl(Activity activity, String url) {

        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Builds a Material alert dialog whose whole content is the given view, but does not show it;
     * callers wire any extra buttons and then call show. The view must contain tvTitle, tvBody and
     * btCancel; a missing id yields null and a NullPointerException here.
     */
    public static AlertDialog createDialog(Activity activity, View view, String title, String body) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
        // Writes the custom view straight into the builder's parameters, the same field that
        // setView sets.
        dialogBuilder.P.mView = view;
        AlertDialog dialog = dialogBuilder.create();
        Window root = dialog.getWindow();
        if (root != null) {
            root.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Replaces the transparent background set just above with the rounded_corner drawable. The
        // window is fetched and null-checked again each time.
        root = dialog.getWindow();
        if (root != null) {
            root.setBackgroundDrawableResource(R.drawable.rounded_corner);
        }

        TextView titleView = (TextView)view.findViewById(R.id.tvTitle);
        TextView bodyView = (TextView)view.findViewById(R.id.tvBody);
        // The cancel button receives a listener built from this dialog.
        view.findViewById(R.id.btCancel).setOnClickListener(new WebLinkClickListener(dialog, 0));
        titleView.setText(title);
        bodyView.setText(body);
        return dialog;
    }
    public void onCreate() {
        super.onCreate();

        Log.d("MainApplication", "onCreate!!!!!!!!");
        // Firebase is initialized before any other setup step runs.
        FirebaseApp.initializeApp(this);
        // Registered here, before any activity exists, so MainActivity's first onActivityCreated
        // and onActivityResumed calls are seen.
        registerActivityLifecycleCallbacks(lifecycleHandler);
        N0_2 settingManager = N0_2.b();
        Object obj = settingManager.a;
        // Only the first call starts the ads initialization; the app open manager is created in any case.
        mobileAdsInit:
        {
            synchronized (obj) {
                // The check and the set happen under one lock, so two concurrent callers cannot
                // both pass it.
                if (!settingManager.c && !settingManager.d) {
                    settingManager.c = true;

                } else {
                    // Leaving the labeled block jumps straight to creating appOpenManager.
                    break mobileAdsInit;
                }
            }
            synchronized (settingManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    } else {
                        settingManager.a(this);
                        settingManager.f.l1(new M0_2(settingManager));

                        settingManager.f.p1(new Ef());
                        settingManager.g.getClass();
                        settingManager.g.getClass();
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged, and setup continues to the thread choice
                    // below.
                    j_2.h("MobileAdsSettingManager initialization failed", e);
                }

                vb.a(this);
                // Three ways to finish setup are tried in order: the first executor when both of
                // its flags are true, then the second executor when both of its flags are true,
                // and otherwise the calling thread. Each break leaves the block, so exactly one
                // path runs.
                initThread:
                {
                    if (((Boolean) dc.a.g()).booleanValue()) {
                        kb flag = vb.ja;
                        r_2 settings = r_2.d;
                        if (((Boolean) settings.c.a(flag)).booleanValue()) {
                            j_2.b("Initializing on bg thread");

                            h2.c_2.a.execute(new K.a_2(settingManager, 8, (Object) this));
                            break initThread;
                        }
                    }

                    if (((Boolean) dc.b.g()).booleanValue()) {
                        kb flag = vb.ja;
                        r_2 settings = r_2.d;
                        if (((Boolean) settings.c.a(flag)).booleanValue()) {
                            h2.c_2.b.execute(new q1_2(13, settingManager, this, false));
                            break initThread;
                        }
                    }

                    j_2.b("Initializing on calling thread");

                    settingManager.c(this);
                }
            }
        }
        // Created after the setup block, whichever path that block took, and stored in the static
        // field.
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * Unregisters the handler that onCreate registered. Android calls onTerminate only in emulated
     * processes, never on production devices.
     */
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(lifecycleHandler);
    }
}
