package com.jalbebex.service.bluetooth.extensions.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbebex.service.bluetooth.plugins.BluetoothBroadcastReceiver;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.DeviceBondStateChangedEvent;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;
import com.jalbebex.utilities.validator.IntentValidator;

/**<p>The receiver responsible for receiving bonding states related broadcasts from the Native Bluetooth Engine.</p> */
public class BondStatesReceiver extends BluetoothBroadcastReceiver {

    /** The TAG of this class for logging purposes. */
    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + BondStatesReceiver.class.getSimpleName();

    /**
     * <p>Handles bonding states broadcasts by constructing an event and forwarding it to the
     * Bluetooth Manager Service.</p>
     */
    @Override
    public void onReceive(Context context, Intent intent){

        Log.i(TAG, "onReceive()");

        // Intents rejected by IntentValidator are dropped here, before any extra is read.
        if(new IntentValidator().isOkay(intent) == false){
            Log.e(TAG, "Invalid intent received, exiting.");
            return;
        }

        String action = intent.getAction();

        // Only bond-state changes are handled. Any other action falls through and sends no event.
        if(BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)){

            /**
             * Retrieve the device object, the previous bond state and the new bond state.<br/>
             */
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // -1 is the fallback when an extra is absent. It matches no BluetoothDevice bond
            // state, so the event then carries -1.
            int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

            int newBondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);

            /**
             * Create the DeviceBondStateChangedEvent and populate it with the Bluetooth device and bond states.
             */
            DeviceBondStateChangedEvent bondStateChangedEvent = new DeviceBondStateChangedEvent();
            // If the device extra is missing this is null, and it is passed on as is.
            bondStateChangedEvent.setBluetoothDevice(bluetoothDevice);
            bondStateChangedEvent.setPreviousBondState(previousBondState);
            bondStateChangedEvent.setBondState(newBondState);

            /**
             * Forward the DeviceBondStateChangedEvent to the service.
             */
            sendEventToService(context, bondStateChangedEvent);
        }
    }
}
