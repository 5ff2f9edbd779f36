/*
 * Starts BluetoothManagerService from any broadcast it receives: the intent's action is never
 * checked, and KeepBmsAlive.startBluetoohService is called with the receiver's context.
 */
package com.jalbebex.service.bluetooth.extensions.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbebex.service.bluetooth.extensions.utilities.KeepBmsAlive;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;

public class ForceCloseReceiver extends BroadcastReceiver {

    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + ForceCloseReceiver.class.getSimpleName();

    public void onReceive(Context context, Intent intent){
        Log.i(TAG, "Called onReceive, should startBluetoohService BMS ");
        KeepBmsAlive.startBluetoohService(context);
    }
}
