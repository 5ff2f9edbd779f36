/*
 * Carries a change in a remote device's bond state, with the state before it, as an event for the
 * NativeBluetooth plugin handler; the setters fill it and getType returns EVENT_TYPE.
 */
package com.jalbebex.service.bluetooth.plugins.nativebluetooth.events;

import com.jalbebex.service.bluetooth.plugins.BluetoothEvent;

public class DeviceBondStateChangedEvent extends BluetoothEvent
{
	private static final long serialVersionUID = 5412003795338137621L;
	/**
	 * getType() returns this constant, so compare against it rather than a literal.
	 */
	public static final String EVENT_TYPE = "deviceBondStateChanged";

	/** BluetoothDevice.BOND_NONE, BOND_BONDING or BOND_BONDED. */
	private int mBondState;
	/**
	 * The state before the change, set on its own; it stays 0 until setPreviousBondState is
	 * called.
	 */
	private int mPreviousBondState;

	@Override
	public String getEventPluginHandlerName()
	{
		return "NativeBluetooth";
	}

	@Override
	public String getType()
	{
		return EVENT_TYPE;
	}

	public int getBondState()
	{
		return mBondState;
	}

	public void setBondState(int bondState)
	{
		mBondState = bondState;
	}

	public int getPreviousBondState()
	{
		return mPreviousBondState;
	}

	public void setPreviousBondState(int previousBondState)
	{
		mPreviousBondState = previousBondState;
	}
}
