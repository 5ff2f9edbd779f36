/*
 * Hands out a single shared resolver that reports the name of the device's current default
 * language and logs each request under a tag built from the global log prefix.
 */
package com.jalbebex.utilities.language;

import android.util.Log;

import com.jalbebex.utilities.debug.LogUtilities;

import java.util.Locale;

public class LanguageResolver {
    private static final String TAG = LogUtilities.getGlobalTagPrefix() + LanguageResolver.class.getSimpleName();

    private static LanguageResolver sInstance = null;

    private LanguageResolver() {
        // Do nothing on construction
    }

    public static LanguageResolver getInstance() {
        // Built on the first call and reused after that.
        if (null == sInstance) {
            sInstance = new LanguageResolver();
        }
        return sInstance;
    }

    public String getRawDisplayLanguage() {
        Log.d(TAG, "Called getRawDisplayLanguage");
        // The locale is read on every call rather than cached, so a changed default is picked up.
        return Locale.getDefault().getDisplayLanguage();
    }
}
