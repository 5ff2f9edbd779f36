package com.jalbebex.headsetdataservice;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDeviceManager;
import com.jalbebex.headsetdataservice.io.DeviceListener;

/**
 * Starts Blade Runner device discovery through the manager and reports results to listener.
 */
class HeadsetDataService$1$16 implements Runnable
{

    public void run()
    {
        Log.v("HeadsetDataService", "Calling BladeRunnerDeviceManager.discoverBladeRunnerDevices()");
        // Uses the application context. When the manager returns false, the failure is only logged
        // and nothing is retried.
        if(BladeRunnerDeviceManager.getManager(outer.this$0).discoverBladeRunnerDevices(outer.this$0.getApplicationContext(), listener))
        {
            Log.i("HeadsetDataService", "Discovery started successfully");
        } else
        {
            Log.e("HeadsetDataService", "Failed to start discovery");
        }
    }

    HeadsetDataService$1$16(final HeadsetDataService$1 this$1, final DeviceListener val$listener)
    {
        super();
        outer = this$1;
        listener = val$listener;
    }

    final HeadsetDataService$1 outer;
    final DeviceListener listener;
}
