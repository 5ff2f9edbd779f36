package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

/**
 * Representation of a device setting.
 *
 *
 */
public class DeviceSetting implements Parcelable {

    private static final String TAG = "DeviceSetting";

    protected BladeRunnerDevice mDevice;
    protected DeviceSettingType mType;

    /**
     * mSet guards mValue. getValue and getValues throw IllegalStateException until
     * internalSetValue has run.
     */
    protected boolean mSet;
    protected Object[] mValue;

    /**
     * mInputSet guards mInputValue. While it is false, getInputValues returns a new empty array
     * rather than throwing.
     */
    protected boolean mInputSet;
    protected Object[] mInputValue;

    /**
     * Construct an instance based on caller-supplied type.
     *
     * The caller must call {@link #isSet()} to ascertain that the value has been set.
     * @param device the device the setting belongs to.
     * @param type the type of the setting.
     */
    DeviceSetting(BladeRunnerDevice device, DeviceSettingType type ) {

        this.mDevice = device;
        this.mType = type;

        // Both flags start false, so no value can be read until one is stored.
        this.mSet = false;
        this.mInputSet = false;
    }

    /**
     * Fields are read in the order writeToParcel writes them. The device is never parceled, so an
     * instance built here has a null mDevice.
     */
    DeviceSetting(Parcel in) {
        readFromParcel( in );
    }

    public DeviceSettingType getType() {
        return mType;
    }

    /**
     * Determine if the value of this setting is available.
     *
     * @return true if the value can be retrieved without an error.
     */
    public boolean isSet() {
        // Readers and writers all lock this instance, so a reader never sees mSet true alongside
        // the previous mValue.
        synchronized (this) {
            return mSet;
        }
    }

    /**
     * Determine if the input value of this setting is available.
     *
     * @return true if an input value has been set.
     */
    public boolean isInputSet() {
        synchronized (this) {
            return mInputSet;
        }
    }

    /**
     * Queries the headset for the value of the setting. The value can be retrieved using {@link #getValue()}.
     */
    public void fetchValueFromDevice() throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException {

        mDevice.fetch( this );
    }

    /**
     * Retrieve the value of this setting
     *
     * @return The first value.
     * @throws IllegalStateException if the value has not been retrieved yet.
     */
    public Object getValue() throws IllegalStateException {
        synchronized (this) {
            if( mSet ) {
                // Only the first element is returned. Use getValues for settings that carry more
                // than one value.
                return mValue[0];
            }
            else {
                throw new IllegalStateException("Value of '" + getType() + "' not retrieved yet");
            }
        }
    }

    /**
     * Retrieve the values of this setting
     *
     * @return The array of values.
     * @throws IllegalStateException if the value has not been retrieved yet.
     */
    public Object[] getValues() throws IllegalStateException {
        synchronized (this) {
            if(mSet) {
                // This is the stored array itself, so a caller's changes alter this setting.
                return mValue;
            }
            else {
                throw new IllegalStateException("Value of '" + getType() + "' not retrieved yet");
            }
        }
    }

    /**
     * Retrieve the input values of this setting
     *
     * @return The array of values, or an empty array if no input value is set.
     */
    public Object[] getInputValues() {
        synchronized (this) {
            if(mInputSet) {
                return mInputValue;
            }
            else {
                Log.e(TAG, "Input value is not set, but asked for, returning empty object");
                // A new empty array is returned on each call, never null.
                return new Object[0];
            }
        }
    }

    BladeRunnerDevice getDevice() {
        return mDevice;
    }

    /**
     * For internal use.  Set the value of this setting.
     *
     * @param object the value of the setting to be remembered.
     */
    void internalSetValue( Object[] object ) {
        synchronized (this) {
            // The caller's array is kept by reference and the flag is set under the same lock.
            this.mValue = object;
            this.mSet = true;
        }
    }

    /**
     * The array must be non-null and hold at least one element, because object[0] is logged before
     * anything is stored.
     */
    public void setDeviceSettingInputValue( Object[] object ) {
        synchronized (this) {
            Log.e(TAG, "called setDeviceSettingInputValue value="+object[0]);
            this.mInputValue = object;
            this.mInputSet = true;
        }
    }

    public static final Parcelable.Creator<DeviceSetting> CREATOR = new Parcelable.Creator<DeviceSetting>() {
        @Override
        public DeviceSetting createFromParcel(Parcel in) {
            return new DeviceSetting(in);
        }

        @Override
        public DeviceSetting[] newArray(int size) {
            return new DeviceSetting[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceSetting that = (DeviceSetting) o;

        // Equality covers state as well as identity. A fetched and an unfetched setting of the
        // same type and device are unequal, and hashCode uses the same fields.
        if (mSet != that.mSet) return false;
        if (mInputSet != that.mInputSet) return false;
        if (mDevice != null ? !mDevice.equals(that.mDevice) : that.mDevice != null) return false;
        if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
        if (!Arrays.equals(mValue, that.mValue)) return false;
        if (!Arrays.equals(mInputValue, that.mInputValue)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mDevice != null ? mDevice.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mSet ? 1 : 0);
        result = 31 * result + (mInputSet ? 1 : 0);
        result = 31 * result + (mValue != null ? Arrays.hashCode(mValue) : 0);
        result = 31 * result + (mInputValue != null ? Arrays.hashCode(mInputValue) : 0);
        return result;
    }

    @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append( getClass().getSimpleName() );
            sb.append("{mDevice=").append( mDevice );
            sb.append(", mType=").append( mType );
            sb.append(", mSet=").append( mSet );
            // Only the array lengths are printed, not the values.
            sb.append(", mValue=").append( mValue == null ? "null" : mValue.length );
            sb.append(", mInputSet=").append( mInputSet );
            sb.append(", mInputValue=").append( mInputValue == null ? "null" : mInputValue.length );
            sb.append('}');
            return sb.toString();
        }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // This order must match readFromParcel exactly. Flags go out as single bytes.
        out.writeParcelable( mType, i );
        out.writeByte( (byte) (mSet ? 1 : 0) );
        out.writeArray( mValue );
        out.writeByte( (byte) (mInputSet ? 1 : 0) );
        out.writeArray( mInputValue );
    }

    public void readFromParcel(Parcel in) {
        mType = in.readParcelable( DeviceSettingType.class.getClassLoader() );
        // Any byte other than 1 reads back as false.
        mSet = in.readByte() == 1;
        mValue = in.readArray( Object.class.getClassLoader() );
        mInputSet = in.readByte() == 1;
        mInputValue = in.readArray( Object.class.getClassLoader() );
    }

}
