// Stand-in for Firebase Authentication (Firebase is not served by the registry). The app only obtains
// the instance; sign-in is done by the app's own OTP server, so this keeps no users.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike the SDK.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
