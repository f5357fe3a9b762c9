/*
 * Drives the accounts screen of a launched MainActivity against a local CouponServer, which is
 * started before and stopped after each test. Each test seeds the "account" SharedPreferences so
 * the screen reads a known accountList. Helpers open the screen from the menu, fetch row view
 * holders by adapter position, click copy buttons and read back the clipboard, and render spinner
 * labels. await runs the main looper so background character loads can land before the assertions
 * run. After each edit the tests read the saved JSON back from the same preferences, so the looper
 * must be idled before each check.
 */
package com.cyranex.codelibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.giftcode.ui.AccountViewHolder;

import com.cyranex.codelibrary.fragment.MainFragment;
import couponserver.CouponServer;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The accounts screen (AccountFragment, AccountAdapter) opened from MainActivity's menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private final CouponServer server = new CouponServer();
    /**
     * Mode 0 is MODE_PRIVATE. This is the file the app reads, so writes here seed its account
     * rows, and the app's own edits become visible to the assertions.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", 0);
    private MainActivity main;
    private RecyclerView rows;

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main looper, letting background calls finish, until done (at most 5 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of about 10 ms looper time plus 10 ms real sleep cap the wait near 5 s. The
        // real sleep gives the server's threads time to answer. A condition that never holds
        // raises nothing here: the loop just ends and the caller's assertions report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            TestApp.idle(10);
            Thread.sleep(10);
        }
        // One more idle after the loop, so callbacks posted by the last change run even when the
        // condition held at once.
        TestApp.idle(10);
    }

    private void openAccounts() {
        main.findViewById(R.id.menuAccount).performClick();
        // Looked up after the click because the list exists only once the accounts screen is
        // shown. The idle lets the adapter bind rows, so row() finds holders.
        rows = main.findViewById(R.id.rv_accounts);
        TestApp.idle(100);
    }

    private AccountViewHolder row(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers idle or await first.
        return (AccountViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private String clip(View button) {
        button.performClick();
        // Checks that the copy confirmation text is on screen before reading the clipboard, so a
        // click that copied nothing fails here instead of returning an older clip.
        assertNotNull(TestApp.withText(main.getWindow().getDecorView(), main.getString(R.string.data_copied)));
        return main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String label(Spinner spinner, int position) {
        // Asks the adapter for a fresh view at the position rather than reading the shown one, so
        // any entry's label can be read without changing the selection.
        return ((TextView) spinner.getAdapter().getView(position, null, spinner)).getText().toString();
    }

    @Test
    public void accountsScreenAddsEditsCopiesAndDeletesAccounts() throws Exception {
        // Two stored entries plus a separate accountId of 10002. The test then expects three rows,
        // with the third row holding 10002 as its number and accountId cleared to an empty string.
        prefs.edit().putString("accountList", "[{\"account\":\"10001\",\"sub\":\"1002\"},{\"account\":\"\",\"sub\":\"\",\"label\":\"\"}]")
                .putString("accountId", "10002").commit();
        main = TestApp.launch();
        openAccounts();
        // Waits until the rows exist and the first row's character spinner has been filled from
        // the server with three entries.
        await(() -> rows.getChildCount() == 3 && row(0).serverSpinner.getCount() == 3);
        assertEquals("", prefs.getString("accountId", null));
        assertEquals("10002", row(2).passwordInput.getText().toString());
        Spinner characters = row(0).serverSpinner;
        assertEquals("바람검 (Lv.31, Server 2)", label(characters, characters.getSelectedItemPosition()));
        assertEquals("10001", clip(row(0).copyButton));

        AccountViewHolder added = row(1);
        // Clicking register with the number field still empty shows a dialog whose message is the
        // load_character string, a newline and a prompt text.
        added.registerButton.performClick();
        TestApp.idle(100);
        assertEquals(main.getString(R.string.load_character) + "\n회원번호를 입력해 주세요.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        added.passwordInput.setText("10001");
        added.registerButton.performClick();
        // With a number entered, register fetches that account's characters. The spinner fills to
        // three entries and the test picks index 1.
        await(() -> added.serverSpinner.getCount() == 3);
        assertEquals("아린 (Lv.52, Server 1)", label(added.serverSpinner, 1));
        added.serverSpinner.setSelection(1);
        TestApp.idle(100);
        // The selection writes sub and label for that row into accountList. The leading and
        // trailing commas check that it is saved as the middle entry.
        assertTrue(prefs.getString("accountList", ""),
                prefs.getString("accountList", "").contains(",{\"account\":\"10001\",\"sub\":\"1001\",\"label\":\"아린 (Lv.52, Server 1)\"},"));

        // Deleting the first row leaves two rows, and the entry just edited moves to the front of
        // the saved list.
        row(0).deleteButton.performClick();
        TestApp.idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(prefs.getString("accountList", "").startsWith("[{\"account\":\"10001\",\"sub\":\"1001\""));

        // The back image returns to the coupon list.
        main.findViewById(R.id.btn_back).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof MainFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void withoutCharactersTheServerComesFromSubComboOrTheSubIdField() throws Exception {
        // A stored sub of "2" with character lookup turned off, so the spinner lists the servers
        // from subCombo and preselects the stored one.
        prefs.edit().putString("accountList", "[{\"account\":\"10001\",\"sub\":\"2\"}]").commit();
        main = TestApp.launch();
        // The config flags are changed after launch but before the screen opens, so the rows read
        // them when they bind.
        AppOpenManager.config.setUseSubCharacter(false);
        AppOpenManager.config.setAddAccountAd(false);
        openAccounts();
        Spinner servers = row(0).serverSpinner;
        assertEquals(2, servers.getCount());
        assertEquals("Server 2", label(servers, servers.getSelectedItemPosition()));
        assertEquals(View.GONE, row(0).registerButton.getVisibility());
        // Picking index 0 rewrites the entry with sub 1 and that server's label, as the saved JSON
        // below shows.
        servers.setSelection(0);
        TestApp.idle(100);
        assertEquals("[{\"account\":\"10001\",\"sub\":\"1\",\"label\":\"Server 1\"}]", prefs.getString("accountList", ""));

        // An empty subCombo hides the spinner. The sub then comes from the typed id field, which
        // is copied and saved with an empty label.
        AppOpenManager.config.setSubCombo(new ArrayList<Map<String, String>>());
        openAccounts();
        assertEquals(View.GONE, row(0).serverSpinner.getVisibility());
        row(0).idInput.setText("7");
        assertEquals("7", clip(row(0).subCopyButton));
        assertEquals("[{\"account\":\"10001\",\"sub\":\"7\",\"label\":\"\"}]", prefs.getString("accountList", ""));
        // Reset first, so a null latest dialog proves that adding an account with the ad turned
        // off offers nothing and just adds a second row.
        ShadowAlertDialog.reset();
        main.findViewById(R.id.fab_add_account).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void characterLoadShowsTheServersAnswerWhenItHasNoCharacters() throws Exception {
        // One empty entry gives one blank row to type a number into.
        prefs.edit().putString("accountList", "[{}]").commit();
        main = TestApp.launch();
        openAccounts();
        AccountViewHolder added = row(0);
        added.passwordInput.setText("55555");
        // The first pass shows the running server's answer for a number with no characters. The
        // server is stopped at the end of that pass, so the second click gets the no-response
        // text.
        for (String expected : new String[] {"회원번호를 찾을 수 없습니다. 회원번호를 확인해 주세요.", "서버가 응답하지 않습니다. 잠시 후 다시 시도해 주세요."}) {
            // Reset on each pass, so await waits for this click's dialog and not the previous one.
            ShadowAlertDialog.reset();
            added.registerButton.performClick();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(main.getString(R.string.load_character) + "\n" + expected,
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            server.stop();
        }
    }
}
