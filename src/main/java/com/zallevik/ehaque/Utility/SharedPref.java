/*
 * Wraps one private SharedPreferences file behind static getters and setters; initSharedPref must
 * run before any other call. Enum keys are stored under their constant name, so renaming a
 * constant loses the value stored under the old name.
 */
package com.zallevik.ehaque.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    public enum Key {
        IS_LOGIN, USER_ID, ACCESS_TOKEN, CLASS_ID, SYNCED_CLASS_ID,
        LAST_TIME_SYNCS_DATA, LAST_TIME_SUBJECT_SYNCS_DATA, LAST_TIME_CHAPTER_SYNCS_DATA, LAST_TIME_QUESTION_SYNCS_DATA
    }

    private static SharedPreferences preferences;

    public static void initSharedPref(Context context) {
        preferences = context.getSharedPreferences(Constants.sharedPreferencesFile, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as the empty string here, and as false or 0 in the getters below.
     */
    public static String getString(Key key) {
        return preferences.getString(key.name(), "");
    }

    public static boolean getBoolean(Key key) {
        return preferences.getBoolean(key.name(), false);
    }

    /**
     * Delegates to the String form, so Key.X and the string "X" address the same stored value.
     */
    public static long getLong(Key key) {
        return getLong(key.name());
    }

    public static long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static String getUserId() {
        return getString(Key.USER_ID);
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background.
     */
    public static void put(Key key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    public static void put(Key key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public static void put(Key key, long value) {
        put(key.name(), value);
    }

    public static void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
