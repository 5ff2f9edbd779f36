/*
 * Describes why a headset session failed as a Parcelable value rather than a Throwable. It holds
 * an integer error code taken from SessionErrorCode, a reason string and, for protocol version
 * mismatches, the remote device's ProtocolRange. Public constructors set the code and reason, and
 * package-private setters let the io package fill in details later.
 */
package com.jalbebex.headsetdataservice.io;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionErrorException implements Parcelable {
    public static final String TAG = "SessionErrorException";

    /**
     * Each constant maps to a fixed integer, and only that integer is stored and parcelled, not
     * the constant itself.
     */
    public enum SessionErrorCode {

        TRANSPORT_ERROR(10),//general error for transport issues
        TRANSACTION_TIMEOUT(11),//timeout for command/response
        APP_INSTRUCTED_CLOSE(12),

        PROTOCOL_VERSION_MISMATCH(13),// They don't match on each other's version range.
        PROTOCOL_VERSION_NEGOTIATION_REJECTION(14),

        UNKNOWN(100),
        ;

        private int value;

        SessionErrorCode(int val) {
            this.value = val;
        }
    }

    /**
     * Defaults match the no-argument constructor: UNKNOWN (100), the reason Not Set, and no remote
     * range.
     */
    private int mErrorCode = SessionErrorCode.UNKNOWN.value;
    /**
     * Protocol range from remote if error is coming from protocol version range mismatch.
     */
    private ProtocolRange mRemoteRange;
    /**
     * Error string associated with this exception.
     */
    private String mErrorReason = "Not Set";

    public SessionErrorException() {
        mErrorCode = SessionErrorCode.UNKNOWN.value;
        mErrorReason = "Not Set";
    }

    public SessionErrorException(SessionErrorCode error) {
        mErrorCode = error.value;
        mErrorReason = "Not Set";
    }

    public SessionErrorException(SessionErrorCode error, String errorReason) {
        mErrorCode = error.value;
        mErrorReason = errorReason;
    }

    /**
     * The range is stored as given, not copied.
     */
    public SessionErrorException(SessionErrorCode error, String errorReason, ProtocolRange packet) {
        mErrorCode = error.value;
        mErrorReason = errorReason;
        mRemoteRange = packet;
    }

    SessionErrorException(Parcel in) {
        readFromParcel(in);
    }

    void setErrorCode(SessionErrorCode errorCode) {
        mErrorCode = errorCode.value;
    }

    /**
     * Sets code and range together, as for a PROTOCOL_VERSION_MISMATCH (13) that carries the
     * remote range.
     */
    void setErrorCode(SessionErrorCode errorCode, ProtocolRange packet) {
        mErrorCode = errorCode.value;
        mRemoteRange = packet;
    }

    public ProtocolRange getRemoteRange() {
        return mRemoteRange;
    }

    void setRemoteRange(ProtocolRange remoteRange) {
        mRemoteRange = remoteRange;
    }

    public String getErrorReason() {
        return mErrorReason;
    }

    void setErrorReason(String errorReason) {
        mErrorReason = errorReason;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // Prints like SessionErrorException{errorCode=13}{reason=...}, showing the integer code
        // rather than the constant name.
        sb.append("{errorCode=").append(mErrorCode).append("}");
        sb.append("{reason=").append(mErrorReason).append("}");
        return sb.toString();
    }

    public static final Parcelable.Creator<SessionErrorException> CREATOR
            = new Parcelable.Creator<SessionErrorException>() {
        public SessionErrorException createFromParcel(Parcel in) {
            return new SessionErrorException(in);
        }

        public SessionErrorException[] newArray(int size) {
            return new SessionErrorException[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Only the code and reason are written, so the remote range is null in a copy built from a
        // Parcel; readFromParcel must read the two in this order.
        out.writeInt(mErrorCode);
        out.writeString(mErrorReason);
    }

    public void readFromParcel(Parcel in) {
        mErrorCode = in.readInt();
        mErrorReason = in.readString();
    }
}
