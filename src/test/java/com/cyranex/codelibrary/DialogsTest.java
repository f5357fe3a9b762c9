/*
 * Launches MainActivity with notification-style extras and checks the dialog each type raises,
 * then checks the main screen's policy and terms links, the copy-ad confirmation and a promotion
 * configured in the app data. open builds an intent from a "type" extra plus key/value pairs and
 * hands it to TestApp.launch. text reads a TextView of a dialog, and opened reads the data URL of
 * the next activity started. restore runs after every test so that a useData file never carries
 * into the next test.
 */
package com.cyranex.codelibrary;

import static com.cyranex.codelibrary.TestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyranex.codelibrary.fragment.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs of opened notifications and the main screen's other controls and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @After
    public void restore() {
        // Puts back the firebase.data setting changed by useData; it returns at once if the test
        // never called useData.
        TestApp.restoreData();
    }

    private static MainActivity open(String type, String... extras) {
        Intent intent = new Intent().putExtra("type", type);
        // extras must come as alternating key, value pairs.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return TestApp.launch(intent);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String opened(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // activity started since the previous call.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void noticeShowsOnceAndItsButtonDismisses() {
        MainActivity main = open("notice", "title", "공지", "body", "점검 안내");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("공지", text(dialog, R.id.tvTitle));
        assertEquals("점검 안내", text(dialog, R.id.tvBody));
        // The notice's single button closes the dialog.
        dialog.findViewById(R.id.btTestCase).performClick();
        assertFalse(dialog.isShowing());
        // After the record is reset, a pause/resume cycle must raise no dialog, so the notice
        // appears only for the launch that carried it.
        ShadowDialog.reset();
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
        idle(100);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promotionButtonsOpenTheActionAndCancelDismisses() {
        MainActivity main = open("promotion", "title", "이벤트", "body", "새 게임", "action", "https://example.com/promo");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("새 게임", text(dialog, R.id.tvBody));
        // For the promotion type, btTestCase carries the expected Korean label, and both it and
        // btWebLink open the action URL.
        assertEquals("앱 더보기", text(dialog, R.id.btTestCase));
        dialog.findViewById(R.id.btWebLink).performClick();
        assertEquals("https://example.com/promo", opened(main));
        dialog.findViewById(R.id.btTestCase).performClick();
        assertEquals("https://example.com/promo", opened(main));
        dialog.findViewById(R.id.btCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promotionCouponAppShowsBannerDialogOnlyWithAllExtras() {
        // The banner points at a local address so its load stays off the network; showTitle
        // "false" hides the title view.
        MainActivity main = open("promotionCouponApp", "title", "쿠폰 앱", "body", "받으세요", "action", "https://example.com/app",
                "bannerUrl", "http://127.0.0.1:9/banner.png", "showTitle", "false");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tvTitle).getVisibility());
        assertEquals("받으세요", text(dialog, R.id.tvBody));
        dialog.findViewById(R.id.btWebLink).performClick();
        assertEquals("https://example.com/app", opened(main));
        dialog.findViewById(R.id.btTestCase).performClick();
        assertEquals("https://example.com/app", opened(main));
        ShadowDialog.reset();
        // The same type without bannerUrl and showTitle shows no dialog at all.
        open("promotionCouponApp", "title", "쿠폰 앱", "body", "받으세요", "action", "https://example.com/app");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyAndTermsOpenTheirPages() {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.tvPolicy).performClick();
        assertEquals(main.getString(R.string.policy_url), opened(main));
        main.findViewById(R.id.tvTerms).performClick();
        assertEquals(main.getString(R.string.terms_url), opened(main));
    }

    @Test
    public void copyAdConfirmNoDismissesWithoutCopying() throws Exception {
        // With this setting, the copy button raises a confirmation alert before it copies
        // anything.
        TestApp.useData("[{\"code\":\"FIRST\",\"expires\":\"2099-12-31\"}]", "{\"canShowCopyRewardedAdCount\":0}");
        MainActivity main = TestApp.launch();
        TestApp.row(main.findViewById(R.id.rvCodes), "FIRST").findViewById(R.id.btnCopy).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Answering no closes the alert, leaves the clipboard empty and does not mark FIRST in
        // usedCode.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(500);
        assertFalse(confirm.isShowing());
        assertFalse(main.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertFalse(main.getSharedPreferences("usedCode", 0).getBoolean("FIRST", false));
    }

    @Test
    public void appPromotionDialogDismissesAndPreloadsCopyAd() throws Exception {
        // showPromotion with a promotion object makes the app raise this dialog on launch, with
        // the object's title and action.
        TestApp.useData("[]", "{\"canShowCopyRewardedAdCount\":0,\"showPromotion\":true,"
                + "\"promotion\":{\"title\":\"새 소식\",\"body\":\"업데이트\",\"action\":\"https://example.com/new\"}}");
        MainActivity main = TestApp.launch();
        MainFragment fragment = TestApp.mainFragment(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("새 소식", text(dialog, R.id.tvTitle));
        dialog.findViewById(R.id.btWebLink).performClick();
        assertEquals("https://example.com/new", opened(main));
        // Clearing rewardedAd first means the final non-null check passes only if closing the
        // dialog starts a new ad load.
        fragment.rewardedAd = null;
        dialog.findViewById(R.id.btTestCase).performClick();
        assertFalse(dialog.isShowing());
        // Polls at most 300 times, each time sleeping 10 ms of real time and running 10 ms of
        // looper time, so a load finishing on another thread can post its result.
        for (int i = 0; i < 300 && fragment.rewardedAd == null; i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertNotNull(fragment.rewardedAd);
    }
}
