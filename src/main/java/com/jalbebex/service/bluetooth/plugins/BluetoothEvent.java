/*
 * Base type for events sent to the service; each subclass supplies a handler name through
 * getEventPluginHandlerName.
 */
package com.jalbebex.service.bluetooth.plugins;

import com.jalbebex.service.bluetooth.communicator.Event;

public abstract class BluetoothEvent extends BluetoothDeviceHelper implements Event {

    /**
     * Serialization version identifier of this class.
     */
    private static final long serialVersionUID = 4155613310873837312L;

    public abstract String getEventPluginHandlerName();
}
