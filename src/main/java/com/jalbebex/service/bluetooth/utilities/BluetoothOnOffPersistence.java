/*
 * Stores and reads one boolean Bluetooth on/off flag under PersistenceKeys.BLUETOOTH_TURNED_ON,
 * through the persistence interface from PersistenceInterfaceFactory. Callers reach it through a
 * lazily created shared instance, and each call fetches the persistence interface afresh and
 * passes the caller's Context along.
 */
package com.jalbebex.service.bluetooth.utilities;

import android.content.Context;

import com.jalbebex.utilities.persistence.PersistenceInterface;
import com.jalbebex.utilities.persistence.PersistenceInterfaceFactory;

public class BluetoothOnOffPersistence
{
    private static BluetoothOnOffPersistence sInstance;

    public boolean isBluetoothOn(Context context)
    {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();

        return persistenceInterface.getBoolean(context,
            PersistenceKeys.BLUETOOTH_TURNED_ON,
            PersistenceDefaultValues.DEFAULT_BLUETOOTH_TURNED_ON);
    }

    public void setBluetoothOn(Context context, boolean isBluetoothOn)
    {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();

        persistenceInterface.putBoolean(context, PersistenceKeys.BLUETOOTH_TURNED_ON, isBluetoothOn);
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private BluetoothOnOffPersistence() {}

    public static BluetoothOnOffPersistence getInstance()
    {
        // Created on the first call, and every later call returns that same object.
        if (sInstance == null)
        {
            sInstance = new BluetoothOnOffPersistence();
        }

        return sInstance;
    }

    private static class PersistenceDefaultValues
    {
        private static final boolean DEFAULT_BLUETOOTH_TURNED_ON = false;
    }
}
