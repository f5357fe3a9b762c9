// Stand-in for com.google.firebase.messaging.RemoteMessage: built from the message Bundle; data map and notification filled lazily by the service.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Map;

/**
 * Has no getData or getNotification, and Notification keeps only the body.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** RemoteMessage.Notification: the notification payload. */
    public static final class Notification {
        private final String body;

        public Notification(NotificationParams params) {
            this.body = params.getString("body");
        }

        public String getBody() {
            return body;
        }
    }
}
