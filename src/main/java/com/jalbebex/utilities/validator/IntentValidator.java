/*
 * Checks an incoming Intent before its contents are read, and logs a warning with the exception
 * when its extras fail to unparcel.
 */
package com.jalbebex.utilities.validator;

import android.content.Intent;
import android.util.Log;

import com.jalbebex.utilities.debug.LogUtilities;

/**
 * Tells whether a received Intent can be read: it must exist, carry an action, and its extras
 * must unparcel.
 */
public class IntentValidator {

    private static final String TAG = LogUtilities.getGlobalTagPrefix() + "IntentValidator";

    public boolean isOkay(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return false;
        }

        try {
            // Reading any extra unparcels them all; a malformed or foreign extra throws here.
            intent.hasExtra(null);
            // An intent with no extras also reaches here, as there is nothing to unparcel.
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "The extras of the intent cannot be read", e);
            return false;
        }
    }
}
