package com.jalbebex.headsetdataservice.io;

/**
 * Listener implemented by a client for receiving updates on a device.  The BladeRunnerDevice
 * is included with the callback.
 */
public interface DeviceSessionListener {

	/**
	 * Device connection closed.
	 */
    public void deviceClose(BladeRunnerDevice device, SessionErrorException serverErrorException);
}
