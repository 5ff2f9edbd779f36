/*
 * Turns the headset's byte stream into typed packets and unpacks their bodies. readPacket reads
 * the header and then exactly the body length it names. It decodes the address nibbles or the
 * point-to-point type byte, then dispatches on the message type to the matching subclass's
 * fromBytes. Unknown types are skipped and reading goes on. Subclasses then call unmarshall on
 * those bytes to get their field values, and compare checks the values against an expected
 * signature. All multi-byte values are big-endian.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A packet from the headset to our phone. readPacket reads one from the stream as the output
 * packets write theirs: a 2-byte header (packet type in the high nibble, then a 12-bit length of
 * what follows), then either four address/type bytes (six address nibbles, the port nibble, the
 * message type nibble) or one message type byte, then the body.
 */
abstract class InputPacket extends Packet {

    private static final String TAG = "InputPacket";

    protected InputPacket(final int messageType) {
        super(messageType);
    }

    /**
     * Blocks until a whole packet has arrived. A packet of an unknown message type is skipped.
     *
     * @throws IOException at the end of the stream, or when the header names no packet type
     */
    static InputPacket readPacket(InputStream in) throws IOException {
        // Loops only when an unknown packet is skipped; every other path returns or throws.
        for (;;) {
            // DataInputStream does not buffer, so nothing past this packet is taken from the stream.
            final DataInputStream data = new DataInputStream(in);
            // Big-endian header: for example, bytes 10 06 give packet type 1 and length 6. At the
            // end of the stream this throws EOFException, an IOException.
            final int header = data.readUnsignedShort();
            final int packetType = (header >> 12) & 0x0F;
            final int length = header & 0x0FFF;
            // The length is at most 4095. The length checks below reject a body too short to hold
            // the address or the type byte.
            final byte[] bytes = new byte[length];
            data.readFully(bytes);

            final int messageType;
            // Stays all zero for point-to-point packets, so their remote port is 0.
            final byte[] address = new byte[PACKET_ADDRESS_TUPLES];
            if (packetType == ADDRESS_BASED_PACKET_TYPE && length >= PACKET_ADDRESS_LENGTH) {
                for (int i = 0; i < PACKET_ADDRESS_TUPLES; i++) {
                    // Even tuples take the high nibble and odd ones the low: byte 0x3C gives 3,
                    // then 12. The mask undoes the sign extension of negative bytes.
                    address[i] = (byte) ((i % 2 == 0) ? (bytes[i / 2] >> 4) & 0x0F : bytes[i / 2] & 0x0F);
                }
                messageType = bytes[MESSAGE_TYPE_INDEX] & 0x0F;
            } else if (packetType == POINT_TO_POINT_PACKET_TYPE && length >= MESSAGE_TYPE_LENGTH) {
                // Point-to-point packets carry the message type as a whole unsigned byte.
                messageType = bytes[MESSAGE_TYPE2_INDEX] & 0xFF;
            } else {
                throw new IOException("Bad packet header: type " + packetType + ", length " + length);
            }

            // Subclasses get the full body after the header, address or type bytes included.
            final InputPacket packet = fromBytes(bytes, packetType, messageType);
            if (packet == null) {
                // The body was already read in full, so skipping leaves the stream at the next
                // header.
                Log.w(TAG, "Skipping a packet of unknown message type " + messageType + ": " + dump(bytes, 0));
                continue;
            }
            packet.setAddress(address);
            // The remote port is taken from the last address tuple.
            packet.setRemotePort(address[PACKET_ADDRESS_TUPLES - 1]);
            return packet;
        }
    }

    private static InputPacket fromBytes(byte[] bytes, int packetType, int messageType) {
        // Null means an unknown type, which readPacket logs and skips.
        switch (messageType) {
            case SETTING_RESULT_SUCCESS_MSG:
                return SettingResultPacket.fromBytes(bytes, packetType);
            case SETTING_RESULT_EXCEPTION_MSG:
                return SettingFailurePacket.fromBytes(bytes, packetType);
            case PERFORM_COMMAND_RESULT_SUCCESS_MSG:
                return CommandResultPacket.fromBytes(bytes, packetType);
            case PERFORM_COMMAND_RESULT_EXCEPTION_MSG:
                return CommandFailurePacket.fromBytes(bytes, packetType);
            case DEVICE_BLADERUNNER_PROTOCOL_VERSION_MSG:
                return ProtocolRangePacket.fromBytes(bytes, packetType);
            case METADATA_MSG:
                return MetadataPacket.fromBytes(bytes, packetType);
            case EVENT_OCCURRED_MSG:
                return EventPacket.fromBytes(bytes, packetType);
            case PROTOCOL_VERSION_NEGOTIATION_REJECTION_MSG:
                return HostProtocolNegotiationRejectionPacket.fromBytes(bytes, packetType);
            default:
                return null;
        }
    }

    /**
     * Reads the values that Packet.writeToPacket wrote, one for each class, starting at offset.
     *
     * @throws IOException when the bytes end before the last value
     * @throws IllegalArgumentException for a class that Packet does not write
     */
    static Object[] unmarshall(byte[] bytes, int offset, Class... classes) throws IOException {
        // Values come back in the order of classes. Each read moves position on by that value's
        // width, so the signature must match the writer's order exactly.
        final Object[] values = new Object[classes.length];
        int position = offset;

        for (int i = 0; i < classes.length; i++) {
            final Class c = classes[i];
            if (c == boolean.class || c == Boolean.class) {
                // Any value other than BOOLEAN_FALSE_AS_BYTE reads as true.
                values[i] = readLong(bytes, position, BOOLEAN_BYTES) != BOOLEAN_FALSE_AS_BYTE;
                position += BOOLEAN_BYTES;
            } else if (c == byte.class || c == Byte.class) {
                values[i] = (byte) readLong(bytes, position, BYTE_BYTES);
                position += BYTE_BYTES;
            } else if (c == short.class || c == Short.class) {
                // The cast turns the unsigned read back into a signed value: bytes ff ff give
                // (short) -1.
                values[i] = (short) readLong(bytes, position, SHORT_BYTES);
                position += SHORT_BYTES;
            } else if (c == int.class || c == Integer.class) {
                values[i] = (int) readLong(bytes, position, INT_BYTES);
                position += INT_BYTES;
            } else if (c == long.class || c == Long.class) {
                values[i] = readLong(bytes, position, LONG_BYTES);
                position += LONG_BYTES;
            } else if (c.isEnum()) {
                // The ordinal is read unsigned, so only the upper bound needs a check before
                // indexing the constants.
                final int ordinal = (int) readLong(bytes, position, ENUM_BYTES);
                final Object[] constants = c.getEnumConstants();
                if (ordinal >= constants.length) {
                    throw new IOException("No constant " + ordinal + " in " + c.getName());
                }
                values[i] = constants[ordinal];
                position += ENUM_BYTES;
            } else if (c == String.class || c == byte[].class || c == short[].class) {
                // A count prefix of SHORT_BYTES is followed by count elements, not count bytes.
                // Strings travel as 16-bit units, just like short arrays.
                final int count = (int) readLong(bytes, position, SHORT_BYTES);
                position += SHORT_BYTES;
                final int elementBytes = (c == byte[].class) ? BYTE_BYTES : SHORT_BYTES;
                // Checks the whole array up front, so a bad count raises IOException rather than
                // an index error during the copy.
                if (position + count * elementBytes > bytes.length) {
                    throw new IOException("Packet too short for " + count + " elements at " + position);
                }
                if (c == byte[].class) {
                    final byte[] array = new byte[count];
                    System.arraycopy(bytes, position, array, 0, count);
                    values[i] = array;
                } else {
                    final char[] chars = new char[count];
                    final short[] shorts = new short[count];
                    for (int j = 0; j < count; j++) {
                        shorts[j] = (short) readLong(bytes, position + j * SHORT_BYTES, SHORT_BYTES);
                        // Each 16-bit unit becomes one UTF-16 char, so surrogate pairs pass
                        // through unchanged.
                        chars[j] = (char) shorts[j];
                    }
                    values[i] = (c == String.class) ? new String(chars) : shorts;
                }
                position += count * elementBytes;
            } else {
                throw new IllegalArgumentException("Cannot read a value of type " + c.getCanonicalName());
            }
        }

        return values;
    }

    /** Reads size bytes big-endian, unsigned; the callers' casts give the signed value back. */
    private static long readLong(byte[] bytes, int position, int size) throws IOException {
        // Every read goes through this bounds check, which is what gives unmarshall its "too
        // short" IOException.
        if (position + size > bytes.length) {
            throw new IOException("Packet too short: " + size + " bytes at " + position + " of " + bytes.length);
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Shifts in one byte at a time: bytes 01 02 give 0x0102, which is 258.
            value = (value << 8) | (bytes[position + i] & 0xFF);
        }
        return value;
    }

    /**
     * Tells whether each value is of the type its class in the signature names; a primitive class
     * takes its wrapper. A values array shorter than the signature throws
     * ArrayIndexOutOfBoundsException.
     */
    static boolean compare(Object[] values, Class[] signature) {
        // Only the first signature.length values are checked; any extra values are ignored.
        for (int i = 0; i < signature.length; i++) {
            final Object value = values[i];
            final Class c = signature[i];
            final boolean matches;
            if (value == null) {
                // A null value never matches, whatever the class.
                matches = false;
            } else if (c == boolean.class) {
                matches = value instanceof Boolean;
            } else if (c == byte.class) {
                matches = value instanceof Byte;
            } else if (c == short.class) {
                matches = value instanceof Short;
            } else if (c == int.class) {
                matches = value instanceof Integer;
            } else if (c == long.class) {
                matches = value instanceof Long;
            } else {
                // Wrapper classes, String, arrays and enums are checked with isInstance.
                matches = c.isInstance(value);
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    /** Hex text of the packet bytes from offset on, for the logs: "10 06 00 00 00 02 0a 1e". */
    static String dump(byte[] bytes, int offset) {
        final StringBuilder sb = new StringBuilder();
        for (int i = offset; i < bytes.length; i++) {
            if (i > offset) {
                sb.append(' ');
            }
            // Two lower-case hex digits per byte; the mask keeps negative bytes from printing as
            // ffffff..
            sb.append(String.format("%02x", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
