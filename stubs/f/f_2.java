// Stand-in for androidx.activity.ComponentActivity (obfuscated f.f_2): an Activity that is a LifecycleOwner and asks for runtime permissions through its result registry.
package f;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class f_2 extends Activity implements LifecycleOwner {
    /** Counter that makes the registry keys unique ("activity_rq#" + n). */
    public final AtomicInteger A = new AtomicInteger();
    /** The activity-result registry. */
    public final Registry B_3 = new Registry();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Launcher launcher = B_3.pending.remove(requestCode);
        if (launcher != null) {
            launcher.callback.a(launcher.contract.parseResult(grantResults));
        }
    }

    /** ActivityResultRegistry: c(...) is register(key, owner, contract, callback). */
    public final class Registry {
        final HashMap<Integer, Launcher> pending = new HashMap<>();

        public Launcher c(String key, LifecycleOwner owner, d.c_2 contract, d0.a_2 callback) {
            return new Launcher(key.hashCode() & 0xffff, contract, callback);
        }
    }

    /** ActivityResultLauncher: F(input) is launch(input). */
    public final class Launcher {
        final int requestCode;
        final d.c_2 contract;
        final d0.a_2 callback;

        Launcher(int requestCode, d.c_2 contract, d0.a_2 callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        public void F(String input) {
            B_3.pending.put(requestCode, this);
            requestPermissions(contract.createPermissions(input), requestCode);
        }
    }
}
