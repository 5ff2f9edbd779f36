/*
 * An event marking an A2DP profile connection, tagged with the NativeBluetooth handler name and
 * the EVENT_TYPE string that getType returns.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.events;

import com.jalbebex.service.bluetooth.plugins.BluetoothEvent;

public class A2dpProfileConnectedEvent extends BluetoothEvent
{
	private static final long serialVersionUID = -2296610333983075649L;
	public static final String EVENT_TYPE = "a2dpProfileConnected";
	
	@Override
	public String getEventPluginHandlerName()
	{
		return "NativeBluetooth";
	}

	@Override
	public String getType()
	{
		return EVENT_TYPE;
	}
}
