// Stand-in for androidx.activity.result.ActivityResultRegistry: hands out launchers that ask for permissions through its activity.
package androidx.activity.result;

import android.app.Activity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;

public final class ActivityResultRegistry {
    final Activity activity;
    public final HashMap<Integer, ActivityResultLauncher> pending = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        // The owner is ignored; the real registry picks random request codes and watches the
        // owner.
        return new ActivityResultLauncher(this, key.hashCode() & 0xffff, contract, callback);
    }
}
