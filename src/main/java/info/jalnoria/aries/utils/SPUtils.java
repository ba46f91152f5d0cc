/*
 * Stores and reads single values in one private SharedPreferences file, "aries_data". put chooses
 * the typed setter from the value's runtime class and commits asynchronously with apply. get
 * chooses the typed getter from the class of the default value, so a caller must pass a default of
 * the same type that was stored.
 */
package info.jalnoria.aries.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper. The stored type follows the value's class; get reads with the type
 * of the default value and gives the default when the key is missing or holds another type.
 */
public class SPUtils {
    //保存在手机里面的文件名
    public static final String FILE_NAME = "aries_data";

    private SPUtils() {
    }

    /**
     * Every method opens the same private file, so put, get and remove all see the same keys.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null object removes the key rather than storing anything.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other class is stored as its toString text, so it comes back as a String and
            // only when read with a String or null default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Example: a key stored as Integer 5 and read with default "x" makes getString throw
     * ClassCastException, and the caller gets "x" back.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // A null default reads the key as a String; if the key holds another type, the catch
            // returns null.
            return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        } catch (ClassCastException e) {
            // Stored under another type.
            return defaultObject;
        }
    }

    /**
     * Same effect as put with a null value.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
