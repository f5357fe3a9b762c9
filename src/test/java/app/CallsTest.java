/*
 * Robolectric tests that call app helpers the way callers do. They cover colour and drawable
 * lookup, the measurement facade with no platform service behind it, the two DirectExecutor modes,
 * and future completion from a deferred. They also cover expiry getters used with joinToString,
 * suppressed-exception attachment and the manifest's package-change receiver. Every test uses the
 * shared Robolectric application and checks only what a caller can see: return values, thread
 * identity and log lines.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.GiftCode;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.adservices.DirectExecutor;
import app.adservices.MeasurementDeletionRequest;
import app.adservices.MeasurementManagerFacade;
import app.adservices.TopicsRequestFactory;
import app.async.ResumeOnCompletion;
import app.codes.GiftCodeExpiresGetter;
import app.codes.GiftCodeExpiresGetterAlt;
import app.codes.PackageChangeReceiver;
import app.colors.ColorResources;
import exception.suppression.SuppressionHelper;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** The package broadcasts and the calls the app offers to other code, made as a caller makes them. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colorResourcesResolveColorStateListsAndDrawables() throws Exception {
        // The platform's primary_text_dark is a state list, so a proper load yields a stateful
        // ColorStateList rather than a single colour.
        ColorStateList csl = ColorResources.loadColorStateList(app, android.R.color.primary_text_dark);
        assertTrue(csl.isStateful());
        assertNotNull(ColorResources.loadDrawable(app, R.drawable.ic_info));
    }

    @Test
    public void measurementFacadeHandsCallsToThePlatform() throws Exception {
        MeasurementManagerFacade.MeasurementManagerImpl facade = new MeasurementManagerFacade.MeasurementManagerImpl(app);
        // No adservices service runs here, so the platform answers "disabled" (0) ...
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> facade.getMeasurementApiStatus(cont));
        assertEquals(0, status);
        // ... and reports a deletion (built through DeletionRequestFactory) as failed to bind.
        MeasurementDeletionRequest request = new MeasurementDeletionRequest(0, 0, Instant.EPOCH, Instant.now(),
                Collections.emptyList(), Collections.emptyList());
        // runBlocking rethrows the failure of the suspend call, so the error arrives as the
        // IllegalStateException itself rather than wrapped.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> facade.deleteRegistrations(request, cont)));
        // A builder with no settings must still build.
        assertNotNull(TopicsRequestFactory.createTopicsRequestBuilder().build());
    }

    @Test
    public void directExecutorRunsInPlaceOrOnDiskIo() throws Exception {
        // Array slots, because the lambdas cannot assign a local variable.
        Thread[] ran = new Thread[2];
        // Type 0 runs the task on the calling thread before execute returns, so no wait is needed.
        new DirectExecutor(0).execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        CountDownLatch done = new CountDownLatch(1);
        // Type 1 hands the task to another thread; the latch makes the test wait up to 5 seconds
        // for it.
        new DirectExecutor(1).execute(() -> { ran[1] = Thread.currentThread(); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(ran[1] != Thread.currentThread());
    }

    @Test
    public void resumeOnCompletionPassesTheOutcomeToTheFuture() throws Exception {
        CompletableDeferred<Object> value = CompletableDeferredKt.CompletableDeferred(null);
        // ResumeOnCompletion gets the completer and the deferred and is registered as the
        // completion handler, so the future settles when the deferred does.
        ListenableFuture<Object> valueFuture = CallbackToFutureAdapter.getFuture(c -> value.invokeOnCompletion(new ResumeOnCompletion(c, value)));
        value.complete("done");
        assertEquals("done", valueFuture.get());
        CompletableDeferred<Object> cancelled = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> cancelledFuture = CallbackToFutureAdapter.getFuture(c -> cancelled.invokeOnCompletion(new ResumeOnCompletion(c, cancelled)));
        // Cancelling with no cause must cancel the future, not fail it with an exception.
        cancelled.cancel(null);
        assertTrue(cancelledFuture.isCancelled());
    }

    @Test
    public void expiresGettersSelectTheExpiryForJoining() {
        List<GiftCode> codes = Arrays.asList(new GiftCode("A", new ArrayList<>(), "", "2020-01-01", "", 1, false, "", ""),
                new GiftCode("B", new ArrayList<>(), "", "2099-12-31 23:00", "", 1, false, "", ""));
        // A limit of -1 means no truncation, so both expiries appear, comma-joined in list order.
        // The getter picks the fourth constructor argument of each code.
        assertEquals("2020-01-01,2099-12-31 23:00", CollectionsKt.joinToString(codes, ",", "", "", -1, "...", GiftCodeExpiresGetter.instance));
        // The alternate getter gives the same field; with one element there is no separator.
        assertEquals("2020-01-01", CollectionsKt.joinToString(codes.subList(0, 1), ",", "", "", -1, "...", GiftCodeExpiresGetterAlt.instance));
    }

    @Test
    public void suppressionHelperAttachesTheException() {
        Throwable cause = new RuntimeException("cause");
        Throwable extra = new IllegalStateException("extra");
        new SuppressionHelper().addSuppressed(cause, extra);
        // cause had no suppressed exceptions before, so extra lands at index 0.
        assertSame(extra, cause.getSuppressed()[0]);
    }

    @Test
    public void packageReceiverIgnoresAddedAndRemovedAndLogsOthers() {
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example"));
        BroadcastReceiver receiver = null;
        // Finds the receiver the manifest registered for ACTION_PACKAGE_ADDED; without it the
        // broadcasts below would reach none of the app's code.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(added)) {
            if (r instanceof PackageChangeReceiver) receiver = r;
        }
        assertNotNull("manifest registers PackageChangeReceiver", receiver);
        ShadowLog.clear();
        app.sendBroadcast(added);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example")));
        // Sent broadcasts are delivered on the main looper, so it is drained before the log is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("PackageReceiver").isEmpty());
        // Called directly, so the check does not depend on whether the manifest filter lists
        // ACTION_PACKAGE_REPLACED.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example")));
        assertEquals(1, ShadowLog.getLogsForTag("PackageReceiver").size());
        assertTrue(ShadowLog.getLogsForTag("PackageReceiver").get(0).msg.contains("PACKAGE_REPLACED"));
    }
}
