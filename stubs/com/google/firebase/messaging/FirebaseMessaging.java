// Stand-in for FirebaseMessaging: subscribeToTopic records the topic and answers with a successful task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /** Topics subscribed so far (tests read it). */
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Records the topic only; Firebase would contact its server.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>(true);
    }
}
