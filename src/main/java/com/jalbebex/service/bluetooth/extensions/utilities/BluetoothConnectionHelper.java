/*
 * Fetches the device that the Bluetooth Manager Service reports as connected.
 * getConnectedBluetoothDevice adds an anonymous NativeBluetoothCommunicatorHandler to a new
 * Communicator and starts its receiver. It hands that handler to a ConnectedDeviceRequestSync to
 * send the request, reads the device that the callback stored in the same sync object, and stops
 * the receiver before returning.
 */
package com.jalbebex.service.bluetooth.extensions.utilities;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.jalbebex.service.bluetooth.communicator.Communicator;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.service.data.utilities.monitors.ConnectedDeviceRequestSync;

public class BluetoothConnectionHelper {

    private static final String TAG = "BldRnrBluetoothConnectionHelper";

    public static BluetoothDevice getConnectedBluetoothDevice(Context context){

        Log.v(TAG, "Entering getConnectedBluetoothDevice()");

        // This is final so the anonymous handler can capture it: the callback writes the device
        // in, and getConnectedDevice reads it back later.
        final ConnectedDeviceRequestSync connectedDeviceRequestSync = new ConnectedDeviceRequestSync();

        Communicator communicator = new Communicator(context);

        NativeBluetoothCommunicatorHandler nativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
            /** This is called when the service responds to the connected device request with the connected device.
             * @param connectedDevice A {@link BluetoothDevice} representing the device that is currently connected.
             * @param responseId the id of the response.
             */
            @Override
            public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int responseId) {
                Log.d(TAG, "Called onGetConnectedDeviceResponse "+connectedDevice+". Called from Thread: "+Thread.currentThread());
                connectedDeviceRequestSync.onConnectedDeviceResponseReceived(connectedDevice);
            }
        };

        // The handler is added and the receiver started before the request goes out, so the
        // response callback is already registered when it is sent.
        communicator.addHandler(nativeBluetoothCommunicatorHandler);
        communicator.startReceiver();

        Log.d(TAG, "Sending the connected device request to the Bluetooth Manager Service");

        connectedDeviceRequestSync.sendConnectedDeviceRequestAndWaitUntilResponseArrives(nativeBluetoothCommunicatorHandler);

        BluetoothDevice connectedDevice = connectedDeviceRequestSync.getConnectedDevice();

        Log.i(TAG, "Received the connected device object from the Bluetooth Manager Service: "+connectedDevice);

        // Each call creates its own Communicator, so its receiver is stopped here once the device
        // has been read.
        communicator.stopReceiver();

        return connectedDevice;
    }
}
