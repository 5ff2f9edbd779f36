/*
 * Carries a client app's registration name between processes as a Parcelable: writeToParcel writes
 * the one name string, and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.jalbebex.headsetdataservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client app's registration with the service, kept under its name.
 */
public class Registration implements Parcelable {

    private final String mName;

    public Registration(String name) {
        mName = name;
    }

    protected Registration(Parcel in) {
        // Reads back the single string that writeToParcel wrote, so a new field must be written
        // and read at the same position in both.
        mName = in.readString();
    }

    public String getName() {
        return mName;
    }

    public static final Creator<Registration> CREATOR = new Creator<Registration>() {
        @Override
        public Registration createFromParcel(Parcel in) {
            return new Registration(in);
        }

        @Override
        public Registration[] newArray(int size) {
            return new Registration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mName);
    }
}
