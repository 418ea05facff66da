package com.google.firebase.database;

import com.google.gson.JsonObject;

/**
 * Replacement for Firebase Realtime Database: one tree of values held in this process, for the
 * whole app. References address its nodes by slash-separated paths.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonObject root = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
