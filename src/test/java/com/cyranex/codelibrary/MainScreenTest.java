/*
 * Runs the launched app along a user's paths on the coupon list. These cover the permission
 * request, list order and card contents, copying, link and event cards, rebinding a reused row,
 * opening from a notification, sharing, opening the game and the collapsing header. Rows are found
 * by their visible text through TestApp.row, and started activities are read from the Robolectric
 * shadow in the order they started. restore undoes any useData after each test.
 */
package com.cyranex.codelibrary;

import static com.cyranex.codelibrary.TestApp.idle;
import static com.cyranex.codelibrary.TestApp.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.giftcode.ui.ShakeAnimation;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start and the coupon list screen, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void restore() {
        TestApp.restoreData();
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rvCodes);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    private static String clip(MainActivity main) {
        // Reads the first item of the primary clip, so it is called only after a copy has put one
        // there.
        return main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void startOpensMainActivityWithListAndAsksNotificationPermission() {
        MainActivity main = TestApp.launch();
        assertNotNull(MainApplication.appOpenManager);
        // Launch requests the notification permission; only the first permission of the last
        // request is checked.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(TestApp.withText(list(main), "WELCOME2024"));
    }

    @Test
    public void listShowsCodesNewestFirstExpiredSectionLabelsIconsAndSlots() {
        RecyclerView rv = list(TestApp.launch());
        List<String> texts = new ArrayList<>();
        for (TextView view : TestApp.texts(rv)) {
            texts.add(view.getText().toString());
        }
        // Expected top-to-bottom order, section labels and the ad headline included. Each entry
        // must be found (index >= 0) and come before the next one. A missing later entry gives -1
        // and fails the comparison, and so does any view that is not visible, since texts skips
        // those.
        String[] order = {"출석 이벤트", "NEWYEAR2026", "지쿠폰 플레이 NO.1 게임쿠폰", "LINKEVENT", "WELCOME2024", "만료된 쿠폰", "Ad headline", "SPRING2020"};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i] + " after " + order[i - 1] + " in " + texts, texts.indexOf(order[i - 1]) < texts.indexOf(order[i]) && texts.indexOf(order[i - 1]) >= 0);
        }
        // The expired code is struck through while the valid WELCOME2024 code is not.
        assertTrue((TestApp.withText(rv, "SPRING2020").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        View row = row(rv, "WELCOME2024");
        assertEquals(0, text(row, R.id.tvCode).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals("신규", text(row, R.id.tvCategory).getText().toString());
        // Dates carry their prefixes, and items read "type × amount", one per line with one
        // ImageSpan icon each; the LINKEVENT items get no icon.
        assertEquals("등록일: 2024-01-10", text(row, R.id.tvAdded).getText().toString());
        assertEquals("만료일: 2099-12-31", text(row, R.id.tvExpires).getText().toString());
        Spanned items = (Spanned) text(row, R.id.tvItems).getText();
        assertEquals("gold × 1000\ngem × 50", items.toString());
        assertEquals(2, items.getSpans(0, items.length(), ImageSpan.class).length);
        Spanned ticket = (Spanned) text(row(rv, "LINKEVENT"), R.id.tvItems).getText();
        assertEquals(0, ticket.getSpans(0, ticket.length(), ImageSpan.class).length);
    }

    @Test
    public void copyPutsCodeOnClipboardMarksCardAndCardClickClearsMark() {
        MainActivity main = TestApp.launch();
        // Copy puts the code on the clipboard, shows a toast, stores true under the code in
        // usedCode and switches the card to the used gradient.
        row(list(main), "WELCOME2024").findViewById(R.id.btnCopy).performClick();
        idle(100);
        assertEquals("WELCOME2024", clip(main));
        assertEquals(main.getString(R.string.data_copied), ShadowToast.getTextOfLatestToast());
        SharedPreferences used = main.getSharedPreferences("usedCode", 0);
        assertTrue(used.getBoolean("WELCOME2024", false));
        View card = row(list(main), "WELCOME2024").findViewById(R.id.cardContainer);
        assertEquals(R.drawable.coupon_cardview_gradient_used, shadowOf(card.getBackground()).getCreatedFromResId());
        card.performClick();
        // The default of true means this passes only if false is stored, so clicking the card
        // writes false rather than leaving the key untouched.
        assertFalse(used.getBoolean("WELCOME2024", true));
        assertEquals(R.drawable.coupon_cardview_gradient, shadowOf(card.getBackground()).getCreatedFromResId());
    }

    @Test
    public void linkButtonAndEventCardOpenTheirLinksAndMarkCards() {
        MainActivity main = TestApp.launch();
        View row = row(list(main), "LINKEVENT");
        // LINKEVENT has no copy button; its link button opens the event URL with ACTION_VIEW and
        // marks the code in usedCode.
        assertEquals(View.GONE, row.findViewById(R.id.btnCopy).getVisibility());
        row.findViewById(R.id.btnEventLink).performClick();
        idle(100);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/event", opened.getDataString());
        SharedPreferences used = main.getSharedPreferences("usedCode", 0);
        assertTrue(used.getBoolean("LINKEVENT", false));

        row(list(main), "출석 이벤트").findViewById(R.id.btnLink).performClick();
        idle(100);
        assertEquals("https://example.com/attendance", shadowOf(main).getNextStartedActivity().getDataString());
        // The event card is marked under its title joined with "-2026-01-01", not under the title
        // alone, and clicking the card stores false under that key again.
        assertTrue(used.getBoolean("출석 이벤트-2026-01-01", false));
        View card = row(list(main), "출석 이벤트").findViewById(R.id.cardEventContainer);
        assertEquals(R.drawable.coupon_cardview_gradient_used, shadowOf(card.getBackground()).getCreatedFromResId());
        card.performClick();
        assertFalse(used.getBoolean("출석 이벤트-2026-01-01", true));
    }

    @Test
    public void aReboundCardShowsOnlyTheNewCodesButtonsAndDates() throws Exception {
        // PLAIN has no useLink, added or expires while LINKED has all three; both ad cards are
        // off, so the list holds just these two rows, with LINKED at position 0.
        TestApp.useData("[{\"code\":\"PLAIN\",\"items\":[{\"type\":\"gold\",\"amount\":\"1\"}]},{\"code\":\"LINKED\",\"useLink\":\"true\","
                + "\"added\":\"2026-01-01\",\"expires\":\"2099-12-31\",\"items\":[{\"type\":\"gold\",\"amount\":\"1\"}]}]",
                "{\"showGcouponPlayAd\":false,\"showFeedAd\":false}");
        MainActivity main = TestApp.launch();
        // As the real RecyclerView reuses a row: the link card's holder is bound to the plain code.
        RecyclerView.ViewHolder holder = list(main).findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.btnEventLink).getVisibility());
        // Binding position 1 into the holder that shows the link card checks that everything the
        // link card set is reset: the copy button returns, the link button is gone and both date
        // texts are empty.
        TestApp.mainFragment(main).giftCodeAdapter.onBindViewHolder(holder, 1);
        assertEquals("PLAIN", text(holder.itemView, R.id.tvCode).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.btnCopy).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.btnEventLink).getVisibility());
        assertEquals("", text(holder.itemView, R.id.tvAdded).getText().toString());
        assertEquals("", text(holder.itemView, R.id.tvExpires).getText().toString());
    }

    /** Opens the app from a notification of the type for the code; returns once the code's card shakes. */
    private static MainActivity openNotified(String type, String code) {
        // The notification's type and coupon extras go to SplashActivity, whose next started
        // intent then builds MainActivity.
        Intent opened = new Intent().setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())
                .putExtra("type", type).putExtra("coupon", code);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        idle(1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Steps the main looper one task at a time, up to 500 tasks, and stops as soon as the
        // code's row exists and holds a ShakeAnimation, before later tasks can run on.
        for (int i = 0; i < 500 && !(row(list(main), code) != null && row(list(main), code).getAnimation() instanceof ShakeAnimation); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(row(list(main), code).getAnimation() instanceof ShakeAnimation);
        // The type extra is removed from MainActivity's intent once it has been handled.
        assertFalse(main.getIntent().hasExtra("type"));
        return main;
    }

    @Test
    public void notifiedCouponIsScrolledToAndAnimated() throws Exception {
        MainActivity main = openNotified("expiresCoupon", "SPRING2020");
        // The list scrolls until its offset equals the notified row's top. NEWEST, the later entry
        // in the data, becomes the first row, so its offset stays 0.
        assertEquals(row(list(main), "SPRING2020").getTop(), list(main).getScrollY());
        TestApp.useData("[{\"code\":\"OLDER\",\"expires\":\"2099-01-01\"},{\"code\":\"NEWEST\",\"expires\":\"2099-01-01\"}]", "{}");
        assertEquals(0, list(openNotified("retentionCoupon", "NEWEST")).getScrollY());
    }

    @Test
    public void shareOpensChooserWithShareContent() {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose text is the share_content string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openGameOpensStorePageOrInstalledGame() {
        MainActivity main = TestApp.launch();
        String game = main.getString(R.string.target_package);
        main.findViewById(R.id.btnOpenGame).performClick();
        // Without the game installed, the button opens its Play Store page. Once a launcher
        // activity resolves for the package, the same button launches the game with
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals("https://play.google.com/store/apps/details?id=" + game, shadowOf(main).getNextStartedActivity().getDataString());

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = game;
        info.activityInfo.name = game + ".GameActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game), info);
        main.findViewById(R.id.btnOpenGame).performClick();
        Intent launch = shadowOf(main).getNextStartedActivity();
        assertEquals(game, launch.getComponent().getPackageName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void headerFollowsAppBarCollapseAndExpand() {
        MainActivity main = TestApp.launch();
        AppBarLayout bar = main.findViewById(R.id.mainAppBar);
        HeaderView header = main.findViewById(R.id.mainHeader);
        View avatar = header.findViewById(R.id.avatarImageView);
        // Collapsed, the header is gone and the avatar shows. Expanded, this reverses with the
        // avatar INVISIBLE, and the header sits on the bar's bottom edge, so y equals bar height
        // minus header height within 0.5 px.
        bar.setExpanded(false);
        idle(100);
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, avatar.getVisibility());
        bar.setExpanded(true);
        idle(100);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.INVISIBLE, avatar.getVisibility());
        assertEquals(bar.getHeight() - header.getHeight(), header.getY(), 0.5f);
    }
}
