package com.jalbebex.headsetdataservice;

import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;

/**
 * Callbacks for headset connects and disconnects, and for the Blade Runner transport being closed
 * by the SDK.
 */
public interface HeadsetDataDeviceListener {

    /**
     * Callback executed on disconnection of a Headset.
     *
     * @param disconnectedHeadsetDataDevice the headset that disconnected
     */
    public void onBluetoothDisconnected(HeadsetDataDevice disconnectedHeadsetDataDevice) ;

    /**
     * Callback executed on connection of a Headset.
     *
     * @param connectedHeadsetDataDevice the headset that connected
     */
    public void onBluetoothConnected(HeadsetDataDevice connectedHeadsetDataDevice);

    /*
    Called when the BladeRunner transport connection gets closed by the SDK itself.
    */
    public void onBladeRunnerConnectionClosedByTheSdkItself();
}
