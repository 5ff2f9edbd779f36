/*
 * Turns system Bluetooth ACL broadcasts into calls on a HeadsetDataService. Disconnect and
 * disconnect-requested actions go to onBluetoothDisconnected, and the connected action goes to
 * onBluetoothConnected. Each call gets a HeadsetDataDevice built from the broadcast device's
 * address. initializeReceiver must supply the service before events arrive, and other actions are
 * ignored.
 */
package com.jalbebex.headsetdataservice;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;

@Deprecated
public class BluetoothEventsReceiver extends BroadcastReceiver {
    public static final String TAG = "BluetoothEventsReceiver";
    public static final String DISCONNECTED_INTENT_NAME = "com.jalbebex.headsetdataservice.disconnected";
    public static final String CONNECTED_INTENT_NAME = "com.jalbebex.headsetdataservice.connected";
    /**
     * Target for forwarded events; it stays null until initializeReceiver runs and is checked on
     * every event.
     */
    HeadsetDataService mService = null;

    public BluetoothEventsReceiver() {
        super();
   }

    public void initializeReceiver(HeadsetDataService mService)  {
        Log.e(TAG,"initializeReceiver :"+mService);
        this.mService = mService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A pending disconnect request is handled exactly like a completed disconnect.
        if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) || BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
            Log.e(TAG,"Received Event" + action +
                    " Thread=" + Thread.currentThread().getId());

            // Only the device's address is passed on to the service, wrapped in a
            // HeadsetDataDevice.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.e(TAG,"device=" + device);

            HeadsetDataDevice btDevice = new HeadsetDataDevice(device.getAddress());
            // Without a service the event is logged and dropped, not queued for later.
            if (mService != null) {
                mService.onBluetoothDisconnected(btDevice);
            }
            else  {
                Log.e(TAG,"mService is null");
            }
        }
        else if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) ) {
            Log.e(TAG,"Received Event ACTION_ACL_CONNECTED" +
                    " Thread=" + Thread.currentThread().getId());

            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.e(TAG,"device=" + device);

            HeadsetDataDevice btDevice = new HeadsetDataDevice(device.getAddress());
            if (mService != null) {
                mService.onBluetoothConnected(btDevice);
            }
            else {
                Log.e(TAG,"mService is null");
            }

        }

    }




}
