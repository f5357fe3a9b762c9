// Stand-in for a client task that sends the app data (obfuscated P1_2).
package R2;

import android.os.Bundle;

public final class P1_2 implements Runnable {
    public final H1_2 client;
    public final D2_2 appData;

    public P1_2(H1_2 client, D2_2 appData, Bundle bundle, int type) {
        this.client = client;
        this.appData = appData;
    }

    @Override
    public void run() {
        client.j().D.c("Sending app data " + appData.r);
    }
}
