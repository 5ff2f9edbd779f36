/*
 * A client-facing handle that pairs a command type with the device that runs it and holds the
 * latest result values. perform hands this object and its arguments to the device.
 * internalSetValue stores values that getValue and getValues read under the same lock. As a
 * Parcelable only the type and the values are written, so an instance rebuilt from a parcel has a
 * null device.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalbebex.headsetdataservice.io.utilities.VarArgsPrinter;

import java.io.IOException;

/**
 * Represents an interface to command a device that is available
 * to this library to access.
 */
public class DeviceCommand implements Parcelable {
    
	private BladeRunnerDevice mDevice;
	private DeviceCommandType mType;
	
	protected Object[] mValue;
	
    DeviceCommand(BladeRunnerDevice device, DeviceCommandType type) {
    	mDevice = device;
    	mType = type;
    }
    
    /**
     * Takes the device from the session's remote device, so this command is bound to the device at
     * the other end of that session.
     */
    DeviceCommand(BladeRunnerSession session, DeviceCommandType type) {
    	mDevice = session.getRemoteDevice();
    	mType = type;
    }
    
    DeviceCommand(Parcel in) { 
    	readFromParcel(in);
	}
    
    /**
     * Type of command.
     */
    public DeviceCommandType getType() {
    	return mType;
    }
    
    /**
     * Tells the headset to execute this command.
     * @param args The data to be sent with the command.
     */
    public void perform(Object... args) throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException { 
    	// The device receives this command object together with the arguments, and any exception
    	// it throws propagates to the caller.
    	mDevice.perform(this, args);
    }
    
    public Object getValue()  {
    	synchronized(this) {
    		// Returns only the first value. An empty array throws ArrayIndexOutOfBoundsException,
    		// and a value that was never set throws NullPointerException.
    		return mValue[0];
    	}
    }
    public Object[] getValues() {
    	synchronized(this) {
    		// Returns the stored array itself, so the caller shares it with any later
    		// internalSetValue reader.
    		return mValue;
    	}
    }
    public void internalSetValue(Object[] value) {
    	synchronized(this) {
    		mValue = value;
    	}
    }
    
    public static final Parcelable.Creator<DeviceCommand> CREATOR = new Parcelable.Creator<DeviceCommand>() {
        public DeviceCommand createFromParcel(Parcel in) { 
        	return new DeviceCommand(in);
        }
        public DeviceCommand[] newArray(int size) {
            return new DeviceCommand[size];
        }            
    };
    
	/**
	 * Equality and hashCode use only the device and the type, so two commands with different
	 * stored values compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeviceCommand that = (DeviceCommand) o;

		if (mDevice != null ? !mDevice.equals(that.mDevice) : that.mDevice != null) return false;
		if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = mDevice != null ? mDevice.hashCode() : 0;
		result = 31 * result + (mType != null ? mType.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("DeviceCommand");
		sb.append("{mDevice=").append(mDevice);
		sb.append(", mType=").append(mType);
		sb.append(", mValue=").append(mValue == null ? "<null>" : VarArgsPrinter.printVarArgsAsByteArray(mValue));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
    
	/**
	 * The write order, type then values, must match readFromParcel.
	 */
	public void writeToParcel(Parcel out, int i) {
		out.writeParcelable(mType, i);		
        out.writeArray(mValue);
	}
	
    public void readFromParcel(Parcel in) {
    	mType = in.readParcelable(DeviceCommandType.class.getClassLoader());
    	mValue = in.readArray(Object.class.getClassLoader());
    }
}
