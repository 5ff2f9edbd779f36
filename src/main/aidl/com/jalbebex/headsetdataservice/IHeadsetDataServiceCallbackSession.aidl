package com.jalbebex.headsetdataservice;

import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;
import com.jalbebex.headsetdataservice.io.SessionErrorException;

/** Told when a device's session closes. */
interface IHeadsetDataServiceCallbackSession {
    void deviceClose(in HeadsetDataDevice device, in SessionErrorException error);
}
