/*
 * Enumerates sensor kinds, with WEARING as its single constant.
 */
package com.jalbebex.service.bluetooth.plugins.xevent.utilities;

public enum SensorType
{
    WEARING;
}
