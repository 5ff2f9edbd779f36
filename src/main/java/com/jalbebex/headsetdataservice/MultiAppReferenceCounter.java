package com.jalbebex.headsetdataservice;

import android.util.Log;

/**
 * This simple class is used by the HeadsetDataService to keep track of the number of Blade Runner
 * app connections as well as keep track of the number of listeners registered by all of the
 * connected Blade Runner apps.
 */
public class MultiAppReferenceCounter {

    /**
     * No comment needed here; the class holds one lock for all five counters.
     */
    private static final String TAG = "BldRnrMultiAppRefernceCounter";

    /**
     * Every counter starts at 0. All access goes through synchronized methods on this instance, so
     * this object's monitor guards all five fields together.
     */
    private int mNumberOfBladeRunnerConnections;
    private int mNumberOfDeviceOpenListeners;
    private int mNumberOfDeviceSessionListeners;
    private int mNumberOfMetadataListeners;
    private int mNumberOfDeviceEventListeners;

    /**
     * Resets the number of Blade Runner connections to zero.
     */
    public synchronized void resetBladeRunnerConnectionsToZero() {
        Log.d(TAG, "Entering resetBladeRunnerConnectionsToZero()");
        // Only the connection count is cleared. The four listener counts keep their values.
        mNumberOfBladeRunnerConnections = 0;
    }

    /**
     * To be called when a new Blade Runner app process is initially connected to the service.
     * @return <b>1</b> if the number of Blade Runner connections went from <b>0</b> to <b>1</b><br>or<br>
     *         the current number of Blade Runner connections.
     */
    public synchronized int incrementNumberOfBladeRunnerConnections() {
        // Pre-increment returns the new count, so a result of 1 marks the first connection.
        return ++mNumberOfBladeRunnerConnections;
    }

    /**
     * To be called when a Blade Runner app process unbinds from the service or goes away.
     * @return <b>0</b> if the number of Blade Runner connections went from <b>1</b> to <b>0</b><br>or<br>
     *         the current number of Blade Runner connections. (Never returns any negative value.)
     */
    public synchronized int decrementNumberOfBladeRunnerConnections() {
        // A decrement at 0 is clamped back to 0. A result of 0 therefore cannot tell a 1-to-0 drop
        // from an extra call made at 0.
        mNumberOfBladeRunnerConnections--;
        if (mNumberOfBladeRunnerConnections < 0) {
            mNumberOfBladeRunnerConnections = 0;
        }

        return mNumberOfBladeRunnerConnections;
    }

    /**
     * To be called whenever a Blade Runner app process registers a device open event listener.
     * @return <b>1</b> if the number of device open listeners went from <b>0</b> to <b>1</b><br>or<br>
     *         the current number of device open listeners
     */
    public synchronized int incrementNumberOfDeviceOpenListeners() {
        return ++mNumberOfDeviceOpenListeners;
    }

    /**
     * To be called whenever a Blade Runner app process unregisters a device open event listener.
     * @return <b>0</b> if the number of device open listeners went from <b>1</b> to <b>0</b><br>or<br>
     *         the current number of device open listeners (never reporting a negative value)
     */
    public synchronized int decrementNumberOfDeviceOpenListeners() {
        // This uses the same clamp as the connection count. The callback overloads below check for
        // 0 first so they can tell those two cases apart.
        mNumberOfDeviceOpenListeners--;
        if (mNumberOfDeviceOpenListeners < 0) {
            mNumberOfDeviceOpenListeners = 0;
        }

        return mNumberOfDeviceOpenListeners;
    }

    /**
     * To be called whenever a Blade Runner app process registers a device session event listener.
     * @return <b>1</b> if the number of device session listeners went from <b>0</b> to <b>1</b><br>or<br>
     *         the current number of device session listeners
     */
    public synchronized int incrementNumberOfDeviceSessionListeners() {
        return ++mNumberOfDeviceSessionListeners;
    }

    /**
     * To be called whenever a Blade Runner app process unregisters a device session event listener.
     * @return <b>0</b> if the number of device session listeners went from <b>1</b> to <b>0</b><br>or<br>
     *         the current number of device session listeners (never reporting a negative value)
     */
    public synchronized int decrementNumberOfDeviceSessionListeners() {
        mNumberOfDeviceSessionListeners--;
        if (mNumberOfDeviceSessionListeners < 0) {
            mNumberOfDeviceSessionListeners = 0;
        }

        return mNumberOfDeviceSessionListeners;
    }

    /**
     * To be called whenever a Blade Runner app process registers a metadata event listener.
     * @return <b>1</b> if the number of metadata listeners went from <b>0</b> to <b>1</b><br>or<br>
     *         the current number of metadata listeners
     */
    public synchronized int incrementNumberOfMetadataListeners() {
        return ++mNumberOfMetadataListeners;
    }

    /**
     * To be called whenever a Blade Runner app process unregisters a metadata event listener.
     * @return <b>0</b> if the number of metadata listeners went from <b>1</b> to <b>0</b><br>or<br>
     *         the current number of metadata listeners (never reporting a negative value)
     */
    public synchronized int decrementNumberOfMetadataListeners() {
        mNumberOfMetadataListeners--;
        if (mNumberOfMetadataListeners < 0) {
            mNumberOfMetadataListeners = 0;
        }

        return mNumberOfMetadataListeners;
    }

    /**
     * To be called whenever a Blade Runner app process registers a device event listener.
     * @return <b>1</b> if the number of device event listeners went from <b>0</b> to <b>1</b><br>or<br>
     *         the current number of device event listeners
     */
    public synchronized int incrementNumberOfDeviceEventListeners() {
        return ++mNumberOfDeviceEventListeners;
    }

    /**
     * To be called whenever a Blade Runner app process unregisters a device event listener.
     * @return <b>0</b> if the number of device event listeners went from <b>1</b> to <b>0</b><br>or<br>
     *         the current number of device event listeners (never reporting a negative value)
     */
    public synchronized int decrementNumberOfDeviceEventListeners() {
        mNumberOfDeviceEventListeners--;
        if (mNumberOfDeviceEventListeners < 0) {
            mNumberOfDeviceEventListeners = 0;
        }

        return mNumberOfDeviceEventListeners;
    }

    /**
     * A listener interface that's used to notify an interested party (typically the service) when
     * some listener reference count switches from <b>0</b> to <b>1</b>.
     */
    public interface OnIncrementFromZeroListener {
        /**
         * This runs while the counter's monitor is held, so other threads calling this counter
         * wait until it returns.
         */
        void onIncrementedFromZeroUp();
    }

    /**
     * A listener interface that's used to notify an interested party (typically the service) when
     * some listener reference count switches from <b>1</b> to <b>0</b>.
     */
    public interface OnDecrementToZeroListener {
        /**
         * This also runs while the counter's monitor is held.
         */
        void onDecrementedDownToZero();
    }

    public synchronized int incrementNumberOfDeviceOpenListeners(OnIncrementFromZeroListener listener) {
        // Post-increment compares the old value, so the callback fires only on the 0-to-1 step.
        // The count is already raised when the callback runs and stays raised if it throws. A null
        // listener is only dereferenced on that step, so it throws NullPointerException only then.
        if (mNumberOfDeviceOpenListeners++ == 0) {
            listener.onIncrementedFromZeroUp();
        }

        return mNumberOfDeviceOpenListeners;
    }

    public synchronized int decrementNumberOfDeviceOpenListeners(OnDecrementToZeroListener listener) {
        // This is checked before decrementing because the clamped decrement returns 0 both for
        // 1-to-0 and for a call at 0. Without the check, every extra unregister at 0 would fire
        // the callback again.
        boolean isTheListenerCountAlreadyZero = mNumberOfDeviceOpenListeners == 0;
        if (isTheListenerCountAlreadyZero) {
            Log.d(TAG, "The device open listeners reference count was already 0, so no further decrementing");
        }
        else {
            // Calling another synchronized method on this object does not block, because Java
            // monitors are reentrant.
            if (decrementNumberOfDeviceOpenListeners() == 0) {
                listener.onDecrementedDownToZero();
            }
        }

        return mNumberOfDeviceOpenListeners;
    }

    public synchronized int incrementNumberOfDeviceSessionListeners(OnIncrementFromZeroListener listener) {
        // The same 0-to-1 rule as the device open overload applies here.
        if (mNumberOfDeviceSessionListeners++ == 0) {
            listener.onIncrementedFromZeroUp();
        }

        return mNumberOfDeviceSessionListeners;
    }

    public synchronized int decrementNumberOfDeviceSessionListeners(OnDecrementToZeroListener listener) {
        // The same already-zero guard as the device open overload applies here.
        boolean isTheListenerCountAlreadyZero = mNumberOfDeviceSessionListeners == 0;
        if (isTheListenerCountAlreadyZero) {
            Log.d(TAG, "The device session listeners reference count was already 0, so no further decrementing");
        }
        else {
            if (decrementNumberOfDeviceSessionListeners() == 0) {
                listener.onDecrementedDownToZero();
            }
        }

        return mNumberOfDeviceSessionListeners;
    }

    public synchronized int incrementNumberOfMetadataListeners(OnIncrementFromZeroListener listener) {
        // The same 0-to-1 rule as the device open overload applies here.
        if (mNumberOfMetadataListeners++ == 0) {
            listener.onIncrementedFromZeroUp();
        }

        return mNumberOfMetadataListeners;
    }

    public synchronized int decrementNumberOfMetadataListeners(OnDecrementToZeroListener listener) {
        // The same already-zero guard as the device open overload applies here.
        boolean isTheListenerCountAlreadyZero = mNumberOfMetadataListeners == 0;
        if (isTheListenerCountAlreadyZero) {
            Log.d(TAG, "The metadata listeners reference count was already 0, so no further decrementing");
        }
        else {
            if (decrementNumberOfMetadataListeners() == 0) {
                listener.onDecrementedDownToZero();
            }
        }

        return mNumberOfMetadataListeners;
    }

    public synchronized int incrementNumberOfDeviceEventListeners(OnIncrementFromZeroListener listener) {
        // The same 0-to-1 rule as the device open overload applies here.
        if (mNumberOfDeviceEventListeners++ == 0) {
            listener.onIncrementedFromZeroUp();
        }

        return mNumberOfDeviceEventListeners;
    }

    public synchronized int decrementNumberOfDeviceEventListeners(OnDecrementToZeroListener listener) {
        // The same already-zero guard as the device open overload applies here.
        boolean isTheListenerCountAlreadyZero = mNumberOfDeviceEventListeners == 0;
        if (isTheListenerCountAlreadyZero) {
            Log.d(TAG, "The device event listeners reference count was already 0, so no further decrementing");
        }
        else {
            if (decrementNumberOfDeviceEventListeners() == 0) {
                listener.onDecrementedDownToZero();
            }
        }

        return mNumberOfDeviceEventListeners;
    }

    /**
     * The returned value is a snapshot and can change as soon as the lock is released.
     */
    public synchronized int getNumberOfBladeRunnerConnections() {
        return mNumberOfBladeRunnerConnections;
    }

    public synchronized int getNumberOfDeviceOpenListeners() {
        return mNumberOfDeviceOpenListeners;
    }

    public synchronized int getNumberOfDeviceSessionListeners() {
        return mNumberOfDeviceSessionListeners;
    }

    public synchronized int getNumberOfMetadataListeners() {
        return mNumberOfMetadataListeners;
    }

    public synchronized int getNumberOfDeviceEventListeners() {
        return mNumberOfDeviceEventListeners;
    }

    /**
     * The decrement methods never leave a count below 0, so each areNo check is the negation of
     * the matching isAtLeastOne check.
     */
    public synchronized boolean areNoBladeRunnerConnections() {
        return mNumberOfBladeRunnerConnections == 0;
    }

    public synchronized boolean areNoDeviceOpenListeners() {
        return mNumberOfDeviceOpenListeners == 0;
    }

    public synchronized boolean areNoDeviceSessionListeners() {
        return mNumberOfDeviceSessionListeners == 0;
    }

    public synchronized boolean areNoMetadataListeners() {
        return mNumberOfMetadataListeners == 0;
    }

    public synchronized boolean areNoDeviceEventListeners() {
        return mNumberOfDeviceEventListeners == 0;
    }

    public synchronized boolean isAtLeastOneBladeRunnerConnection() {
        return mNumberOfBladeRunnerConnections > 0;
    }

    public synchronized boolean isAtLeastOneDeviceOpenListener() {
        return mNumberOfDeviceOpenListeners > 0;
    }

    public synchronized boolean isAtLeastOneDeviceSessionListener() {
        return mNumberOfDeviceSessionListeners > 0;
    }

    public synchronized boolean isAtLeastOneMetadataListener() {
        return mNumberOfMetadataListeners > 0;
    }

    public synchronized boolean isAtLeastOneDeviceEventListener() {
        return mNumberOfDeviceEventListeners > 0;
    }

}
