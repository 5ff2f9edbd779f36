/*
 * Abstract common parent of these events; it adds nothing to BluetoothEvent but a
 * serialVersionUID.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.events;

import com.jalbebex.service.bluetooth.plugins.BluetoothEvent;

/**
 * Base of the events that come from the headset's vendor XEVENT messages.
 */
public abstract class XEvent extends BluetoothEvent
{
	private static final long serialVersionUID = -1380536125416785280L;
}
