/*
 * Parses a device packet reporting that a setting failed into its setting ID, a 16-bit exception
 * type and the raw bytes that follow, which getMarshalledData later decodes into typed values.
 * fromBytes picks one of two byte layouts by packet type. Each parser reads big-endian fields and,
 * when the array is too short, still returns a packet with whatever it parsed before the failure.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

/**
 * Represent a packet from device that denotes failure of a particular setting.
 */
class SettingFailurePacket extends InputPacket implements PacketWithMarshalledData {

    /**
     * In layout 1 the low nibble of byte 3 is the message type, bytes 4-5 hold the setting ID,
     * bytes 6-7 the exception type, and the body starts at byte 8. In layout 2 byte 0 is the
     * message type, bytes 1-2 hold the setting ID, bytes 3-4 the exception type, and the body
     * starts at byte 5.
     */
    private static int SETTING_ID_INDEX = 4;
    private static int SETTING_ID_INDEX2 = 1;
    private static final int SETTING_EXCEPTION_TYPE_INDEX = 6; // SETTING_ID_INDEX + 2
    private static final int SETTING_EXCEPTION_TYPE_INDEX2 = 3;
    private static int SETTING_EXCEPTION_BODY_INDEX = SETTING_EXCEPTION_TYPE_INDEX + 2;
    private static int SETTING_EXCEPTION_BODY_INDEX2 = SETTING_EXCEPTION_TYPE_INDEX2 + 2;
    private short mSettingID;
    private short mExceptionType;
    private byte[] mRawMarshalledData;

    private SettingFailurePacket(int messageType, short settingID, short exceptionType, byte[] rawMarshalledData) {
        super(messageType);
        mSettingID = settingID;
        mExceptionType = exceptionType;
        mRawMarshalledData = rawMarshalledData;
    }

    /**
     * Only packetType 1 selects layout 1; any other value uses layout 2.
     */
    static SettingFailurePacket fromBytes(byte[] bytes, int packetType) {
        if (packetType == 1)
            return fromBytesType1(bytes);
        else
            return fromBytesType2(bytes);
    }

    static SettingFailurePacket fromBytesType1(byte[] bytes) {
        short settingID = 0;
        int messageType = 0;
        short exceptionType = 0;
        try {
            // Masking the low byte stops its sign from spreading: bytes 0x01 and 0xF0 give 0x0100
            // | 0x00F0 = 0x01F0, while unmasked 0xF0 would widen to 0xFFFFFFF0 and turn the result
            // into 0xFFF0.
            settingID = (short)
                    (bytes[SETTING_ID_INDEX] << 8
                            | (bytes[SETTING_ID_INDEX + 1] & 0xff)
                    );
            messageType = bytes[3] & 0xf;
            exceptionType =
                    (short) ((bytes[SETTING_EXCEPTION_TYPE_INDEX] << 8 |
                            (bytes[SETTING_EXCEPTION_TYPE_INDEX + 1] & 0xff)) & 0XFFFF);
            byte[] payload = new byte[bytes.length - SETTING_EXCEPTION_BODY_INDEX];
            System.arraycopy(bytes, SETTING_EXCEPTION_BODY_INDEX, payload, 0, payload.length);
            return new SettingFailurePacket(messageType, settingID, exceptionType, payload);
        } catch (NegativeArraySizeException e) {
            Log.e(SettingFailurePacket.class.getSimpleName(), "NegativeArraySizeException for total size=" +
                    bytes.length + " and accessing "+SETTING_EXCEPTION_BODY_INDEX);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e(SettingFailurePacket.class.getSimpleName(), "ArrayOutOfBoundsException " +
                    e.getMessage());
        }
        // Fields read before the failure are kept and the rest stay 0, so a 7-byte array keeps its
        // setting ID and message type but gets exception type 0 and an empty body.
        byte[] payload = new byte[0];
        return new SettingFailurePacket(messageType, settingID, exceptionType, payload);
    }

    static SettingFailurePacket fromBytesType2(byte[] bytes) {
        short settingID = 0;
        int messageType = 0;
        short exceptionType = 0;
        try {
            settingID = (short)
                    (bytes[SETTING_ID_INDEX2] << 8
                            | (bytes[SETTING_ID_INDEX2 + 1] & 0xff)
                    );
            messageType = bytes[0];
            exceptionType =
                    (short) ((bytes[SETTING_EXCEPTION_TYPE_INDEX2] << 8 |
                            (bytes[SETTING_EXCEPTION_TYPE_INDEX2 + 1] & 0xff)) & 0XFFFF);
            byte[] payload = new byte[bytes.length - SETTING_EXCEPTION_BODY_INDEX2];
            System.arraycopy(bytes, SETTING_EXCEPTION_BODY_INDEX2, payload, 0, payload.length);
            return new SettingFailurePacket(messageType, settingID, exceptionType, payload);
        } catch (NegativeArraySizeException e) {
            Log.e(SettingFailurePacket.class.getSimpleName(), "NegativeArraySizeException for total size=" +
                    bytes.length + " and accessing "+SETTING_EXCEPTION_BODY_INDEX2);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e(SettingFailurePacket.class.getSimpleName(), "ArrayOutOfBoundsException " +
                    e.getMessage());
        }
        // Same fallback for layout 2: a 4-byte array keeps its setting ID and message type but
        // gets exception type 0 and an empty body.
        byte[] payload = new byte[0];
        return new SettingFailurePacket(messageType, settingID, exceptionType, payload);
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this packet.
     */
    public byte[] getRawMarshalledData() {
        return mRawMarshalledData;
    }

    public short getExceptionType() {
        return mExceptionType;
    }

    @Override
    public Object[] getMarshalledData(Class[] classes) throws IOException {
        return unmarshall(getRawMarshalledData(), 0, classes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so subclasses can compare equal, and super.equals must also agree.
        if (!(o instanceof SettingFailurePacket)) return false;
        if (!super.equals(o)) return false;

        final SettingFailurePacket that = (SettingFailurePacket) o;

        if (mExceptionType != that.mExceptionType) return false;
        if (mSettingID != that.mSettingID) return false;
        if (!Arrays.equals(mRawMarshalledData, that.mRawMarshalledData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) mSettingID;
        result = 31 * result + (int) mExceptionType;
        result = 31 * result + (mRawMarshalledData != null ? Arrays.hashCode(mRawMarshalledData) : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // Prints the setting ID in hex and only the body length, not its bytes; a negative ID such
        // as 0x8000 prints sign-extended as 0xffff8000.
        sb.append("{settingID=0x").append(Integer.toHexString(mSettingID));
        sb.append('}');
        sb.append("{mMarshalledData=")
                .append(mRawMarshalledData == null ? "null" : mRawMarshalledData.length);
        sb.append('}');
        return sb.toString();
    }
}
