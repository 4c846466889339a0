// Stand-in for a Firebase Realtime Database reference (Firebase is not served by the registry). A reference
// is a slash-separated path into FirebaseDatabase's in-memory tree of nested maps. setValue replaces the node
// at the path (creating parents; null removes it), with ServerValue.TIMESTAMP resolved to the current time in
// millis; getValue reads the node back (a Map for inner nodes), so a test can see what the app wrote.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Only joins and trims slashes, while the SDK throws for keys containing '.', '#', '$', '[' or
     * ']'.
     */
    public DatabaseReference child(String pathString) {
        String joined = path.isEmpty() ? pathString : path + "/" + pathString;
        return new DatabaseReference(database, joined.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /**
     * Returns void where the SDK returns a Task, and throws at the root, which the SDK allows.
     */
    public void setValue(Object value) {
        if (path.isEmpty()) {
            throw new IllegalArgumentException("setValue on the database root is not supported");
        }
        String[] keys = path.split("/");
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    if (value == null) {
                        return;
                    }
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = cast(next);
            }
            Object resolved = resolve(value);
            if (resolved == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.put(keys[keys.length - 1], resolved);
            }
        }
    }

    /**
     * The SDK has no such method on a reference and reads through DataSnapshot listeners instead.
     */
    public Object getValue() {
        synchronized (database.root) {
            Object node = database.root;
            for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<?, ?>) node).get(key);
            }
            return node;
        }
    }

    private static Object resolve(Object value) {
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = resolve(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object node) {
        return (Map<String, Object>) node;
    }
}
