/*
 * Hands out one shared PersistenceInterface, creating a SharedPreferencesPersistence on the first
 * call to get and returning it afterwards.
 */
package com.jalbebex.utilities.persistence;

public class PersistenceInterfaceFactory {

    private static PersistenceInterface sInstance = null;

    public static PersistenceInterface get() {
        if (null == sInstance) {
            sInstance = new SharedPreferencesPersistence();
        }

        return sInstance;
    }
}
