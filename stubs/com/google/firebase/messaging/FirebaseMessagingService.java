// Stand-in for FirebaseMessagingService: a plain Service; hand a message to d(message), a new token to e(token).
package com.google.firebase.messaging;

import F4.G_2;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** onMessageReceived. */
    public void d(G_2 message) {
    }

    /** onNewToken. */
    public void e(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
