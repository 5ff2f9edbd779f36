/*
 * Reduces A2DP connection-state broadcasts to connected and disconnected transitions. Each one
 * becomes an event that carries the affected device and is passed to the Bluetooth Manager Service
 * through sendEventToService.
 */
package com.jalbebex.service.bluetooth.extensions.receiver;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbebex.service.bluetooth.plugins.BluetoothBroadcastReceiver;
import com.jalbebex.service.bluetooth.plugins.BluetoothEvent;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.A2dpProfileConnectedEvent;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.A2dpProfileDisconnectedEvent;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;
import com.jalbebex.utilities.validator.IntentValidator;

/**<p>The receiver responsible for the A2DP connection state broadcasts from the Native Bluetooth Engine.</p> */
public class A2dpConnectionStateReceiver extends BluetoothBroadcastReceiver {

    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + A2dpConnectionStateReceiver.class.getSimpleName();

    /**
     * <p>Turns a connected or disconnected A2DP state into an event for the Bluetooth Manager
     * Service; the states in between are not forwarded.</p>
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i(TAG, "onReceive()");

        // Intents that fail validation are dropped before the action is even read.
        if (!new IntentValidator().isOkay(intent)) {
            Log.e(TAG, "Invalid intent received, exiting.");
            return;
        }

        // Other actions are ignored, even if the receiver is registered for them.
        if (!BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }

        // A missing extra gives -1, which matches neither state and is dropped, like
        // STATE_CONNECTING.
        final int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
        final BluetoothEvent event;
        if (state == BluetoothProfile.STATE_CONNECTED) {
            event = new A2dpProfileConnectedEvent();
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            event = new A2dpProfileDisconnectedEvent();
        } else {
            return;
        }

        // The device is null when the extra is absent; BluetoothDeviceHelper serializes it by
        // address either way.
        event.setBluetoothDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        sendEventToService(context, event);
    }
}
