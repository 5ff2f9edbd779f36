/*
 * Checked exception whose message is always its own class name.
 */
package com.jalbebex.headsetdataservice.io;

public class PortNotAvailableException extends Exception {
    public PortNotAvailableException() {
        super("PortNotAvailableException");
    }
}
