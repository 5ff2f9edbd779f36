/*
 * Builds a request for one setting and serializes it onto a stream. The header layout depends on
 * mType. The address-based form has a length word, a 7-nibble route and a nibble for the message
 * type. The compact form has a length word and a full message-type byte. The big-endian setting ID
 * and any non-null argument objects come after the header. When
 * BladeRunnerDeviceManager.sEnableDebug is set, the same bytes are also copied into a
 * ByteArrayOutputStream and logged as a hex dump. nextState then puts the protocol into the state
 * that waits for the setting reply.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A request to retrieve a particular setting from the device.
 *
 * Upon receipt of this packet, the headset will reply with a {@link GetSettingReplyPacket}.
 *
 */
class GetSettingPacket extends OutputPacketWithResult {

    private static final String TAG = "GetSettingPacket";

    private short mSettingID;
    /**
     * These arguments are appended after the setting ID. Null entries are skipped both when the
     * length is counted and when the arguments are written.
     */
    private Object [] mObjects;

    /**
     * Create a packet requesting a setting from the headset.
     *
     * @param settingID the id of the setting to be retrieved
     */
    GetSettingPacket(short settingID) {
        super( GET_SETTING_VALUE_MSG );
        this.mSettingID = settingID;
        // With an empty array, the argument loops in write run zero times.
        this.mObjects = new Object [0];
    }

    /**
     * Create a packet requesting a setting from the headset, with additional arguments.
     *
     * @param settingID the id of the setting to be retrieved
     * @param objects the request arguments
     */
    GetSettingPacket(short settingID, Object ... objects) {
        super( GET_SETTING_VALUE_MSG );

        this.mSettingID = settingID;
        Log.e(TAG, "Received objects as len="+objects.length+"object[0]="+objects[0]);

        this.mObjects = objects;

    }

    @Override
    public void write(OutputStream os) throws IOException {
        // Holding the stream's monitor keeps the bytes of this packet together, as long as other
        // writers also synchronize on the same stream.
        synchronized ( os ) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The length excludes the two length bytes themselves. The address-based form counts 4
            // route/type bytes plus 2 ID bytes, giving 6. The compact form counts 1 type byte plus
            // 2 ID bytes, giving 3. Argument sizes are then added, so a compact request with one
            // 2-byte argument has length 5.
            int packetLength;
            if ( mType == PacketType.ADDRESS_BASED_PACKET_TYPE ) {
                packetLength = 4 + 2;
            } else {
                packetLength = 1 + 2;
            }

            for ( Object o : mObjects ) {
                if ( o != null ) {
                    packetLength += sizeInBytes( o );
                }
            }

            // header data

            if ( mType == PacketType.ADDRESS_BASED_PACKET_TYPE ) {

                // The high nibble carries packet type 1 and the low nibble carries bits 8 to 11 of
                // the length, so only 12 length bits are sent. A length of 6 is written as 0x10,
                // 0x06.
                os.write( ( ( packetLength >> 8 ) & 0x0F ) | (0x01 << 4) );
                os.write( ( packetLength & 0xFF ) );

                if(BladeRunnerDeviceManager.sEnableDebug) {
                    bos.write( ( ( packetLength >> 8 ) & 0x0F ) | (0x01 << 4) );
                    bos.write( ( packetLength & 0xFF ) );
                }

                // A non-zero return port goes into the first route nibble, and the other six
                // nibbles are zero. Only the port's low nibble survives, so port 3 with message
                // type 5 writes 0x30, 0x00, 0x00, 0x05.
                if (getReturnAddressPort() != 0) {
                    Log.e(TAG,"Writing a remote address="+getReturnAddressPort());
                    byte[] remote = {0, 0, 0, 0, 0, 0, 0};
                    remote[0] = (byte) getReturnAddressPort();
                    os.write( /* MAC */ ((remote[0] & 0x0F) << 4) | ((remote[1] & 0x0F) << 0) );
                    os.write( /* MAC */ ((remote[2] & 0x0F) << 4) | ((remote[3] & 0x0F) << 0) );
                    os.write( /* MAC */ ((remote[4] & 0x0F) << 4) | ((remote[5] & 0x0F) << 0) );
                    os.write( /* MAC */ ((remote[6] & 0x0F) << 4) | ((getMessageType() & 0x0F) << 0) );
                    if(BladeRunnerDeviceManager.sEnableDebug) {
                        bos.write((remote[0] & 0x0F) << 4 | (remote[1] & 0x0F) << 0);
                        bos.write((remote[2] & 0x0F) << 4 | (remote[3] & 0x0F) << 0);
                        bos.write((remote[4] & 0x0F) << 4 | (remote[5] & 0x0F) << 0);
                        bos.write((remote[6] & 0x0F) << 4 | (getMessageType() & 0x0F) << 0);
                    }
                }else
                {
                    // With no return port, every route nibble is zero, so only the last byte is
                    // non-zero and it carries the message type.
                    os.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                    os.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                    os.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                    os.write( /* MAC */ ((0 & 0x0F) << 4) | ((getMessageType() & 0x0F) << 0) );
                    if(BladeRunnerDeviceManager.sEnableDebug) {
                        bos.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                        bos.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                        bos.write( /* MAC */ ((0 & 0x0F) << 4) | ((0 & 0x0F) << 0) );
                        bos.write( /* MAC */ ((0 & 0x0F) << 4) | ((getMessageType() & 0x0F) << 0) );
                    }
                }
            } else {
                // The compact header uses packet type 2 in the high nibble, so a length of 3 is
                // written as 0x20, 0x03, followed by the full message-type byte.
                os.write( ( ( packetLength >> 8 ) & 0x0F ) | (0x02 << 4) );
                os.write( ( packetLength & 0xFF ) );
                if(BladeRunnerDeviceManager.sEnableDebug) {
                    bos.write( ( ( packetLength >> 8 ) & 0x0F ) | (0x02 << 4) );
                    bos.write( ( packetLength & 0xFF ) );
                    bos.write( ( getMessageType() & 0xFF ) );
                }
                os.write( ( getMessageType() & 0xFF ) );
            }

            // The ID goes most significant byte first: 0x0A1B is written as 0x0A, 0x1B.
            os.write( ( ( mSettingID >> 8 ) & 0xFF ) ); // MSB
            os.write( ( ( mSettingID ) & 0xFF ) ); // LSB

            if(BladeRunnerDeviceManager.sEnableDebug) {
                bos.write( ( ( mSettingID >> 8 ) & 0xFF ) ); // MSB
                bos.write( ( ( mSettingID ) & 0xFF ) ); // LSB
            }

            // Arguments go in array order, and nulls are skipped here exactly as in the length
            // count above, so the length word matches the bytes that follow.
            for ( Object o : mObjects ) {
                if ( o != null ) {
                    writeToStream( os, o );
                    if(BladeRunnerDeviceManager.sEnableDebug) {
                        writeToStream(bos, o);
                    }
                }
            }
            if(BladeRunnerDeviceManager.sEnableDebug) {
                osDebugSaved=os;
                hexDump(packetLength);
                Log.e(TAG,InputPacket.dump(bos.toByteArray(),0));
            }
            os.flush(); // TODO required?

        }

    }

    @Override
    public ProtocolState nextState() {
        // After this request is sent, the protocol waits for the setting reply.
        return ProtocolState.AWAIT_SETTING_REPLY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals( o )) return false;

        GetSettingPacket that = (GetSettingPacket) o;

        // Equality looks only at the setting ID and the superclass state, not at the arguments, so
        // two requests with the same ID and different arguments compare equal.
        if (mSettingID != that.mSettingID) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) mSettingID;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( getClass().getSimpleName() );
        sb.append("{mSettingID=0x").append( Integer.toHexString( mSettingID ) );
        sb.append('}');
        return sb.toString();
    }
}
