// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the signed-in user of one platform,
// kept in memory for the life of the process.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return valueOf("userID");
    }

    public String getUserName() {
        return valueOf("nickname");
    }

    /** Avatar URL; empty when the user has none. */
    public String getUserIcon() {
        return valueOf("icon");
    }

    /** "m", "f", or empty when unknown. */
    public String getUserGender() {
        return valueOf("gender");
    }

    private String valueOf(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }

    HashMap<String, String> values() {
        return values;
    }
}
