/*
 * A Vocalyst event for the XeventPlugin handler, whose type is the VOCALYST constant of XEventType
 * turned into a string.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.events;

import com.jalbebex.service.bluetooth.plugins.xevent.utilities.XEventType;

public class VocalystEvent extends XEvent 
{
	private static final long serialVersionUID = 7012110397337674784L;

	public VocalystEvent()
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
		return XEventType.VOCALYST.toString();
	}

}
