package com.jalbebex.headsetdataservice;

import com.jalbebex.headsetdataservice.io.DeviceEvent;
import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;

/** Told of each event a device sends. */
interface IHeadsetDataServiceCallbackEvents {
    void receiveEvent(in HeadsetDataDevice device, in DeviceEvent event);
}
