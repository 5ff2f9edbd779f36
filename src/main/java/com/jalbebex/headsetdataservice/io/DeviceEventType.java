/*
 * Identifies an event type by its 16-bit ID. Equality and hashing use only that ID, and
 * readFromParcel and writeToParcel carry it as an int.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the event type sent down by the device.
 */
public class DeviceEventType implements Parcelable {
	
	private short mID;
	
	DeviceEventType(short id) {
		mID = id;
	}
	
	DeviceEventType(Parcel in) { 
		// Fills the ID through readFromParcel, which reverses writeToParcel.
		readFromParcel(in);
	}
	
	public short getID() {
		return mID;
	}
	
	public static final Parcelable.Creator<DeviceEventType> CREATOR = new Parcelable.Creator<DeviceEventType>() {
		public DeviceEventType createFromParcel(Parcel in) { 
			return new DeviceEventType(in);
		}
		public DeviceEventType[] newArray(int size) {
			return new DeviceEventType[size];
		}            
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeviceEventType that = (DeviceEventType) o;

		if (mID != that.mID) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the ID widened with its sign: 0x8001 hashes to -32767, and equal IDs always
		// give equal hashes.
		return mID;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		// The mask prints the ID as unsigned hex: "8001" rather than "ffff8001".
		sb.append("{mID=0x").append(Integer.toHexString(mID & 0xFFFF));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		out.writeInt(mID);
	}

	public void readFromParcel(Parcel in) {
		// Narrowing back to short restores the value that writeInt widened, including IDs with the
		// top bit set.
		mID = (short) in.readInt();
	}
}
