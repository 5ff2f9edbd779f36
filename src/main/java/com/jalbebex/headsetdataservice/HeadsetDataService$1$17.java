package com.jalbebex.headsetdataservice;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDeviceManager;

/**
 * Creates the device for bdaddr through the manager and passes the service itself as the second
 * argument.
 */
class HeadsetDataService$1$17 implements Runnable
{

    public void run()
    {
        BladeRunnerDeviceManager manager = BladeRunnerDeviceManager.getManager(outer.this$0);
        // Logs the thread id so it shows which thread ran the creation.
        Log.e("HeadsetDataService", "creating a new device =" + bdaddr + " inside a handler=" + Thread.currentThread().getId());
        manager.newDevice(bdaddr, outer.this$0);
    }

    HeadsetDataService$1$17(final HeadsetDataService$1 this$1, final String val$bdaddr)
    {
        super();
        outer = this$1;
        bdaddr = val$bdaddr;
    }

    final HeadsetDataService$1 outer;
    final String bdaddr;
}
