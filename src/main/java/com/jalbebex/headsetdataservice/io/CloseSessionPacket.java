/*
 * Writes a close-session message in one of two framings chosen by the packet type given at
 * construction. It mirrors the bytes into a buffer for a debug hex dump, and reports CLOSED as the
 * protocol state after sending.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Packet that closes a session, written in either the address-based or the simple packet format.
 */
class CloseSessionPacket extends OutputPacketWithResult {

    private static final String TAG = "CloseSessionPacket";

    CloseSessionPacket(PacketType packetType) {
        super(CLOSE_SESSION_MSG);
        mType = packetType;
    }

    /**
     * Locking the stream keeps these bytes from interleaving with other writers that lock the same
     * stream.
     */
    @Override
    public void write(OutputStream output) throws IOException {
        // Get the total packet size with header and payload.
        synchronized (output) {
            // This buffer only feeds the debug dump below and is never sent.
            ByteArrayOutputStream tempArrayOutputStream = new ByteArrayOutputStream();
            int totalPacketSize;
            Log.e(TAG, "packet type is=" + mType);
            if (mType == PacketType.ADDRESS_BASED_PACKET_TYPE) {
                totalPacketSize = 4;
                // The header's top nibble 0x1 marks the address-based format and its low 12 bits
                // carry the size, so size 4 gives bytes 0x10, 0x04.
                output.write((totalPacketSize >> 8 & 0xf) | 0x10);
                output.write(totalPacketSize & 0xff);

                tempArrayOutputStream.write((totalPacketSize >> 8 & 0xf) | 0x10);
                tempArrayOutputStream.write(totalPacketSize & 0xff);
                if (getReturnAddressPort() != 0) {
                    Log.e(TAG, "Writing a remote address=" +
                            getReturnAddressPort());
                    // Seven address nibbles are all zero except the last, which holds the port's
                    // low four bits; for port 5 the four bytes are 0x00, 0x00, 0x00 and 0x5
                    // followed by the message type nibble.
                    byte[] returnAddress = {0, 0, 0, 0, 0, 0, 0};
                // The port goes into the last address nibble.
                returnAddress[returnAddress.length - 1] = (byte) getReturnAddressPort();
                output.write(((returnAddress[0] & 0xf) << 4) | (returnAddress[1] & 0xf));
                output.write(((returnAddress[2] & 0xf) << 4) | (returnAddress[3] & 0xf));
                output.write(((returnAddress[4] & 0xf) << 4) | (returnAddress[5] & 0xf));
                output.write(((returnAddress[6] & 0xf) << 4) | ((getMessageType() & 0xf)));

                tempArrayOutputStream.write(((returnAddress[0] & 0xf) << 4) | (returnAddress[1] & 0xf));
                tempArrayOutputStream.write(((returnAddress[2] & 0xf) << 4) | (returnAddress[3] & 0xf));
                tempArrayOutputStream.write(((returnAddress[4] & 0xf) << 4) | (returnAddress[5] & 0xf));
                tempArrayOutputStream.write(((returnAddress[6] & 0xf) << 4) | ((getMessageType() & 0xf)));
                } else {
                    // With no return port the address is all zeros, leaving only the message type
                    // in the last nibble.
                    output.write(0);
                    output.write(0);
                    output.write(0);
                    output.write(0 | (getMessageType() & 0xf));

                    tempArrayOutputStream.write(0);
                    tempArrayOutputStream.write(0);
                    tempArrayOutputStream.write(0);
                    tempArrayOutputStream.write(0 | (getMessageType() & 0xf));
                }
            } else {
                totalPacketSize = 1;
                // The simple format uses top nibble 0x2 and size 1, giving 0x20, 0x01, then the
                // full message type byte.
                output.write((totalPacketSize >> 8 & 0xf) | 0x20);
                output.write(totalPacketSize & 0xff);
                output.write(getMessageType() & 0xff);

                if (BladeRunnerDeviceManager.isEnableDebug()) {
                    tempArrayOutputStream.write((totalPacketSize >> 8 & 0xf) | 0x20);
                    tempArrayOutputStream.write(totalPacketSize & 0xff);
                    tempArrayOutputStream.write(getMessageType() & 0xff);
                }
            }

            if (BladeRunnerDeviceManager.isEnableDebug()) {
                Log.e(TAG, InputPacket.dump(tempArrayOutputStream.toByteArray(), 0));
            }
            // Flushing sends the packet now instead of leaving it buffered in the stream.
            output.flush();
        }
    }

    @Override
    public ProtocolState nextState() {
        return ProtocolState.CLOSED;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
