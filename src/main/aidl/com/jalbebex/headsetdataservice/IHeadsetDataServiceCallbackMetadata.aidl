package com.jalbebex.headsetdataservice;

import com.jalbebex.headsetdataservice.io.DeviceCommandType;
import com.jalbebex.headsetdataservice.io.DeviceEventType;
import com.jalbebex.headsetdataservice.io.DeviceSettingType;
import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;

/** Told of the commands, settings and events a device supports. */
interface IHeadsetDataServiceCallbackMetadata {
    void metadataReceived(in HeadsetDataDevice device, in List<DeviceCommandType> commands,
            in List<DeviceSettingType> settings, in List<DeviceEventType> events);
}
