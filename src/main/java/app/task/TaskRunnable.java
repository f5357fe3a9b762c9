/*
 * Runs one short job per instance, chosen by the integer taskType fixed at construction, on the
 * two objects held in target and payload. run() switches on taskType, casts the two fields to the
 * types that case expects and returns when the job finishes, so a caller must pair each taskType
 * with objects of matching types or a ClassCastException is thrown. The jobs include handing
 * delayed work to a scheduler, completing a constraint-tracking worker's future, a long
 * measurement-service startup that builds components and applies default consent and stored app
 * ids, saving DMA consent, loading a script engine into a web view, forwarding messages to
 * handlers and views, and updating media timing. The instance holds no other state, and case 11
 * builds a new instance with type 10 and hands it to af.u to load HTML.
 */
package app.task;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

import R2.A2_2;
import R2.C0_2;
import R2.C_2;
import R2.D0_2;
import R2.D2_2;
import R2.E0_2;
import R2.E2_2;
import R2.F2_2;
import R2.H1_2;
import R2.I1_2;
import R2.K_2;
import R2.O_2;
import R2.P1_2;
import R2.P_2;
import R2.T0_2;
import R2.U0_2;
import R2.V_2;
import R2.X_2;
import R2.a1_2;
import R2.c1_2;
import R2.c2_2;
import R2.f_2;
import R2.g0_2;
import R2.h1;
import R2.k0;
import R2.l0_2;
import R2.m2_2;
import R2.n1_2;
import R2.q1_2;
import R2.s_2;
import R2.t_2;
import R2.u2_2;
import R2.x0_2;


import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.work.ListenableWorker;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import b4.L_2;
import b4.g_2;

import c2.q_2;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.AG;
import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.BG;
import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.D1_2;
import com.google.android.gms.internal.ads.En;
import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.GW;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.H0_2;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.HW;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.I0_2;
import com.google.android.gms.internal.ads.KW;
import com.google.android.gms.internal.ads.Ol;
import com.google.android.gms.internal.ads.PD;
import com.google.android.gms.internal.ads.S0_2;
import com.google.android.gms.internal.ads.Sl;
import com.google.android.gms.internal.ads.TE;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.YG;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.jL;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.measurement.i4;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;

import d2.K0_2;
import d2.r_2;

import app.network.W_2;
import app.network.b0_2;

import h2.j_2;
import h2.k_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import n2.v_2;

import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by {@code taskType}, on the two objects it was given.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Second object for the job; its type depends on taskType, for example a WorkSpec in case 0,
     * an a1_2 in case 2 and the c1_2 frontend in case 4.
     */
    public Object payload;
    /**
     * First object for the job; for most cases it is the object acted on, but in case 4 it is the
     * List of m2_2 triggers while the frontend sits in payload.
     */
    public Object target;
    /**
     * Chooses the branch in run(); values 0 to 23 have their own case, and every other value,
     * negative ones included, goes to default, which casts target to o.d_2 and payload to Bundle.
     */
    public final int taskType;

    /**
     * Arguments come in the order target, taskType, payload, unlike the four-argument constructor
     * below.
     */
    public TaskRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes taskType first and payload before target; case 11 uses this form to build a type 10
     * task with the engine as payload and the HTML string as target. The boolean argument is not
     * stored.
     */
    public TaskRunnable(int taskType, Object payload, Object target, boolean z) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes taskType to 4 and leaves payload and target null, so the caller must assign the c1_2
     * frontend to payload and the trigger List to target before run() is called; otherwise case 4
     * fails when it calls frontend.O().
     */
    public TaskRunnable() {
        this.taskType = 4;
    }

    /**
     * Builds a z8 from eight fields of the fetch task, asks the task to fill it from the view
     * through b(view, content), and queues it on fetchTask.u unless one of the skip rules below
     * applies. Any exception is logged and reported under the label
     * "ContentFetchTask.fetchContent" and does not reach the thread running this task.
     */
    private final void fetchContentOnUiThread() {
        H8 fetchTask = (H8) this.target;
        View view = (View) this.payload;
        fetchTask.getClass();
        try {
            z8 content = new z8(fetchTask.w, fetchTask.x, fetchTask.y, fetchTask.z, fetchTask.A, fetchTask.B, fetchTask.C, fetchTask.F);
            Context context = q_2.A.f.c();
            // The tag check runs only when a context is available and fetchTask.D is non-empty;
            // without either, the view is always processed.
            if (context != null && !TextUtils.isEmpty(fetchTask.D)) {
                Resources resources = context.getResources();
                ob obVar = vb.O;
                // The tag key is the resource id of type "id" in the app's package whose name is
                // the configuration value read for obVar.
                String tag = (String) view.getTag(resources.getIdentifier((String) r_2.d.c.a(obVar), "id", context.getPackageName()));
                // A view already tagged with fetchTask.D is left alone, so no content is built
                // from it and nothing is queued.
                if (tag != null && tag.equals(fetchTask.D)) {
                    return;
                }
            }
            G8 fetchResult = fetchTask.b(view, content);
            content.c();
            // Trace: a = 0 and b = 0 queues nothing; a = 3 and b = 0 queues only when content.k is
            // non-zero and the content is not already in queue.c; b = 2 queues at once with no
            // duplicate check.
            if (fetchResult.a != 0 || fetchResult.b != 0) {
                if (fetchResult.b == 0) {
                    if (content.k == 0) {
                        return;
                    }
                    // Skip content that is already queued.
                    A8 queue = fetchTask.u;
                    // The lookup in queue.c is made while holding queue.a, the same lock object
                    // the queue's own list reads use here.
                    synchronized (queue.a) {
                        if (queue.c.contains(content)) {
                            return;
                        }
                    }
                }
                // Reached when b is non-zero, or when b is zero and the earlier checks found
                // content.k non-zero and no equal entry in the queue.
                fetchTask.u.a(content);
            }
        } catch (Exception e) {
            j_2.e("Exception in fetchContentOnUIThread", e);
            q_2.A.g.i("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Each case returns as soon as its job ends; none falls through into the next case, and no
     * exception is caught here except inside cases 8, 11 and 12.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Logs the work spec id at debug level, then passes the WorkSpec to the greedy
            // scheduler owned by the tracker in target.
            case 0: {
                Logger logger = Logger.get();
                String tag = DelayedWorkTracker.TAG;
                WorkSpec workSpec = (WorkSpec) this.payload;
                logger.debug(tag, C.b_2.c("Scheduling work ", workSpec.id));
                ((DelayedWorkTracker) this.target).mGreedyScheduler.schedule(workSpec);
                return;
            }
            case 1:
                // Holding mLock makes the read of mAreConstraintsUnmet and the completion of mFuture one step. Other
                // blocks synchronized on mLock cannot interleave with it.
                synchronized (((ConstraintTrackingWorker) this.target).mLock) {
                    // When mAreConstraintsUnmet is set, mFuture is completed with a retry. Otherwise it follows the
                    // payload future.
                    if (((ConstraintTrackingWorker) this.target).mAreConstraintsUnmet) {
                        // getClass() on the cast worker throws NullPointerException when target is
                        // null, before a Retry result is built.
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        constraintTrackingWorker.getClass();
                        ListenableWorker.Result.Retry result = new ListenableWorker.Result.Retry();
                        constraintTrackingWorker.mFuture.set(result);
                    } else {
                        ((ConstraintTrackingWorker) this.target).mFuture.setFuture((com.google.common.util.concurrent.ListenableFuture) this.payload);
                    }
                    return;
                }
            // Starts the measurement service in target, using the a1_2 in payload for its
            // settings. It builds four components and stores them on the service, initializes
            // three more exactly once, logs status, applies default and DMA consent, sets up the
            // TCF listener, records the first open time, reconciles stored app ids and finally
            // sets storage.G to true. The order matters because later steps read the components
            // assigned here.
            case 2: {
                D0_2 service = (D0_2) this.target;
                x0_2 scheduler = service.A;
                D0_2.e(scheduler);
                scheduler.O();
                // Each new component is built and prepared (R() or U()) before it is stored in its
                // service field, so other code reading service.M, N, K or L gets an object that is
                // already prepared.
                t_2 stateComponent = new t_2(service);
                stateComponent.R();
                service.M = stateComponent;
                a1_2 initConfig = (a1_2) this.payload;
                long initValue = initConfig.f;
                // The app info starts with F = 0, G = null and y taken from initConfig.f before
                // U() runs; it is later reached again as service.N for its one-time Z() call.
                P_2 appInfo = new P_2(service);
                appInfo.F = 0L;
                appInfo.G = null;
                appInfo.y = initValue;
                appInfo.U();
                service.N = appInfo;
                O_2 dataComponent = new O_2(service);
                dataComponent.U();
                service.K = dataComponent;
                H1_2 serviceClient = new H1_2(service);
                serviceClient.U();
                service.L = serviceClient;
                // Each of these three blocks is one-shot: the s flag is checked first, and a
                // second run on the same object throws IllegalStateException before its init
                // method is called again.
                A2_2 utils = service.C;
                if (utils.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.I0();
                ((D0_2) utils.r).X.incrementAndGet();
                utils.s = true;
                g0_2 storage = service.y;
                if (storage.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                storage.W();
                ((D0_2) storage.r).X.incrementAndGet();
                storage.s = true;
                P_2 registeredAppInfo = service.N;
                if (registeredAppInfo.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.Z();
                ((D0_2) registeredAppInfo.r).X.incrementAndGet();
                registeredAppInfo.s = true;
                V_2 logger = service.z;
                D0_2.e(logger);
                Long version = 97001L;
                X_2 infoLog = logger.C;
                infoLog.b(version, "App measurement initialized, version");
                D0_2.e(logger);
                infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugAppId = appInfo.W();
                f_2 config = service.x;
                // The hint about faster debug event logging is written only when service.s is
                // empty; utils.S0 on the debug app id and config.t picks which of the two messages
                // is logged.
                if (TextUtils.isEmpty(service.s)) {
                    String debugMessage;
                    if (utils.S0(debugAppId, config.t)) {
                        D0_2.e(logger);
                        debugMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        D0_2.e(logger);
                        debugMessage = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId;
                    }
                    infoLog.c(debugMessage);
                }
                D0_2.e(logger);
                logger.D.c("Debug-level message logging enabled");
                // Startup goes on even when the counts differ; for V = 3 and X = 2 a warning with
                // 3 and 2 and the text "Not all components initialized" is logged and O is still
                // set below.
                int expectedCount = service.V;
                AtomicInteger initializedCount = service.X;
                if (expectedCount != initializedCount.get()) {
                    D0_2.e(logger);
                    Integer expected = Integer.valueOf(expectedCount);
                    Integer initialized = Integer.valueOf(initializedCount.get());
                    logger.w.a(expected, initialized, "Not all components initialized");
                }
                service.O = true;
                n0_2 initParams = initConfig.g;
                x0_2 currentScheduler = service.A;
                D0_2.e(currentScheduler);
                currentScheduler.O();
                l5_2.a();
                // The TRIGGERS_AVAILABLE receiver is registered only when flag A0 is on and
                // utils.X0() returns 1; the same gate controls the trigger thread near the end of
                // this case.
                if (config.a0(null, C_2.A0)) {
                    D0_2.f(utils);
                    utils.O();
                    if (utils.X0() == 1L) {
                        utils.O();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        E2_2 receiver = new E2_2((D0_2) utils.r);
                        Context context = ((D0_2) utils.r).r;
                        // On API 33 and 26 or later the receiver is registered through
                        // ContextCompat with a flags argument; older versions use the
                        // four-argument Context method, which takes no flags.
                        if (BuildCompat.isAtLeastT()) {
                            ContextCompat.Api33Impl.registerReceiver(context, receiver, intentFilter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompat.Api26Impl.registerReceiver(context, receiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        utils.j().D.c("Registered app receiver");
                    }
                }
                D0_2.f(storage);
                U0_2 storedConsent = storage.b0();
                i4.a();
                U0_2.a_2 analyticsStorage = U0_2.a_2.ANALYTICS_STORAGE;
                T0_2 uninitialized = T0_2.UNINITIALIZED;
                K_2<Boolean> consentFlag = C_2.Q0;
                long startTime = service.Y;
                c1_2 frontend = service.G;
                int consentSource = storedConsent.b;
                U0_2 defaultConsent;
                // Flag Q0 chooses how the manifest defaults are read: W gives a T0_2 that may be
                // UNINITIALIZED, Y gives a Boolean that may be null. Both branches then follow the
                // same three-way rule: manifest defaults at source -10, else bundle consent at
                // source 30, else a reset.
                if (config.a0(null, consentFlag)) {
                    T0_2 adStorageDefault = config.W("google_analytics_default_allow_ad_storage", false);
                    T0_2 analyticsStorageDefault = config.W("google_analytics_default_allow_analytics_storage", false);
                    // Manifest defaults win when at least one of them is set and storage.U(-10)
                    // accepts source -10; the resulting consent is applied below through
                    // frontend.a0.
                    if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && storage.U(-10)) {
                        EnumMap enumMap = new EnumMap(U0_2.a_2.class);
                        enumMap.put(U0_2.a_2.AD_STORAGE, adStorageDefault);
                        enumMap.put(analyticsStorage, analyticsStorageDefault);
                        defaultConsent = new U0_2(enumMap, -10);
                    } else if (TextUtils.isEmpty(service.o().X()) || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        defaultConsent = null;
                        Bundle consentBundle;
                        // Consent from initParams.x is used only when X() is empty, the params and
                        // their bundle exist, storage.U(30) accepts source 30 and the parsed
                        // consent passes q().
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (consentBundle = initParams.x) != null && storage.U(30)) {
                            U0_2 bundleConsent = U0_2.d(30, consentBundle);
                            if (bundleConsent.q()) {
                                defaultConsent = bundleConsent;
                            }
                        }
                    } else {
                        // The reset applies a consent with both values null at source -10 with
                        // startTime, and defaultConsent stays null, so the stored consent is
                        // handed to Z() below.
                        D0_2.d(frontend);
                        U0_2 resetConsent = new U0_2(null, null, -10);
                        frontend.a0(resetConsent, startTime, false);
                        defaultConsent = null;
                    }
                } else {
                    Boolean adStorageAllowed = config.Y("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = config.Y("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && storage.U(-10)) {
                        defaultConsent = new U0_2(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (TextUtils.isEmpty(service.o().X()) || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        defaultConsent = null;
                        Bundle consentBundle;
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (consentBundle = initParams.x) != null && storage.U(30)) {
                            U0_2 bundleConsent = U0_2.d(30, consentBundle);
                            if (bundleConsent.q()) {
                                defaultConsent = bundleConsent;
                            }
                        }
                    } else {
                        D0_2.d(frontend);
                        U0_2 resetConsent = new U0_2(null, null, -10);
                        frontend.a0(resetConsent, startTime, false);
                        defaultConsent = null;
                    }
                }
                // A chosen default is applied through a0 with flag T0 as its last argument; when
                // none was chosen, the stored consent is passed on unchanged, and either way Z()
                // receives the final value.
                if (defaultConsent != null) {
                    D0_2.d(frontend);
                    frontend.a0(defaultConsent, startTime, config.a0(null, C_2.T0));
                } else {
                    defaultConsent = storedConsent;
                }
                D0_2.d(frontend);
                frontend.Z(defaultConsent);
                storage.O();
                // The stored DMA source is field a of the "dma_consent_settings" string as parsed
                // by R2.r_2.b; U0_2.h checks it against the proposed sources below.
                int dmaSource = R2.r_2.b(storage.Z().getString("dma_consent_settings", null)).a;
                i4.a();
                // DMA handling mirrors the consent rule above: the manifest ad-user-data default
                // at source -10 if U0_2.h allows it, else a reset when X() is non-empty and the
                // stored source is 0 or 30, else values taken from the init bundle.
                if (config.a0(null, consentFlag)) {
                    // In this branch the manifest ad personalization default is only logged;
                    // unlike ad user data, it is not applied to the frontend here.
                    T0_2 adPersonalization = config.W("google_analytics_default_allow_ad_personalization_signals", true);
                    if (adPersonalization != uninitialized) {
                        D0_2.e(logger);
                        logger.E.b(adPersonalization, "Default ad personalization consent from Manifest");
                    }
                    T0_2 adUserData = config.W("google_analytics_default_allow_ad_user_data", true);
                    if (adUserData != uninitialized && U0_2.h(-10, dmaSource)) {
                        D0_2.d(frontend);
                        EnumMap enumMap = new EnumMap(U0_2.a_2.class);
                        enumMap.put(U0_2.a_2.AD_USER_DATA, adUserData);
                        frontend.Y(new R2.r_2(enumMap, -10, null, null), config.a0(null, C_2.T0));
                    } else if (!TextUtils.isEmpty(service.o().X()) && (dmaSource == 0 || dmaSource == 30)) {
                        D0_2.d(frontend);
                        frontend.Y(new R2.r_2(-10, null, null, null), config.a0(null, C_2.T0));
                    } else {
                        Bundle dmaBundle;
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (dmaBundle = initParams.x) != null && U0_2.h(30, dmaSource)) {
                            R2.r_2 bundleDmaConsent = R2.r_2.a(30, dmaBundle);
                            // The bundle DMA consent is applied at most once, at the first value
                            // that is not UNINITIALIZED; if every value is UNINITIALIZED nothing
                            // is applied.
                            Iterator iterator = bundleDmaConsent.e.values().iterator();
                            while (iterator.hasNext()) {
                                if (((T0_2) iterator.next()) != uninitialized) {
                                    D0_2.d(frontend);
                                    frontend.Y(bundleDmaConsent, config.a0(null, C_2.T0));
                                    break;
                                }
                            }
                        }
                        Bundle personalizationBundle;
                        // The allow_personalized_ads property is written from the bundle only when
                        // storage.E holds no value, so an earlier stored value takes precedence.
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (personalizationBundle = initParams.x) != null && storage.E.a() == null) {
                            Boolean allowPersonalizedAds = R2.r_2.c(personalizationBundle);
                            if (allowPersonalizedAds != null) {
                                D0_2.d(frontend);
                                frontend.h0(initParams.v, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                            }
                        }
                    }
                } else {
                    // Without flag Q0 the ad-user-data default is a nullable Boolean passed
                    // straight into the R2.r_2 built at source -10.
                    Boolean adUserDataAllowed = config.Y("google_analytics_default_allow_ad_user_data");
                    if (adUserDataAllowed != null && U0_2.h(-10, dmaSource)) {
                        D0_2.d(frontend);
                        frontend.Y(new R2.r_2(-10, adUserDataAllowed, null, null), config.a0(null, C_2.T0));
                    } else if (!TextUtils.isEmpty(service.o().X()) && (dmaSource == 0 || dmaSource == 30)) {
                        D0_2.d(frontend);
                        frontend.Y(new R2.r_2(-10, null, null, null), config.a0(null, C_2.T0));
                    } else {
                        Bundle dmaBundle;
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (dmaBundle = initParams.x) != null && U0_2.h(30, dmaSource)) {
                            R2.r_2 bundleDmaConsent = R2.r_2.a(30, dmaBundle);
                            Iterator iterator = bundleDmaConsent.e.values().iterator();
                            while (iterator.hasNext()) {
                                if (((T0_2) iterator.next()) != uninitialized) {
                                    D0_2.d(frontend);
                                    frontend.Y(bundleDmaConsent, config.a0(null, C_2.T0));
                                    break;
                                }
                            }
                        }
                        Bundle personalizationBundle;
                        if (TextUtils.isEmpty(service.o().X()) && initParams != null && (personalizationBundle = initParams.x) != null && storage.E.a() == null) {
                            Boolean allowPersonalizedAds = R2.r_2.c(personalizationBundle);
                            if (allowPersonalizedAds != null) {
                                D0_2.d(frontend);
                                frontend.h0(initParams.v, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                            }
                        }
                    }
                }
                // A missing manifest entry counts as enabled, so TCF is set up unless the entry is
                // present and false.
                Boolean tcfEnabled = config.Y("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null) {
                    tcfEnabled = Boolean.TRUE;
                }
                if (tcfEnabled.booleanValue()) {
                    D0_2.e(logger);
                    logger.D.c("TCF client enabled.");
                    D0_2.d(frontend);
                    frontend.O();
                    frontend.j().D.c("Register tcfPrefChangeListener.");
                    // The listener and K are created together only on the first pass; later runs
                    // register the same J again instead of building a new one.
                    if (frontend.J == null) {
                        frontend.K = new n1_2(frontend, (D0_2) frontend.r, 0);
                        h1 listener = new h1();
                        listener.a = frontend;
                        frontend.J = listener;
                    }
                    frontend.M().Y().registerOnSharedPreferenceChangeListener(frontend.J);
                    D0_2.d(frontend);
                    frontend.o0();
                }
                k0 firstOpenTime = storage.x;
                // The first open time is written only while it still reads 0, so an existing value
                // is kept; the app id change below overwrites it with startTime.
                if (firstOpenTime.a() == 0L) {
                    D0_2.e(logger);
                    logger.E.b(Long.valueOf(startTime), "Persisting first open");
                    firstOpenTime.b(startTime);
                }
                D0_2.d(frontend);
                F2_2 sessionHelper = frontend.G;
                // Clears the value in sessionStorage.O only when both b() and c() hold on the
                // session helper.
                if (sessionHelper.b() && sessionHelper.c()) {
                    g0_2 sessionStorage = sessionHelper.a.y;
                    D0_2.f(sessionStorage);
                    sessionStorage.O.b(null);
                }
                // When service.i() is false, nothing is uploaded; permission and registration
                // warnings are logged only if service.g() is true, and nothing is logged
                // otherwise.
                if (!service.i()) {
                    if (service.g()) {
                        D0_2.f(utils);
                        if (!utils.T0("android.permission.INTERNET")) {
                            D0_2.e(logger);
                            logger.w.c("App is missing INTERNET permission");
                        }
                        if (!utils.T0("android.permission.ACCESS_NETWORK_STATE")) {
                            D0_2.e(logger);
                            logger.w.c("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context serviceContext = service.r;
                        // The receiver and service registration checks are skipped when G2.c_2
                        // reports c() or config.e0() is true.
                        if (!G2.c_2.a(serviceContext).c() && !config.e0()) {
                            if (!A2_2.w0(serviceContext)) {
                                D0_2.e(logger);
                                logger.w.c("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!A2_2.H0(serviceContext)) {
                                D0_2.e(logger);
                                logger.w.c("AppMeasurementService not registered/enabled");
                            }
                        }
                        D0_2.e(logger);
                        logger.w.c("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // App ids count as present when X() is non-empty or, after T(), metadata.D is
                    // non-empty.
                    boolean hasAppIds = !TextUtils.isEmpty(service.o().X());
                    l0_2 cachedId = storage.y;
                    if (!hasAppIds) {
                        P_2 metadata = service.o();
                        metadata.T();
                        hasAppIds = !TextUtils.isEmpty(metadata.D);
                    }
                    if (hasAppIds) {
                        service.s();
                        String gmpAppId = service.o().X();
                        storage.O();
                        String storedGmpAppId = storage.Z().getString("gmp_app_id", null);
                        P_2 metadata = service.o();
                        metadata.T();
                        String admobAppId = metadata.D;
                        storage.O();
                        // A2_2.C0 compares the current app ids with those stored last time; when
                        // it returns true, every stored preference is cleared, related data is
                        // reset and the first open time and cached id are reset.
                        if (A2_2.C0(gmpAppId, storedGmpAppId, admobAppId, storage.Z().getString("admob_app_id", null))) {
                            D0_2.e(logger);
                            logger.C.c("Rechecking which service to use due to a GMP App Id change");
                            storage.O();
                            storage.O();
                            Boolean measurementEnabled;
                            // measurement_enabled is read before the clear wipes it, and becomes
                            // null when absent so an absent key stays absent after the rewrite.
                            if (storage.Z().contains("measurement_enabled")) {
                                measurementEnabled = Boolean.valueOf(storage.Z().getBoolean("measurement_enabled", true));
                            } else {
                                measurementEnabled = null;
                            }
                            // clear() also removes gmp_app_id and admob_app_id; both are written
                            // again just below on every run with app ids present.
                            SharedPreferences.Editor edit = storage.Z().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                storage.O();
                                SharedPreferences.Editor edit2 = storage.Z().edit();
                                edit2.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                edit2.apply();
                            }
                            service.p().Y();
                            service.L.c0();
                            service.L.b0();
                            firstOpenTime.b(startTime);
                            cachedId.b(null);
                        }
                        // The current ids are saved after each comparison, so the next startup
                        // compares against the values seen now.
                        String newGmpAppId = service.o().X();
                        storage.O();
                        SharedPreferences.Editor edit3 = storage.Z().edit();
                        edit3.putString("gmp_app_id", newGmpAppId);
                        edit3.apply();
                        P_2 newMetadata = service.o();
                        newMetadata.T();
                        String newAdmobAppId = newMetadata.D;
                        storage.O();
                        SharedPreferences.Editor edit4 = storage.Z().edit();
                        edit4.putString("admob_app_id", newAdmobAppId);
                        edit4.apply();
                    }
                    // The cached id is dropped whenever the stored consent does not grant
                    // ANALYTICS_STORAGE, and s0 below then receives null.
                    if (!storage.b0().i(analyticsStorage)) {
                        cachedId.b(null);
                    }
                    D0_2.d(frontend);
                    frontend.s0(cachedId.a());
                    D0_2.f(utils);
                    boolean remoteConfigPresent;
                    // Whether the remote config class can be loaded decides presence;
                    // ClassNotFoundException means absent, and then any stored feature rollouts
                    // are cleared and a message is logged.
                    try {
                        ((D0_2) utils.r).r.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        remoteConfigPresent = true;
                    } catch (ClassNotFoundException e) {
                        remoteConfigPresent = false;
                    }
                    if (!remoteConfigPresent) {
                        l0_2 featureRollouts = storage.N;
                        if (!TextUtils.isEmpty(featureRollouts.a())) {
                            D0_2.e(logger);
                            logger.z.c("Remote config removed with active feature rollouts");
                            featureRollouts.b(null);
                        }
                    }
                    // Same app id test as above, run again after the preference rewrites.
                    boolean hasIds = !TextUtils.isEmpty(service.o().X());
                    if (!hasIds) {
                        P_2 metadata = service.o();
                        metadata.T();
                        hasIds = !TextUtils.isEmpty(metadata.D);
                    }
                    if (hasIds) {
                        boolean collectionEnabled = service.g();
                        SharedPreferences deferredPrefs = storage.t;
                        // deferred_analytics_collection is written as the opposite of g() only
                        // when the key is absent or the prefs object is null, and
                        // firebase_analytics_collection_deactivated is not set to true.
                        if (deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.Y("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                storage.X(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            D0_2.d(frontend);
                            frontend.l0();
                        }
                        c2_2 engagement = service.B;
                        D0_2.d(engagement);
                        // After v.a(), the client gets Z() with an empty AtomicReference, then a
                        // P1_2 built from i0(false) app data and the bundle saved in storage.Q is
                        // posted through Y().
                        engagement.v.a();
                        service.r().Z(new AtomicReference<>());
                        H1_2 client = service.r();
                        Bundle savedBundle = storage.Q.a();
                        client.O();
                        client.T();
                        D2_2 appData = client.i0(false);
                        client.Y(new P1_2(client, appData, savedBundle, 0));
                    }
                }
                l5_2.a();
                if (config.a0(null, C_2.A0)) {
                    D0_2.f(utils);
                    utils.O();
                    if (utils.X0() == 1L) {
                        D0_2.d(frontend);
                        // The trigger task gets the frontend as s and runs on a new Thread, so
                        // run() does not wait for it.
                        C0_2 triggerTask = new C0_2(0);
                        triggerTask.s = frontend;
                        new Thread(triggerTask).start();
                    }
                }
                // Set last, after every other startup step has completed without throwing.
                storage.G.a(true);
                return;
            }
            case 3: {
                // Prepares the worker through r.Y(), O() on its l() and Z(), then passes appData.r
                // to A2.l_2.e before the worker handles the D2_2 in payload.
                E0_2 binder = (E0_2) this.target;
                binder.r.Y();
                u2_2 worker = binder.r;
                worker.l().O();
                worker.Z();
                D2_2 appData = (D2_2) this.payload;
                A2.l_2.e(appData.r);
                worker.e(appData);
                return;
            }
            // Below API 30 this case does nothing. Otherwise a trigger is queued when its key t is
            // not in the stored times or the stored time is less than s. Trace: stored {5 ->
            // 1000}; t = 5, s = 1200 is queued; s = 900 is skipped; t = 7 is queued.
            case 4: {
                c1_2 frontend = (c1_2) this.payload;
                frontend.O();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> triggerTimes = frontend.M().a0();
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        m2_2 trigger = (m2_2) iterator.next();
                        if (!triggerTimes.contains(trigger.t) || triggerTimes.get(trigger.t).longValue() < trigger.s) {
                            frontend.k0().add(trigger);
                        }
                    }
                    // p0() runs after the loop even when no trigger was added.
                    frontend.p0();
                    return;
                }
                return;
            }
            // Saves the DMA consent in payload only if U0_2.h accepts its source over the stored
            // one; otherwise the proposed source is logged as ignored and nothing changes.
            case 5: {
                c1_2 frontend = (c1_2) this.target;
                g0_2 storage = frontend.M();
                storage.O();
                storage.O();
                R2.r_2 storedDmaConsent = R2.r_2.b(storage.Z().getString("dma_consent_settings", null));
                R2.r_2 dmaConsent = (R2.r_2) this.payload;
                if (U0_2.h(dmaConsent.a, storedDmaConsent.a)) {
                    SharedPreferences.Editor edit = storage.Z().edit();
                    edit.putString("dma_consent_settings", dmaConsent.b);
                    edit.apply();
                    frontend.j().E.b(dmaConsent, "Setting DMA consent(FE)");
                    D0_2 service = (D0_2) frontend.r;
                    H1_2 client = service.r();
                    client.O();
                    client.T();
                    // When f0() is false or V0() is at least 241200, an I1_2 task is posted
                    // through the current client's Y(); otherwise a0(false) is called on the
                    // client.
                    if (!client.f0() || client.N().V0() >= 241200) {
                        H1_2 currentClient = service.r();
                        currentClient.O();
                        currentClient.T();
                        I1_2 consentTask = new I1_2(0);
                        consentTask.s = currentClient;
                        currentClient.Y(consentTask);
                        return;
                    }
                    service.r().a0(false);
                    return;
                }
                V_2 logger = frontend.j();
                Integer source = dmaConsent.a;
                logger.C.b(source, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 6:
                ((W3.c_2) this.target).a.f((L_2) ((g_2) this.payload));
                return;
            // Builds a GW around the Uu in target and passes it with code 25 to c() on the
            // player's k, then calls b() on the same object.
            case 7: {
                com.google.android.gms.internal.ads.V_2 listenerHolder = (com.google.android.gms.internal.ads.V_2) this.payload;
                listenerHolder.getClass();
                int sdkFlag = jL.a;
                HW handler = (HW) listenerHolder.b;
                handler.getClass();
                int playerFlag = KW.T;
                KW player = handler.r;
                player.getClass();
                GW gw = new GW((Uu) this.target);
                TE events = player.k;
                events.c(25, gw);
                events.b();
                return;
            }
            case 8:
                fetchContentOnUiThread();
                return;
            case 9:
                // The target future is cancelled with interruption only if the Wj in payload is
                // already cancelled; otherwise the task returns and leaves it running.
                if (!((Wj) this.payload).isCancelled()) {
                    return;
                }
                ((Future) this.target).cancel(true);
                return;
            case 10:
                ((af) this.payload).r.r.loadData((String) this.target, "text/html", "UTF-8");
                return;
            // Creates the script engine and wires its callbacks before loading content.
            // currentTimeMillis is shared by df, ef and gf, and arrayList is shared by df and gf,
            // so the listener, /jsLoaded handler and delayed task all see one start time.
            case 11: {
                jf loadCallback = (jf) this.target;
                kf javascriptFactory = (kf) this.payload;
                javascriptFactory.getClass();
                q_2.A.j.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList();
                af engine;
                try {
                    W_2.k("loadJavascriptEngine > Before createJavascriptEngine");
                    Context engineContext = javascriptFactory.b;
                    h2.a_2 engineParams = javascriptFactory.d;
                    engine = new af(engineContext, engineParams);
                    W_2.k("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    j_2.e("Error creating webview.", th);
                    kb kbVar = vb.W6;
                    if (((Boolean) r_2.d.c.a(kbVar)).booleanValue()) {
                        loadCallback.l("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", th);
                        return;
                    }
                    q_2.A.g.i("SdkJavascriptFactory.loadJavascriptEngine", th);
                    loadCallback.getClass();
                    Exception failure = new Exception();
                    ((Wj) loadCallback.s).c(failure);
                    return;
                }
                W_2.k("loadJavascriptEngine > Before setting new engine loaded listener");
                engine.r.W().y = new S0_2(3, new df(currentTimeMillis, engine, loadCallback, javascriptFactory, arrayList));
                W_2.k("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.E("/jsLoaded", new ef(javascriptFactory, currentTimeMillis, loadCallback, engine));
                // The holder gets the reload handler after ff is built with it, so ff can reach
                // itself through reloadHolder.s.
                K5.o_2 reloadHolder = new K5.o_2();
                ff reloadHandler = new ff(javascriptFactory, engine, reloadHolder);
                reloadHolder.s = reloadHandler;
                W_2.k("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                engine.E("/requestReload", reloadHandler);
                String javascriptPath = javascriptFactory.c;
                W_2.k("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // The path decides how content loads: "engine/a.js" is wrapped in a script tag and
                // loaded by a type 10 task; "<html><body></body></html>" goes to q1_2; "page.html"
                // goes to s_2. The ".js" test comes first, so text starting with "<html>" and
                // ending in ".js" takes the first branch.
                if (javascriptPath.endsWith(".js")) {
                    W_2.k("loadJavascriptEngine > Before newEngine.loadJavascript");
                    W_2.k("loadJavascript on adWebView from path: ".concat(javascriptPath));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath + "\"></script></head><body></body></html>";
                    af.u(new TaskRunnable(10, engine, html, false));
                    W_2.k("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    W_2.k("loadJavascriptEngine > Before newEngine.loadHtml");
                    W_2.k("loadHtml on adWebView from html");
                    af.u(new q1_2(5, engine, javascriptPath, false));
                    W_2.k("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    W_2.k("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    W_2.k("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                    af.u(new s_2(5, engine, javascriptPath, false));
                    W_2.k("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                W_2.k("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // gf is posted on b0_2.l with the delay in milliseconds from flag vb.c, whether or
                // not loading has already finished.
                b0_2.l.postDelayed(new gf(currentTimeMillis, engine, loadCallback, javascriptFactory, arrayList), ((Integer) r_2.d.c.a(vb.c)).intValue());
                return;
            }
            // Runs only when flag n0 is off. The bundle carries measurementEnabled from flag c0
            // and, when flag j0 is on, ad_storage and analytics_storage set to "denied".
            case 12: {
                Context context = (Context) this.payload;
                vb.a(context);
                kb kbVar = vb.n0;
                r_2 flagStore = r_2.d;
                if (!((Boolean) flagStore.c.a(kbVar)).booleanValue()) {
                    Bundle bundle = new Bundle();
                    kb measurementFlag = vb.c0;
                    tb flags = flagStore.c;
                    bundle.putBoolean("measurementEnabled", ((Boolean) flags.a(measurementFlag)).booleanValue());
                    if (((Boolean) flags.a(vb.j0)).booleanValue()) {
                        bundle.putString("ad_storage", "denied");
                        bundle.putString("analytics_storage", "denied");
                    }
                    K5.o_2 measurementInfo = p0_2.c(context, "FA-Ads", "am", (String) this.target, bundle).d;
                    im manager = null;
                    try {
                        try {
                            // A local interface of type im is used directly; any other binder is
                            // wrapped in a gm proxy. Failures while loading the binder are
                            // rethrown as k_2.
                            IBinder binder = h2.l_2.a(context).b("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                            int stubFlag = hm.r;
                            if (binder != null) {
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                                if (localInterface instanceof im) {
                                    manager = (im) localInterface;
                                } else {
                                    manager = new gm(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
                                }
                            }
                        } catch (Exception e) {
                            throw new k_2(e);
                        }
                        // When the binder is null, manager stays null and this call throws
                        // NullPointerException, which the catch below logs together with k_2 and
                        // RemoteException.
                        manager.Q1(ObjectWrapper.wrap(context), new Af(measurementInfo));
                    } catch (k_2 | NullPointerException | RemoteException e) {
                        j_2.i("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 13: {
                // Reports the target string under "extra" with a fixed "what" value only when the
                // listener w is set; with no listener the message is dropped.
                ik listener = ((Hk) this.payload).w;
                if (listener != null) {
                    ((mk) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) this.target);
                    return;
                }
                return;
            }
            case 14: {
                Sl gmsgHandler = (Sl) this.payload;
                gmsgHandler.getClass();
                // The target string is parsed as a Uri and handed to the web view client E; when E
                // is null only a message is logged.
                Uri uri = Uri.parse((String) this.target);
                Gl client = ((Ol) (Bl) gmsgHandler.b.s).E;
                if (client == null) {
                    j_2.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    client.D(uri);
                    return;
                }
            }
            case 15: {
                En attribution = (En) this.payload;
                attribution.getClass();
                // Flag t9 picks the reporter: Ah.c goes into attribution.i under tag
                // "AttributionReporting", Ah.a into attribution.h under
                // "AttributionReportingSampled".
                boolean fullReporting = ((Boolean) r_2.d.c.a(vb.t9)).booleanValue();
                Throwable error = (Throwable) this.target;
                Bh reporter;
                String tag;
                if (fullReporting) {
                    reporter = Ah.c(attribution.a);
                    attribution.i = reporter;
                    tag = "AttributionReporting";
                } else {
                    reporter = Ah.a(attribution.a);
                    attribution.h = reporter;
                    tag = "AttributionReportingSampled";
                }
                reporter.g(tag, error);
                return;
            }
            case 16: {
                String message = (String) this.target;
                ((AG) this.payload).a(message, null);
                return;
            }
            case 17:
                ((Yn) this.payload).r.Z("AFMA_updateActiveView", (JSONObject) this.target);
                return;
            case 18: {
                kb kbVar = vb.y4;
                // The view goes to c() only when flag y4 is on and zb.H.r is true; otherwise
                // nothing happens.
                if (((Boolean) r_2.d.c.a(kbVar)).booleanValue() && zb.H.r) {
                    ((BG) this.payload).c((View) this.target);
                    return;
                }
                return;
            }
            case 19:
                ((PD) this.payload).v.d.Z((K0_2) this.target);
                return;
            case 20:
                ((AE) this.payload).v.d.Z((K0_2) this.target);
                return;
            case 21:
                // Passes the WebView in payload and the string in target to YG.b.
                YG.b((WebView) this.payload, (String) this.target);
                return;
            // Picks the timing for the media period. F set means H0_2 with -9223372036854775807
            // and 0 replaces the given timing; a() returning -9223372036854775807 while the stored
            // N differs wraps M in a00. N is compared before it is overwritten from M.a().
            case 22: {
                e00 mediaPeriod = (e00) this.payload;
                D1_2 override = mediaPeriod.F;
                I0_2 timing = (I0_2) this.target;
                I0_2 effectiveTiming;
                if (override == null) {
                    effectiveTiming = timing;
                } else {
                    effectiveTiming = new H0_2(-9223372036854775807L, 0L);
                }
                mediaPeriod.M = effectiveTiming;
                if (timing.a() == -9223372036854775807L && mediaPeriod.N != -9223372036854775807L) {
                    mediaPeriod.M = new a00(mediaPeriod, mediaPeriod.M);
                }
                mediaPeriod.N = mediaPeriod.M.a();
                // Trace: T false and timing.a() equal to -9223372036854775807 give O = true and P
                // = 7; any other a() value, or T true, gives O = false and P = 1.
                mediaPeriod.O = !mediaPeriod.T && timing.a() == -9223372036854775807L;
                mediaPeriod.P = mediaPeriod.O ? 7 : 1;
                mediaPeriod.v.f(mediaPeriod.N, timing.f(), mediaPeriod.O);
                // w() runs only while J is false.
                if (!mediaPeriod.J) {
                    mediaPeriod.w();
                    return;
                }
                return;
            }
            case 23:
                ((v_2) this.payload).b.b.evaluateJavascript((String) this.target, null);
                return;
            default:
                ((o.d_2) this.target).s.c((Bundle) this.payload);
                return;
        }
    }
}
