/*
 * Parses a setting-result packet from raw bytes into a 16-bit setting ID and the bytes that follow
 * it, and unmarshals those bytes on request. fromBytes picks one of two layouts by packet type:
 * type 1 has the header at byte 3, the ID at bytes 4–5 and the payload from byte 6; any other type
 * has the header at byte 0, the ID at bytes 1–2 and the payload from byte 3. The header's low four
 * bits become the message type passed to InputPacket.
 */
package com.jalbebex.headsetdataservice.io;

import java.io.IOException;
import java.util.Arrays;

class SettingResultPacket extends InputPacket implements PacketWithMarshalledData
{
  private static int SETTING_ID_INDEX = 4;
  private static int SETTING_ID_INDEX2 = 1;

  private static int SETTING_BODY_INDEX = 6;
  private static int SETTING_BODY_INDEX2 = 3;
  
  private short mSettingID;
  private byte[] mRawMarshalledData;

  private SettingResultPacket(final int messageType, final short settingID, final byte[] rawMarshalledData)
  {
    super(messageType);
    mSettingID = settingID;
    mRawMarshalledData = rawMarshalledData;
  }

  static SettingResultPacket fromBytes(final byte[] bytes, final int packetType)
  {
    if (packetType == 1)
      return fromBytesType1(bytes);
    else
      return fromBytesType2(bytes);
  }

  static SettingResultPacket fromBytesType1(final byte[] bytes)
  {
    // Big-endian ID: bytes 0x12, 0x34 give 0x1234; the short cast drops the sign bits from
    // shifting a negative high byte, so 0x80, 0x01 give 0x8001 (-32767).
    final short settingID = (short)((bytes[SETTING_ID_INDEX] << 8) | (bytes[SETTING_ID_INDEX + 1] & 0xFF));
    final int messageType = bytes[3] & 0xF; // the Header
    // The input needs at least 6 bytes, or the ID read above fails; exactly 6 bytes gives an empty
    // payload.
    final byte[] payload = new byte[bytes.length - SETTING_BODY_INDEX];
    System.arraycopy(bytes, SETTING_BODY_INDEX, payload, 0, payload.length);
    return new SettingResultPacket(messageType, settingID, payload);
  }

  static SettingResultPacket fromBytesType2(final byte[] bytes)
  {
    final short settingID = (short)((bytes[SETTING_ID_INDEX2] << 8) | (bytes[SETTING_ID_INDEX2 + 1] & 0xFF));
    final int messageType = bytes[0] & 0xF; // the Header
    // Same rule for this layout: at least 3 bytes, and 3 bytes gives an empty payload.
    final byte[] payload = new byte[bytes.length - SETTING_BODY_INDEX2];
    System.arraycopy(bytes, SETTING_BODY_INDEX2, payload, 0, payload.length);
    return new SettingResultPacket(messageType, settingID, payload);
  }

  public byte[] getRawMarshalledData()
  {
    return mRawMarshalledData;
  }

  @Override
  public Object[] getMarshalledData(final Class[] classes) throws IOException
  {
    // The whole payload is unmarshalled from offset 0 into the requested classes.
    return unmarshall(getRawMarshalledData(), 0, classes);
  }

  @Override
  public boolean equals(final Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof SettingResultPacket))
      return false;
    if (!super.equals(o))
      return false;

    final SettingResultPacket that = (SettingResultPacket)o;

    if (mSettingID != that.mSettingID)
      return false;
    if (!Arrays.equals(mRawMarshalledData, that.mRawMarshalledData))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + mSettingID;
    result = 31 * result + (mRawMarshalledData != null ? Arrays.hashCode(mRawMarshalledData) : 0);
    return result;
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName());
    // A negative ID is sign-extended to int first, so 0x8001 prints as 0xffff8001.
    sb.append("{settingID=0x").append(Integer.toHexString(mSettingID));
    sb.append('}');
    // Only the payload length is printed, not its contents.
    sb.append("{mMarshalledData=").append((mRawMarshalledData == null) ? "null" : mRawMarshalledData.length);
    sb.append('}');
    return sb.toString();
  }
}
