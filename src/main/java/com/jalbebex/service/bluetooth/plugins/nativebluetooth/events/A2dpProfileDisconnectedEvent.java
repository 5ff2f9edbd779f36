/*
 * An event marking an A2DP profile disconnection, tagged with the NativeBluetooth handler name and
 * the EVENT_TYPE string that getType returns.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.events;

import com.jalbebex.service.bluetooth.plugins.BluetoothEvent;

public class A2dpProfileDisconnectedEvent extends BluetoothEvent
{
	private static final long serialVersionUID = -3521077650244398415L;
	public static final String EVENT_TYPE = "a2dpProfileDisconnected";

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
