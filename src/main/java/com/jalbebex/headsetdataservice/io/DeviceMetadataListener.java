package com.jalbebex.headsetdataservice.io;

import java.util.Set;

/**
 * Listener implemented by a client for receiving metadata from a headset
 * when creating a data channel.
 *
 */
public interface DeviceMetadataListener {

    /**
     * Reports the command, setting and event types the headset supports, given when the data
     * channel is created.
     */
    public void metadataReceived(BladeRunnerDevice device, Set<DeviceCommandType> supportedCommands, Set<DeviceSettingType> supportedSettings, Set<DeviceEventType> supportedEvents);
    
}
