/*
 * Tracks one session with a remote device: its state, starting at IDLE, the device, and the last
 * error a caller stored. isOpen treats OPENING as open, so a session still in its handshake counts
 * as in use. close only marks the state CLOSED and does no I/O.
 */
package com.jalbebex.headsetdataservice.io;

import java.io.IOException;

/**
 * Holds the state and the last error of a session with a remote device.
 */
class BladeRunnerSession {

    private static final String TAG = "BladeRunnerSession";

    private BladeRunnerDevice mRemoteDevice;
    private SessionState mState;
    private SessionErrorException mErrorException;

    protected BladeRunnerSession(BladeRunnerDevice remoteDevice) {
        mRemoteDevice = remoteDevice;
        mState = SessionState.IDLE;
    }

    protected SessionErrorException getErrorException() {
        return mErrorException;
    }

    protected void setErrorException(SessionErrorException e) {
        mErrorException = e;
    }

    protected BladeRunnerDevice getRemoteDevice() {
        return mRemoteDevice;
    }

    protected void setRemoteDevice(BladeRunnerDevice remoteDevice) {
        mRemoteDevice = remoteDevice;
    }

    protected void close() throws IOException {
        mState = SessionState.CLOSED;
    }

    protected boolean isOpen() {
        if ((mState == SessionState.OPEN) || (mState == SessionState.OPENING)) {
            return true;
        }
        return false;
    }

    protected void setState(SessionState state) {
        mState = state;
    }

    protected SessionState getState() {
        return mState;
    }
}
