/*
 * Walks slash-separated keys through the shared in-memory JSON tree under its lock; writes create
 * missing parents, and reads post a deep copy to the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Replacement for Firebase Realtime Database's reference: reads and writes one node of the tree. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** Replaces the node with the value's fields; null removes it. */
    public void setValue(Object value) {
        synchronized (database) {
            JsonObject parent = database.root;
            String[] keys = keys();
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(parent.get(keys[i]) instanceof JsonObject)) {
                    parent.add(keys[i], new JsonObject());
                }
                parent = parent.getAsJsonObject(keys[i]);
            }
            if (value == null) {
                parent.remove(keys[keys.length - 1]);
            } else {
                // Gson serializes fields directly, unlike Firebase, which maps objects through
                // public getters and fields.
                parent.add(keys[keys.length - 1], new Gson().toJsonTree(value));
            }
        }
    }

    /** Delivers the node's current value once, posted to the main looper. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database) {
            JsonElement node = database.root;
            for (String key : keys()) {
                node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
            }
            snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private String[] keys() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
