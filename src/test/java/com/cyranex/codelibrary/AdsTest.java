/*
 * Exercises each ad type through the screen that triggers it: app-open ads at SplashActivity and
 * on returning to MainActivity, rewarded ads on code copy and on event links, the rewarded ad for
 * adding an account, and native ads in the code feed. Before each test it writes DATA to a temp
 * file, points the firebase.data system property at it and resets AppOpenManager.config. That way
 * every launch reads the same codes and appProperties. Results are read from ShadowLog entries,
 * ShadowAlertDialog, the clipboard, started intents and the adProperties and adLogs preferences.
 */
package com.cyranex.codelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.giftcode.ui.AppOpenAdLoadCallback;
import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The ads through the stand-in, each along the path the app takes to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AdsTest {
    /**
     * Three codes, each added a day after the previous one, plus an event link with showAd on;
     * LINK333 carries useLink, so its card shows the link button. The appProperties turn on feed
     * ads with adsCount 2, the account ad and a copy reward frequency of 3, and turn off the play
     * card.
     */
    private static final String DATA = "{\"sampleGame\": {\"codes\": ["
            + "{\"code\": \"AAA111\", \"category\": \"c\", \"added\": \"2026-01-01\", \"expires\": \"2099-12-31\", \"items\": []},"
            + "{\"code\": \"BBB222\", \"category\": \"c\", \"added\": \"2026-01-02\", \"expires\": \"2099-12-31\", \"items\": []},"
            + "{\"code\": \"LINK333\", \"category\": \"c\", \"added\": \"2026-01-03\", \"expires\": \"2099-12-31\", \"items\": [],"
            + " \"useLink\": \"true\", \"link\": \"https://example.com/e\"}],"
            + " \"eventLinks\": [{\"title\": \"EVT\", \"added\": \"2026-01-01\", \"expires\": \"2099-12-31\", \"viewType\": 2,"
            + " \"viewLink\": \"https://example.com/v\", \"showAd\": true}],"
            + " \"appProperties\": {\"showGcouponPlayAd\": false, \"showFeedAd\": true, \"adsCount\": 2, \"isAddAccountAd\": true,"
            + " \"copyRewardFrequency\": 3}}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private File data;

    @Before
    public void useOwnData() throws Exception {
        data = File.createTempFile("ads", ".json");
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        // Set for each test and cleared in dropData, so other test classes in the same run keep
        // their own data source.
        System.setProperty("firebase.data", data.getPath());
        // As in a fresh process: the properties' defaults until the database delivers them.
        AppOpenManager.config = new com.cyranex.codelibrary.domain.AppProperties();
    }

    @After
    public void dropData() {
        System.clearProperty("firebase.data");
        data.delete();
    }

    private static List<String> appOpenLog() {
        // Only the AppOpenManager tag's messages, in log order, so tests can compare positions and
        // counts of show and dismiss events.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The view with the given id in the list card that shows the code. */
    private static View cardButton(View root, String code, int id) {
        return TestApp.row(root, code).findViewById(id);
    }

    /** Two copies today already: the next one asks for the ad. */
    private SharedPreferences copiesDue() {
        SharedPreferences prefs = app.getSharedPreferences("adProperties", Context.MODE_PRIVATE);
        // Uses LocalDate.now(), so the stored date matches the app's today. commit writes
        // synchronously, so the launch that follows reads these values.
        prefs.edit().putString("adProperties", "{\"copyDate\": \"" + LocalDate.now() + "\", \"codeCopyFrequency\": 2}").commit();
        return prefs;
    }

    /** Confirms the ad offer that the last click opened. */
    private static AlertDialog confirmAd() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Asserting that the dialog is showing catches a stale dialog left from an earlier click.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private String clipboard() {
        return app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void appOpenAdShowsAtStartThenMainActivityOpens() {
        // Cleared before the splash is built, so the order checks see only this start.
        ShadowLog.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time covers loading, showing and dismissing the app-open ad and the
        // move on to MainActivity.
        TestApp.idle(1000);
        List<String> log = appOpenLog();
        assertTrue(log.indexOf("appOpenAd show!!!") >= 0);
        assertTrue(log.indexOf("appOpenAd show!!!") < log.indexOf("onAdDismissedFullScreenContent"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AppOpenManager manager = MainApplication.appOpenManager;
        assertFalse(manager.isShowingAd);
        assertNotNull("the next ad is loaded after dismissal", manager.appOpenAd);

        // A failed load moves a splash on by itself, without the callback.
        manager.appOpenAd = null;
        // create() only, so this splash starts no ad flow of its own; the hand-built callback
        // below is failed directly instead.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNull(shadowOf(second).getNextStartedActivity());
        boolean[] called = {false};
        // The lambda returns kotlin.Unit because the callback takes a Kotlin function. On failure
        // it must not be called, yet isLoadingAd is cleared and the splash still finishes.
        new AppOpenAdLoadCallback(manager, second, () -> {
            called[0] = true;
            return kotlin.Unit.INSTANCE;
        }).onAdFailedToLoad(new LoadAdError("no fill"));
        assertFalse(called[0]);
        assertFalse(manager.isLoadingAd);
        assertTrue(second.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnReturnExceptAfterAnExternalLink() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestApp.idle(1000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The splash is torn down before MainActivity is built from its intent, as on a real
        // start.
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        TestApp.idle(1000);

        ShadowLog.clear();
        // pause and stop, then restart and resume, act as leaving the app and coming back, which
        // shows exactly one app-open ad.
        main.pause().stop();
        main.restart().resume();
        TestApp.idle(500);
        assertEquals(1, appOpenLog().stream().filter("onAdDismissedFullScreenContent"::equals).count());

        // Leaving through the link button skips the ad on that return only.
        cardButton(main.get().getWindow().getDecorView(), "LINK333", R.id.btnEventLink).performClick();
        // The link button must actually have started a VIEW intent for the skip below to apply.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.get()).getNextStartedActivity().getAction());
        ShadowLog.clear();
        main.pause().stop();
        main.restart().resume();
        TestApp.idle(500);
        // The return right after the link shows no ad; the next plain return shows one again.
        assertFalse(appOpenLog().contains("onAdDismissedFullScreenContent"));
        main.pause().stop();
        main.restart().resume();
        TestApp.idle(500);
        assertTrue(appOpenLog().contains("onAdDismissedFullScreenContent"));

        // An ad loaded more than 4 hours ago is replaced by a fresh one, which then shows.
        AppOpenManager manager = MainApplication.appOpenManager;
        // Kept to prove below that the expired ad is replaced, not reused.
        Object stale = manager.appOpenAd;
        // Moving loadTime back by AD_LIFETIME_MS makes the loaded ad count as expired.
        manager.loadTime -= AppOpenManager.AD_LIFETIME_MS;
        ShadowLog.clear();
        main.pause().stop();
        main.restart().resume();
        // Right after resume nothing has been dismissed yet: the stale ad is not shown, and the
        // fresh one must load during the idle before it shows.
        assertFalse(appOpenLog().contains("onAdDismissedFullScreenContent"));
        TestApp.idle(500);
        assertTrue(appOpenLog().contains("onAdDismissedFullScreenContent"));
        assertNotSame(stale, manager.appOpenAd);
    }

    @Test
    public void copyRewardAdRecordsTheRewardAndCopies() {
        // copiesDue puts this first copy of the test past the free copies, so the click opens the
        // ad offer.
        SharedPreferences prefs = copiesDue();
        MainActivity main = TestApp.launch();
        View root = main.getWindow().getDecorView();

        cardButton(root, "AAA111", R.id.btnCopy).performClick();
        AlertDialog dialog = confirmAd();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("3시간"));
        TestApp.idle(500);
        assertEquals("AAA111", clipboard());
        // The reward is recorded as codeCopyReward 1, and adLogs holds one entry with a timestamp
        // and adType copy.
        assertTrue(prefs.getString("adProperties", "").contains("\"codeCopyReward\":1"));
        assertTrue(prefs.getString("adLogs", "").matches("\\[\\{\"createDt\":\"[-0-9 :]+\",\"adType\":\"copy\"}]"));

        // While the reward holds, a copy needs no ad.
        cardButton(root, "BBB222", R.id.btnCopy).performClick();
        // The same dialog object means this copy opened no new offer.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("BBB222", clipboard());
        // Splitting on "adType" gives one part more than the number of entries, so this checks
        // that the log still has exactly one.
        assertEquals(1, prefs.getString("adLogs", "").split("adType").length - 1);
    }

    @Test
    public void copyIsGrantedWhenNoAdArrivesInFiveSeconds() {
        SharedPreferences prefs = copiesDue();
        MainActivity main = TestApp.launch();
        MainFragment fragment = TestApp.mainFragment(main);
        // A load that never ends (no network).
        fragment.rewardedAd = null;
        // A null ad with the loading flag set makes the fragment wait for a load that never
        // arrives, without starting one itself.
        fragment.isLoadingRewardedAd = true;
        cardButton(main.getWindow().getDecorView(), "AAA111", R.id.btnCopy).performClick();
        confirmAd();
        // At 4.5 s nothing has been copied; by 5.5 s the copy has been granted and logged as a
        // copy ad.
        TestApp.idle(4500);
        assertFalse(app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        TestApp.idle(1000);
        assertEquals("AAA111", clipboard());
        assertTrue(prefs.getString("adLogs", "").contains("\"adType\":\"copy\""));
    }

    @Test
    public void eventLinkAdOpensTheLinkAfterTheAd() {
        SharedPreferences prefs = copiesDue();
        MainActivity main = TestApp.launch();
        // Cleared so the next started activity can only be the one the link opens.
        shadowOf(main).clearNextStartedActivities();
        cardButton(main.getWindow().getDecorView(), "EVT", R.id.btnLink).performClick();
        confirmAd();
        TestApp.idle(100);
        // The event-link ad is logged with adType copy, like code copies.
        assertTrue(prefs.getString("adLogs", "").contains("\"adType\":\"copy\""));
        // After 100 ms no activity has started; 300 ms more lets the ad end and the viewLink open.
        assertNull("the link waits for the ad's end", shadowOf(main).getNextStartedActivity());
        TestApp.idle(300);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/v", opened.getDataString());
    }

    @Test
    public void addAccountAdAddsARow() {
        MainActivity main = TestApp.launch();
        // Opening the accounts screen loads the account rewarded ad into the manager, which the
        // next assertion requires.
        main.findViewById(R.id.menuAccount).performClick();
        TestApp.idle(500);
        AppOpenManager manager = MainApplication.appOpenManager;
        RewardedAd loaded = manager.rewardedAd;
        assertNotNull(loaded);

        main.findViewById(R.id.fab_add_account).performClick();
        confirmAd();
        TestApp.idle(500);
        String saved = app.getSharedPreferences("account", Context.MODE_PRIVATE).getString("accountList", "");
        // After the ad, one blank entry is saved and shown as the only row.
        assertEquals("[{\"account\":\"\",\"sub\":\"\",\"label\":\"\"}]", saved);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_accounts)).getAdapter().getItemCount());
        assertTrue(ShadowLog.getLogsForTag("loadAccountRewardedAd").stream().anyMatch(l -> l.msg.equals("onAdShowedFullScreenContent")));
        assertNotNull(manager.rewardedAd);
        // Once the loaded ad has been shown, the manager holds a new instance.
        assertNotSame("the shown ad is replaced", loaded, manager.rewardedAd);
    }

    @Test
    public void nativeAdsFillTheFeedSlots() {
        MainActivity main = TestApp.launch();
        View root = main.getWindow().getDecorView();
        assertNotNull(TestApp.withText(root, "Ad headline"));
        assertNotNull(TestApp.withText(root, "Install"));
        List<String> order = TestApp.texts(root).stream().map(t -> t.getText().toString())
                .filter(t -> t.matches("[A-Z]+[0-9]+|Ad headline")).collect(Collectors.toList());
        assertEquals(List.of("LINK333", "Ad headline", "BBB222", "AAA111"), order);
        RecyclerView list = main.findViewById(R.id.rvCodes);
        MainFragment fragment = TestApp.mainFragment(main);
        assertEquals("loads stop at adsCount", 2, fragment.nativeAds.size());
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
