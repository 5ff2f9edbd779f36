/*
 * A request asking for all bonded devices, tagged with the NativeBluetooth handler name and the
 * REQUEST_TYPE constant that getRequestType returns.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests;

import com.jalbebex.service.bluetooth.plugins.BluetoothRequest;

public class GetAllBondedDevicesRequest extends BluetoothRequest
{
	private static final long serialVersionUID = -7843871341047411904L;
	public static final String REQUEST_TYPE = "getAllBondedDevicesRequest";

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
