package com.jalbebex.headsetdataservice;

import android.os.RemoteException;
import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.DeviceListener;

/**
 * Forwards each found device's address, and the end of discovery, to every registered discovery
 * callback.
 */
class HeadsetDataService$1$13 implements DeviceListener
{

    public void foundDevice(BladeRunnerDevice device)
    {
        Log.d("HeadsetDataService", "Entering foundDevice(). Received the device: " + device);
        Log.d("HeadsetDataService", "Calling the callback function");
        // Holds mOpenCloseOperationsSync across the whole beginBroadcast/finishBroadcast pair, so
        // broadcasts made under this lock never overlap.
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
                    // A failing callback is skipped and the rest are still notified.
                    e.printStackTrace();
                }

            outer.this$0.mCallbackDiscovery.finishBroadcast();
        }
    }

    public void discoveryStopped(boolean succeeded)
    {
        Log.v("HeadsetDataService", "discovery stopped. Succeeded: " + succeeded);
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

    HeadsetDataService$1$13(final HeadsetDataService$1 this$1)
    {
        super();
        outer = this$1;
    }

    final HeadsetDataService$1 outer;
}
