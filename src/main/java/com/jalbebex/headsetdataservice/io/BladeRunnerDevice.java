package com.jalbebex.headsetdataservice.io;

import android.content.Context;
import android.util.Pair;

import com.jalbebex.bladerunner.SignatureDescription;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

/**
 * A BladeRunner device connection: sends commands, fetches settings and
 * lets clients register listeners for incoming {@link InputPacket}s.
 */
public abstract class BladeRunnerDevice {

    /**
     * Lowest protocol version the host offers by default. Since MAX_PROTOCOL_VERSION equals it,
     * the host range is exactly version 1.
     */
    protected static final byte MIN_PROTOCOL_VERSION = 1;
    /**
     * Raising this above MIN_PROTOCOL_VERSION widens HOST_PROTOCOL_RANGE. Keep MIN <= MAX, because
     * the pair is passed to ProtocolRange in that order.
     */
    protected static final byte MAX_PROTOCOL_VERSION = 1;
    /**
     * Package-private default range, built once from the two constants. setProtocolRange is the
     * per-device way to change the range, and it must be called before open.
     */
    static final ProtocolRange HOST_PROTOCOL_RANGE =
        new ProtocolRange(MIN_PROTOCOL_VERSION, MAX_PROTOCOL_VERSION);

    /**
     * Protected so that only subclasses create instances. BladeRunnerDeviceManager builds the
     * Bluetooth and port-based devices that callers get.
     */
    protected BladeRunnerDevice() {
    }

    /**
     * Registers the setting output signatures and builds the
     * Devices idea of its supported settings, producing the {@link
     * DeviceSetting}s .
     *
     * @param settingOutputSignatures Collection of {@link
     * SignatureDescription} for the setting outputs of this Device.
     *
     * @throws DeviceAlreadyOpenException If the device is already open.
     */
    public abstract void
        registerSettingOutputSignatures(Set<SignatureDescription> settingOutputSignatures)
        throws DeviceAlreadyOpenException;

    /**
     * Registers the setting input signatures and builds the
     * Devices idea of its supported settings, producing the {@link
     * DeviceSetting}s .
     *
     * @param settingInputSignatures Collection of {@link
     * SignatureDescription} for the setting inputs of this Device.
     *
     * @throws DeviceAlreadyOpenException If the device is already open.
     */
    public abstract void
        registerSettingInputSignatures(Set<SignatureDescription> settingInputSignatures)
        throws DeviceAlreadyOpenException;

    /**
     * Registers the event signatures and builds the
     * Devices idea of its supported events, producing the {@link
     * DeviceEventType}s .
     *
     * @param eventSignatures Collection of {@link
     * SignatureDescription} which represent all the events which
     * might be output from this Device.
     *
     * @throws DeviceAlreadyOpenException If the device is already open.
     */
    public abstract void registerEventSignatures(Set<SignatureDescription> eventSignatures) throws
        DeviceAlreadyOpenException;

    /**
     * Registers the exception signatures of this Device.
     *
     * @param exceptionSignatures Collection of {@link
     * SignatureDescription} which represent the exceptions which
     * might be output from this Device.
     *
     * @throws DeviceAlreadyOpenException If the device is already open.
     */
    public abstract void
        registerExceptionSignatures(Set<SignatureDescription> exceptionSignatures)
        throws DeviceAlreadyOpenException;

    /**
     * Opens the connection to the device.
     *
     * @return The port number to use for the BladeRunner connection.
     *
     * @throws IOException If the connection cannot be opened.
     * @throws ProtocolSignaturesNotRegisteredException
     */
    public abstract Byte open() throws IOException, ProtocolSignaturesNotRegisteredException;

    /**
     * Opens the connection to the device using the given packet type.
     *
     * @return The port number to use for the BladeRunner connection.
     *
     * @throws IOException If the connection cannot be opened.
     * @throws ProtocolSignaturesNotRegisteredException
     */
    protected abstract Byte open(PacketType type)
        throws IOException, ProtocolSignaturesNotRegisteredException;

    /**
     * Adds a listener for open callbacks
     *
     * @param listener
     *
     * @throws DeviceAlreadyOpenException
     */
    public abstract boolean addOpenListener(DeviceOpenListener listener) throws DeviceAlreadyOpenException;

    /**
     * Removes a listener for open callbacks.
     *
     * @param listener
     */
    public abstract boolean removeOpenListener(DeviceOpenListener listener);

    /**
     * Removes all open listeners
     */
    public abstract void removeAllOpenListeners();

    /**
     * Adds a listener for session callbacks
     *
     * @param listener
     */
    public abstract boolean addSessionListener(DeviceSessionListener listener) throws DeviceAlreadyOpenException;

    /**
     * Removes a listener for session callbacks.
     *
     * @param listener
     */
    public abstract boolean removeSessionListener(DeviceSessionListener listener);

    /**
     * Removes all session listeners
     */
    public abstract void removeAllSessionListeners();

    /**
     * Adds a listener for metadata response callbacks
     *
     * @param listener
     */
    public abstract boolean addMetadataListener(DeviceMetadataListener listener);


    /**
     * Removes a listener for metadata response callbacks.
     *
     * @param listener
     */
    public abstract boolean removeMetadataListener(DeviceMetadataListener listener);

    /**
     * Removes all metadata listeners.
     */
    public abstract void removeAllMetadataListeners();

    /**
     * Closes the connection this Device has.
     *
     * @throws IOException If the connection cannot be closed.
     */

    public abstract void close() throws IOException;

    /**
     * checkOpen and checkNotOpen below decide only from this, so it must reflect the state changes
     * made by open and close.
     */
    public abstract boolean isOpen();

    /**
     * Specify the range of the protocol versions supported by the
     * host. Must be called before the device is {@link #open()}ed.
     *
     * @param minProtocolVersion The lowest potential protocol version
     * supported.
     * @param maxProtocolVersion The highest potential protocol
     * version supported.
     *
     * @throws DeviceAlreadyOpenException If the device is open.
     *
     * @see #getProtocolRange()
     */

    public abstract void setProtocolRange(byte minProtocolVersion, byte maxProtocolVersion)
        throws DeviceAlreadyOpenException;

    /**
     * Returns the range of the protocol versions supported for this
     * {@code BladeRunnerDevice}.
     *
     * @return A {@code Pair<Byte,Byte>} specifying the min and max
     * protocol version supported.
     *
     * @throws DeviceNotOpenException If the device is not open.
     */

    public abstract Pair<Byte, Byte> getProtocolRange() throws DeviceNotOpenException;

    /**
     * Returns the {@link Set} of {@link DeviceEventType}s a device supports.
     *
     * @return The {@link Set} of {@link
     * DeviceEventType}s a device supports.
     *
     * @throws DeviceNotOpenException If the device is not open.
     */
    public abstract Set<DeviceEventType> getSupportedEvents() throws DeviceNotOpenException;

    /**
     * Looks up the {@link DeviceEventType} by id and returns it.
     *
     * @param eventID The id of the {@link DeviceEventType} desired.
     *
     * @return The found {@link DeviceEventType}.
     */
    public abstract DeviceEventType getEventType(short eventID);

    /**
     * Returns the {@link Set} of {@link DeviceSettingType}s a device supports.
     *
     * @return The {@link Set} of {@link
     * DeviceSettingType}s a device supports.
     *
     * @throws DeviceNotOpenException If the device is not open.
     */
    public abstract Set<DeviceSettingType> getSupportedSettings() throws DeviceNotOpenException;

    /**
     * Looks up the {@link DeviceSettingType} by id and returns it.
     *
     * @param id The id of the {@link DeviceSettingType} desired.
     *
     * @return The found {@link DeviceSettingType}.
     */
    public abstract DeviceSettingType getSettingType(short id);

    /**
     * Returns the setting object for a type obtained from getSettingType or getSupportedSettings.
     * That object is what fetch takes to read the value from the device.
     */
    public abstract DeviceSetting getSetting(DeviceSettingType settingType);

    /**
     * Looks up the {@link DeviceCommandType} by id and returns it.
     *
     * @param id The id of the {@link DeviceCommandType} desired.
     *
     * @return The found {@link DeviceCommandType}.
     */
    public abstract DeviceCommandType getCommandType(short id);

    /**
     * Returns the {@link Set} of {@link DeviceCommandType}s
     * a device supports.
     *
     * @return The {@link Set} of {@link DeviceCommandType}s
     * a device supports.
     *
     * @throws DeviceNotOpenException If the device is not open.
     */

    public abstract Set<DeviceCommandType> getSupportedCommands() throws DeviceNotOpenException;

    /**
     * Returns the {@link DeviceCommand} for the given {@link DeviceCommandType}.
     *
     * @param commandType The {@link DeviceCommandType}.
     * @return The found {@link
     * DeviceCommand}.
     */
    public abstract DeviceCommand getCommand(DeviceCommandType commandType);

    /**
     * Adds an {@link DeviceEventListener} which will be notified of
     * device events.
     *
     * @param listener The listener to notify.
     */

    public abstract boolean addEventListener(DeviceEventListener listener);

    /**
     * Removes an {@link DeviceEventListener}
     * which was previously added with {@link #addEventListener(
     * DeviceEventListener)}.
     *
     * @param listener The listener to remove.
     *
     * @return true if the collection of listeners changed as a
     * result of the call
     */

    public abstract boolean removeEventListener(DeviceEventListener listener);

    /**
     * Remove all event listener
     *
     */

    public abstract void removeAllEventListeners();

    /**
     * Performs the given command on the device.
     *
     * @param command The command to perform.
     * @param args The arguments for invoking the command.
     *
     * @throws DeviceNotOpenException
     * @throws RemoteException
     * @throws IOException
     */

    public abstract void perform(DeviceCommand command, Object[] args)
        throws DeviceNotOpenException, RemoteException, IOException;

    /**
     * Fetches the given setting from the device.
     *
     * @param setting The setting to fetch.
     *
     * @throws DeviceNotOpenException
     * @throws RemoteException
     * @throws IOException
     */

    public abstract void fetch(DeviceSetting setting) throws DeviceNotOpenException,
        RemoteException, IOException;

    /**
     * Starts discovery of BladeRunner devices.
     *
     * @param context
     * @param listener
     *
     * @return whether successful
     *
     */
    public abstract boolean discoverBladeRunnerDevices(Context context, DeviceListener listener);

    /**
     * Gets the currently connected BladeRunner device.
     *
     * @param context
     * @param listener
     *
     * @return whether successful
     *
     */
    public abstract boolean getConnectedBladeRunnerDevice(Context context, DeviceListener listener);

    /**
     * Gets the set of BladeRunner devices.
     *
     * @return
     *
     */
    protected abstract Set<BladeRunnerDevice> getBladeRunnerDevices();

    /**
     * Check if an address is a BladeRunner device.
     *
     * @param remoteAddress
     *
     * @return whether it is a BladeRunner device
     *
     */
    protected abstract boolean isBladeRunnerDevice(String remoteAddress);

    /**
     * what is the BladeRunnerDevice address
     *
     * @return the address in a string format
     */
    public abstract String getBladeRunnerDeviceAddress();

    /**
     * what is the BladeRunnerDevice name
     *
     * @return the device name
     */
    public abstract String getDeviceName();

    /**
     * what is the HeadsetDataDevice associated with BladeRunnerDevice
     *
     * @return the HeadsetDataDevice object
     */
    public abstract HeadsetDataDevice getHeadsetDataDevice();

    /**
     * Returns the exception describing the session error.
     *
     * @return the SessionErrorException
     */
    public abstract SessionErrorException getSessionErrorMessage();

    /**
     * call checkOpen to make sure the BladeRunnerDevice is open
     */
    protected void checkOpen() throws DeviceNotOpenException {
        // Precondition for operations that need a live connection, as documented for those
        // declaring DeviceNotOpenException. BladeRunnerDeviceManager.newDevice(device, port) calls
        // this before creating a port device.
        if (!isOpen()) {
            throw new DeviceNotOpenException();
        }
    }

    /**
     * call checkNotOpen to make sure the BladeRunnerDevice is not open
     */
    protected void checkNotOpen() throws DeviceAlreadyOpenException {
        // Opposite guard for setup steps allowed only before open. These are the
        // register*Signatures methods, setProtocolRange and setConnectionPacketType, all of which
        // declare DeviceAlreadyOpenException.
        if (isOpen()) {
            throw new DeviceAlreadyOpenException();
        }
    }

    /**
     * Sets the packet type used by the connection.
     *
     * @param packetType: packet type objects
     */
    protected abstract void setConnectionPacketType(PacketType packetType)
            throws DeviceAlreadyOpenException;

    /**
     * Redeclared abstract so every concrete device must supply its own text instead of inheriting
     * Object.toString.
     */
    @Override
    public abstract String toString();

    /**
     * add a remote port to the connection
     *
     * @param port
     */
    public abstract void addPort(byte port);

    /**
     * add a remote port mapping to the BladeRunner device for quickly retrieve the device associated with the port
     *
     * @param port
     */
    protected abstract void addPortMapping(byte port, BladeRunnerDevice portDevice);

    /**
     * add a mapping from a remote port to its response queue
     *
     * @param port
     */
    protected abstract void addPortResponseQueueMapping(byte port,
                                                        BlockingQueue<InputPacket> queue);

    /**
     * remove a port from the connection
     *
     * @param port
     */
    public abstract void removePort(byte port);

    /**
     * get the remote port
     *
     * @return the port in byte format
     */
    public abstract byte getRemotePort();

    /**
     * get the connected ports
     *
     * @return
     */
    public abstract Set<Byte> getConnectedPorts();

    /**
     * get the device associated with the port
     *
     * @param port
     * @return
     */
    public abstract BladeRunnerDevice getPortMappedDevice(byte port);

    /**
     * check if the remote port exists or not.
     *
     * @param port
     * @return
     */
    public abstract boolean checkRemotePortExist(byte port);

    /**
     * get the outputStream for the device associated with
     *
     * @return OutputStream
     */
    public abstract OutputStream getOutputStream();

    /**
     * enable caching
     */
    public abstract void enableCaching();

    /**
     * disable caching
     */
    public abstract void disableCaching();

    /**
     * invalidate the cache
     */
    public abstract void invalidateCache();

}
