/*
 * Shared base for protocol packets. It holds the message type, port address, remote port and
 * return path, and defines the wire constants and the encoders used to marshal fields. Every value
 * is encoded big-endian, and arrays and strings are preceded by a two-byte count of their
 * elements. sizeInBytes, writeToPacket and writeToStream dispatch on runtime type in the same
 * order. A caller can therefore size a buffer with sizeInBytes, fill it with chained writeToPacket
 * calls that each return the next position, or emit the same bytes with writeToStream. Equality
 * and hashing rest on the class and message type alone.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

// Packets are either InputPackets of OutputPackets.
// Packets are marshalled/unmarshalled data objects only.  No processing occurs here.
// Packets do not contain streams or functionality to allow the communication protocol to operate.

abstract class Packet {
    // These messages are from our phone to the headset.
    public final static byte HOST_BLADERUNNER_PROTOCOL_VERSION_MSG = 1;
    /**
     * Each code is what getMessageType returns and what equals and hashCode compare; across both
     * groups the twelve codes cover 1 through 12 with no repeats.
     */
    public final static byte GET_SETTING_VALUE_MSG = 2;
    public final static byte PERFORM_COMMAND_MSG = 5;
    public final static byte CLOSE_SESSION_MSG = 11;

    // The following messages are from the headset to our phone.
    public final static byte SETTING_RESULT_SUCCESS_MSG = 3;
    public final static byte SETTING_RESULT_EXCEPTION_MSG = 4;
    public final static byte PERFORM_COMMAND_RESULT_SUCCESS_MSG = 6;
    public final static byte PERFORM_COMMAND_RESULT_EXCEPTION_MSG = 7;
    public final static byte DEVICE_BLADERUNNER_PROTOCOL_VERSION_MSG = 8;
    public final static byte METADATA_MSG = 9;
    public final static byte EVENT_OCCURRED_MSG = 10;
    public final static byte PROTOCOL_VERSION_NEGOTIATION_REJECTION_MSG = 12;

    /**
     * Encoded widths that sizeInBytes reports; each writeToPacket overload advances its position
     * by the same amount, so a long moves it by 8.
     */
    public final static int BOOLEAN_BYTES = 1;
    public final static int BYTE_BYTES = 1;
    public final static int SHORT_BYTES = 2;
    public final static int INT_BYTES = 4;
    public final static int LONG_BYTES = 8;
    public final static int ENUM_BYTES = 2;
    /**
     * Each overhead is the two-byte big-endian count written ahead of a string's characters or an
     * array's elements.
     */
    public final static int STRING_OVERHEAD_BYTES = 2;
    public final static int BYTE_ARRAY_OVERHEAD_BYTES = 2;
    public final static int SHORT_ARRAY_OVERHEAD_BYTES = 2;
    /**
     * One byte plus one short, so both message lengths come to 3 bytes.
     */
    public final static int PROTOCOL_VERSION_MESSAGE_LENGTH = BYTE_BYTES + SHORT_BYTES;
    public final static int GET_SETTING_VALUE_MESSAGE_LENGTH = BYTE_BYTES + SHORT_BYTES;
    /**
     * How writeToPacket and writeToStream encode a boolean in its single byte.
     */
    public final static byte BOOLEAN_TRUE_AS_BYTE = 0x01;
    public final static byte BOOLEAN_FALSE_AS_BYTE = 0x00;

    // Packet Definitions for Point to Point Packet Types
    public final static int PACKET_TYPE_LENGTH = BYTE_BYTES;
    public final static int PACKET_LENGTH_LENGTH = SHORT_BYTES;
    public final static int MESSAGE_TYPE_LENGTH = BYTE_BYTES;
    public final static int PACKET_ADDRESS_LENGTH = 4;
    /**
     * Sizes mPortAddress and the two address arrays in OutputPacketWithResult; mReturnPath holds
     * one fewer, 6.
     */
    public final static int PACKET_ADDRESS_TUPLES = 7;
    /**
     * Tuples pair up on shared indices (1 and 2 on 0, 3 and 4 on 1, 5 and 6 on 2, 7 alone on 3),
     * leaving four distinct indices, the same count as PACKET_ADDRESS_LENGTH.
     */
    public final static int ADDRESS_TUPLE_1 = 0;
    public final static int ADDRESS_TUPLE_2 = ADDRESS_TUPLE_1;
    public final static int ADDRESS_TUPLE_3 = 1;
    public final static int ADDRESS_TUPLE_4 = ADDRESS_TUPLE_3;
    public final static int ADDRESS_TUPLE_5 = 2;
    public final static int ADDRESS_TUPLE_6 = ADDRESS_TUPLE_5;
    public final static int ADDRESS_TUPLE_7 = 3;
    /**
     * MetadataPacket.fromBytes reads the message type at index 3 for address-based packets and at
     * index 0 otherwise, keeps its low four bits, and starts unmarshalling one byte after it.
     */
    public final static int MESSAGE_TYPE_INDEX = 3;
    public final static int MESSAGE_TYPE2_INDEX = 0;

    // Packet Type - provided to uniquely identify what type of information is carried in this packet.
    public static final byte POINT_TO_POINT_PACKET_TYPE = 0x02;
    /**
     * These masks are single bits, 0x20 and 0x10, distinct from the plain type values 0x02 and
     * 0x01, which PacketType's two constants also return from getValue.
     */
    public static final byte POINT_TO_POINT_PACKET_TYPE_MASK = 0x20;
    public static final byte ADDRESS_BASED_PACKET_TYPE_MASK = 0x10;
    /**
     * MetadataPacket.fromBytes compares its int packetType argument against this value to choose
     * the message-type index.
     */
    public static final byte ADDRESS_BASED_PACKET_TYPE = 0x01;
    public static final int PACKET_ADDRESS0 = 0x00;
    public static final int PACKET_ADDRESS1 = 0x00;

    // Serial Port Definitions
    public final static byte DELIMITER = (byte) 0x7e;
    public final static byte ESCAPE = (byte) 0x7d;
    public final static byte ESCAPE_XOR = (byte) 0x20;

    /**
     * Each mask isolates one byte of a long, mask 0 the most significant and mask 7 the least, the
     * same order the long encoders emit.
     */
    protected final static long BYTE_MASK_0 = 0xFF00000000000000L;
    protected final static long BYTE_MASK_1 = 0x00FF000000000000L;
    protected final static long BYTE_MASK_2 = 0x0000FF0000000000L;
    protected final static long BYTE_MASK_3 = 0x000000FF00000000L;
    protected final static long BYTE_MASK_4 = 0x00000000FF000000L;
    protected final static long BYTE_MASK_5 = 0x0000000000FF0000L;
    protected final static long BYTE_MASK_6 = 0x000000000000FF00L;
    protected final static long BYTE_MASK_7 = 0x00000000000000FFL;

    /**
     * As a short, 0xFFFF is -1, and ANDed with an int it widens back to -1; the AND therefore
     * keeps all 32 bits, and only the later cast to short drops the upper ones.
     */
    protected final static short SHORT_MASK = (short) 0xFFFF;
    protected final static short SHORT_BYTE_MASK_0 = (short) 0xFF00;
    protected final static short SHORT_BYTE_MASK_1 = (short) 0x00FF;

    /**
     * BITS_MASK_0 selects a byte's high nibble and BITS_MASK_1 its low one; as a byte, 0xF0 is
     * negative and sign-extends if widened to int.
     */
    protected final static byte BITS_MASK_0 = (byte) 0xF0;
    protected final static byte BITS_MASK_1 = (byte) 0x0F;

    // All packets must have a message type.
    private int mMessageType;

    // For address based packet types
    private int mPacketType;

    // For all packet types
    protected byte[] mPortAddress = new byte[Packet.PACKET_ADDRESS_TUPLES];
    /**
     * Stays 0 until setRemotePort is called.
     */
    protected byte mRemotePort = 0;

    // The return path contains the points on the Bladerunner's P2P tree that must be traversed to
    // reach our connected Peer.  Included in all output and input packets.
    protected byte[] mReturnPath = new byte[Packet.PACKET_ADDRESS_TUPLES - 1];

    /**
     * The message type is the only state the constructor sets and the only field equals and
     * hashCode use.
     */
    protected Packet(final int messageType) {
        mMessageType = messageType;
    }

    public int getMessageType() {
        return mMessageType;
    }

    byte getRemotePort() {
        return mRemotePort;
    }

    void setRemotePort(final byte remotePort) {
        mRemotePort = remotePort;
    }

    /**
     * Copies into the 7-entry mPortAddress: more than 7 bytes throws
     * ArrayIndexOutOfBoundsException after a partial copy, fewer leaves the tail as before, and
     * null throws NullPointerException.
     */
    public void setAddress(byte[] address) {
        for (int i = 0; i < address.length; i++) {
            mPortAddress[i] = address[i];
        }
    }

    /**
     * Same rules as setAddress, but mReturnPath holds only 6 bytes, so a 7-byte path fails on its
     * last element.
     */
    public void setReturnPath(byte[] path) {
        for (int i = 0; i < path.length; i++) {
            mReturnPath[i] = path[i];
        }
    }

    /**
     * Hands out the internal array, so a caller's edits change the packet.
     */
    public byte[] getReturnPath() {
        return mReturnPath;
    }

    /**
     * The primitive overloads ignore their argument; they exist so the Object dispatcher can pick
     * a width by the unboxed static type.
     */
    private static int sizeInBytes(boolean b) {
        return BOOLEAN_BYTES;
    }

    private static int sizeInBytes(byte b) {
        return BYTE_BYTES;
    }

    private static int sizeInBytes(short s) {
        return SHORT_BYTES;
    }

    private static int sizeInBytes(int i) {
        return INT_BYTES;
    }

    private static int sizeInBytes(long l) {
        return LONG_BYTES;
    }

    private static int sizeInBytes(Enum s) {
        return ENUM_BYTES;
    }

    /**
     * Size is the two-byte count plus the contents, so a 5-byte array needs 7; null is logged and
     * then rejected.
     */
    private static int sizeInBytes(byte[] byteArray) {
        if (byteArray == null) {
            Log.e("Packet ", "byte array is null");
            throw new NullPointerException("Byte array cannot be null");
        }

        return BYTE_ARRAY_OVERHEAD_BYTES + byteArray.length;
    }

    private static int sizeInBytes(short[] shortArray) {
        if (shortArray == null) {
            throw new NullPointerException("Short array cannot be null");
        }
        // Two bytes per element plus the count: three shorts need 2 + 3 × 2 = 8.
        return SHORT_ARRAY_OVERHEAD_BYTES + (shortArray.length << 1);
    }

    private static int sizeInBytes(String s) {
        if (s == null) {
            throw new NullPointerException("String cannot be null");
        }
        // Counts UTF-16 code units, so "abc" needs 2 + 6 = 8, and a character outside the Basic
        // Multilingual Plane, held as a surrogate pair, costs 4.
        return STRING_OVERHEAD_BYTES + (s.length() << 1); // 2 bytes per character
    }

    /**
     * Checks run in the same order as in writeToPacket and writeToStream. Other boxed types such
     * as Character or Float reach the IllegalArgumentException, and null passes no instanceof test
     * and then throws NullPointerException when the message calls getClass.
     */
    protected static int sizeInBytes(Object obj) {
        if (obj instanceof String) {
            String s = (String) obj;
            return sizeInBytes(s);
        }

        if (obj instanceof byte[]) {
            byte[] b = (byte[]) obj;
            return sizeInBytes(b);
        }

        if (obj instanceof short[]) {
            short[] s = (short[]) obj;
            return sizeInBytes(s);
        }

        if (obj instanceof Enum) {
            Enum s = (Enum) obj;
            return sizeInBytes(s);
        }

        if (obj instanceof Boolean) {
            boolean b = (Boolean) obj;
            return sizeInBytes(b);
        }

        if (obj instanceof Short) {
            short s = (Short) obj;
            return sizeInBytes(s);
        }

        if (obj instanceof Byte) {
            byte b = (Byte) obj;
            return sizeInBytes(b);
        }

        if (obj instanceof Integer) {
            int i = (Integer) obj;
            return sizeInBytes(i);
        }

        if (obj instanceof Long) {
            long l = (Long) obj;
            return sizeInBytes(l);
        }

        throw new IllegalArgumentException("Cannot pass object " + obj + " of type " +
                obj.getClass().getCanonicalName());
    }

    /**
     * Each writeToPacket overload writes at bytePosition and returns the position just past its
     * bytes, so calls chain. None checks capacity, so the buffer must already be large enough, for
     * instance by summing sizeInBytes, or ArrayIndexOutOfBoundsException follows.
     */
    private static int writeToPacket(byte[] packet, int bytePosition, final boolean b) {
        packet[bytePosition] = (b) ? BOOLEAN_TRUE_AS_BYTE : BOOLEAN_FALSE_AS_BYTE;

        return bytePosition + BOOLEAN_BYTES;
    }

    private static int writeToPacket(byte[] packet, int bytePosition, final byte b) {
        packet[bytePosition] = b;

        return bytePosition + BYTE_BYTES;
    }

    /**
     * Big-endian: 0x1234 at position p puts 0x12 at p and 0x34 at p + 1, then returns p + 2.
     */
    private static int writeToPacket(byte[] packet, int bytePosition, final short s) {
        packet[bytePosition] = (byte) ((s >> 8) & 0xFF);
        packet[bytePosition + 1] = (byte) (s & 0xFF);

        return bytePosition + SHORT_BYTES;
    }

    /**
     * Most significant byte first: 0x0A0B0C0D fills four bytes as 0x0A, 0x0B, 0x0C, 0x0D.
     */
    private static int writeToPacket(byte[] packet, int bytePosition, final int i) {
        packet[bytePosition] = (byte) ((i >> 24) & 0xFF);
        packet[bytePosition + 1] = (byte) ((i >> 16) & 0xFF);
        packet[bytePosition + 2] = (byte) ((i >> 8) & 0xFF);
        packet[bytePosition + 3] = (byte) (i & 0xFF);

        return bytePosition + INT_BYTES;
    }

    /**
     * The same big-endian order over eight bytes, shifting 56 down to 0 in steps of 8.
     */
    private static int writeToPacket(byte[] packet, int bytePosition, final long l) {
        packet[bytePosition] = (byte) ((l >> 56) & 0xFF);
        packet[bytePosition + 1] = (byte) ((l >> 48) & 0xFF);
        packet[bytePosition + 2] = (byte) ((l >> 40) & 0xFF);
        packet[bytePosition + 3] = (byte) ((l >> 32) & 0xFF);
        packet[bytePosition + 4] = (byte) ((l >> 24) & 0xFF);
        packet[bytePosition + 5] = (byte) ((l >> 16) & 0xFF);
        packet[bytePosition + 6] = (byte) ((l >> 8) & 0xFF);
        packet[bytePosition + 7] = (byte) (l & 0xFF);

        return bytePosition + LONG_BYTES;
    }

    private static int writeToPacket(byte[] packet, int bytePosition, final Enum e) {
        // The wire value is the constant's ordinal, not any id field, so reordering an enum's
        // constants changes its encoding; PacketType constants go out as 0x0000 and 0x0001, not
        // their getValue bytes. Ordinals above 65535 keep only their low 16 bits, so 70000 becomes
        // 4464.
        final short s = (short) (e.ordinal() & SHORT_MASK);

        return writeToPacket(packet, bytePosition, s);
    }

    private static int writeToPacket(byte[] packet, int bytePosition, final byte[] byteArray) {
        if (byteArray == null) {
            throw new NullPointerException("Byte array cannot be null");
        }

        // Only the low 16 bits of the length fit in the prefix; a 70000-byte array gets a prefix
        // of 4464 while all 70000 bytes are still copied.
        packet[bytePosition] = (byte) ((byteArray.length >> 8) & 0xFF);
        packet[bytePosition + 1] = (byte) (byteArray.length & 0xFF);

        // The contents land directly after the two prefix bytes.
        System.arraycopy(byteArray, 0, packet, bytePosition + 2, byteArray.length);

        return bytePosition + byteArray.length + BYTE_ARRAY_OVERHEAD_BYTES;
    }

    private static int writeToPacket(byte[] packet, int bytePosition, final short[] shortArray) {
        if (shortArray == null) {
            throw new NullPointerException("Short array cannot be null");
        }

        packet[bytePosition] = (byte) ((shortArray.length >> 8) & 0xFF);
        packet[bytePosition + 1] = (byte) (shortArray.length & 0xFF);
        bytePosition += SHORT_ARRAY_OVERHEAD_BYTES;

        // Each element goes high byte first; three shorts starting at p end at p + 8.
        for (short s : shortArray) {
            packet[bytePosition++] = (byte) ((s >> 8) & 0xFF);
            packet[bytePosition++] = (byte) (s & 0xFF);
        }

        return bytePosition;
    }

    /**
     * Characters go out as raw UTF-16 code units, high byte first, so 'A' becomes 0x00 0x41; the
     * prefix counts characters, not bytes.
     */
    private static int writeToPacket(byte[] packet, int bytePosition, final String s) {
        if (s == null) {
            throw new NullPointerException("String cannot be null");
        }

        packet[bytePosition] = (byte) ((s.length() >> 8) & 0xFF);
        packet[bytePosition + 1] = (byte) (s.length() & 0xFF);
        bytePosition += STRING_OVERHEAD_BYTES;

        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);

            packet[bytePosition++] = (byte) ((c >> 8) & 0xFF);
            packet[bytePosition++] = (byte) (c & 0xFF);
        }

        return bytePosition;
    }

    /**
     * For any supported value, the position returned minus bytePosition equals sizeInBytes(obj);
     * an unsupported or null value fails as in sizeInBytes before anything is written.
     */
    protected static int writeToPacket(byte[] packet, int bytePosition, final Object obj) {
        if (obj instanceof String) {
            String s = (String) obj;
            return writeToPacket(packet, bytePosition, s);
        }

        if (obj instanceof byte[]) {
            byte[] b = (byte[]) obj;
            return writeToPacket(packet, bytePosition, b);
        }

        if (obj instanceof short[]) {
            short[] s = (short[]) obj;
            return writeToPacket(packet, bytePosition, s);
        }

        if (obj instanceof Enum) {
            Enum e = (Enum) obj;
            return writeToPacket(packet, bytePosition, e);
        }

        if (obj instanceof Boolean) {
            boolean b = (Boolean) obj;
            return writeToPacket(packet, bytePosition, b);
        }

        if (obj instanceof Short) {
            short s = (Short) obj;
            return writeToPacket(packet, bytePosition, s);
        }

        if (obj instanceof Byte) {
            byte b = (Byte) obj;
            return writeToPacket(packet, bytePosition, b);
        }

        if (obj instanceof Integer) {
            int i = (Integer) obj;
            return writeToPacket(packet, bytePosition, i);
        }

        if (obj instanceof Long) {
            long l = (Long) obj;
            return writeToPacket(packet, bytePosition, l);
        }

        throw new IllegalArgumentException("Cannot pass object " + obj + " of type " + obj.getClass().getCanonicalName());
    }

    /**
     * The stream overloads emit the same bytes as their writeToPacket counterparts, only without a
     * buffer or position.
     */
    private static void writeToStream(OutputStream os, boolean b) throws IOException {
        byte out = (b) ? BOOLEAN_TRUE_AS_BYTE : BOOLEAN_FALSE_AS_BYTE;
        os.write(out);
    }

    private static void writeToStream(OutputStream os, byte b) throws IOException {
        byte out = b;
        os.write(out);
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits, so the masks just make that explicit.
     */
    private static void writeToStream(OutputStream os, short s) throws IOException {
        os.write((s >> 8) & 0xFF);
        os.write(s & 0xFF);
    }

    private static void writeToStream(OutputStream os, int i) throws IOException {
        os.write((i >> 24) & 0xFF);
        os.write((i >> 16) & 0xFF);
        os.write((i >> 8) & 0xFF);
        os.write(i & 0xFF);
    }

    /**
     * The byte cast gives a negative int for values of 0x80 and up, but write still emits the low
     * 8 bits, so the output matches the int and short encoders.
     */
    private static void writeToStream(OutputStream os, long l) throws IOException {
        os.write((byte) ((l >> 56) & 0xFF));
        os.write((byte) ((l >> 48) & 0xFF));
        os.write((byte) ((l >> 40) & 0xFF));
        os.write((byte) ((l >> 32) & 0xFF));
        os.write((byte) ((l >> 24) & 0xFF));
        os.write((byte) ((l >> 16) & 0xFF));
        os.write((byte) ((l >> 8) & 0xFF));
        os.write((byte) (l & 0xFF));
    }

    /**
     * Same ordinal encoding as the buffer version: two bytes, high first.
     */
    private static void writeToStream(OutputStream os, Enum e) throws IOException {
        final short s = (short) (e.ordinal() & SHORT_MASK);

        writeToStream(os, s);
    }

    /**
     * After the two-byte count, each byte goes to the stream in its own write call.
     */
    private static void writeToStream(OutputStream os, byte[] ba) throws IOException {
        if (ba == null) {
            throw new NullPointerException("Byte array cannot be null");
        }

        os.write((ba.length >> 8) & 0xFF);
        os.write(ba.length & 0xFF);

        for (byte b : ba) {
            os.write(b);
        }
    }

    private static void writeToStream(OutputStream os, short[] shortArray) throws IOException {
        if (shortArray == null) {
            throw new NullPointerException("Short array cannot be null");
        }

        os.write((shortArray.length >> 8) & 0xFF);
        os.write(shortArray.length & 0xFF);

        for (short s : shortArray) {
            writeToStream(os, s);
        }
    }

    private static void writeToStream(OutputStream os, String s) throws IOException {
        if (s == null) {
            throw new NullPointerException("String cannot be null");
        }

        os.write((s.length() >> 8) & 0xFF);
        os.write(s.length() & 0xFF);

        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);

            os.write((byte) ((c >> 8) & 0xFF));
            os.write((byte) (c & 0xFF));
        }
    }

    /**
     * Each handled branch returns right after writing, so one encoding is emitted per call; an
     * unsupported value writes nothing before the IllegalArgumentException, and null throws
     * NullPointerException from getClass in the message.
     */
    protected static void writeToStream(OutputStream os, final Object obj) throws IOException {
        if (obj instanceof String) {
            String s = (String) obj;
            writeToStream(os, s);
            return;
        }

        if (obj instanceof byte[]) {
            byte[] b = (byte[]) obj;
            writeToStream(os, b);
            return;
        }

        if (obj instanceof short[]) {
            short[] s = (short[]) obj;
            writeToStream(os, s);
            return;
        }

        if (obj instanceof Enum) {
            Enum e = (Enum) obj;
            writeToStream(os, e);
            return;
        }

        if (obj instanceof Boolean) {
            boolean b = (Boolean) obj;
            writeToStream(os, b);
            return;
        }

        if (obj instanceof Short) {
            short s = (Short) obj;
            writeToStream(os, s);
            return;
        }

        if (obj instanceof Byte) {
            byte b = (Byte) obj;
            writeToStream(os, b);

            return;
        }

        if (obj instanceof Integer) {
            int i = (Integer) obj;
            writeToStream(os, i);

            return;
        }

        if (obj instanceof Long) {
            long l = (Long) obj;
            writeToStream(os, l);

            return;
        }

        throw new IllegalArgumentException("Cannot pass object " + obj + " of type " +
                obj.getClass().getCanonicalName());
    }

    /**
     * Two packets are equal when they share a class and a message type; addresses, ports and paths
     * are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Packet packet = (Packet) o;

        if (mMessageType != packet.mMessageType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The message type itself is the hash, consistent with equals.
        return mMessageType;
    }


}
