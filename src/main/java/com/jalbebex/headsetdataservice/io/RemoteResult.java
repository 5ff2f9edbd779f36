/*
 * Carries the outcome of a remote command: a result code and string, and for failures the caught
 * exception's stack frames as text plus an ID and payload taken from a RemoteException. Results
 * can be built directly, filled in later through the setException overloads, and sent across
 * processes through Parcel, where writeToParcel and readFromParcel must keep the same field order.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Result returned for remote commands.
 *
 */
public class RemoteResult implements Parcelable {

    /**
     * Log tag used when setException logs each stack frame.
     */
    public static final String TAG = "RemoteResult";

    protected int mSdkProcessId;
    protected int resultCode;
    protected String resultString = "";
    /**
     * The frame count is the only trace information written to a Parcel, so a result built from a
     * Parcel has this count but an empty trace list.
     */
    protected int mExceptionStackLen = 0;
    protected ArrayList<String> mExceptionStackTrace = new ArrayList<String>();

    // for remote exceptions, this is the ID and returnValues and parameters that go with the remote exception
    // for local exceptions, just the payload will go here
    protected short mID = 0;
    /**
     * An empty array rather than null, which Arrays.equals and Arrays.hashCode treat differently
     * from a null payload.
     */
    protected Object[] mPayload = new Object[0];

    /**
     * Success is code 0 with the text success; no stack, ID or payload is set.
     */
    public RemoteResult() {
        resultCode = 0;
        resultString = "success";
    }

    public RemoteResult(int resultCode, String resultString) {
        this.resultCode = resultCode;
        this.resultString = resultString;
    }

    /**
     * Constructor for creating remote exceptions with their ID and payload
     * @param resultCode exception result code.
     * @param resultString exception result string.
     * @param ID the ID from the exception.
     * @param payload parameters of the exception.
     */
    public RemoteResult(int resultCode, String resultString, short ID, Object[] payload) {
        this.resultCode = resultCode;
        this.resultString = resultString;
        mID = ID;
        mPayload = payload;
    }

    /**
     * Takes the message and frames but not ID or payload, and keeps a null message as null. Java
     * picks the overload at compile time, so a RemoteException held in an Exception variable lands
     * here.
     */
    public RemoteResult(int resultCode, Exception e) {
        this.resultCode = resultCode;
        this.resultString = e.getMessage();
        StackTraceElement[] elements = e.getStackTrace();
        mExceptionStackLen = elements.length;
        mExceptionStackTrace = new ArrayList<String>();
        for (StackTraceElement elm : elements)
            mExceptionStackTrace.add(elm.toString());
    }

    /**
     * Constructor for populating a remote exception
     * @param resultCode exception result code.
     * @param e the remote exception.
     */
    public RemoteResult(int resultCode, RemoteException e) {
        this.resultCode = resultCode;
        this.resultString = e.getMessage();
        StackTraceElement[] elements = e.getStackTrace();
        mExceptionStackLen = elements.length;
        mExceptionStackTrace = new ArrayList<String>();
        for (StackTraceElement elm : elements)
            mExceptionStackTrace.add(elm.toString());

        mID = e.getID();
        mPayload = e.getPayload();
    }

    public RemoteResult(Parcel in) {
        readFromParcel(in);
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    /**
     * Leaves resultCode, ID and payload untouched, replaces a null message with Exception, and
     * logs each frame at error level. A RemoteException held in an Exception variable takes this
     * overload, so its ID and payload are not copied.
     */
    public void setException(Exception e) {
        resultString = e.getMessage();
        if (resultString == null)
            resultString = "Exception";
        StackTraceElement[] elements = e.getStackTrace();
        mExceptionStackLen = elements.length;
        mExceptionStackTrace = new ArrayList<String>();
        for (StackTraceElement elm : elements) {
            mExceptionStackTrace.add(elm.toString());
            Log.e(TAG, "setting line=" + elm.toString());
        }
    }

    /**
     * Does the same as the Exception overload and also copies the ID and the payload array
     * reference from e.
     */
    public void setException(RemoteException e) {
        resultString = e.getMessage();
        if (resultString == null)
            resultString = "Exception";
        StackTraceElement[] elements = e.getStackTrace();
        mExceptionStackLen = elements.length;
        mExceptionStackTrace = new ArrayList<String>();
        for (StackTraceElement elm : elements) {
            mExceptionStackTrace.add(elm.toString());
            Log.e(TAG, "setting line=" + elm.toString());
        }

        mID = e.getID();
        mPayload = e.getPayload();
    }

    /**
     * The ID from the exception.
     */
    public short getID() {
        return mID;
    }

    public void setID(short ID) {
        mID = ID;
    }

    /**
     * The data segment of the exception.
     */
    public Object[] getPayload() {
        return mPayload;
    }

    public void setPayload(Object[] payload) {
        mPayload = payload;
    }

    /**
     * Only the SDK process ID accessors are synchronized; the other fields are read and written
     * without locking.
     */
    public synchronized int getSdkProcessId() {
        return mSdkProcessId;
    }

    public synchronized void setSdkProcessId(int sdkProcessId) {
        mSdkProcessId = sdkProcessId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance can equal a plain RemoteResult; the SDK process
        // ID is not compared.
        if (!(o instanceof RemoteResult)) return false;

        final RemoteResult that = (RemoteResult) o;

        if (mExceptionStackLen != that.mExceptionStackLen) return false;
        if (mID != that.mID) return false;
        if (resultCode != that.resultCode) return false;
        if (mExceptionStackTrace != null ? !mExceptionStackTrace.equals(that.mExceptionStackTrace) :
                that.mExceptionStackTrace != null) return false;
        // Payloads compare element by element with equals, not deeply into nested arrays.
        if (!Arrays.equals(mPayload, that.mPayload)) return false;
        if (resultString != null ? !resultString.equals(that.resultString) :
                that.resultString != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = resultCode;
        result = 31 * result + (resultString != null ? resultString.hashCode() : 0);
        result = 31 * result + mExceptionStackLen;
        result = 31 * result + (mExceptionStackTrace != null ? mExceptionStackTrace.hashCode() : 0);
        result = 31 * result + (int) mID;
        result = 31 * result + (mPayload != null ? Arrays.hashCode(mPayload) : 0);
        return result;
    }

    public static final Parcelable.Creator<RemoteResult> CREATOR
            = new Parcelable.Creator<RemoteResult>() {
        public RemoteResult createFromParcel(Parcel in) {
            return new RemoteResult(in);
        }

        public RemoteResult[] newArray(int size) {
            return new RemoteResult[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes code, string, frame count, ID, then payload, and readFromParcel reads the same
        // sequence, so a change to one needs the same change to the other. Neither the trace lines
        // nor the SDK process ID are written.
        out.writeInt(resultCode);
        out.writeString(resultString);
        out.writeInt(mExceptionStackLen);
        // The short ID is widened to int and narrowed back on read, so an ID of -32767 survives
        // the round trip.
        out.writeInt(mID);
        // writeArray marks a null payload, which readFromParcel reads back as null
        out.writeArray(mPayload);

    }

    public void readFromParcel(Parcel in) {
        resultCode = in.readInt();
        resultString = in.readString();
        mExceptionStackLen = in.readInt();
        mID = (short) in.readInt();
        mPayload = in.readArray(Object.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Integer.toHexString receives the sign-extended short, so a negative ID prints as eight
        // hex digits, for example -1 as 0xffffffff.
        return "RemoteResult{" +
                "resultCode=" + resultCode +
                ", resultString='" + resultString + '\'' +
                ", mID=0x" + Integer.toHexString(mID) +
                ", mPayload=" + (mPayload == null ? null : Arrays.asList(mPayload).toString()) +
                '}';
    }
}
