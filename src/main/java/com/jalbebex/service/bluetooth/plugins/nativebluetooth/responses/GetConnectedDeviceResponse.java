/*
 * Carries the connected device as a response by keeping only its address and rebuilding the device
 * through the default adapter when asked; a null device stays null both ways.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.service.bluetooth.plugins.BluetoothResponse;

/**
 * The Bluetooth Manager Service's answer to a GetConnectedDeviceRequest: the connected headset, or
 * none. The device travels as its address.
 */
public class GetConnectedDeviceResponse extends BluetoothResponse
{
	private static final long serialVersionUID = 3904374158542617093L;
	/**
	 * getResponseType() returns this constant, so compare against it rather than a literal.
	 */
	public static final String RESPONSE_TYPE = "getConnectedDeviceResponse";

	private final String mAddress;

	public GetConnectedDeviceResponse(BluetoothDevice connectedDevice)
	{
		// A null device stores a null address, which getConnectedDevice turns back into null
		// without touching the adapter.
		mAddress = connectedDevice == null ? null : connectedDevice.getAddress();
	}

	/** The connected device, or null when none is connected. */
	public BluetoothDevice getConnectedDevice()
	{
		return mAddress == null ? null : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mAddress);
	}

	@Override
	public String getResponseType()
	{
		return RESPONSE_TYPE;
	}
}
