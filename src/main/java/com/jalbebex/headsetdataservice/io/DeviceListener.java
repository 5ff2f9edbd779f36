package com.jalbebex.headsetdataservice.io;

/**
 * Listener implemented by a client for receiving device-related notifications.
 */
public interface DeviceListener {
	
	/**
	 * Notification that a device of some type was found.
	 * 
	 * @param info The found device.
	 */
	public void foundDevice(BladeRunnerDevice info);

	/**
	 * Notification that a device discovery stopped of some type. 
	 * @param finished if discovery finished
	 */
	public void discoveryStopped(boolean finished);
}
