/*
 * Robolectric tests that send HTTP requests to a local server, drive a WorkManager binder proxy
 * wired to an in-process stub, and run several TaskRunnable types. The HTTP test starts a server
 * that echoes method, X-Test header and body, builds RequestQueueHolder, then checks a success
 * future and a 404 future. The binder test records each stub call in order. The TaskRunnable test
 * builds each type's payload by hand and checks its visible effect, advancing the clock with
 * TestApp.idle where timing matters.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kf;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.cyranex.codelibrary.TestApp;

import app.task.TaskRunnable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import work.WorkRequestInfo;

/** RequestQueueHolder, the WorkManager binder pair and TaskRunnable, called as other code calls them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendRequestCompletesItsFutureWithTheBodyOrTheError() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below through
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] in = exchange.getRequestBody().readAllBytes();
            // The echo joins method, X-Test header and body with spaces, so one string checks all
            // three; a missing header prints null.
            String text = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                    + " " + new String(in, StandardCharsets.UTF_8);
            byte[] out = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Built before any sendRequest call, which is static; the instance itself is not kept.
            new RequestQueueHolder(app);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Test", "h1");
            // Method 1 sends a POST whose UTF-8 body contains non-ASCII text, and it must come
            // back unchanged.
            ResponseFuture post = RequestQueueHolder.sendRequest(1, base + "/echo", headers, "코드".getBytes(StandardCharsets.UTF_8));
            assertEquals("POST h1 코드", post.get(10, TimeUnit.SECONDS));
            // Method 0 with null headers and body is a GET: the absent X-Test header gives null
            // and the empty body leaves a trailing space.
            assertEquals("GET null ", RequestQueueHolder.sendRequest(0, base + "/echo", null, null).get(10, TimeUnit.SECONDS));
            // A non-2xx answer fails the future through RequestErrorListener.
            ResponseFuture missing = RequestQueueHolder.sendRequest(0, base + "/missing", null, null);
            ExecutionException error = assertThrows(ExecutionException.class, () -> missing.get(10, TimeUnit.SECONDS));
            assertTrue(error.getCause().getMessage().contains("HTTP 404"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server bound.
            server.stop(0);
        }
    }

    @Test
    public void proxyTransactionsReachTheStubsHandlers() {
        List<String> calls = new ArrayList<>();
        // Stub whose handlers log each call, so the test sees what arrived after the transaction
        // round trip.
        WorkManagerStub stub = new WorkManagerStub() {
            @Override
            public void initialize(IObjectWrapper wrappedContext) {
                calls.add("init " + (ObjectWrapper.unwrap(wrappedContext) == app));
            }

            @Override
            public boolean scheduleWork(IObjectWrapper wrappedContext, String uri, String tag) {
                calls.add("schedule " + uri + " " + tag);
                return "yes".equals(tag);
            }

            @Override
            public boolean enqueueRequest(IObjectWrapper wrappedContext, WorkRequestInfo request) {
                calls.add("enqueue " + request.uri + " " + request.tag);
                return true;
            }
        };
        // The proxy writes each call into a transaction on the stub, tagged with this interface
        // descriptor.
        WorkManagerProxy proxy = new WorkManagerProxy(stub, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        IObjectWrapper context = ObjectWrapper.wrap(app);
        proxy.initialize(context);
        assertTrue(proxy.scheduleWork(context, "https://a/ping", "yes"));
        // The stub returns false for any tag other than yes, so this checks that the reply value
        // also travels back through the proxy.
        assertFalse(proxy.scheduleWork(context, "https://b/ping", "no"));
        assertTrue(proxy.enqueueRequest(context, new WorkRequestInfo("https://c/ping", "t")));
        assertEquals(List.of("init true", "schedule https://a/ping yes", "schedule https://b/ping no",
                "enqueue https://c/ping t"), calls);
    }

    @Test
    public void taskRunnableRunsItsTasks() throws Exception {
        // Type 0: the delayed work tracker's scheduler gets the work spec, and the step is logged.
        List<String> scheduled = new ArrayList<>();
        ShadowLog.clear();
        new TaskRunnable(new DelayedWorkTracker(specs -> scheduled.add(specs[0].id)), 0, new WorkSpec("w1")).run();
        assertEquals(List.of("w1"), scheduled);
        // After the log clear above, the first DelayedWorkTracker line must be this scheduling
        // message.
        assertEquals("Scheduling work w1", ShadowLog.getLogsForTag("DelayedWorkTracker").get(0).msg);

        // Type 2: measurement initialisation marks storage ready; a second run is refused.
        R2.D0_2 service = new R2.D0_2(app);
        new TaskRunnable(2, new R2.a1_2(1000L, null), service, false).run();
        assertTrue(service.y.G.value);
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(2, new R2.a1_2(1000L, null), service, false).run());

        // Type 9: the target is cancelled only once the payload was.
        Wj payload = new Wj();
        CompletableFuture<Object> target = new CompletableFuture<>();
        new TaskRunnable(target, 9, payload).run();
        assertFalse(target.isCancelled());
        payload.cancel(true);
        // The earlier run did not react to the later cancel, so a new task on the same pair is run
        // to check again.
        new TaskRunnable(target, 9, payload).run();
        assertTrue(target.isCancelled());

        // Type 11: the engine that never reports loaded fails its load after the timeout.
        jf load = new jf();
        new TaskRunnable(load, 11, new kf(app, "x.js", new h2.a_2())).run();
        // 9000 ms of idle leaves the load pending and 2000 ms more fail it, so the timeout falls
        // between 9 and 11 seconds of test clock.
        TestApp.idle(9000);
        assertFalse(load.s.isDone());
        TestApp.idle(2000);
        ExecutionException timeout = assertThrows(ExecutionException.class, () -> load.s.get());
        assertTrue(timeout.getCause() instanceof TimeoutException);

        // Type 12: without the measurement module the remote call ends in its log line, not a throw.
        ShadowLog.clear();
        new TaskRunnable("appId", 12, app).run();
        // anyMatch accepts the #007 marker in any Ads line, not only the first.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("#007")));
    }
}
