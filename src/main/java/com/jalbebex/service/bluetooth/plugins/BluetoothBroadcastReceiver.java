package com.jalbebex.service.bluetooth.plugins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BluetoothBroadcastReceiver extends BroadcastReceiver {

    protected void sendEventToService(Context context, BluetoothEvent bluetoothEvent){

        // Implicit intent addressed only by this action string. The event travels under the
        // "eventExtra" key.
        Intent intentForService = new Intent("com.jalbebex.service.bluetooth.headsetdataservice.EVENT_FROM_RECEIVER_ACTION");
        intentForService.putExtra("eventExtra", bluetoothEvent);

        context.startService(intentForService);
    }
}
