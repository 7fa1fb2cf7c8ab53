/*
 * Replaces MMKV's native storage with one static map of typed values. The @Resetter clears it
 * between tests, so values last across launches within a test but not into the next test.
 * defaultMMKV hands out a single shared instance, and the encode and decode overloads write to and
 * read from the map by key.
 */
package com.xinghai.live.robolectric;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import com.tencent.mmkv.MMKV;
import org.robolectric.util.ReflectionHelpers;

/**
 * MMKV keeps its data through a native library, which can't load on the JVM: this shadow plays
 * that part with a map that lives for one test, so a second launch within a test reads what the
 * first one stored.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    /**
     * One map holds every type, so a key keeps only its last value, and an int stored over a
     * String replaces it.
     */
    private static final Map<String, Object> values = new HashMap<>();
    private static MMKV defaultInstance;

    @Resetter
    public static void reset() {
        values.clear();
        defaultInstance = null;
    }

    @Implementation
    protected static String initialize(Context context) {
        // Only builds a path under the app's files directory; nothing is created there.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            // The MMKV is built through its long constructor with handle 1, by reflection, so only
            // the shadowed methods ever serve it.
            defaultInstance = ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
        return defaultInstance;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        // A value of another type counts as missing: after encode("k", 5), decodeString("k", "x")
        // returns "x".
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        values.remove(key);
        // Returns the shared default instance, which is null until defaultMMKV has run since the
        // last reset.
        return defaultInstance;
    }

    @Implementation
    protected void removeValueForKey(String key) {
        values.remove(key);
    }
}
