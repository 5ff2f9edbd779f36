/*
 * Contract returning a packet's data as objects, guided by class hints.
 */
package com.jalbebex.headsetdataservice.io;

import java.io.IOException;

interface PacketWithMarshalledData {
    public Object[] getMarshalledData(Class... objectHint) throws IOException;
}
