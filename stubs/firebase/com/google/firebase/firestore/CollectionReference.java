// Stand-in for a Cloud Firestore collection reference (Firebase is not served by the registry); the
// documents live in FirebaseFirestore's in-memory store.
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String name;

    CollectionReference(FirebaseFirestore firestore, String name) {
        this.firestore = firestore;
        this.name = name;
    }

    /**
     * Takes the path as a bare id without the SDK's segment checks.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, name, documentPath);
    }
}
