package com.jalbebex.headsetdataservice.io;

/**
 * Exception signalling that no protocol signatures are registered.
 */
public class ProtocolSignaturesNotRegisteredException extends Exception {

    /**
     * The message is always the class name, with no cause or detail attached.
     */
    public ProtocolSignaturesNotRegisteredException() {
        super("ProtocolSignaturesNotRegisteredException");
    }
}
