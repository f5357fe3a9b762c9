// Stand-in for androidx.activity.result.ActivityResultLauncher: launch(permission) asks for it; the answer goes to the callback.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultLauncher {
    private final ActivityResultRegistry registry;
    private final int requestCode;
    private final ActivityResultContracts.RequestPermission contract;
    private final ActivityResultCallback<Boolean> callback;

    ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(String input) {
        registry.pending.put(requestCode, this);
        registry.activity.requestPermissions(contract.createPermissions(input), requestCode);
    }

    /**
     * The real launcher has no such method; its results come back through the registry.
     */
    public void dispatchResult(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
