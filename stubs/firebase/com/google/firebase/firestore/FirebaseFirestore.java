// Stand-in for Cloud Firestore (Firebase is not served by the registry). Documents are kept in memory,
// seeded once per process from stubs/firebase/firestore.json (path relative to the working directory, the
// project root), shaped {"collection": {"documentId": {"field": value, ...}, ...}, ...}; no file, no documents.
// If the file cannot be read, every get() fails with that error.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    static final String DATA_FILE = "stubs/firebase/firestore.json";

    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    Exception loadError;

    /**
     * The SDK reads from its backend, but here documents come only from DATA_FILE, loaded once.
     */
    private FirebaseFirestore() {
        File file = new File(DATA_FILE);
        if (!file.isFile()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Map<String, Map<String, Map<String, Object>>> data = new Gson().fromJson(reader,
                    new TypeToken<Map<String, Map<String, Map<String, Object>>>>() { }.getType());
            if (data != null) {
                collections.putAll(data);
            }
        } catch (Exception e) {
            loadError = e;
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
