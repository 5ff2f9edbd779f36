/*
 * Base for service responses. It holds the id that BluetoothManagerService copies from the
 * request, which stays 0 until setResponseId is called.
 */
package com.jalbebex.service.bluetooth.plugins;

import com.jalbebex.service.bluetooth.communicator.Response;

/**
 * Base of the Bluetooth Manager Service's responses; the id is the one of the request answered.
 */
public abstract class BluetoothResponse implements Response {

    private static final long serialVersionUID = 2950185476405437952L;

    private int mResponseId;

    @Override
    public int getResponseId() {
        return mResponseId;
    }

    @Override
    public void setResponseId(int responseId) {
        mResponseId = responseId;
    }

    @Override
    public boolean hasStableId() {
        return true;
    }
}
