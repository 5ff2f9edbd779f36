/*
 * Makes events that carry a BluetoothDevice serializable. It writes the device's address after the
 * default fields and rebuilds the device from that address on read. A null device comes back as
 * null.
 */
package com.jalbebex.service.bluetooth.plugins;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds the BluetoothDevice an event is about. BluetoothDevice is not Serializable, so the device
 * travels as its address and is looked up again on the adapter when read back.
 */
public abstract class BluetoothDeviceHelper implements Serializable {

    private static final long serialVersionUID = -6410218316547387261L;

    /**
     * Transient, so default serialization skips it and writeObject sends the address instead.
     */
    protected transient BluetoothDevice mBluetoothDevice;

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The address must follow defaultWriteObject, because readObject reads it back in that
        // order.
        out.writeObject(mBluetoothDevice == null ? null : mBluetoothDevice.getAddress());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        final String address = (String) in.readObject();
        // The device is looked up again by address on this side, so it is not the same object that
        // was written.
        mBluetoothDevice = address == null ? null : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }
}
