/*
 * Identifies a command by its 16-bit ID. Equality and hashing use only that ID, and the ID is sent
 * through a parcel as an int.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the type of command.
 */
public class DeviceCommandType implements Parcelable {
	private short mID;
	private BladeRunnerDevice mDevice; //the device that this DeviceCommandType belongs to
	
	DeviceCommandType(short id) {
		mID = id;
	}

	DeviceCommandType(Parcel in) { 
		// Narrowing back to short reverses the sign-extending writeInt below. For example, ID
		// 0xFF01 is written as -255 and read back as 0xFF01.
		mID = (short)in.readInt();
	}

	public short getID() {
		return mID;
	}

	public static final Parcelable.Creator<DeviceCommandType> CREATOR = new Parcelable.Creator<DeviceCommandType>() {
		public DeviceCommandType createFromParcel(Parcel in) { 
			return new DeviceCommandType(in);
		}
		public DeviceCommandType[] newArray(int size) {
			return new DeviceCommandType[size];
		}            
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeviceCommandType that = (DeviceCommandType) o;

		if (mID != that.mID) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the ID widened with its sign, so equal IDs always give equal hashes.
		return mID;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		// The mask prints the ID as four unsigned hex digits: "ff01" rather than "ffffff01".
		sb.append("{mID=0x").append(Integer.toHexString(mID & 0xFFFF));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int i) {
		out.writeInt(mID);
	}
}
