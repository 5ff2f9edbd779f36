package com.jalbebex.headsetdataservice.io;

import java.util.Arrays;

/**
 * Base class for exceptions returned from a remote procedure, carrying an ID and a payload.
 */
public class RemoteException extends Exception {

    /**
     * The message is always "RemoteException". The ID and payload carry the detail, and
     * RemoteResult copies them.
     */
    protected short mID;
    /**
     * The payload array is stored by reference, not copied.
     */
    protected Object[] mPayload;

    /**
     * constructor for the base RemoteException
     * @param ID the ID of the exception.
     * @param payload parameters of the exception.
     */
    public RemoteException(short ID, Object[] payload) {
        super("RemoteException");
        mID = ID;
        mPayload = payload;
    }

    public short getID() {
        return mID;
    }

    public Object[] getPayload() {
        return mPayload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RemoteException that = (RemoteException) o;

        if (mID != that.mID) return false;
        // Payload elements are compared with equals, so the stack trace plays no part in equality.
        if (!Arrays.equals(mPayload, that.mPayload)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (int) mID;
        result = 31 * result + (mPayload != null ? Arrays.hashCode(mPayload) : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // The 0xFFFF mask prints the ID as unsigned, e.g. ID -1 shows as 0xffff rather than
        // 0xffffffff.
        sb.append("{mID=0x").append(Integer.toHexString(mID & 0XFFFF));
        sb.append(", mPayload=").append(mPayload == null ? "null" : Arrays.asList(mPayload).toString());
        sb.append('}');
        return sb.toString();
    }

}
