/*
 * Runs one long scenario on a single launched MainActivity, so each step depends on the state the
 * one before left behind: the page is opened from the menu, then refreshed, then fails to load,
 * then is opened outside the app. Every check reads Robolectric shadows (last loaded URL, reload
 * count, latest alert, next started activity), since nothing is really loaded or shown.
 */
package com.cyranex.codelibrary;

import static com.cyranex.codelibrary.TestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The web page behind the menu, its pull-to-refresh, its load-error alert and its link button. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void webPageRefreshesAlertsOnFailedLoadAndOpensOutside() {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.menuWeb).performClick();
        idle(100);
        String url = main.getString(R.string.web_url);
        WebView web = main.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        // One gesture drags from y 10 down to y 400; SwipeRefreshLayout starts a refresh on
        // release only when the pull went past its trigger distance.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 400, 0));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertTrue(swipe.isRefreshing());
        // Robolectric's WebView loads nothing, so the page start is reported by calling the app's
        // client by hand; that callback must stop the spinner.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertFalse(swipe.isRefreshing());

        // The four-argument overload is the one called here, so the app's error alert has to come
        // from it.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        idle(100);
        // Only the start of the message is fixed: the failing URL and then a space.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(url + " "));

        main.findViewById(R.id.btnWebOutside).performClick();
        // Robolectric records the started intent instead of opening another app.
        Intent outside = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(url, outside.getDataString());
    }
}
