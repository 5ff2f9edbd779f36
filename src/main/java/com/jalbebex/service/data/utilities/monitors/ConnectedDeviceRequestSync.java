/*
 * Turns an asynchronous connected-device request into a blocking call. One thread sends the
 * request through the handler and waits on this object's monitor. The response path calls
 * onConnectedDeviceResponseReceived, which records the device and wakes the waiter. Both methods
 * lock the same instance, so the flag and the device are set before the waiter resumes.
 */
package com.jalbebex.service.data.utilities.monitors;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbebex.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.utilities.debug.LogUtilities;

public class ConnectedDeviceRequestSync
{
    private static final String TAG = LogUtilities.getGlobalTagPrefix() + "ConnectedDeviceRequestSync";
    private BluetoothDevice mConnectedDevice;
    private boolean mConnectedResponseReceived;

    public synchronized void sendConnectedDeviceRequestAndWaitUntilResponseArrives(NativeBluetoothCommunicatorHandler bluetoothCommunicatorHandler)
    {
        // Cleared before sending, so that a response from an earlier request cannot end this wait
        // at once.
        mConnectedResponseReceived = false;

        // Sent while the lock is held. A response on another thread therefore blocks until wait()
        // releases the monitor, and it cannot slip in unnoticed before the wait starts.
        bluetoothCommunicatorHandler.getConnectedDeviceRequest();

        // The loop re-checks after spurious wakeups. It blocks until a response arrives or the
        // thread is interrupted, which ends the wait with no device and keeps the interrupt set.
        while(!mConnectedResponseReceived)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                Log.w(TAG, "Interrupted while waiting on Bluetooth Service Connected device response", e );
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public synchronized void onConnectedDeviceResponseReceived(BluetoothDevice connectedDevice)
    {
        mConnectedResponseReceived = true;
        mConnectedDevice = connectedDevice;
        notifyAll();
    }

    public BluetoothDevice getConnectedDevice()
    {
        return mConnectedDevice;
    }

    public boolean isConnectedResponseReceived()
    {
        return mConnectedResponseReceived;
    }
}
