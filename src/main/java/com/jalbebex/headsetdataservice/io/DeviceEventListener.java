package com.jalbebex.headsetdataservice.io;

/**
 * Listener implemented by a client for receiving events from a device on
 * its open socket.
 */
public interface DeviceEventListener {
	/**
	 * Each event carries its type, creation time and data array.
	 */
	public void receiveEvent(DeviceEvent event);
}
