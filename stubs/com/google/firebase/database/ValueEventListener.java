package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's one-shot listener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
