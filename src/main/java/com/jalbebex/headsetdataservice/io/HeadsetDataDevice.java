/*
 * Identifies a device by an address string and a one-byte port, and carries both across Android
 * Parcels. The port defaults to 0 when only an address is given. equals and hashCode use both
 * fields, while equalsAddress compares the address alone.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represent headset + dongle device.
 *
 */
public class HeadsetDataDevice implements Parcelable {

    public static final String TAG = "HeadsetDataDevice";

    private String mAddress;
    /**
     * A boxed Byte, so setPort can store null; equals and hashCode handle a null port.
     */
    private Byte mPort;

    public HeadsetDataDevice(String address) {
        this.mAddress = address;
        this.mPort = 0;
    }

    public HeadsetDataDevice(String address, byte port) {
        this.mAddress = address;
        this.mPort = port;
    }

    public HeadsetDataDevice(BladeRunnerDevice device) {
        this.mAddress = device.getBladeRunnerDeviceAddress();
        // The address and port are read from the device once, when this object is built.
        this.mPort = device.getRemotePort();
    }

    public HeadsetDataDevice(Parcel in) {
        mAddress = in.readString();
        // Fields are read in the same order writeToParcel writes them, address then port. The port
        // travels as an int and is narrowed back to a byte.
        mPort = (byte) in.readInt();
    }

    public static final Creator<HeadsetDataDevice> CREATOR = new Creator<HeadsetDataDevice>() {
        @Override
        public HeadsetDataDevice createFromParcel(Parcel in) {
            return new HeadsetDataDevice(in);
        }

        @Override
        public HeadsetDataDevice[] newArray(int size) {
            return new HeadsetDataDevice[size];
        }
    };

    public void setPort(Byte port) {
        this.mPort=port;
    }

    public void setAddress(String address) {this.mAddress = address;}

    public Byte getPort()
    {
        return mPort;
    }

    public String getAddress()
    {
        return mAddress;
    }

    public boolean equalsAddress(String address) {
        // A null address matches only a null argument.
        if (mAddress != null ? !mAddress.equals(address) : address != null) return false;

        return true;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal when both fields match.
        if (!(o instanceof HeadsetDataDevice)) return false;

        HeadsetDataDevice that = (HeadsetDataDevice) o;

        if (mAddress != null ? !mAddress.equals(that.mAddress) : that.mAddress != null)
            return false;
        if (mPort != null ? !mPort.equals(that.mPort) : that.mPort != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mAddress != null ? mAddress.hashCode() : 0;
        result = 31 * result + (mPort != null ? mPort.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString( mAddress );
        // The byte is widened to an int for the parcel and narrowed again by the Parcel
        // constructor.
        out.writeInt( mPort.byteValue() );
    }

    @Override
    public String toString() {
        return "HeadsetDataDevice{" +
                "mAddress='" + mAddress + '\'' +
                ", mPort=" + mPort +
                '}';
    }
}
