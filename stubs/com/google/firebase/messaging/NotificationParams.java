// Stand-in for com.google.firebase.messaging.NotificationParams: reads the "gcm.n."/"gcm.notification." keys of a message Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    /**
     * Firebase checks only the e flag; a title or body here also counts.
     */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"))
                || data.getString("gcm.n.title") != null || data.getString("gcm.n.body") != null;
    }

    public String getString(String key) {
        String v = data.getString("gcm.n." + key);
        return v != null ? v : data.getString("gcm.notification." + key);
    }
}
