/*
 * An RSSI event for the XeventPlugin handler, whose type is the RSSI constant of XEventType turned
 * into a string.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.events;

import com.jalbebex.service.bluetooth.plugins.xevent.utilities.XEventType;

public class RssiEvent extends XEvent 
{
	private static final long serialVersionUID = 2799230619949230202L;

	public RssiEvent()
	{
		super();
	}

	@Override
	public String getEventPluginHandlerName() 
	{
		return "XeventPlugin";
	}

	@Override
	public String getType() 
	{
		return XEventType.RSSI.toString();
	}

}
