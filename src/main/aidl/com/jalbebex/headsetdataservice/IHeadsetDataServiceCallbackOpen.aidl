package com.jalbebex.headsetdataservice;

import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;
import com.jalbebex.headsetdataservice.io.SessionErrorException;

/** Told when a device's session opens, or why it could not. */
interface IHeadsetDataServiceCallbackOpen {
    void deviceOpen(in HeadsetDataDevice device);
    void openFailed(in HeadsetDataDevice device, in SessionErrorException error);
}
