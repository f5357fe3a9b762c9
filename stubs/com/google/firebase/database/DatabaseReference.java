// Stand-in for DatabaseReference: a "/"-separated path into the data file; listeners get the node on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class DatabaseReference {
    private static final Set<ValueEventListener> ATTACHED = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Delivers the node only once, posted to the main looper, not again on later changes as
     * Firebase does.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        ATTACHED.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ATTACHED.contains(listener)) {
                return;
            }
            JsonElement node;
            try {
                node = FirebaseDatabase.readNode(path);
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Cannot read " + FirebaseDatabase.source() + ": " + e));
                return;
            }
            listener.onDataChange(new DataSnapshot(node));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
    }
}
