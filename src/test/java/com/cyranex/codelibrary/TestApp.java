/*
 * Helpers that every test uses to start the app and read its screen. launch runs SplashActivity
 * with the given extras, advances the main looper, then builds MainActivity from the intent the
 * splash started. texts, withText and row walk the visible view tree to find views by exact text.
 * useData points the firebase.data system property at a temporary JSON file, and restoreData puts
 * the earlier value back. Both share the static savedData and dataSet fields, so every useData
 * must be followed by restoreData after the test.
 */
package com.cyranex.codelibrary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.fragment.MainFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Starts the app as its users do and reads its screen; shared by the tests. */
public final class TestApp {
    private TestApp() {
    }

    /** Runs the main looper for the given time, as the clock would. */
    public static void idle(long millis) {
        // idleFor advances the paused looper's clock and runs every task due within that span,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches SplashActivity as the launcher does and follows on to the activity it opens. */
    public static MainActivity launch() {
        return launch(new Intent());
    }

    /** As {@link #launch()}, with the extras of the given intent (a tapped notification's). */
    public static MainActivity launch(Intent opened) {
        // Copies the given intent's extras and targets SplashActivity in this package.
        Intent splashIntent = new Intent(opened).setClassName("com.cyranex.codelibrary", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // The splash must get to start its next activity before that intent is read from the
        // shadow.
        idle(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A further second lets MainActivity's posted work settle before the caller reads the
        // list.
        idle(1000);
        return main;
    }

    /** The visible TextViews (buttons included) under root, in layout order. */
    public static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    /** The first visible TextView under root whose text is exactly the given one, or null. */
    public static TextView withText(View root, String text) {
        for (TextView view : texts(root)) {
            // contentEquals compares characters against the CharSequence, so spanned texts match
            // too; the match is exact, not a substring.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The MainFragment that MainActivity shows. */
    public static MainFragment mainFragment(MainActivity main) {
        return (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The list row (a child of the RecyclerView) that shows the given text, or null. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        // Climbs parents until reaching the view whose parent is the RecyclerView, which is the
        // row's root. It returns null when the text is absent or not inside a RecyclerView,
        // because the walk then ends at a parent that is not a View.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * The value of firebase.data from before the first useData. dataSet records that it was
     * captured, so repeated useData calls in one test keep the oldest value.
     */
    private static String savedData;
    private static boolean dataSet;

    /** Points the database stand-in (system property firebase.data) at a file of the test's own: codes and appProperties JSON. */
    public static void useData(String codes, String appProperties) throws IOException {
        File file = File.createTempFile("firebase-data", ".json");
        file.deleteOnExit();
        // No icon URL unless the test gives one, so the GcouponPlay card's image stays off the network.
        JsonObject properties = JsonParser.parseString(appProperties).getAsJsonObject();
        // The empty icon URL is added only when the key is missing, so a test that sets its own
        // keeps it.
        if (!properties.has("gcouponPlayIconUrl")) {
            properties.addProperty("gcouponPlayIconUrl", "");
        }
        // Nests both under sampleGame: codes "[]" with "{}" gives sampleGame.codes as [] and
        // sampleGame.appProperties holding only the added gcouponPlayIconUrl.
        Files.writeString(file.toPath(), "{\"sampleGame\":{\"codes\":" + codes + ",\"appProperties\":" + properties + "}}");
        if (!dataSet) {
            savedData = System.getProperty("firebase.data");
            dataSet = true;
        }
        System.setProperty("firebase.data", file.getPath());
    }

    /** Restores the firebase.data setting of before useData (call in @After). */
    public static void restoreData() {
        if (!dataSet) {
            return;
        }
        // A property that was unset before useData is cleared again rather than set to some value.
        if (savedData == null) {
            System.clearProperty("firebase.data");
        } else {
            System.setProperty("firebase.data", savedData);
        }
        // Reset so the next useData captures the property afresh.
        dataSet = false;
    }

    private static void collect(View view, List<TextView> found) {
        // A hidden or gone view hides its whole subtree, so its children are skipped too; the walk
        // is depth-first in child order, which gives layout order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
