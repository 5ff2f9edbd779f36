/*
 * A request asking for the connected device, tagged with the NativeBluetooth handler name and the
 * REQUEST_TYPE constant that getRequestType returns.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests;

import com.jalbebex.service.bluetooth.plugins.BluetoothRequest;

public class GetConnectedDeviceRequest extends BluetoothRequest
{
	private static final long serialVersionUID = 8223078416218274983L;
	public static final String REQUEST_TYPE = "getConnectedDeviceRequest";

	@Override
	public String getRequestPluginHandlerName()
	{
		return "NativeBluetooth";
	}

	@Override
	public String getRequestType()
	{
		return REQUEST_TYPE;
	}

}
