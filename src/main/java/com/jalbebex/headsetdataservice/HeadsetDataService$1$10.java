package com.jalbebex.headsetdataservice;

import android.os.RemoteException;
import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.DeviceEvent;
import com.jalbebex.headsetdataservice.io.DeviceEventListener;

/**
 * Class implementing the callback. It will forward the Blade Runner event to <b>all</b> registered event callbacks.
 */
class HeadsetDataService$1$10 implements DeviceEventListener
{

    public void receiveEvent(DeviceEvent de)
    {
        Log.d("HeadsetDataService", "received event=" + de);
        Log.v("HeadsetDataService", "calling callback function");
        // beginBroadcast returns the number of callbacks registered at this moment. It must be
        // paired with finishBroadcast before the next broadcast on this list can begin.
        int N = outer.this$0.mCallbackEvents.beginBroadcast();
        Log.v("HeadsetDataService", "DeviceEventListener: N=" + N);
        for (int i = 0; i < N; i++)
        {
            try
            {
                // Every callback receives the event with the device captured at construction.
                assert (finalDevice != null);
                ((IHeadsetDataServiceCallbackEvents) outer.this$0.mCallbackEvents.getBroadcastItem(i))
                        .receiveEvent(finalDevice.getHeadsetDataDevice(), de);
            }
            catch (RemoteException e)
            {
                // A callback whose remote call fails is logged and skipped, and the remaining
                // callbacks still get the event.
                e.printStackTrace();
            }
        }
        // Must run after the loop, or the next beginBroadcast on this list fails.
        outer.this$0.mCallbackEvents.finishBroadcast();
    }

    HeadsetDataService$1$10(final HeadsetDataService$1 this$1, final BladeRunnerDevice val$finalDevice)
    {
        super();
        outer = this$1;
        finalDevice = val$finalDevice;
    }

    final HeadsetDataService$1 outer;
    final BladeRunnerDevice finalDevice;
}
