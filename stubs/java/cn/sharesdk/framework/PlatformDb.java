package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Mob's ShareSDK (not served): a platform's signed-in user; empty, as no sign-in succeeds here. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserId() {
        return values.get("userID");
    }
}
