// Stand-in for the Firebase Realtime Database (Firebase is not served by the registry). The whole database
// is one JSON-like tree of nested maps kept in memory for the life of the process; see DatabaseReference.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Kept only in memory, never synced or persisted as the SDK does.
     */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
