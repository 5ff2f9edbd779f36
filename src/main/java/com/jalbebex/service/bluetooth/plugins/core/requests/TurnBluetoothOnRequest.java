/*
 * A request type extending BluetoothRequest, whose two overrides below return null for both the
 * handler name and the request type.
 */
package com.jalbebex.service.bluetooth.plugins.core.requests;

import com.jalbebex.service.bluetooth.plugins.BluetoothRequest;

public class TurnBluetoothOnRequest extends BluetoothRequest
{
  private static final long serialVersionUID = 8209404875536366256L;

	@Override
	public String getRequestPluginHandlerName() 
	{
		return null;
	}

	@Override
	public String getRequestType() 
	{
		return null;
	}
}
