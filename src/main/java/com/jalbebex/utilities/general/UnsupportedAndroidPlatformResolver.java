/*
 * Checks the device's Build.VERSION.RELEASE string against fixed version strings, ignoring case. A
 * platform that reports exactly "4.2" or "4.2.1" counts as unsupported, and any other string, such
 * as "4.2.2", counts as supported. isAndroidApiLevel13 logs the release string and is true only
 * for "3.2".
 */
package com.jalbebex.utilities.general;

import android.os.Build;
import android.util.Log;

import com.jalbebex.utilities.debug.LogUtilities;

public class UnsupportedAndroidPlatformResolver
{
    private static final String TAG = LogUtilities.getGlobalTagPrefix() + UnsupportedAndroidPlatformResolver.class.getSimpleName();

    public static final String ANDROID_4_2 = "4.2";
    public static final String ANDROID_4_2_1 = "4.2.1";
    public static final String ANDROID_3_2 = "3.2";

    public static boolean isAndroidPlatformVersionSupported()
    {
        String platformVersion = Build.VERSION.RELEASE;

        return (!(ANDROID_4_2.equalsIgnoreCase(platformVersion))
                  && (!ANDROID_4_2_1.equalsIgnoreCase(platformVersion)));
    }

    /**
     * @return <code>true</code> if platform Android version is API 13
     */
    public static boolean isAndroidApiLevel13()
    {
        String platformVersion = Build.VERSION.RELEASE;

        Log.v(TAG, "Android is " + platformVersion);

        return (ANDROID_3_2.equalsIgnoreCase(platformVersion));
    }
}
