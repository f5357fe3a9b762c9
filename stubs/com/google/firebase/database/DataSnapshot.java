// Stand-in for DataSnapshot: one JSON node of the data file (null when missing), converted with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts with Gson, not Firebase's mapper; has no getKey, child or getChildren.
 */
public final class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement node;

    public DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null && !node.isJsonNull();
    }

    public <T> T getValue(Class<T> type) {
        return exists() ? GSON.fromJson(node, type) : null;
    }

    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return exists() ? GSON.<T>fromJson(node, type) : null;
    }
}
