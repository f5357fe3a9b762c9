/*
 * Drives coupon registration from the main screen against a CouponServer that is started before
 * each test and stopped after it. Accounts are written as a JSON list into the "account"
 * preferences, and the app is launched through TestApp. register clicks the coupon-input button of
 * the card that shows a code. results waits for the result dialog, reads its message and closes
 * it. One test checks each account's server answer and the retry lines once the server is down.
 * The other checks the snackbar messages that stop registration early for missing, unselected or
 * repeated account data.
 */
package com.cyranex.codelibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import couponserver.CouponServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The coupon-input button registers a code for the saved accounts through the coupon API. */
@RunWith(RobolectricTestRunner.class)
public class CouponRegisterTest {
    /**
     * Created with the test instance; start() and stop() bracket every test, and the first test
     * stops it early to make the calls fail.
     */
    private final CouponServer server = new CouponServer();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void saveAccounts(String json) {
        // commit() writes synchronously, so the list is stored before the next launch or click
        // reads it; each call replaces the whole list under accountList.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("accountList", json).commit();
    }

    /** Clicks the coupon-input button of the code's card. */
    private void register(String code) {
        // Only rows currently laid out as children are searched, so the code's card must be on
        // screen; if no row shows the code, the test fails with the code as its message.
        RecyclerView list = main.findViewById(R.id.rvCodes);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.withText(list.getChildAt(i), code) != null) {
                View button = list.getChildAt(i).findViewById(R.id.btnCouponInput);
                // The button must be visible, so a hidden button fails here instead of the click
                // silently doing nothing.
                assertEquals(View.VISIBLE, button.getVisibility());
                // Clearing the recorded dialogs first means a later getLatestAlertDialog can only
                // return a dialog raised by this click; the second test relies on this to prove no
                // dialog appeared.
                ShadowAlertDialog.reset();
                button.performClick();
                // Runs 100 ms of main-looper time so the click's posted work happens before the
                // caller inspects the screen.
                TestApp.idle(100);
                return;
            }
        }
        fail(code);
    }

    /** The result dialog's message, once it shows. */
    private String results() throws InterruptedException {
        String title = main.getString(R.string.coupon_info_message_title);
        // Server answers arrive asynchronously, and another dialog such as the ad offer may be the
        // latest one first, so this waits until the newest alert dialog carries the result title.
        AccountsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // Pressing OK and checking that the dialog closed keeps this dialog from being read again
        // as the next registration's result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle(100);
        assertFalse("OK closes the result dialog", dialog.isShowing());
        return message;
    }

    private String snackbar(String text) {
        // Searches every visible view in the window and returns the text itself on an exact match,
        // else null, so assertNotNull means the message is on screen.
        return TestApp.withText(main.getWindow().getDecorView(), text) == null ? null : text;
    }

    @Test
    public void registersTheCodeForEverySavedAccount() throws Exception {
        // Three accounts, in order. Each expected result line is the account number, a space, a
        // newline and the server's answer, with blank lines between accounts in the saved order.
        saveAccounts("[{\"account\":\"10001\",\"sub\":\"1001\"},{\"account\":\"10002\",\"sub\":\"2001\"},"
                + "{\"account\":\"99999\",\"sub\":\"1\"}]");
        main = TestApp.launch();
        register("NEWYEAR2026");
        assertEquals("10001 \n쿠폰이 등록되었습니다.\n\n10002 \n이미 사용된 쿠폰입니다.\n\n99999 \n존재하지 않는 회원번호입니다.",
                results());
        register("SPRING2020");
        assertEquals("10001 \n존재하지 않는 쿠폰입니다.\n\n10002 \n존재하지 않는 쿠폰입니다.\n\n99999 \n존재하지 않는 쿠폰입니다.",
                results());

        // The third registration today comes after the rewarded-ad offer; a call that fails gets retry lines.
        server.stop();
        // With the server stopped every call fails; this click first raises the rewarded-ad offer,
        // whose positive button is pressed to continue.
        register("NEWYEAR2026");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Each failed account shows its number, " \n" and the retry string, for example "10001 \n"
        // plus the retry text, joined by blank lines.
        String retry = " \n" + main.getString(R.string.dialog_message_retry);
        assertEquals("10001" + retry + "\n\n10002" + retry + "\n\n99999" + retry, results());
    }

    @Test
    public void incompleteOrRepeatedAccountsStopWithTheirMessage() throws Exception {
        // With no accounts saved, the click asks for the account menu entry to be filled in and
        // stores nothing under the code in usedCode.
        main = TestApp.launch();
        register("NEWYEAR2026");
        assertNotNull(snackbar(main.getString(R.string.bottom_msg_input, main.getString(R.string.menu_account))));
        assertFalse("nothing was registered", main.getSharedPreferences("usedCode", Context.MODE_PRIVATE).contains("NEWYEAR2026"));

        // One account with an empty number stops the whole registration, even though the other
        // account is complete.
        saveAccounts("[{\"account\":\"10001\",\"sub\":\"1001\"},{\"account\":\"\",\"sub\":\"1001\"}]");
        register("NEWYEAR2026");
        assertNotNull(snackbar("입력되지 않은 회원번호가 있습니다. 입력 후 쿠폰등록 해 주세요."));

        // An empty sub stops with one message; after setSubCombo gets an empty list, the same
        // account stops with a different message.
        saveAccounts("[{\"account\":\"10001\",\"sub\":\"\"}]");
        register("NEWYEAR2026");
        assertNotNull(snackbar("입력되지 않은 서버가 있습니다. 선택 후 쿠폰등록 해 주세요."));
        AppOpenManager.config.setSubCombo(new ArrayList<>());
        register("NEWYEAR2026");
        assertNotNull(snackbar("선택되지 않은 서버가 있습니다. 선택 후 쿠폰등록 해 주세요."));

        // Two entries with the same number stop before any call, so no alert dialog exists
        // (register reset the record just before the click).
        saveAccounts("[{\"account\":\"10001\",\"sub\":\"1001\"},{\"account\":\"10001\",\"sub\":\"1002\"}]");
        register("NEWYEAR2026");
        assertNotNull(snackbar("계정목록에 동일한 회원번호가 있습니다. 동일한 회원번호 중 1개만 남기고 삭제해 주세요."));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Without characters an account number may repeat (one per server).
        AppOpenManager.config.setUseSubCharacter(false);
        // With characters off, the repeated number passes and both entries are sent; the second
        // answer for 10001 reports the coupon as already used.
        register("NEWYEAR2026");
        assertEquals("10001 \n쿠폰이 등록되었습니다.\n\n10001 \n이미 사용된 쿠폰입니다.", results());
    }
}
