/*
 * Base for receivers that turn broadcasts into BluetoothEvent objects. sendEventToService puts the
 * event in the EVENT_EXTRA of an ACTION_EVENT_FROM_RECEIVER intent, restricts that intent to this
 * app's package, and starts the service with it.
 */
package com.jalbebex.service.bluetooth.plugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.service.bluetooth.BluetoothManagerService;

public abstract class BluetoothBroadcastReceiver extends BroadcastReceiver {

    protected void sendEventToService(Context context, BluetoothEvent bluetoothEvent){

        // Addressed by this action within this package (a service intent must be explicit).
        Intent intentForService = new Intent(BluetoothManagerService.ACTION_EVENT_FROM_RECEIVER);
        intentForService.setPackage(context.getPackageName());
        intentForService.putExtra(BluetoothManagerService.EVENT_EXTRA, bluetoothEvent);

        context.startService(intentForService);
    }
}
