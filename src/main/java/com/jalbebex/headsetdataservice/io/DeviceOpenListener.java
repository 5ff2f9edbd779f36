package com.jalbebex.headsetdataservice.io;

/**
 * Listener implemented by a client for receiving updates when creating a
 * connection to a device: the device was opened, or opening it failed.
 * The BladeRunnerDevice is included with each callback.
 */
public interface DeviceOpenListener {

    public void deviceOpen(BladeRunnerDevice device);
    /**
     * A failed open passes the same device together with the session error.
     */
    public void openFailed(BladeRunnerDevice device, SessionErrorException serverErrorException);

}
