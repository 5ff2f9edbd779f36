/*
 * Holds the string keys that name stored settings, and each key's value equals its constant name.
 * In the shown code only BLUETOOTH_TURNED_ON is read or written. The other keys name entries for
 * connection history, tones, wearing status, FAQ web view state, location accuracy and feature
 * toggles. Changing a string would make readers look up a different entry from the one earlier
 * writes used.
 */
package com.jalbebex.service.bluetooth.utilities;

public class PersistenceKeys
{
    public static final String FIRST_RUN_AFTER_INSTALLATION = "FIRST_RUN_AFTER_INSTALLATION";

    /**
     * Read and written by BluetoothOnOffPersistence, whose default when reading is false.
     */
    public static final String BLUETOOTH_TURNED_ON = "BLUETOOTH_TURNED_ON";

    public static final String DISCONNECTING_PROGRESS = "DISCONNECTING_PROGRESS";

    public static final String LAST_CONNECTED_DEVICES_ADDRESS = "LAST_CONNECTED_DEVICES_ADDRESS";

    public static final String HISTORY_CLEARING_FREQUENCY = "HISTORY_CLEARING_FREQUENCY";

    public static final String TONE_TO_PLAY = "TONE_TO_PLAY";

    public static final String CURRENT_HEADSET_WEARING_STATUS = "CURRENT_HEADSET_WEARING_STATUS";

    public static final String WE_STARTED_SCO = "WE_STARTED_SCO";

    public static final String LAST_HEADSET_TONE_VOLUME = "LAST_HEADSET_TONE_VOLUME";

    public static final String LAST_VISITED_URL = "LAST_VISITED_URL";

    public static final String CAME_TO_FAQ_ANSWERS_FROM_OUTSIDE = "CAME_TO_FAQ_ANSWERS_FROM_OUTSIDE";

    public static final String FINDING_HEADSET_START_TIME = "FINDING_HEADSET_START_TIME";

    public static final String LOCATION_ACCURACY_PROFILE = "LOCATION_ACCURACY_PROFILE";

    public static final String FAQ_WEB_VIEW_VERTICAL_SCROLL_POSITION = "FAQ_WEB_VIEW_VERTICAL_SCROLL_POSITION";

    public static final String IS_BACKTRACK_ENABLED = "IS_BACKTRACK_ENABLED";

    public static final String IS_BATTERY_METER_ENABLED = "IS_BATTERY_METER_ENABLED";
}
