package com.jalbebex.headsetdataservice.io;

/**
 * Exception for occasions when a device is expected to be open.
 *
 */
public class DeviceNotOpenException extends Exception {
    /**
     * The message is always the class name; no cause or detail is carried.
     */
    public DeviceNotOpenException() {
        super("DeviceNotOpenException");
    }
}
