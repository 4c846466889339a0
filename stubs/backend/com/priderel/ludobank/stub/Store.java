// Stand-in for the app's server (not rebuilt): its database. Tables of plain rows (name -> value maps), read
// with Gson from stubs/backend/seed.json ({"users":[...],"ff_matches":[...],...}; whole numbers come back as
// Long, others as Double) and kept in memory; a fresh copy per server start. Also the OTP outbox: SMS/WhatsApp
// delivery is not rebuilt, so codes the server "sends" are kept here for a test to read.
package com.priderel.ludobank.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {
    /** One OTP the server "sent": to the bare mobile number, for type login/registration/reset_password, via sms/whatsapp. */
    public record SentCode(String contactNumber, String type, String via, String code) {}

    private final Map<String, List<Map<String, Object>>> tables;
    private final List<SentCode> outbox = new CopyOnWriteArrayList<>();

    private Store(Map<String, List<Map<String, Object>>> tables) { this.tables = tables; }

    static Store load(File seed) throws IOException {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        try (Reader in = Files.newBufferedReader(seed.toPath())) {
            Map<String, List<Map<String, Object>>> tables =
                    gson.fromJson(in, new TypeToken<HashMap<String, List<Map<String, Object>>>>() {}.getType());
            return new Store(tables);
        }
    }

    /** The rows of a table (an empty one is made if the seed has none). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** Rows whose key reads as value (see str). */
    public List<Map<String, Object>> findAll(String table, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (str(row, key).equals(value)) found.add(row);
        return found;
    }

    /** The first row whose key reads as value, or null. */
    public Map<String, Object> find(String table, String key, String value) {
        List<Map<String, Object>> found = findAll(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public Map<String, Object> user(String id) { return find("users", "id", id); }

    /** A value as text: "" when absent, 20 (not 20.0) for whole numbers. */
    public static String str(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return v == null ? "" : String.valueOf(v);
    }

    /** A value as number: 0 when absent or not numeric. */
    public static double num(Map<String, Object> row, String key) {
        Object v = row.get(key);
        if (v instanceof Number n) return n.doubleValue();
        try { return Double.parseDouble(str(row, key)); } catch (NumberFormatException e) { return 0; }
    }

    public List<SentCode> outbox() { return outbox; }

    /** The last code sent to contactNumber, or null. */
    public String lastCode(String contactNumber) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).contactNumber().equals(contactNumber)) return outbox.get(i).code();
        return null;
    }
}
