/*
 * Builds raw headset packets byte by byte, joins them into one stream and reads them back with
 * InputPacket.readPacket, checking the concrete packet class and fields each message type produces
 * in both the address-based and the point-to-point layouts. Other tests round-trip values through
 * Packet.writeToPacket and InputPacket.unmarshall, check compare's type matching, and compare the
 * bytes HostProtocolVersionPacket writes against hand-built packets. A truncated stream must end
 * the reader with an IOException.
 */
package com.jalbebex.headsetdataservice.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InputPacketTest {

    /** A packet as the headset sends it: address-based with the port nibble when port >= 0, else point-to-point. */
    private static byte[] packet(int port, int messageType, int... body) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The length counts the bytes after the two-byte header: four for the address prefix,
        // which is three zero bytes and the port/type byte, or one for the lone type byte, plus
        // the body. For example, port 3 with body {1, 3} gives 4 + 2 = 6.
        final int length = (port >= 0 ? 4 : 1) + body.length;
        // The upper nibble marks the layout, 0x10 for address-based and 0x20 for point-to-point,
        // and the length's high byte is ORed in. Every length here is under 256, so that high byte
        // is zero.
        out.write((port >= 0 ? 0x10 : 0x20) | (length >> 8));
        out.write(length & 0xFF);
        if (port >= 0) {
            out.write(0);
            out.write(0);
            out.write(0);
            // The port takes the upper nibble and the message type the lower one. Port 3 with type
            // 9 gives 0x39, and type 15 still fits the nibble.
            out.write((port << 4) | messageType);
        } else {
            out.write(messageType);
        }
        for (int b : body) {
            out.write(b);
        }
        return out.toByteArray();
    }

    /**
     * Concatenating the packets lets successive readPacket calls each consume one packet from the
     * same stream.
     */
    private static InputStream stream(byte[]... packets) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : packets) {
            out.write(p, 0, p.length);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Test
    public void readsEachMessageTypeInBothPacketTypes() throws IOException {
        // Runs the same sequence once address-based on port 3 and once point-to-point, where -1
        // selects that layout.
        for (int port : new int[]{3, -1}) {
            final InputStream in = stream(
                    packet(port, 8, 1, 3),
                    packet(port, 9, 0, 1, 0, 0x53, 0, 1, 0, 0x55, 0, 2, 0x0C, 0x00, 0x0C, 0x02, 0, 1, 2),
                    packet(port, 3, 0, 0x53, 0, 0, 0, 7),
                    packet(port, 4, 0, 0x53, 0, 0x12),
                    packet(port, 6, 0, 0x53),
                    packet(port, 15, 0, 0),
                    packet(port, 7, 0, 0x53, 0x08, 0x06, 0, 0, 0, 0, 0, 0, 0, 9),
                    packet(port, 10, 0, 0x53, 0, 0, 0, 5),
                    packet(port, 12));
            // Point-to-point packets carry no port, so the reader must report 0 for them and 3 for
            // the address-based run.
            final byte expectedPort = (byte) Math.max(port, 0);

            // The reads must follow the write order, because each call consumes exactly one packet
            // from the shared stream.
            final ProtocolRangePacket range = (ProtocolRangePacket) InputPacket.readPacket(in);
            assertEquals(new ProtocolRange((byte) 1, (byte) 3), range.getProtocolRange());
            assertEquals(expectedPort, range.getRemotePort());

            // The body reads as short-counted lists: one command 0x53, one setting 0x55, two
            // events 0x0C00 and 0x0C02, and one port byte 2.
            final MetadataPacket metadata = (MetadataPacket) InputPacket.readPacket(in);
            assertEquals(Collections.singleton(new DeviceCommandType((short) 0x53)), metadata.getCommands());
            assertEquals(Collections.singleton(new DeviceSettingType((short) 0x55)), metadata.getSettings());
            assertEquals(2, metadata.getEvents().size());
            assertEquals(Collections.singleton((byte) 2), metadata.getPorts());

            final SettingResultPacket setting = (SettingResultPacket) InputPacket.readPacket(in);
            // After the id 0x53, the bytes 0,0,0,7 are unmarshalled as one big-endian int, giving
            // 7.
            assertArrayEquals(new Object[]{7}, setting.getMarshalledData(new Class[]{int.class}));

            assertEquals(0x12, ((SettingFailurePacket) InputPacket.readPacket(in)).getExceptionType());

            final CommandResultPacket command = (CommandResultPacket) InputPacket.readPacket(in);
            assertTrue(command.isSuccess());
            assertEquals(0x53, command.getCommandID());

            // Message type 15 is unknown and skipped.
            final CommandFailurePacket failure = (CommandFailurePacket) InputPacket.readPacket(in);
            assertFalse(failure.isSuccess());
            // After the id, the bytes 0x08,0x06 form the short exception type 0x0806, and the
            // remaining eight bytes unmarshall as the long 9.
            assertEquals(0x0806, failure.getExceptionType());
            assertArrayEquals(new Object[]{9L}, failure.getMarshalledData(new Class[]{long.class}));

            final EventPacket event = (EventPacket) InputPacket.readPacket(in);
            assertEquals(0x53, event.getEventID());
            assertArrayEquals(new Object[]{5}, event.getMarshalledData(new Class[]{int.class}));
            assertEquals(expectedPort, event.getRemotePort());

            // Type 12 with an empty body gives the rejection packet, so its length is just 4 or 1.
            assertTrue(InputPacket.readPacket(in) instanceof HostProtocolNegotiationRejectionPacket);
        }
    }

    @Test
    public void aTruncatedStreamEndsTheReader() {
        // Cutting this packet to 0 bytes, to 1 byte, or to all but its last byte leaves the
        // header, the length or the body short.
        final byte[] whole = packet(0, 10, 0, 0x53, 0, 0, 0, 5);
        for (int cut : new int[]{0, 1, whole.length - 1}) {
            final byte[] part = new byte[cut];
            System.arraycopy(whole, 0, part, 0, cut);
            try {
                InputPacket.readPacket(new ByteArrayInputStream(part));
                fail("read a packet from " + cut + " bytes");
            } catch (IOException expected) {
                // the reader thread stops here
            }
        }
    }

    @Test
    public void unmarshallReadsBackWhatPacketWrites() throws IOException {
        final Object[] values = {true, (byte) -2, (short) -3, 70000, -5L, "H\u00e9", new byte[]{1, 2},
                new short[]{-1, 300}, PacketType.ADDRESS_BASED_PACKET_TYPE};
        final Class[] classes = {boolean.class, byte.class, short.class, int.class, long.class, String.class,
                byte[].class, short[].class, PacketType.class};
        // Starting at 1 leaves one spare leading byte, which is why both writing and unmarshall
        // begin at offset 1.
        int size = 1;
        for (Object value : values) {
            size += Packet.sizeInBytes(value);
        }
        final byte[] bytes = new byte[size];
        int position = 1;
        for (Object value : values) {
            // writeToPacket returns the offset just past what it wrote, so the values are laid end
            // to end.
            position = Packet.writeToPacket(bytes, position, value);
        }

        // One value is read per class in order, so the classes must match the write order exactly.
        final Object[] read = InputPacket.unmarshall(bytes, 1, classes);
        assertEquals(9, read.length);
        for (int i = 0; i < values.length; i++) {
            // Arrays are compared by content, because equals on arrays compares identity only.
            if (values[i] instanceof byte[]) {
                assertArrayEquals((byte[]) values[i], (byte[]) read[i]);
            } else if (values[i] instanceof short[]) {
                assertArrayEquals((short[]) values[i], (short[]) read[i]);
            } else {
                assertEquals(values[i], read[i]);
            }
        }

        try {
            // The buffer was sized exactly, so asking for one more int must end in an IOException
            // rather than in a value.
            InputPacket.unmarshall(bytes, 1, classes[0], classes[1], classes[2], classes[3], classes[4], classes[5],
                    classes[6], classes[7], classes[8], int.class);
            fail("read past the end");
        } catch (IOException expected) {
            // the bytes end before the last value
        }
    }

    @Test
    public void compareChecksEachValueAgainstItsClass() {
        final Class[] signature = {int.class, String.class, byte[].class};
        // A value matches only when it has the boxed type of its class: a Short fails against int,
        // null fails against String, and a short[] fails against byte[].
        assertTrue(InputPacket.compare(new Object[]{1, "a", new byte[0]}, signature));
        assertFalse(InputPacket.compare(new Object[]{(short) 1, "a", new byte[0]}, signature));
        assertFalse(InputPacket.compare(new Object[]{1, null, new byte[0]}, signature));
        assertFalse(InputPacket.compare(new Object[]{1, "a", new short[0]}, signature));
    }

    @Test
    public void hostProtocolVersionPacketWritesBothPacketTypes() throws IOException {
        final ProtocolRange range = new ProtocolRange((byte) 1, (byte) 2);

        final ByteArrayOutputStream pointToPoint = new ByteArrayOutputStream();
        final HostProtocolVersionPacket p2p = new HostProtocolVersionPacket(range, PacketType.POINT_TO_POINT_PACKET_TYPE);
        p2p.write(pointToPoint);
        // Expected bytes: 0x20, then length 3, then message type 1 followed by the range bytes 1
        // and 2.
        assertArrayEquals(new byte[]{0x20, 0x03, 0x01, 0x01, 0x02}, pointToPoint.toByteArray());
        // After sending its version, the host is expected to wait for the device's range.
        assertEquals(ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE, p2p.nextState());

        final ByteArrayOutputStream addressBased = new ByteArrayOutputStream();
        final HostProtocolVersionPacket remote = new HostProtocolVersionPacket(range, PacketType.ADDRESS_BASED_PACKET_TYPE);
        // Return port 2 and message type 1 combine into 0x21, and the length becomes 6: four
        // address bytes plus the two range bytes.
        remote.setReturnAddressPort(2);
        remote.write(addressBased);
        assertArrayEquals(new byte[]{0x10, 0x06, 0, 0, 0, 0x21, 0x01, 0x02}, addressBased.toByteArray());
    }

    @Test
    public void hexDumpNamesTheByteCountBeforeAnyDebugStreamIsSet() {
        // osDebugSaved is static, so it is cleared here to keep a stream set by another test out
        // of the string.
        OutputPacketWithResult.osDebugSaved = null;
        // With no debug stream set, hexDump reports only the byte count it was given and os=null.
        assertEquals("CommandPacket{byteCount=7, os=null}", new CommandPacket((short) 0x53, 7).hexDump(7));
    }
}
