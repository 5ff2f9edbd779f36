/*
 * Carries the adapter's bonded devices as a response. The constructor reduces each device to its
 * address, and getBondedDevices turns the addresses back into devices through the default adapter.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.service.bluetooth.plugins.BluetoothResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The Bluetooth Manager Service's answer to a GetAllBondedDevicesRequest: the adapter's bonded
 * devices. The devices travel as their addresses.
 */
public class GetAllBondedDevicesResponse extends BluetoothResponse
{
	private static final long serialVersionUID = -2112573940307473207L;
	/**
	 * getResponseType() returns this constant, so compare against it rather than a literal.
	 */
	public static final String RESPONSE_TYPE = "getAllBondedDevicesResponse";

	private final ArrayList<String> mAddresses = new ArrayList<String>();

	public GetAllBondedDevicesResponse(Set<BluetoothDevice> bondedDevices)
	{
		// A null set leaves the list empty, so getBondedDevices then returns an empty set.
		if (bondedDevices != null)
		{
			for (BluetoothDevice device : bondedDevices)
			{
				mAddresses.add(device.getAddress());
			}
		}
	}

	public Set<BluetoothDevice> getBondedDevices()
	{
		// Each call builds a new set of devices looked up by address, so a caller can change it
		// without touching the stored addresses.
		final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		final Set<BluetoothDevice> devices = new HashSet<BluetoothDevice>();
		for (String address : mAddresses)
		{
			devices.add(adapter.getRemoteDevice(address));
		}
		return devices;
	}

	@Override
	public String getResponseType()
	{
		return RESPONSE_TYPE;
	}
}
