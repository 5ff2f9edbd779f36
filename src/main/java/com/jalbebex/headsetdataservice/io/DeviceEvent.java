/*
 * Carries one event reported by the device: its type, its payload objects and the creation time in
 * milliseconds. The event can pass between processes as a Parcelable, and readFromParcel restores
 * the three fields in the order writeToParcel wrote them. Equality and hashing cover all three
 * fields. hexDump shows the payload as the hex bytes of its Java serialization.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * Represents a data event sent down from the device.
 */
public class DeviceEvent implements Parcelable {
    
	private static final String TAG = "DeviceEvent";
	
	private DeviceEventType mType;

	private long mCreated;

	private Object[] mEventData;
	
	/**
	 * The typed constructor runs this one first through this(), so every event built in-process is
	 * stamped with the current time.
	 */
	public DeviceEvent() { 
		// By default, timestamp is system's current time when object is created
		mCreated = System.currentTimeMillis();
	}

	DeviceEvent(DeviceEventType type, Object[] eventData) { 
		this();
		mType = type;
		mEventData = eventData;
	}

	/**
	 * Does not chain to the no-argument constructor; the timestamp comes from the parcel, so the
	 * original creation time survives the transfer.
	 */
	DeviceEvent(Parcel in) { 
		readFromParcel(in);
	}
	
	/**
	 * Type of event.
	 */
	public DeviceEventType getType() {
		return mType;
	}
	
	/**
	 * System's current time when object was created.
	 * 
	 * @return creation time in milliseconds
	 */
	public long getCreated() {
		return mCreated;
	}
	
	/**
	 * Data sent with the event, of the type determined by the event type.
	 */
	public Object[] getEventData() {
		return mEventData;
	}
	
	public static final Parcelable.Creator<DeviceEvent> CREATOR = new Parcelable.Creator<DeviceEvent>() {
		public DeviceEvent createFromParcel(Parcel in) { 
			return new DeviceEvent(in);
		}
		public DeviceEvent[] newArray(int size) {
			return new DeviceEvent[size];
		}            
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeviceEvent that = (DeviceEvent) o;

		// Two events with the same type and data are still unequal if they were created in
		// different milliseconds.
		if (mCreated != that.mCreated) return false;
		if (!Arrays.equals(mEventData, that.mEventData)) return false;
		if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = mType != null ? mType.hashCode() : 0;
		// Folds the 64-bit timestamp into an int by XOR-ing its high half onto its low half.
		result = 31 * result + (int) (mCreated ^ (mCreated >>> 32));
		result = 31 * result + (mEventData != null ? Arrays.hashCode(mEventData) : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("{mCreated=").append(mCreated);
		sb.append(", mType=").append(mType);
		// Arrays.asList makes each element print through its own toString instead of the array's
		// identity string.
		sb.append(", mEventData=").append(mEventData == null ? "null" : Arrays.asList(mEventData).toString());
		sb.append('}');
		return sb.toString();
	}

	public String hexDump() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("{mCreated=").append(mCreated);
		sb.append(", mType=").append(mType);
		sb.append(", mEventData=");


		// The whole array goes through Java serialization, so the output includes the stream
		// header and class descriptors, not only the payload bytes. A payload element that is not
		// Serializable makes writeObject throw; the error is logged and the dump stops there.
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oStream = new ObjectOutputStream(bStream);
			oStream.writeObject(mEventData);

			byte[] byteVal = bStream.toByteArray();

			for(byte b: byteVal) {
				// Bytes are printed without zero padding, so 0x05 appears as "0x5".
				sb.append("0x").append(Integer.toHexString(b & 0xFF));
				sb.append(" ");
			}
		} catch (IOException e) {
			Log.e(TAG, "", e);
		} finally {
			// The closing brace is appended even when serialization fails.
			sb.append('}');
		}
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// The write order, type then time then data, must match readFromParcel.
		out.writeParcelable(mType, i);
		out.writeLong(mCreated);
		out.writeArray(mEventData);
	}

	public void readFromParcel(Parcel in) {
		mType = in.readParcelable(DeviceEventType.class.getClassLoader());
		mCreated = in.readLong();
		mEventData = in.readArray(Object.class.getClassLoader());
	}
}
