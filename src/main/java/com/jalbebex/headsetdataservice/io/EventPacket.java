/*
 * Parses an incoming event packet from raw bytes in one of two layouts, chosen by the protocol
 * number. In both layouts it reads a big-endian 16-bit event ID and copies every byte after it
 * into a separate body array. getMarshalledData later hands that body to the inherited unmarshall
 * with the classes the caller expects. The constructor is private, so instances come only from
 * fromBytes or from its two layout-specific helpers.
 */
package com.jalbebex.headsetdataservice.io;

import com.jalbebex.headsetdataservice.io.utilities.VarArgsPrinter;

import java.io.IOException;
import java.util.Arrays;

/**
 * An incoming event packet.
 *
 * This packet corresponds to an asynchronous event raised by the headset. The packet contains a 16-bit
 * ID representing the event type, and a sequence of bytes containing the event parameters, if any.
 *
 */
class EventPacket extends InputPacket implements PacketWithMarshalledData {

    private static final String TAG = "EventPacket";

    private static final int EVENT_ID_LENGTH = 2; // 16 bits
    /**
     * In the protocol 1 layout the event ID sits at bytes 4 and 5, and the body starts at byte 6.
     */
    private static final int EVENT_ID_INDEX = 4; // packet length first

    /**
     * In the other layout the event ID sits at bytes 1 and 2, and the body starts at byte 3.
     */
    private static final int EVENT_ID_INDEX2 = 1; // packet length first of 2

    private static final int EVENT_BODY_INDEX = EVENT_ID_INDEX + EVENT_ID_LENGTH;

    private static final int EVENT_BODY_INDEX2 = EVENT_ID_INDEX2 + EVENT_ID_LENGTH;

    private short mEventID;
    private byte[] mRawMarshalledData;


    private EventPacket(short eventID, byte [] rawMarshalledData) {
        super( EVENT_OCCURRED_MSG );
        this.mEventID = eventID;
        this.mRawMarshalledData = rawMarshalledData;
    }

    /**
     * Create instance from incoming packet data.
     *
     * @param bytes the data. Must not be null.
     * @return instance of packet.
     */
    static EventPacket fromBytes( byte[] bytes, int protocol ) {
        EventPacket result;

        // Only protocol 1 selects the layout with the ID at offset 4; every other value, including
        // 0, uses the compact layout.
        if (protocol == 1)
            result = fromBytesType1( bytes );
        else
            result = fromBytesType2( bytes );

        return result;
    }

    static EventPacket fromBytesType1( byte[] bytes ) {
        int messageType = bytes[3] & 0x0F;

        byte[] eventCode = new byte[2];
        eventCode[0] = bytes[4];
        eventCode[1] = bytes[5];
        // The high byte is shifted left and the low byte is masked so its sign bit does not spread
        // into the high byte. Bytes 0x81 and 0x02 give 0x8102, which becomes a negative short.
        short eventCodeIndex = (short) ((((eventCode[0] << 8) | (eventCode[1] & 0xFF)) & 0xFFFF));

        // The body is everything after byte 5, so the input needs at least 6 bytes, and a 6-byte
        // packet yields an empty body.
        byte[] marshalledData = new byte[bytes.length - EVENT_BODY_INDEX];
        System.arraycopy( bytes, EVENT_BODY_INDEX, marshalledData, 0, marshalledData.length );

        EventPacket eventPacket = new EventPacket(eventCodeIndex, marshalledData);
        return eventPacket;
    }

    static EventPacket fromBytesType2( byte[] bytes ) {
        int messageType = bytes[0];

        byte[] eventCode = new byte[2];
        eventCode[0] = bytes[1];
        eventCode[1] = bytes[2];
        short eventCodeIndex = (short) ((((eventCode[0] << 8) | (eventCode[1] & 0xFF)) & 0xFFFF));

        // This layout needs at least 3 bytes; a 3-byte packet yields an empty body.
        byte[] marshalledData = new byte[bytes.length - EVENT_BODY_INDEX2];
        System.arraycopy( bytes, EVENT_BODY_INDEX2, marshalledData, 0, marshalledData.length );

        EventPacket eventPacket = new EventPacket(eventCodeIndex, marshalledData);
        return eventPacket;
    }

    public short getEventID() {
        return mEventID;
    }

    public byte[] getRawMarshalledData() {
        return mRawMarshalledData;
    }

    @Override
    public Object[] getMarshalledData(Class[] classes) throws IOException {
        // Unmarshalling starts at offset 0 because the header bytes were already stripped when the
        // body was copied.
        return unmarshall( getRawMarshalledData(), 0, classes );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals( o )) return false;

        EventPacket that = (EventPacket) o;

        if (mEventID != that.mEventID) return false;
        if (!Arrays.equals( mRawMarshalledData, that.mRawMarshalledData )) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) mEventID;
        result = 31 * result + (mRawMarshalledData != null ? Arrays.hashCode( mRawMarshalledData ) : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( getClass().getSimpleName() );
        // Integer.toHexString sign-extends the short, so the ID 0x8102 prints as ffff8102.
        sb.append("{mEventID=0x").append( Integer.toHexString( mEventID ) );
        sb.append(", mMarshalledData=").append( mRawMarshalledData == null ? "<null>" : VarArgsPrinter.printVarArgsAsByteArray( (Object) mRawMarshalledData ) );
        sb.append('}');
        return sb.toString();
    }

    public String hexDump() {
        StringBuilder sb = new StringBuilder();
        sb.append( getClass().getSimpleName() );
        sb.append("{mEventID=").append( Integer.toHexString( mEventID ) );
        sb.append(", mMarshalledData=");
        for ( int i = 0; i < mRawMarshalledData.length; i++ ) {
            // Each byte is sign-extended as well, so 0x80 prints as ffffff80, while 0x05 prints as
            // a single digit 5.
            sb.append( Integer.toHexString( mRawMarshalledData[i]) ).append( " " );
        }
        sb.append('}');
        return sb.toString();
    }
}
