package com.jalbebex.headsetdataservice;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDeviceManager;
import com.jalbebex.headsetdataservice.io.DeviceListener;

/**
 * Asks the manager for the connected device and reports results to listener.
 */
class HeadsetDataService$1$14 implements Runnable
{

    public void run()
    {
        Log.d("HeadsetDataService", "Calling BladeRunnerDeviceManager.getConnectedBladeRunnerDevice()");
        // Passes the application context, not the service. A false return is only logged and the
        // request is not retried.
        if(BladeRunnerDeviceManager.getManager(outer.this$0).getConnectedBladeRunnerDevice(outer.this$0.getApplicationContext(), listener))
            Log.i("HeadsetDataService", "Discovery started successfully");
        else
            Log.e("HeadsetDataService", "Failed to start discovery");
    }

    HeadsetDataService$1$14(final HeadsetDataService$1 this$1, final DeviceListener val$listener)
    {
        super();
        outer = this$1;
        listener = val$listener;
    }

    final HeadsetDataService$1 outer;
    final DeviceListener listener;
}
