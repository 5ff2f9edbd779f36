package com.jalbebex.headsetdataservice.io;

/**
 * Exception for occasions when a device is already open.
 * Thrown when opening a device but the device state is already open.
 *
 */
public class DeviceAlreadyOpenException extends Exception {
    /**
     * The message is always the class name; no cause or detail is carried.
     */
    public DeviceAlreadyOpenException() {
        super("DeviceAlreadyOpenException");
    }
}
