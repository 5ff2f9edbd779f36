package com.jalbebex.service.bluetooth.plugins.xevent.utilities;

/**
 * One constant per vendor XEVENT message; the wire name in each comment can differ from the
 * constant, as BATT for BATTERY.
 */
public enum XEventType
{
    /** Native Bluetooth vendor defined XEVENT:USER_AGENT message */
    USER_AGENT,

    /** Native Bluetooth vendor defined XEVENT:BATT message */
    BATTERY,

    /** Native Bluetooth vendor defined XEVENT:DON message */
    DON,

    /** Native Bluetooth vendor defined XEVENT:DOFF message */
    DOFF,
    /** Native Bluetooth vendor defined XEVENT:CONNECTED message */
    CONNECTED,

    /** Native Bluetooth vendor defined XEVENT:BUTTON message */
    BUTTON,

    /** Native Bluetooth vendor defined XEVENT:SENSORSTATUS message */
    SENSORSTATUS,

    /** Native Bluetooth vendor defined XEVENT:A2DP message */
    A2DP,

    /** Native Bluetooth vendor defined XEVENT:LANG message */
    LANG,

    /** Native Bluetooth vendor defined XEVENT:VOCALYST message */
    VOCALYST,

    /** Native Bluetooth vendor defined XEVENT:RSSI message */
    RSSI,

    /** Native Bluetooth vendor defined XEVENT:AUDIO message */
    AUDIO;
}
