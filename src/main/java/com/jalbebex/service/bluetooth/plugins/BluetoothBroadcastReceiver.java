package com.jalbebex.service.bluetooth.plugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BluetoothBroadcastReceiver extends BroadcastReceiver {

    protected void sendEventToService(Context context, BluetoothEvent bluetoothEvent){

        // Addressed by this action string within this package (a service intent must be
        // explicit). The event travels under the "eventExtra" key.
        Intent intentForService = new Intent("com.jalbebex.service.bluetooth.headsetdataservice.EVENT_FROM_RECEIVER_ACTION");
        intentForService.setPackage(context.getPackageName());
        intentForService.putExtra("eventExtra", bluetoothEvent);

        context.startService(intentForService);
    }
}
