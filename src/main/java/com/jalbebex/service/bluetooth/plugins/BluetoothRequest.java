/*
 * Gives every Bluetooth request a unique, increasing id within the process and sends it to the
 * Bluetooth Manager Service's request action.
 */
package com.jalbebex.service.bluetooth.plugins;

import com.jalbebex.service.bluetooth.BluetoothManagerService;
import com.jalbebex.service.bluetooth.communicator.Request;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the requests for the Bluetooth Manager Service; each one gets an id of its own, which the
 * response to it carries back.
 */
public abstract class BluetoothRequest implements Request {

    private static final long serialVersionUID = -4107209634472918347L;

    /**
     * Shared by all requests in the process; numbering starts again at 1 in a new process.
     */
    private static final AtomicInteger sLastRequestId = new AtomicInteger();

    /**
     * Set at construction: the first request gets 1, the second 2. The field is serialized, so the
     * copy the service receives keeps the id.
     */
    private final int mRequestId = sLastRequestId.incrementAndGet();

    /**
     * Names the plugin handler meant to answer this request. Each subclass supplies it.
     */
    public abstract String getRequestPluginHandlerName();

    @Override
    public String getRequestTargetServiceAction() {
        return BluetoothManagerService.ACTION_REQUEST;
    }

    @Override
    public int getRequestId() {
        return mRequestId;
    }
}
