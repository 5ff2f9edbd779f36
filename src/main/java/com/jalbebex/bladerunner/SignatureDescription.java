/*
 * Holds a command id together with ordered arrays of input and output value types. The
 * single-array constructor uses one array for both sides, while the id-only and parcel
 * constructors use a shared empty array. Equality and hashing compare the id and the contents of
 * both arrays element by element, so instances built from distinct but equal arrays match.
 */
package com.jalbebex.bladerunner;

import android.os.Parcel;

import java.util.Arrays;

/**
 * The class represents the signature of Blade Runner commands: ordered collections of input and output value types.
 */
public class SignatureDescription {
    /**
     * Zero-length array shared by every description built without types.
     */
    private static final Class[] EMPTY = new Class[0];
    private short mID;
    private Class[] mSignatureInput;
    private Class[] mSignatureOutput;

    public SignatureDescription(short id, Class[] signature) {
        mID = id;
        mSignatureInput = signature;
        // Both fields reference the caller's array as given, so a later change to it shows on both
        // the input and the output side.
        mSignatureOutput = signature;
    }

    public SignatureDescription(short id, Class[] signatureInput, Class[] signatureOutput) {
        mID = id;
        mSignatureInput = signatureInput;
        mSignatureOutput = signatureOutput;
    }

    public SignatureDescription(short id) {
        mID = id;
        mSignatureInput = EMPTY;
        mSignatureOutput = EMPTY;
    }

    // Rebuilds a description from a parcel; only the id is carried.
    SignatureDescription(Parcel in) {
        // The int read is narrowed to short, keeping its low 16 bits; for example, 70000 becomes
        // 4464.
        this((short) in.readInt());
    }

    public short getID() {
        return mID;
    }

    public Class[] getSignature() {
        // Returns the output array, which for the single-array constructor is also the input
        // array.
        return mSignatureOutput;
    }

    public Class[] getInputSignature() {
        return mSignatureInput;
    }

    public Class[] getOutputSignature() {
        return mSignatureOutput;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignatureDescription that = (SignatureDescription) o;

        if (mID != that.mID) return false;
        // Arrays.equals compares lengths, then elements in order; two null arrays count as equal.
        if (!Arrays.equals(mSignatureInput, that.mSignatureInput)) return false;
        if (!Arrays.equals(mSignatureOutput, that.mSignatureOutput)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in each array's content hash with multiplier 31, with null
        // as 0; for example, id 1 with two empty arrays gives 1, then 32, then 993.
        int result = mID;
        result = 31 * result + (mSignatureInput != null ? Arrays.hashCode(mSignatureInput) : 0);
        result = 31 * result + (mSignatureOutput != null ? Arrays.hashCode(mSignatureOutput) : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("{mID=").append(mID);
        // Arrays are wrapped as lists so their elements print rather than the array reference.
        sb.append(", mSignature=").append(mSignatureInput == null ? "null" : Arrays.asList(mSignatureInput).toString());
        sb.append('}').append(", mSignature=")
                .append(mSignatureOutput == null ? "null" : Arrays.asList(mSignatureOutput).toString());
        sb.append('}');
        return sb.toString();
    }

}
