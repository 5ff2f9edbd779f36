package com.jalbebex.headsetdataservice;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.DeviceEventListener;

/**
 * The listener is registered on the device only here, when the reference counter rises from zero.
 */
class HeadsetDataService$1$11 implements MultiAppReferenceCounter.OnIncrementFromZeroListener
{
	
	public void onIncrementedFromZeroUp()
	{
		Log.i("HeadsetDataService", "The reference count of device event listeners before this first one was 0. "
		        + "Therefore we shall really add this DeviceEvent listener now.");
		//Registers the listener on the device.
		boolean b = finalDevice.addEventListener(listener);
		// A failed registration is only logged and is not retried here.
		Log.d("HeadsetDataService", "addDeviceEventListener(): result = " + b);
		
	}
	
	HeadsetDataService$1$11(final HeadsetDataService$1 this$1, final BladeRunnerDevice val$finalDevice, final DeviceEventListener val$listener)
	{
		super();
		outer = this$1;
		finalDevice = val$finalDevice;
		listener = val$listener;
	}
	
	final HeadsetDataService$1 outer;
	final BladeRunnerDevice finalDevice;
	final DeviceEventListener listener;
}
