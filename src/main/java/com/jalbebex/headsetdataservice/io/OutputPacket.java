/*
 * Contract for packets that write themselves to a stream and name the next protocol state.
 */
package com.jalbebex.headsetdataservice.io;

import java.io.IOException;
import java.io.OutputStream;

interface OutputPacket {
    public void write(OutputStream out) throws IOException;
    public ProtocolState nextState();
}
