/*
 * Builds and sends the host's protocol version range as the opening packet of a session. The
 * header takes the address-based or point-to-point layout named by the packet type given at
 * construction. The whole packet is assembled in memory and then written to the shared stream in
 * one step. Once it is sent, nextState moves the session to waiting for the device's range.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The first packet of a session: the range of protocol versions the host speaks. The headset
 * answers with its own range, or rejects the negotiation.
 */
class HostProtocolVersionPacket extends OutputPacketWithResult {

    private static final String TAG = "HostProtocolVersionPacket";

    private final ProtocolRange mRange;

    HostProtocolVersionPacket(ProtocolRange range, PacketType packetType) {
        super(HOST_BLADERUNNER_PROTOCOL_VERSION_MSG);
        mRange = range;
        mType = packetType;
    }

    /**
     * Address-based: 0x10 0x06, four address/type bytes (the port in the last address nibble, as
     * CloseSessionPacket writes it), min, max. Point-to-point: 0x20 0x03 0x01 min max.
     */
    @Override
    public void write(OutputStream output) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (mType == PacketType.ADDRESS_BASED_PACKET_TYPE) {
            // Counts the bytes after the 2-byte header: the address bytes plus the message, minus
            // its type byte, because here the type rides in the low nibble of the last address
            // byte.
            final int length = PACKET_ADDRESS_LENGTH + PROTOCOL_VERSION_MESSAGE_LENGTH - MESSAGE_TYPE_LENGTH;
            // High nibble holds the packet type, low nibble the top 4 bits of the 12-bit length.
            bytes.write((ADDRESS_BASED_PACKET_TYPE << 4) | ((length >> 8) & 0x0F));
            bytes.write(length & 0xFF);
            // These three zero bytes make all six address nibbles zero.
            bytes.write(0);
            bytes.write(0);
            bytes.write(0);
            bytes.write(((getReturnAddressPort() & 0x0F) << 4) | (getMessageType() & 0x0F));
        } else {
            // In point-to-point packets the message type takes a full byte of its own, so the
            // whole message length is counted.
            final int length = PROTOCOL_VERSION_MESSAGE_LENGTH;
            bytes.write((POINT_TO_POINT_PACKET_TYPE << 4) | ((length >> 8) & 0x0F));
            bytes.write(length & 0xFF);
            bytes.write(getMessageType() & 0xFF);
        }
        // ByteArrayOutputStream.write keeps only the low 8 bits, so each version goes out as one
        // byte.
        bytes.write(mRange.getMinVersion());
        bytes.write(mRange.getMaxVersion());

        if (BladeRunnerDeviceManager.isEnableDebug()) {
            // Hex dump of exactly the bytes about to be sent, logged only while debugging is on.
            Log.e(TAG, InputPacket.dump(bytes.toByteArray(), 0));
        }
        // One write under the stream's lock keeps the packet whole against other writers.
        synchronized (output) {
            bytes.writeTo(output);
            output.flush();
        }
    }

    @Override
    public ProtocolState nextState() {
        // After the host range is sent, the session waits for the device's range or a rejection.
        return ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mRange=" + mRange + ", mType=" + mType + '}';
    }
}
