package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

/**
 * A packet that indicates that the body of a {@link CommandPacket}
 * failed to execute and contains the exception type
 * describing the failure.
 */
class CommandFailurePacket extends CommandResultPacket implements PacketWithMarshalledData {

    private static final String TAG = "CommandFailurePacket";
    // Field offsets for the address-based layout and, with suffix 2, the simple layout.
    private static int COMMAND_ID_INDEX = 4;
    /**
     * Address-based layout: bytes 0-1 header, 2-3 address with the message type in the low nibble
     * of byte 3, 4-5 command id, 6-7 exception code, body from 8. Simple layout: byte 0 message
     * type, 1-2 command id, 3-4 exception code, body from 5.
     */
    private static int COMMAND_ID_INDEX2 = 1;
    private static int EXCEPTION_CODE_INDEX = 6;
    private static int EXCEPTION_CODE_INDEX2 = 3;
    private static int EXCEPTION_BODY_INDEX = EXCEPTION_CODE_INDEX + 2;
    private static int EXCEPTION_BODY_INDEX2 = EXCEPTION_CODE_INDEX2  + 2;
    private short mCommandID;

    /**
     * The code that indicates why the {@link CommandPacket} failed
     * to execute.
     */
    private short mExceptionType;

    /**
     * Information surrounding the reason why the {@link
     * CommandPacket} failed to execute. This is the marshalled data
     * from the peer, which can be unmarshalled locally by {@link
     * #getMarshalledData(Class[])}.
     */
    private byte[] mRawMarshalledData;

    /**
     * Constructs a {@link CommandFailurePacket}.
     *
     * @param commandID The id of the command that failed to execute.
     * @param exceptionType The code of the exception that described the failure.
     * @param rawMarshalledData The marshalled data that indicates the extra details surrounding
     * the failure.
     */
    private CommandFailurePacket(short commandID,
                                 short exceptionType, byte[] rawMarshalledData) {
        // 7 is the same value both parsers expect in the message-type nibble.
        super(PERFORM_COMMAND_RESULT_EXCEPTION_MSG, commandID);
        mCommandID = commandID;
        mExceptionType = exceptionType;
        mRawMarshalledData = rawMarshalledData;
    }

    /**
     * Creates a {@link CommandFailurePacket} from raw bytes.
     *
     * @param bytes The bytes containing the message to create this
     * {@link CommandFailurePacket}.
     *
     * @return The constructed {@link CommandFailurePacket}.
     */
    static CommandFailurePacket fromBytes(byte[] bytes, int connectionPacketType) {
        // Only 1 selects the address-based layout; every other value is parsed with the simple
        // layout.
        if (connectionPacketType == 1) {
            return fromBytesType1(bytes);
        } else {
            return fromBytesType2(bytes);
        }
    }

    static CommandFailurePacket fromBytesType1(byte[] bytes) {

        // A wrong type is only logged, and parsing goes on with the same offsets. The two-byte
        // fields below are big-endian: 0x12 0x34 reads as 0x1234, and 0xFF 0xFE reads as -2 after
        // the short cast.
        int messageType = (bytes[3] & 0xf);
        if (messageType != PERFORM_COMMAND_RESULT_EXCEPTION_MSG) {
            Log.e(TAG, "Wrong message type: " + messageType);
        }
        // Unmarshall the command ID.
        short commandID = (short) ((bytes[COMMAND_ID_INDEX] << 8) |
                (bytes[COMMAND_ID_INDEX + 1] & 255));

        // Unmarshall the ExceptionType.
        short exceptionCode = (short) ((bytes[EXCEPTION_CODE_INDEX] << 8) |
                (bytes[EXCEPTION_CODE_INDEX + 1] & 255));

        byte[] payload;
        // The body is everything from index 8 to the end, so a packet of exactly 8 bytes gives an
        // empty body.
        int rawMarshalledArrayLength = bytes.length - EXCEPTION_BODY_INDEX;
        try {
            payload = new byte[rawMarshalledArrayLength];
            System.arraycopy(bytes, EXCEPTION_BODY_INDEX, payload, 0, payload.length);
        } catch (NegativeArraySizeException e) {
            Log.e(TAG, "NegativeArraySizeException for total size=" +
                    bytes.length + " and accessing " +
                    EXCEPTION_BODY_INDEX);
            payload = new byte[0];
        }
        return new CommandFailurePacket(commandID, exceptionCode, payload);
    }

    static CommandFailurePacket fromBytesType2(byte[] bytes) {

        int messageType = bytes[0] & 0xf;
        if (messageType != PERFORM_COMMAND_RESULT_EXCEPTION_MSG) {
            Log.e(TAG, "Wrong message type: " + messageType);
        }
        // Unmarshall the command ID.
        short commandID = (short) ((bytes[COMMAND_ID_INDEX2] << 8) |
                (bytes[COMMAND_ID_INDEX2 + 1] & 255));

        // Unmarshall the ExceptionType.
        short exceptionCode = (short) ((bytes[EXCEPTION_CODE_INDEX2] << 8) |
                (bytes[EXCEPTION_CODE_INDEX2 + 1] & 255));

        byte[] payload;
        // Same rule with the body starting at index 5, so exactly 5 bytes gives an empty body.
        int rawMarshalledArrayLength = bytes.length - EXCEPTION_BODY_INDEX2;

        try {
            payload = new byte[rawMarshalledArrayLength];
            System.arraycopy(bytes, EXCEPTION_BODY_INDEX2, payload, 0, payload.length);
        } catch (NegativeArraySizeException e) {
            Log.e(TAG, "NegativeArraySizeException for total size=" +
                    bytes.length + " and accessing " +
                    EXCEPTION_BODY_INDEX2);
            payload = new byte[0];
        }
        return new CommandFailurePacket(commandID, exceptionCode, payload);
    }


    /**
     * Returns an array with the raw marshalled data for the failure.
     *
     * @return The raw marshalled data for the failure.
     */
    public byte[] getRawMarshalledData() {
        return mRawMarshalledData;
    }

    /**
     * Returns the exceptionType for the {@link CommandPacket}.
     *
     * @return The exceptionType for the {@link CommandPacket}.
     */
    public short getExceptionType() {
        return mExceptionType;
    }

    @Override
    public Object[] getMarshalledData(Class[] signature) throws IOException {
        // Unmarshalls from the start of the stored body, which already excludes the header, id and
        // code fields.
        return unmarshall(getRawMarshalledData(), 0, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The command id is not compared in this method; it is passed to the superclass
        // constructor.
        if (!super.equals(o)) return false;

        CommandFailurePacket that = (CommandFailurePacket) o;

        if (mExceptionType != that.mExceptionType) return false;
        if (!Arrays.equals(mRawMarshalledData, that.mRawMarshalledData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the same parts as equals (superclass, exception type, body contents), so equal
        // packets hash alike.
        result = 31 * result + (mExceptionType);
        result = 31 * result + (mRawMarshalledData != null ? Arrays.hashCode(mRawMarshalledData) : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("{commandID=0x").append(Integer.toHexString(mCommandID));
        sb.append('}');
        // Masked so a negative code prints as four hex digits, for example -2 shows as fffe.
        sb.append("{mExceptionCode=0x").append(Integer.toHexString(mExceptionType & 0xffff));
        sb.append(", mMarshalledData=").append(
            mRawMarshalledData == null ? "null" : mRawMarshalledData.length);
        sb.append('}');
        return sb.toString();
    }
}
