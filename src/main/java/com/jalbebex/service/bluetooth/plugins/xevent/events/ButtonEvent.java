/*
 * A button event for the XeventPlugin handler, whose type is the BUTTON constant of XEventType
 * turned into a string.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.events;

import com.jalbebex.service.bluetooth.plugins.xevent.utilities.XEventType;

public class ButtonEvent extends XEvent 
{
	public ButtonEvent()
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
		return XEventType.BUTTON.toString();
	}

}
