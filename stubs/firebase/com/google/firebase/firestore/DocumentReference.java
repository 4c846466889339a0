// Stand-in for a Cloud Firestore document reference (Firebase is not served by the registry). get() reads
// the document from FirebaseFirestore's in-memory store and returns an already completed real Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /**
     * Returns an already finished Task, where the SDK completes it later after a cache or server
     * read.
     */
    public Task<DocumentSnapshot> get() {
        if (firestore.loadError != null) {
            return Tasks.forException(firestore.loadError);
        }
        Map<String, Map<String, Object>> documents = firestore.collections.get(collection);
        Map<String, Object> data = documents == null ? null : documents.get(id);
        return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : new HashMap<>(data)));
    }
}
