/*
 * Keeps a deprecated entry point whose getOrRelaunch always throws UnsupportedOperationException,
 * so any caller fails at once. TAG joins the Bluetooth package log prefix with the class name.
 */
package com.jalbebex.service.bluetooth.utilities;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.service.bluetooth.utilities.log.LogTag;

@Deprecated
public class SelectedHeadset
{
    public static final String TAG = LogTag.getBluetoothPackageTagPrefix()
                                     + SelectedHeadset.class.getSimpleName();

    public static BluetoothDevice getOrRelaunch(Context context)
    {
        throw new UnsupportedOperationException("*** Used only in FMHS, makes no sence in other apps!");
    }
}
