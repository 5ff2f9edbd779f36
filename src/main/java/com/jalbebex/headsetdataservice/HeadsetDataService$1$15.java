package com.jalbebex.headsetdataservice;

import android.os.RemoteException;
import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.DeviceListener;

/**
 * Forwards found device addresses, and the end of discovery, to every registered discovery
 * callback.
 */
class HeadsetDataService$1$15 implements DeviceListener
{

    public void foundDevice(BladeRunnerDevice device)
    {
        Log.d("HeadsetDataService", "received device=" + device);
        Log.d("HeadsetDataService", "calling callback function");
        // The broadcast runs under mOpenCloseOperationsSync, so it cannot interleave with another
        // locked beginBroadcast/finishBroadcast pair.
        synchronized(outer.this$0.mOpenCloseOperationsSync)
        {
            int N = outer.this$0.mCallbackDiscovery.beginBroadcast();
            for(int i = 0; i < N; i++)
                try
                {
                    ((IHeadsetDataServiceCallbackDiscovery)outer.this$0.mCallbackDiscovery.getBroadcastItem(i)).foundDevice(device.getBladeRunnerDeviceAddress());
                }
                catch(RemoteException e)
                {
                    // A failing callback is logged and skipped, and the loop continues.
                    e.printStackTrace();
                }

            outer.this$0.mCallbackDiscovery.finishBroadcast();
        }
    }

    public void discoveryStopped(boolean succeeded)
    {
        Log.v("HeadsetDataService", "discovery stopped");
        synchronized(outer.this$0.mOpenCloseOperationsSync)
        {
            int N = outer.this$0.mCallbackDiscovery.beginBroadcast();
            for(int i = 0; i < N; i++)
                try
                {
                    ((IHeadsetDataServiceCallbackDiscovery)outer.this$0.mCallbackDiscovery.getBroadcastItem(i)).discoveryStopped(1);
                }
                catch(RemoteException e)
                {
                    e.printStackTrace();
                }

            outer.this$0.mCallbackDiscovery.finishBroadcast();
        }
    }

    HeadsetDataService$1$15(final HeadsetDataService$1 this$1)
    {
        super();
        outer = this$1;
    }

    final HeadsetDataService$1 outer;
}
