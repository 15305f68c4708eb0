/*
 * Caches one SPUtils per preferences file name, each holding the SharedPreferences the application
 * context opens under that name. Instance methods read or write one typed value per call. The
 * static put and get pick the typed method from the runtime class of the value or default, and
 * fall back to strings. Writes go through apply(), so later reads see them at once while the disk
 * write runs in the background.
 */
package com.ixvavia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences wrapper. The static get/put with a context and getInstance() all use the file
 * named after the package, so a key written one way is read back the other way.
 */
public class SPUtils {

    /**
     * Keyed by file name. It is filled lazily, never cleared, and guarded by the synchronized
     * getInstance(String).
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = ApplicationUtils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(ApplicationUtils.getApp().getPackageName());
    }

    /**
     * Lookup and insert happen under the class lock, so two callers asking for the same name get
     * the same object.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils spUtils = INSTANCES.get(name);
        if (spUtils == null) {
            spUtils = new SPUtils(name);
            INSTANCES.put(name, spUtils);
        }
        return spUtils;
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long; any other object is stored as its string.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getInstance(context.getPackageName()).sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Doubles, Strings and any other objects land here as their toString() text. A null
            // value goes to putString as null, which the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The type of defaultObject chooses the getter, so the result has the same type.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getInstance(context.getPackageName()).sp;
        // A default of a different type than the stored value makes the SharedPreferences getter
        // throw ClassCastException. For example, a key put as Integer 5 and then read with the
        // default 5L throws.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * -1 marks a missing key when no default is given.
     */
    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
