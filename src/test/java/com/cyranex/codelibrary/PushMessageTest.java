/*
 * Feeds push payloads straight into GiftCodeFirebaseMessagingService and checks which
 * notification, if any, results. send clears posted notifications and builds a RemoteMessage from
 * key/value pairs. It then waits for the service's coroutine children to finish and returns the
 * single notification posted. tap reads the intent that tapping the notification would start. The
 * tests cover each type's extras, payloads that post nothing, targeting that depends on installed
 * apps, and retention coupons skipped for used codes or a recent copy reward.
 */
package com.cyranex.codelibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;

import com.google.firebase.messaging.RemoteMessage;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.sequences.SequencesKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages become notifications (GiftCodeFirebaseMessagingService, HandleNowCoroutine). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private GiftCodeFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // A fresh service per test; manager is that service's NotificationManager, so its shadow
        // sees exactly what the service posts.
        service = Robolectric.buildService(GiftCodeFirebaseMessagingService.class).create().get();
        manager = service.getSystemService(NotificationManager.class);
    }

    /** Hands the message to the service as the host does; returns the notification posted, or null. */
    private Notification send(String... keyValues) throws InterruptedException {
        // Cleared first so the count afterwards reflects only this message.
        manager.cancelAll();
        Bundle bundle = new Bundle();
        // Every message is given a topic sender before the key/value pairs are added.
        bundle.putString("from", "/topics/all");
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
        // The handling runs in children of the service scope's Job. The loop waits while any child
        // is active, at most 500 rounds of 10 ms looper time plus a 10 ms sleep, so posting has
        // finished before the count is read.
        Job job = JobKt.getJob(service.scope.getCoroutineContext());
        for (int i = 0; i < 500 && SequencesKt.any(job.getChildren(), Job::isActive); i++) {
            TestApp.idle(10);
            Thread.sleep(10);
        }
        // One message never posts more than one notification.
        assertTrue(shadowOf(manager).size() <= 1);
        return shadowOf(manager).size() == 0 ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    private static Intent tap(Notification notification) {
        // The PendingIntent's saved intent is the one a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeBecomesOneNotificationCarryingItsExtras() throws Exception {
        String channel = service.getString(R.string.default_notification_channel_id);
        // The default channel does not exist after service creation and appears once onNewToken
        // runs.
        assertNull(manager.getNotificationChannel(channel));
        service.onNewToken("new-token");
        assertNotNull(manager.getNotificationChannel(channel));

        // A message without a type gets the fixed notification_title instead of the sent title,
        // uses the default channel and opens SplashActivity.
        Notification coupon = send("title", "New");
        assertEquals(service.getString(R.string.notification_title), coupon.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(channel, coupon.getChannelId());
        assertEquals(SplashActivity.class.getName(), tap(coupon).getComponent().getClassName());

        Intent notice = tap(send("type", "notice", "title", "Notice", "body", "Read me"));
        assertEquals("notice", notice.getStringExtra("type"));
        assertEquals("Read me", notice.getStringExtra("body"));

        // For a promotion, title becomes the notification's own title, while promotionTitle
        // becomes the title extra of the tapped intent.
        Notification promotion = send("type", "promotion", "title", "Promo", "body", "B", "action", "https://example.com/p",
                "promotionTitle", "Inside");
        assertEquals("Promo", promotion.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Inside", tap(promotion).getStringExtra("title"));
        assertEquals("https://example.com/p", tap(promotion).getStringExtra("action"));

        assertEquals("WELCOME2024", tap(send("type", "retentionCoupon", "title", "Back", "body", "B", "coupon", "WELCOME2024"))
                .getStringExtra("coupon"));
        Intent expires = tap(send("type", "expiresCoupon", "title", "Soon", "body", "B", "coupon", "NEWYEAR2026"));
        assertEquals("expiresCoupon", expires.getStringExtra("type"));
        assertEquals("NEWYEAR2026", expires.getStringExtra("coupon"));

        Intent app = tap(send("type", "promotionCouponApp", "title", "Game", "body", "B", "action", "market://x",
                "bannerUrl", "https://example.com/b.png", "showBody", "false"));
        assertEquals("https://example.com/b.png", app.getStringExtra("bannerUrl"));
        // showTitle arrives as "true" although it was not sent, while showBody passes through as
        // given.
        assertEquals("true", app.getStringExtra("showTitle"));
        assertEquals("false", app.getStringExtra("showBody"));
    }

    @Test
    public void incompleteMessagesAndExpelledDevicesPostNothing() throws Exception {
        // Each payload lacks a field its type needs or has an unknown type; the complete notice
        // that follows shows posting still works before the device id changes.
        assertNull(send("type", "notice", "body", "no title"));
        assertNull(send("type", "notice", "title", "no body"));
        assertNull(send("type", "promotion", "title", "T", "body", "B"));
        assertNull(send("type", "expiresCoupon", "title", "T", "body", "B"));
        assertNull(send("type", "promotionCouponApp", "title", "T", "body", "B", "action", "a"));
        assertNull(send("type", "unknown", "title", "T", "body", "B"));
        assertNotNull(send("type", "notice", "title", "T", "body", "B"));
        Settings.Secure.putString(service.getContentResolver(), Settings.Secure.ANDROID_ID, "blocked-device-0001");
        // With this ANDROID_ID, the same complete notice posts nothing.
        assertNull(send("type", "notice", "title", "T", "body", "B"));
    }

    @Test
    public void targetedPromotionNeedsThePromotedAppWithoutTheCompanion() throws Exception {
        String[] message = {"type", "promotionCouponApp", "title", "T", "body", "B", "action", "a", "bannerUrl", "u",
                "isDetailTarget", "true", "packageNm", "com.promo.game", "cyranexPackageNm", "com.promo.companion"};
        // A targeted promotion posts only while com.promo.game resolves and com.promo.companion
        // does not.
        assertNull(send(message));
        install("com.promo.game");
        assertNotNull(send(message));
        install("com.promo.companion");
        assertNull(send(message));
    }

    private void install(String packageName) {
        // Registering a launcher activity for the package makes the package manager report the app
        // as installed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(service.getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    @Test
    public void retentionCouponSkipsUsedCodesAndValidCopyRewards() throws Exception {
        MainActivity main = TestApp.launch();
        RecyclerView list = main.findViewById(R.id.rvCodes);
        View copy = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.withText(list.getChildAt(i), "NEWYEAR2026") != null) {
                copy = list.getChildAt(i).findViewById(R.id.btnCopy);
            }
        }
        // Copying NEWYEAR2026 marks it used, so a retention push for it posts nothing while one
        // for WELCOME2024 still posts.
        copy.performClick();
        TestApp.idle(100);
        assertNull(send("type", "retentionCoupon", "title", "T", "body", "B", "coupon", "NEWYEAR2026"));
        String[] other = {"type", "retentionCoupon", "title", "T", "body", "B", "coupon", "WELCOME2024"};
        assertNotNull(send(other));
        // A copy reward is valid for copyRewardFrequency (2) hours.
        SharedPreferences reward = main.getSharedPreferences("adProperties", 0);
        // rewardDateTime is written with LocalDateTime.toString(); a reward stamped now suppresses
        // the push, while one stamped 3 hours ago lies outside the window and does not.
        reward.edit().putString("adProperties", "{\"codeCopyReward\":1,\"rewardDateTime\":\"" + LocalDateTime.now() + "\"}").commit();
        assertNull(send(other));
        reward.edit().putString("adProperties", "{\"codeCopyReward\":1,\"rewardDateTime\":\"" + LocalDateTime.now().minusHours(3) + "\"}").commit();
        assertNotNull(send(other));
    }
}
