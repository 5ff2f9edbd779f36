package com.jalbebex.headsetdataservice;

/** Told of each headset found, then of the end of the discovery. */
interface IHeadsetDataServiceCallbackDiscovery {
    void foundDevice(String address);
    void discoveryStopped(int result);
}
