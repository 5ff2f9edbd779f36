/*
 * Builds the Bluetooth package log tag prefix once, as the global prefix followed by "Bms".
 */
package com.jalbebex.service.bluetooth.utilities.log;

import com.jalbebex.utilities.debug.LogUtilities;

public class LogTag
{
    private static final String TAG_PREFIX = LogUtilities.getGlobalTagPrefix() + "Bms";

    public static String getBluetoothPackageTagPrefix()
    {
        return TAG_PREFIX;
    }
}
