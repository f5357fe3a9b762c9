// Stand-in for the measurement triggers receiver (obfuscated E2_2): logs a broadcast.
package R2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class E2_2 extends BroadcastReceiver {
    public final D0_2 service;

    public E2_2(D0_2 service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.z.D.c("Triggers available");
    }
}
