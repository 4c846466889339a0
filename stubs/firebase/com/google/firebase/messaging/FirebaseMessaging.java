// Stand-in for Firebase Cloud Messaging (Firebase is not served by the registry). No messages are delivered;
// getToken() gives this install's registration token, a random UUID made once per process and kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * A random per-process value, not the SDK's server-issued, persisted token.
     */
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
