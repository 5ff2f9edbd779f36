/*
 * An event that carries a Bluetooth device and a flag telling whether it was donned or doffed, and
 * is routed to the XeventPlugin handler.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.service.bluetooth.plugins.xevent.utilities.XEventType;

public class DonDoffEvent extends XEvent
{
	public static final String DON = "DON";
	public static final String DOFF = "DOFF";
	
	/**
	 * True when the event was built as a don event; setIsDon can change it later.
	 */
	private boolean mIsDon;
	public DonDoffEvent(BluetoothDevice bluetoothDevice, boolean isDon)
	{
		super();
		// mBluetoothDevice is not declared here; it comes from BluetoothDeviceHelper.
		mBluetoothDevice = bluetoothDevice;
		mIsDon = isDon;
	}

	@Override
	public String getEventPluginHandlerName() 
	{
		return "XeventPlugin";
	}

	/**
	 * Returns the DON type in both states, so IsDon is what tells a don from a doff.
	 */
	@Override
	public String getType() 
	{
		return XEventType.DON.toString();
	}

	public boolean IsDon() 
	{
		return mIsDon;
	}

	public void setIsDon(boolean mIsDon)
	{
		this.mIsDon = mIsDon;
	}

}
