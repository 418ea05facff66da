package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Replacement for Firebase Realtime Database's snapshot: one node's value, read through Gson. */
public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
