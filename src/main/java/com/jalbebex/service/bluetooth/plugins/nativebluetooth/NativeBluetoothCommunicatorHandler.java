/*
 * Turns native Bluetooth responses and events into calls on overridable callbacks. The
 * Communicator filters with isHandling and then calls handleResponse or handleEvent, which unpack
 * the payload and call the matching on...() method. Requests go out through the parent
 * Communicator, which addParentCommunicator must set before any request, onResume or onPause.
 * onResume and onPause start and stop that Communicator's receiver, so nothing is delivered while
 * paused.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbebex.service.bluetooth.communicator.Communicator;
import com.jalbebex.service.bluetooth.communicator.CommunicatorHandler;
import com.jalbebex.service.bluetooth.communicator.Event;
import com.jalbebex.service.bluetooth.communicator.Response;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.A2dpProfileConnectedEvent;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.A2dpProfileDisconnectedEvent;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.events.DeviceBondStateChangedEvent;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests.GetAllBondedDevicesRequest;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests.GetConnectedDeviceRequest;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses.GetAllBondedDevicesResponse;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses.GetConnectedDeviceResponse;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Handles the native Bluetooth requests, responses and events. Subclasses override the on...()
 * methods they are interested in; each does nothing here.
 */
public class NativeBluetoothCommunicatorHandler implements CommunicatorHandler
{
	private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + NativeBluetoothCommunicatorHandler.class.getSimpleName();

	/**
	 * A new response or event type must be listed here and in the instanceof chains below, or it
	 * is never delivered.
	 */
	private static final List<String> HANDLED_TYPES = Arrays.asList(
			GetConnectedDeviceResponse.RESPONSE_TYPE,
			GetAllBondedDevicesResponse.RESPONSE_TYPE,
			A2dpProfileConnectedEvent.EVENT_TYPE,
			A2dpProfileDisconnectedEvent.EVENT_TYPE,
			DeviceBondStateChangedEvent.EVENT_TYPE);

	private Communicator mCommunicator;

	@Override
	public boolean isHandling(String type)
	{
		// A null type is never handled.
		return type != null && HANDLED_TYPES.contains(type);
	}

	@Override
	public void startHandler(final Object parameters)
	{
		// Nothing to start: requests go out when asked for.
	}

	@Override
	public void addParentCommunicator(final Communicator parentCommunicator)
	{
		// Holds one parent only; a later call replaces it.
		mCommunicator = parentCommunicator;
	}

	/** Starts receiving the responses and events. */
	@Override
	public void onResume()
	{
		// Needs the parent set first; it registers the shared receiver only once, however many
		// handlers resume.
		mCommunicator.startReceiver();
	}

	/** Stops receiving the responses and events. */
	@Override
	public void onPause()
	{
		mCommunicator.stopReceiver();
	}

	public void getConnectedDeviceRequest()
	{
		// The new request's id reaches the callback only as responseId, since this method does not
		// return it.
		mCommunicator.sendRequest(new GetConnectedDeviceRequest());
	}

	public void getAllBondedDevicesRequest()
	{
		mCommunicator.sendRequest(new GetAllBondedDevicesRequest());
	}

	@Override
	public void handleResponse(Response response)
	{
		if (response instanceof GetConnectedDeviceResponse)
		{
			// The device is null when no profile has a connected device or the proxies have not
			// arrived yet.
			onGetConnectedDeviceResponse(((GetConnectedDeviceResponse) response).getConnectedDevice(), response.getResponseId());
		}
		else if (response instanceof GetAllBondedDevicesResponse)
		{
			// The set is null when the service has no adapter.
			onGetAllBondedDevicesResponse(((GetAllBondedDevicesResponse) response).getBondedDevices(), response.getResponseId());
		}
	}

	@Override
	public void handleEvent(Event event)
	{
		if (event instanceof A2dpProfileConnectedEvent)
		{
			onDeviceConnectedEvent(((A2dpProfileConnectedEvent) event).getBluetoothDevice());
		}
		else if (event instanceof A2dpProfileDisconnectedEvent)
		{
			onDeviceDisconnectedEvent(((A2dpProfileDisconnectedEvent) event).getBluetoothDevice());
		}
		else if (event instanceof DeviceBondStateChangedEvent)
		{
			final DeviceBondStateChangedEvent bondEvent = (DeviceBondStateChangedEvent) event;
			Log.d(TAG, "Bond state " + bondEvent.getPreviousBondState() + " -> " + bondEvent.getBondState());
			// Only BOND_BONDED and BOND_NONE reach a callback; BOND_BONDING is only logged.
			if (bondEvent.getBondState() == BluetoothDevice.BOND_BONDED)
			{
				onBondedEvent(bondEvent.getBluetoothDevice());
			}
			else if (bondEvent.getBondState() == BluetoothDevice.BOND_NONE)
			{
				onUnbondedEvent(bondEvent.getBluetoothDevice());
			}
		}
	}

	/**
	 * Empty by default; subclasses override only the callbacks they need.
	 */
	public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int responseId)
	{
	}

	public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> bondedDevices, int responseId)
	{
	}

	public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice)
	{
	}

	public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice)
	{
	}

	public void onBondedEvent(BluetoothDevice bluetoothDevice)
	{
	}

	public void onUnbondedEvent(BluetoothDevice bluetoothDevice)
	{
	}
}
