// Stand-in for Firebase Realtime Database server values (Firebase is not served by the registry).
// TIMESTAMP is a placeholder map; DatabaseReference.setValue stores the current time in millis in its place.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
