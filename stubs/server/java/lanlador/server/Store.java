/*
 * Stand-in for the app's own HTTP API (test and start class path only, never in the app):
 * the record store. Each collection is loaded from stubs/server/data/<name>.json,
 * {"key": "<key field>", "records": [...]}, and lives in memory until the server stops.
 * Records keep the field names the app's entity classes read; "{host}" in the data becomes the
 * server's own address (images and pages there are served by the stand-in too), and "{now-N}"
 * the time N seconds before the store was loaded ("{now+N}" after it; yyyy-MM-dd HH:mm:ss).
 */
package lanlador.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, JsonObject> seeds = new HashMap<>();
    private long nextId = 100001;

    Store(File dir, String host) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("no data folder: " + dir);
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - 5);
            Matcher ago = Pattern.compile("\\{now([-+]\\d+)}").matcher(new String(Files.readAllBytes(file.toPath()),
                    StandardCharsets.UTF_8).replace("{host}", host));
            StringBuffer text = new StringBuffer();
            while (ago.find()) ago.appendReplacement(text, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() + Long.parseLong(ago.group(1)) * 1000)));
            JsonObject seed = new JsonParser().parse(ago.appendTail(text).toString()).getAsJsonObject();
            if (seed.has("key")) keys.put(name, seed.get("key").getAsString());
            List<JsonObject> records = list(name);
            for (JsonElement record : seed.getAsJsonArray("records")) {
                records.add(record.getAsJsonObject());
                seeds.put(name + "\t" + str(record.getAsJsonObject().get(key(name))), record.getAsJsonObject().deepCopy());
                try {
                    long id = Long.parseLong(str(record.getAsJsonObject().get(key(name))));
                    // long numbers (card numbers) do not move it either: new ids stay in int range, as the app reads them
                    if (id < Integer.MAX_VALUE) nextId = Math.max(nextId, id + 1);
                } catch (NumberFormatException ignored) {
                    // keys that are not numbers do not move the id counter
                }
            }
        }
    }

    /** The live list of a collection; a collection the seed does not name starts empty. */
    List<JsonObject> list(String collection) {
        return collections.computeIfAbsent(collection, c -> new ArrayList<>());
    }

    String key(String collection) {
        return keys.getOrDefault(collection, "id");
    }

    boolean hasField(String collection, String field) {
        if (field.equals(key(collection))) return true;
        for (JsonObject record : list(collection)) {
            if (record.has(field)) return true;
        }
        return false;
    }

    JsonObject get(String collection, String keyValue) {
        return find(collection, key(collection), keyValue);
    }

    /** A copy of the record as the seed has it, or null. */
    JsonObject seed(String collection, String keyValue) {
        JsonObject seed = seeds.get(collection + "\t" + keyValue);
        return seed == null ? null : seed.deepCopy();
    }

    JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonObject record : list(collection)) {
            if (value.equals(str(record.get(field)))) return record;
        }
        return null;
    }

    /** A new record goes first, so lists read newest first. */
    void insert(String collection, JsonObject record) {
        list(collection).add(0, record);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String str(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static double num(JsonElement element) {
        try {
            String s = str(element);
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
