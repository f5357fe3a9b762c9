// Stand-in for FirebaseDatabase: the tree is a JSON file, the path in system property "firebase.data" or else the shipped /firebase-data.json.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Takes any path, without Firebase's check for invalid characters such as '.', '#', '$', '['
     * or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static String source() {
        String file = System.getProperty("firebase.data");
        return file != null ? file : "classpath:/firebase-data.json";
    }

    /** Reads the file afresh and walks it; a missing node is null. */
    static JsonElement readNode(String path) throws IOException {
        String file = System.getProperty("firebase.data");
        InputStream in = file != null ? new FileInputStream(file)
                : FirebaseDatabase.class.getResourceAsStream("/firebase-data.json");
        if (in == null) {
            throw new IOException("not found");
        }
        JsonElement node;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        }
        for (String key : path.split("/")) {
            if (key.isEmpty() || node == null) {
                continue;
            }
            if (node.isJsonObject()) {
                node = node.getAsJsonObject().get(key);
            } else if (node.isJsonArray() && key.matches("\\d+") && Integer.parseInt(key) < node.getAsJsonArray().size()) {
                node = ((JsonArray) node).get(Integer.parseInt(key));
            } else {
                node = null;
            }
        }
        return node;
    }
}
