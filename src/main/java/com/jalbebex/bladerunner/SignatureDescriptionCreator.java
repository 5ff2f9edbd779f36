/*
 * Lets the Android parcel framework rebuild SignatureDescription objects: createFromParcel
 * delegates to the package-private Parcel constructor, which restores only the id, and newArray
 * supplies typed arrays of the requested size.
 */
package com.jalbebex.bladerunner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Non public class implementing the Parcelable.Creator of SignatureDescription
 */
final class SignatureDescriptionCreator implements Parcelable.Creator<SignatureDescription> {
    @Override
    public SignatureDescription createFromParcel(Parcel in) {
        return new SignatureDescription(in);
    }

    @Override
    public SignatureDescription[] newArray(int size) {
        return new SignatureDescription[size];
    }
}
