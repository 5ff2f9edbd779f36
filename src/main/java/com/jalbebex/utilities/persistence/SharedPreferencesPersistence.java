/*
 * Stores and reads strings, ints, longs and booleans under string keys in the application's
 * default SharedPreferences. Every method looks the preferences up again from the Context it is
 * given, so the class keeps no state of its own.
 */
package com.jalbebex.utilities.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * PersistenceInterface over the app's default SharedPreferences.
 */
public class SharedPreferencesPersistence implements PersistenceInterface {

    /**
     * Resolves the default preferences for the Context's package on each call, so any Context of
     * the app reaches the same preferences.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void putString(Context context, String key, String value) {
        // apply() writes to memory at once and to disk in the background, so a following getString
        // sees the value but a failed disk write is not reported here; the other put methods and
        // remove work the same way.
        preferences(context).edit().putString(key, value).apply();
    }

    @Override
    public String getString(Context context, String key, String defaultvalue) {
        return preferences(context).getString(key, defaultvalue);
    }

    @Override
    public void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    @Override
    public void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    @Override
    public void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    @Override
    public void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    @Override
    public boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }
}
