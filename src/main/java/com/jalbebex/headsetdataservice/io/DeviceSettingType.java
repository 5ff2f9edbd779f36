/*
 * Wraps a 16-bit setting ID so it can be compared, hashed, printed and sent across Android
 * Parcels. Two instances are equal exactly when their IDs match, and the hash is the ID itself.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceSettingType implements Parcelable {

    private short mID;

    DeviceSettingType(short id) {
        mID = id;
    }

    DeviceSettingType(Parcel in) {
        // writeToParcel stores the short as an int, so it is narrowed back here; the read and the
        // write must stay in step.
        mID = (short) in.readInt();
    }

    public short getID() {
        return mID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceSettingType that = (DeviceSettingType) o;

        if (mID != that.mID) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The short is widened with sign extension, so an ID whose top bit is set gives a negative
        // hash, which still agrees with equals.
        return mID;
    }

    public static final Creator<DeviceSettingType> CREATOR = new Creator<DeviceSettingType>() {
        @Override
        public DeviceSettingType createFromParcel(Parcel in) {
            return new DeviceSettingType(in);
        }

        @Override
        public DeviceSettingType[] newArray(int size) {
            return new DeviceSettingType[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( getClass().getSimpleName() );
        // Masking with 0xFFFF prints the unsigned 16-bit form: an ID of (short) 0x8001 prints as
        // 8001, not ffff8001.
        sb.append("{mID=0x").append( Integer.toHexString( 0xFFFF & mID ) );
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt( mID );
    }
}
