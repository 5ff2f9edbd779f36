package com.jalbebex.headsetdataservice.api;

/**
 * A basic data object class used to encapsulate the current state of the on
 * head sensor of the device.
 */
public class WearingInfo {
    /**
     * Java initializes both flags to false.
     */
    private boolean mWearing;
    private boolean mAutoAnswerOnWearing;
}
