package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Wrapper around the metadata responses from Device. Contains the metadata of the
 * connected {@link Device}.
 */
class MetadataPacket extends InputPacket {

    private final static String TAG = "MetadataPacket";
    private Set<DeviceCommandType> mCommands;
    private Set<DeviceSettingType> mSettings;
    private Set<DeviceEventType> mEvents;
    private Set<Byte> mPorts;

    //Indices into array during unmarshalling all sets
    //of metadata returned and placing them into the
    //correct set
    private final static int COMMANDS_INDEX = 0;
    private final static int SETTINGS_INDEX = 1;
    private final static int EVENTS_INDEX = 2;
    private final static int PORTS_INDEX = 3;

    /**
     * Parameter order is commands, events, settings, ports, which differs from the field and wire
     * order; callers must pass events before settings.
     */
    private MetadataPacket(Set<DeviceCommandType> commands, Set<DeviceEventType> events,
                           Set<DeviceSettingType> settings, Set<Byte> ports) {
        super(Packet.METADATA_MSG);
        mCommands = commands;
        mEvents = events;
        mSettings = settings;
        mPorts = ports;

        return;
    }

    /**
     * Create a {@link MetadataPacket} from the bytes from the
     * Packet.
     *
     * @param packetBytes The bytes that contain the metadata information.
     * @param packetType  The packet type of the bytes. May determine what index the metadata has as a start point.
     * @return The populated {@link MetadataPacket}.
     */
    static MetadataPacket fromBytes(byte[] packetBytes, int packetType) {
        // Address-based packets carry the message type at byte 3, all others at byte 0; the
        // metadata fields start on the byte after it.
        int messageTypeIndex = (packetType == Packet.ADDRESS_BASED_PACKET_TYPE) ? Packet.MESSAGE_TYPE_INDEX : Packet.MESSAGE_TYPE2_INDEX;
        int messageType = 0x0f & packetBytes[messageTypeIndex];
        // The sets are created before parsing so a failed parse still yields a packet with empty
        // or partly filled sets, never null ones.
        Set<DeviceCommandType> commands = new HashSet<>();
        Set<DeviceSettingType> settings = new HashSet<>();
        Set<DeviceEventType> events = new HashSet<>();
        Set<Byte> ports = new HashSet<>();

        try {
            // Wire order is three short arrays then one byte array; the *_INDEX constants must
            // follow this order.
            Object[] returnedObjects = unmarshall(packetBytes, messageTypeIndex + 1, short[].class, short[].class, short[].class,
                    byte[].class);

            // for each short - commands
            for (short command : (short[]) returnedObjects[COMMANDS_INDEX]) {
                commands.add(new DeviceCommandType(command));
            }

            // for each short - settings
            for (short setting : (short[]) returnedObjects[SETTINGS_INDEX]) {
                settings.add(new DeviceSettingType(setting));
            }

            // for each short - events
            for (short event : (short[]) returnedObjects[EVENTS_INDEX]) {
                events.add(new DeviceEventType(event));
            }

            // for each byte - ports
            for (byte port : (byte[]) returnedObjects[PORTS_INDEX]) {
                ports.add(port);
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            // Malformed input is logged and dropped; entries added before the failure stay, so the
            // returned packet may be partial.
            Log.e(TAG, "", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "", e);
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }

        //Return the metadata information
        return new MetadataPacket(commands, events, settings, ports);
    }

    /**
     * Gets the set of commands that are supported by the connected device.
     *
     * @return The set of commands from the {@link Device}.
     */
    public Set<DeviceCommandType> getCommands() {
        // Returns the live set, so changes by the caller alter this packet.
        return mCommands;
    }

    /**
     * Gets the set of Events that are supported by the connected device.
     *
     * @return The set of events from the {@link Device}.
     */
    public Set<DeviceEventType> getEvents() {
        return mEvents;
    }

    /**
     * Gets the set of settings that are supported by the connected device.
     *
     * @return The set of settings from the {@link Device}.
     */
    public Set<DeviceSettingType> getSettings() {
        return mSettings;
    }

    /**
     * Gets the set of ports that are supported by the connected device.
     *
     * @return The set of ports from the {@link Device}.
     */
    public Set<Byte> getPorts() {
        return mPorts;
    }

    @Override
    public boolean equals(Object o) {
        // Equality adds the four sets to the message type compared by Packet.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MetadataPacket that = (MetadataPacket) o;

        if (mCommands != null ? !mCommands.equals(that.mCommands) : that.mCommands != null) return false;
        if (mEvents != null ? !mEvents.equals(that.mEvents) : that.mEvents != null) return false;
        if (mSettings != null ? !mSettings.equals(that.mSettings) : that.mSettings != null) return false;
        if (mPorts != null ? !mPorts.equals(that.mPorts) : that.mPorts != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal packets hash alike.
        int result = super.hashCode();
        result = 31 * result + (mCommands != null ? mCommands.hashCode() : 0);
        result = 31 * result + (mSettings != null ? mSettings.hashCode() : 0);
        result = 31 * result + (mEvents != null ? mEvents.hashCode() : 0);
        result = 31 * result + (mPorts != null ? mPorts.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("{mCommands=").append(mCommands);
        sb.append(", mSettings=").append(mSettings);
        sb.append(", mEvents=").append(mEvents);
        sb.append(", mPorts=").append(mPorts);
        sb.append('}');
        return sb.toString();
    }
}
