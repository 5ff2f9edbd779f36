/*
 * Wraps one port byte so it can travel through an Android Parcel; the byte is written as an int
 * and narrowed back when read.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

public class RemotePort implements Parcelable {
    private byte mPort;

    public RemotePort(byte port) {
        mPort = port;
    }

    public RemotePort(Parcel in) {
        // Narrowing keeps the sign: a port of -56 is written as the int -56 and read back as the
        // same byte.
        mPort = (byte) in.readInt();
    }

    public byte getPort() {
        return mPort;
    }

    public void setPort(byte port) {
        mPort = port;
    }

    public static final Parcelable.Creator<RemotePort> CREATOR
            = new Parcelable.Creator<RemotePort>() {
        public RemotePort createFromParcel(Parcel in) {
            return new RemotePort(in);
        }

        public RemotePort[] newArray(int size) {
            return new RemotePort[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mPort);
    }

}
