package com.jalbebex.headsetdataservice;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.DeviceEventListener;

/**
 * Runs when the reference counter drops to zero and detaches the listener stored for cuid from the
 * device.
 */
class HeadsetDataService$1$12 implements MultiAppReferenceCounter.OnDecrementToZeroListener
{

    public void onDecrementedDownToZero()
    {
        // Looks up the listener recorded under cuid in the map returned by _access$800.
        DeviceEventListener del = (DeviceEventListener)HeadsetDataService._access$800(outer.this$0).get(cuid);
        if(del == null) {
            Log.w("HeadsetDataService", "removeDeviceEventListener(): eventListeners.get(cuid) returned null=" + cuid);
            // No listener is recorded for cuid, so every event listener is removed from the device
            // instead. This relies on the device holding at most one.
            finalBladeRunnerDevice.removeAllEventListeners();
            Log.d("HeadsetDataService", "Called removeAllDeviceEventListeners(). At all times there is only one listener in this set, so no worrying about that.");
        } 
        else 
        {
            Log.d("HeadsetDataService", "removeDeviceEventListener(): eventListeners.get(cuid) returned=" + del);
            Log.i("HeadsetDataService", "The reference count of device event listeners has come down to 0 after this call. Therefore we shall really remove this DeviceEvent listener now.");
            // The result is only logged. A false result leaves nothing else to undo here.
            boolean b = finalBladeRunnerDevice.removeEventListener(del);
            Log.v("HeadsetDataService", "removeDeviceEventListener(): result = " + b);
        }
    }

    HeadsetDataService$1$12(final HeadsetDataService$1 this$1, final int val$cuid, final BladeRunnerDevice val$finalBladeRunnerDevice)
    {
        super();
        outer = this$1;
        cuid = val$cuid;
        finalBladeRunnerDevice = val$finalBladeRunnerDevice;
    }

    final HeadsetDataService$1 outer;
    final int cuid;
    final BladeRunnerDevice finalBladeRunnerDevice;
}
