/*
 * Builds log tags by appending a caller's simple class name to the global prefix "BldRnr". Each of
 * the five level methods logs its message under the tag taken from the object passed in. For
 * example, an instance of a class named Foo logs under "BldRnrFoo".
 */
package com.jalbebex.utilities.debug;

import android.util.Log;

public class LogUtilities
{
    private static final String APP_TAG = "BldRnr";

    public static String getGlobalTagPrefix()
    {
        return APP_TAG;
    }

    public static String getTag(Object object)
    {
        return getGlobalTagPrefix() + object.getClass().getSimpleName();
    }

    public static void d(Object object, String message)
    {
        Log.d(getTag(object), message);
    }

    public static void i(Object object, String message)
    {
        Log.i(getTag(object), message);
    }

    public static void w(Object object, String message)
    {
        Log.w(getTag(object), message);
    }

    public static void e(Object object, String message)
    {
        Log.e(getTag(object), message);
    }

    public static void v(Object object, String message)
    {
        Log.v(getTag(object), message);
    }
}
