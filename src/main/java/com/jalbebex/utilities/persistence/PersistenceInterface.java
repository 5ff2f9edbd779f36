/*
 * Declares typed key-value storage for strings, ints, longs and booleans, plus removal and
 * presence checks, where every operation takes an Android Context along with its key.
 */
package com.jalbebex.utilities.persistence;

import android.content.Context;

public interface PersistenceInterface {
    void putString(Context context, String key, String value);

    String getString(Context context, String key, String defaultvalue);

    void putInt(Context context, String key, int value);

    int getInt(Context context, String key, int defaultValue);

    /**
     * Drops whatever is stored under key, whatever its type.
     */
    void remove(Context context, String key);

    void putLong(Context context, String key, long value);

    long getLong(Context context, String key, long defaultValue);

    void putBoolean(Context context, String key, boolean value);

    boolean getBoolean(Context context, String key, boolean defaultValue);

    boolean contains(Context context, String key);
}
