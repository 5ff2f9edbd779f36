package com.jalbebex.headsetdataservice;

/** Told when a headset's Bluetooth link comes and goes. */
interface IHeadsetDataServiceCallbackBluetoothConnection {
    void onBluetoothDeviceConnected(String address);
    void onBluetoothDeviceDisconnected(String address);
}
