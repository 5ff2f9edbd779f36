package com.jalbebex.headsetdataservice.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import com.jalbebex.bladerunner.Definitions;
import com.jalbebex.bladerunner.SignatureDescription;
import com.jalbebex.headsetdataservice.HeadsetDataService;
import com.jalbebex.headsetdataservice.io.SessionErrorException.SessionErrorCode;
import com.jalbebex.headsetdataservice.io.utilities.BluetoothSocketHelper;
import com.jalbebex.service.bluetooth.extensions.utilities.BluetoothConnectionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Representation of a Bluetooth connected remote BladeRunner-enabled device.
 */
class BladeRunnerBluetoothDevice extends BladeRunnerDevice {

    /**
     * Four kinds of thread touch this object: callers, the I/O handler thread that runs the
     * protocol state machine, the response reader thread, and one short-lived thread per listener
     * notification.
     */
    private static final String TAG = "BladeRunnerBluetoothDevice";

    //sleep before trying to use the Bluetooth socket
    private static final long PAUSE_BEFORE_IO = 500;

    /**
     * perform() and fetch() wait this long, in milliseconds, for the state machine to hand back a
     * reply before they treat the transaction as timed out.
     */
    private static final long TRANSACTION_TIMEOUT_MSEC = 8000;

    /**
     * The open handshake timer in executeStateMachine is scheduled with this delay.
     */
    private static final long CONNECTION_OPEN_TIMEOUT_MSEC = 14000; 

    /**
     * After the SDP fetch requests are sent, discoveryStopped(true) fires this many milliseconds
     * later, whether or not any UUID broadcast matched.
     */
    private static final long DISCOVERY_STOP_TIMEOUT = 10000;
    /**
     * Returned by protocolVersionToUse when the host and device ranges do not overlap.
     */
    private static final int  NO_COMMON_PROTOCOL_VERSION = -1;

    /**
     * Action and extra are matched by string in the discovery receiver, so they must equal the
     * platform's UUID broadcast names exactly.
     */
    private static final String ACTION_UUID = "android.bluetooth.device.action.UUID";
    private static final String EXTRA_UUID = "android.bluetooth.device.extra.UUID";


    private static final String CLASS_BLUETOOTH_DEVICE = "android.bluetooth.BluetoothDevice";
    private static final String METHOD_FETCH_UUIDS = "fetchUuidsWithSdp";
    private static final String METHOD_GET_UUIDS = "getUuids";
    private HeadsetDataService mHeadsetDataService;

    private ProtocolRange mDeviceProtocolRange;

    // The range the host offers in the negotiation; setProtocolRange changes it before open
    private ProtocolRange mHostProtocolRange = HOST_PROTOCOL_RANGE;

    // This map keeps registered return types for events
    private Map<Short, Class[]> mEventIdToOutputSignatureMap = new HashMap<Short, Class[]>();
    // This map keeps registered input types for Settings
    private Map<Short, Class[]> mSettingIdToInputSignatureMap = new HashMap<Short, Class[]>();
    // This map keeps registered return types for Settings
    private Map<Short, Class[]> mSettingIdToOutputSignatureMap = new HashMap<Short, Class[]>();
    // This map keeps registered input types for Exceptions
    private Map<Short, Class[]> mExceptionIdToOutputSignatureMap = new HashMap<Short, Class[]>();

    // Set of supported events
    private Set<DeviceEventType> mEventTypeSet = new CopyOnWriteArraySet<DeviceEventType>();
    // Map of supported events
    private Map<Short, DeviceEventType> mEventTypeMap =
            new HashMap<Short, DeviceEventType>();

    // Set of supported commands
    private Set<DeviceCommandType>  mCommandTypeSet = new CopyOnWriteArraySet<DeviceCommandType>();
    // Map of supported Commands
    private Map<Short, DeviceCommandType> mCommandTypeMap =
            new HashMap<Short, DeviceCommandType>();
    // Set of supported settings
    private Set<DeviceSettingType> mSettingTypeSet = new CopyOnWriteArraySet<DeviceSettingType>();
    // Map of supported Settings
    private Map<Short, DeviceSettingType> mSettingTypeMap =
            new HashMap<Short, DeviceSettingType>();

    private final Set<DeviceOpenListener> mOpenListeners = new HashSet<DeviceOpenListener>();
    private final Set<DeviceSessionListener> mSessionListeners = new HashSet<DeviceSessionListener>();
    private final Set<DeviceMetadataListener> mMetadataListeners = new HashSet<DeviceMetadataListener>();
    private final Set<DeviceEventListener> mEventListeners = new HashSet<DeviceEventListener>();

    /**
     * Static, so every instance in the process shares this lock when creating a session.
     */
    private final static Object sLock = new Object();
    /**
     * Set to true only by the I/O thread once metadata arrives; cleared by close() and
     * cleanUpRunLoop().
     */
    private boolean mOpen = false;

    private String mAddress;
    private String mName;
    private BluetoothAdapter mAdapter;
    /**
     * Every open() assigns 1; a repeat open() on an already open device returns the same value.
     */
    private Byte mLocalPort;
    /**
     * Ports advertised in metadata; this set only grows, since removePort() touches only the
     * connected set.
     */
    private Set<Byte> mRemoteAvailablePorts = new HashSet<Byte>();
    /**
     * Filled and emptied by the connect/disconnect events handled in CONNECTION_ESTABLISHED.
     */
    private Set<Byte> mRemoteConnectedPorts = new HashSet<Byte>();

    private Map<Byte, BladeRunnerDevice> mRemotePortSessions = new ConcurrentHashMap<Byte, BladeRunnerDevice>();
    /**
     * Keyed by remote port; DeviceResponseHandler drops packets for a port with no queue here.
     */
    private Map<Byte, BlockingQueue<InputPacket>> mPortResponseQueueMap = new ConcurrentHashMap<Byte, BlockingQueue<InputPacket> >();

    private RemoteDeviceInputOutputHandler mInputOutputHandler;

    /**
     * This queue is utilized when the transport packet type is specified as Address Based packet type
     */
    private BlockingQueue<OutputPacketWithResult> mDeviceRequestQueue;
    /**
     * This queue is utilized when the transport packet type is specified as Address Based packet type
     */
    private BlockingQueue<InputPacket> mDeviceResponseQueue;

    /**
     * Published by the I/O thread after the socket connects; null before that, and cleanUpRunLoop
     * does not reset it.
     */
    public OutputStream mPublicOutputStream = null;

    /**
     * Packet Type may be set to either AddressBased(DEFAULT) or Normal Packet Type
     */
    private PacketType mPacketType;

    /**
     * Toggled by enableCaching() and disableCaching(); caching needs both this flag and
     * mCacheValid.
     */
    private boolean mCachingEnabled = false;

    /**
     * Set by notifyOpen() and enableCaching(); cleared by invalidateCache(), which runs on close,
     * open failure and session close.
     */
    private boolean mCacheValid      = false;

    private Map<Short, DeviceSettingCache> mSettingIdToCacheMap =
            new ConcurrentHashMap<Short, DeviceSettingCache> ();
    
    // This map translates event Ids to the Ids of the settings they update
    private static Map<Short,Short> sEventIdToSettingIdMap = DeviceEventToSettingMap.getSettingEventMap();

    /**
     * Instantiate a BladeRunnerBluetoothDevice with a default BluetoothAdapter.
     */
    BladeRunnerBluetoothDevice(HeadsetDataService headsetDataService) {
        // This form describes the local adapter itself, taking its own address and name.
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mAddress = mAdapter.getAddress();
        mName = mAdapter.getName();
        mHeadsetDataService = headsetDataService;
    }

    /**
     * Instantiate a BladeRunnerBluetoothDevice for an address
     * @param address
     */
    BladeRunnerBluetoothDevice(String address, HeadsetDataService headsetDataService) {
        mAddress = address;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address; getName may
        // return null, which toString() handles.
        mName = mAdapter.getRemoteDevice(mAddress).getName();
        mHeadsetDataService = headsetDataService;
    }

    /**
     * This method needs to be called for every BladeRunnerDevice object to register the Exception
     *  signatures.
     *
     * @param signatures a set of exception signatures
     *
     * @throws DeviceAlreadyOpenException If open() was previously called. This registration has to be
     * called before open()
     */
    @Override
    public void registerExceptionSignatures(Set<SignatureDescription> signatures)
            throws DeviceAlreadyOpenException {

        // Each register call replaces the whole map, so calling twice keeps only the second set;
        // for a duplicate ID the last one wins.
        checkNotOpen();

        mExceptionIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mExceptionIdToOutputSignatureMap.put(sd.getID(), sd.getOutputSignature());
        }
    }

    /**
     * This method needs to be called for every BladeRunnerDevice object to register the Setting Input
     *  signatures.
     *
     * @param signatures a set of setting input signatures
     *
     * @throws DeviceAlreadyOpenException If open() was previously called. This registration has to be
     * called before open()
     */
    @Override
    public void registerSettingInputSignatures(Set<SignatureDescription> signatures)
            throws DeviceAlreadyOpenException {

        checkNotOpen();

        mSettingIdToInputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mSettingIdToInputSignatureMap.put(sd.getID(), sd.getInputSignature());
        }
    }

    /**
     * This method needs to be called for every BladeRunnerDevice object to register the Setting Output
     *  signatures.
     *
     * @param signatures a set of setting output signatures
     *
     * @throws DeviceAlreadyOpenException If open() was previously called. This registration has to be
     * called before open()
     */
    @Override
    public void registerSettingOutputSignatures(Set<SignatureDescription> signatures)
            throws DeviceAlreadyOpenException {

        checkNotOpen();

        mSettingIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mSettingIdToOutputSignatureMap.put(sd.getID(), sd.getOutputSignature());
        }
    }
    /**
     * This method needs to be called for every BladeRunnerDevice object to register the Event
     * signatures.
     *
     * @param signatures a set of event signatures
     *
     * @throws DeviceAlreadyOpenException If open() was previously called. This registration has to be
     * called before open()
     */
    @Override
    public void registerEventSignatures(Set<SignatureDescription> signatures)
            throws DeviceAlreadyOpenException {

        checkNotOpen();

        mEventIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mEventIdToOutputSignatureMap.put(sd.getID(), sd.getOutputSignature());
        }
    }

    /**
     * Establish a connection with the remote data device. The connection is set up on a
     * separate thread; open listeners are notified of the outcome.
     * If at least one of the event/setting/exception signatures is not registered, this call will
     * throw ProtocolSignaturesNotRegisteredException and connection setup fails.
     *
     * @return virtual Port number assigned to the caller.
     *
     * @throws IOException if an I/O error occurs.
     *
     * @throws ProtocolSignaturesNotRegisteredException exceptions that are received by the
     * connection will not be parsed and delivered.
     *
     */
    @Override
    public synchronized Byte open() throws IOException, ProtocolSignaturesNotRegisteredException {
        // A repeat call while mOpen is set ends in the catch below and returns the existing port
        // without starting another handler.
        try {
            checkNotOpen();

            checkRegistrations();
            // The packet type must be set before any request is built, since perform() and fetch()
            // stamp it on each packet.
            setConnectionPacketType(PacketType.ADDRESS_BASED_PACKET_TYPE);
        
        	mLocalPort = (byte) 1;

        	// Fresh queues per open, so requests or replies from an earlier session are not
        	// replayed.
        	mDeviceRequestQueue = new LinkedBlockingQueue<OutputPacketWithResult>();
            mDeviceResponseQueue = new LinkedBlockingQueue<InputPacket>();

            mInputOutputHandler = new RemoteDeviceInputOutputHandler();

            // The session must exist before start(), because run() reads mSession at once.
            mInputOutputHandler.getSession(this);

            // We are not verifying that a session was got

            Log.e(TAG, "calling mInputOutputHandler.start()");
            // Returns at once; the outcome reaches callers only through open, session and metadata
            // listeners on other threads.
            mInputOutputHandler.start();
        } catch (DeviceAlreadyOpenException e) {
            Log.e(TAG, "Device is already opened; returning local port" + mLocalPort);
        }

        return mLocalPort;
    }

    /**
     * Same sequence as open(), except that the caller picks the packet type.
     */
    @Override
    protected synchronized Byte open(PacketType packetType) throws IOException, ProtocolSignaturesNotRegisteredException{
    	try {
            checkNotOpen();

            checkRegistrations();
                
            setConnectionPacketType(packetType);
        	
            mLocalPort = (byte) 1;

    		mDeviceRequestQueue = new LinkedBlockingQueue<OutputPacketWithResult>();
            mDeviceResponseQueue = new LinkedBlockingQueue<InputPacket>();

            mInputOutputHandler = new RemoteDeviceInputOutputHandler();

            mInputOutputHandler.getSession(this);

            // We are not verifying that a session was got

            Log.e(TAG, "calling mInputOutputHandler.start()");
            mInputOutputHandler.start();
        } catch (DeviceAlreadyOpenException e) {
            Log.e(TAG, "Device is already opened returning local port" + mLocalPort);
        }

        return mLocalPort;
    }
    
    /**
     * This is a interface that allows to register interest for being notified of events in
     * connection establishment.
     *
     *
     * @param openListener see DeviceOpenListener interface
     *
     * @return boolean true if the newly specified open listener was not a member of the set
     *
     * @throws DeviceAlreadyOpenException this set of listeners is not expected to change after
     * open() has been called
     *
     * @see DeviceOpenListener
     */
    @Override
    public boolean addOpenListener(DeviceOpenListener openListener)
            throws DeviceAlreadyOpenException {

        // Adding is refused once open, but removal is allowed at any time.
        checkNotOpen();

        // Locked because the notifier threads copy this set from other threads.
        synchronized (mOpenListeners) {

            return mOpenListeners.add(openListener);
        }
    }

    /**
     * This is a interface that allows the unregister interest for being notified about events in
     * connection establishment. The set should not contain duplicates.
     *
     *
     * @param openListener see DeviceOpenListener interface
     *
     * @return boolean true if a member was actually removed from the set.
     *
     * @see DeviceOpenListener
     */
    @Override
    public boolean removeOpenListener(DeviceOpenListener openListener) {

        synchronized (mOpenListeners) {

            return mOpenListeners.remove(openListener);
        }
    }

    /**
     * This is a interface that allows to register interest for being notified about events in
     * connection closure.
     *
     *
     * @param sessionListener see DeviceSessionListener interface
     *
     * @return boolean true if the newly specified session listener was not a member of the set
     *
     * @throws DeviceAlreadyOpenException this set of listeners is not expected to change after
     * open() has been called
     *
     * @see DeviceSessionListener
     */
    @Override
    public boolean addSessionListener(DeviceSessionListener sessionListener)
            throws DeviceAlreadyOpenException {

        checkNotOpen();

        synchronized (mSessionListeners) {

            return mSessionListeners.add(sessionListener);
        }
    }

    /**
     * This is a interface that allows to unregister interest for being notified about events in
     * connection closure.
     *
     *
     * @param sessionListener see sessionListener interface
     *
     * @return boolean true if a member was actually removed from the set.
     *
     * @see DeviceSessionListener
     */
    @Override
    public boolean removeSessionListener(DeviceSessionListener sessionListener) {

        synchronized (mSessionListeners) {

            return mSessionListeners.remove(sessionListener);
        }
    }

    /**
     * This is a interface that allows to register interest for being notified about metadata receipt
     *
     *
     * @param mdListener see DeviceMetadataListener interface
     *
     * @return boolean true if the newly specified metadata listener was not a member of the set
     *
     * @see DeviceMetadataListener
     */
    @Override
    public boolean addMetadataListener(DeviceMetadataListener mdListener) {

        synchronized (mMetadataListeners) {

            return mMetadataListeners.add(mdListener);
        }
    }

    /**
     * This is a interface that allows to unregister interest for being notified about metadata receipt
     *
     *
     * @param mdListener see DeviceMetadataListener interface
     *
     * @return boolean true if a member was actually removed from the set.
     *
     * @see DeviceMetadataListener
     */
    @Override
    public boolean removeMetadataListener(DeviceMetadataListener mdListener) {

        synchronized (mMetadataListeners) {

            return mMetadataListeners.remove(mdListener);
        }
    }


    /**
     * Check if the device registered any exception, event, or setting signatures.
     *
     * @throws ProtocolSignaturesNotRegisteredException
     *
     */
    private void checkRegistrations() throws ProtocolSignaturesNotRegisteredException{

        // Passes if any one of the three maps has entries; setting input signatures are not
        // checked.
        if (mEventIdToOutputSignatureMap.isEmpty() && mSettingIdToOutputSignatureMap.isEmpty() &&
                mExceptionIdToOutputSignatureMap.isEmpty()) {
            Log.e(TAG, "Registered no event, setting, or exception signatures");
            throw new ProtocolSignaturesNotRegisteredException();
        }
    }

    /**
     * Sleep for designated time and absorb any InterruptedExceptions that might occur.
     * Used during socket connection.
     *
     * @param millis how long to sleep in milliseconds
     */
    private static void sleep(long millis) {
        // An interrupt is logged and swallowed, and Thread.sleep clears the interrupt flag when it
        // throws, so callers cannot see it.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Log.e(TAG, "", e);
        }
    }


    /**
     * Initiates the closing of the connection with the remote device.
     *
     *
     *
     * @throws IOException If an error occurs while sending the close session packet.
     */
    @Override
    public synchronized void close() throws IOException {
    	// An open device, or one whose handshake is under way, is closed; closing twice just logs
    	// a warning.
    	if (mOpen || (mInputOutputHandler != null && mInputOutputHandler.mSession.isOpen())) {
    		mHeadsetDataService.onBladeRunnerConnectionClosedByTheSdkItself();
        try {
            // If sending fails, the finally block still tears the session down and notifies
            // listeners before the IOException propagates. Before the socket has connected
            // there is no stream to send the close packet on.
            if (mInputOutputHandler.mOutputStream != null) {
                sendCloseSession();
            }
        } catch (IOException e) {
            throw e;
        }
        finally{
            Log.e(TAG, "SendCloseSession");
            // A CLOSED protocol state also keeps the open timer from reporting a timeout
            mInputOutputHandler.setProtocolState(ProtocolState.CLOSED);
            //ensure the threads, associated sockets and streams are closed
            mInputOutputHandler.mSession.close();

            mOpen = false;
            Log.e(TAG, "Setting mOpen to false=" + mOpen);

            mCacheValid = false;
            // notifySessionClosed also invalidates the cache, on its own thread.
            this.notifySessionClosed(new SessionErrorException(SessionErrorCode.APP_INSTRUCTED_CLOSE,"Inside close(): closing session"));
        }
    	}
    	else {
    		Log.w(TAG, "Closing a closed device");
    	}
    }

    /**
     * Returns whether the connection to the remote device is currently open and active.
     * @return true This datapath is open and active.
     * @return false This datapath is "aborted"
     */
    @Override
    public synchronized boolean isOpen() { 
        Log.e(TAG,"Returning mOpen as="+ mOpen); 
        return mOpen; 
    }

    /**
     * Set the protocol range supported by the local host application
     *
     * @param minVersion lowest protocol version supported
     * @param maxVersion highest protocol version supported
     *
     * @throws DeviceAlreadyOpenException after open() is called the protocol range cannot change
     */
    @Override
    public void setProtocolRange(byte minVersion, byte maxVersion)
            throws DeviceAlreadyOpenException{
        
        checkNotOpen();

        // The negotiation offers this range; after open getProtocolRange() reports the device's.
        mHostProtocolRange = new ProtocolRange(minVersion, maxVersion);
    }

    /**
     * Get the currently negotiated protocol range supported by the device
     *
     * @return Pair min, max
     *
     * @throws DeviceNotOpenException device has not been open() successfully yet
     */
    @Override
    public Pair<Byte, Byte> getProtocolRange() throws DeviceNotOpenException{
        checkOpen();
        Pair<Byte,Byte> range = new Pair<Byte, Byte> (mDeviceProtocolRange.getMinVersion(),
                mDeviceProtocolRange.getMaxVersion());
        return range;
    }


    private void setDeviceProtocolRange(ProtocolRange deviceProtocolRange){
        mDeviceProtocolRange = deviceProtocolRange;
    }


    /**
     * Maps are added to and never cleared here, so a later metadata packet can add types but
     * cannot withdraw earlier ones.
     */
    private void populateDeviceMetadata(MetadataPacket mp) {
        // Events and settings are kept only if an output signature was registered for them;
        // commands are kept unconditionally.
        for (DeviceEventType det : mp.getEvents()) {
            short id = det.getID();
            if (mEventIdToOutputSignatureMap.containsKey(id)) {
                mEventTypeMap.put(id, det);
                mEventTypeSet.add(det);
            }
            else {
                Log.w(TAG, "Device supports unregistered event 0x" + Integer.toHexString(id));
            }
        }

        for (DeviceSettingType dst : mp.getSettings()) {
            short id = dst.getID();
            if (mSettingIdToOutputSignatureMap.containsKey(id)) {
                mSettingTypeMap.put(id, dst);
                mSettingTypeSet.add(dst);
            }
            else {
                Log.w(TAG, "Device supports unregistered setting 0x" + Integer.toHexString(id));
            }
        }

        for (DeviceCommandType dct : mp.getCommands()) {
            mCommandTypeMap.put(dct.getID(), dct);
            mCommandTypeSet.add(dct);
        }
        //Setup the port mapping
        for (Byte port: mp.getPorts()) {
        	Log.e(TAG,"Adding remote port="+port);
        	mRemoteAvailablePorts.add(port);
        }
    }

    /**
     * Get device supported events
     *
     * @return set of DeviceEventType objects
     *
     * @throws DeviceNotOpenException session is not opened yet
     */
    @Override
    public Set<DeviceEventType> getSupportedEvents() throws DeviceNotOpenException {
        checkOpen();

        return mEventTypeSet;
    }

    /**
     * Get a DeviceEventType on the remote device based on the data type ID;
     *
     * @param id 16 bit data type
     *
     * @return DeviceEventType on the remote device based on the data type ID, or null
     */
    @Override
    public DeviceEventType getEventType(short id) {
        // Linear scan of the advertised events; returns null for unknown IDs, including the
        // 0x1000-0x1FFF range that notifyListeners accepts.
        for (DeviceEventType det : mEventTypeSet){
            if ( det.getID() == id ) {
                return det;
            }
        }
        return null;
    }

    /**
     * Get device supported commands
     *
     * @return set of DeviceCommandType objects
     *
     * @throws DeviceNotOpenException session is not opened yet
     */
    @Override
    public Set<DeviceCommandType> getSupportedCommands() throws DeviceNotOpenException {
        checkOpen();

        return mCommandTypeSet;
    }

    /**
     * Get a device supported command type, return a new DeviceCommandType object if it is a data
     * type definable in higher layer (0x1000-0x1FFF)
     *
     * @param id   16 bit id
     *
     * @return a DeviceCommandType object
     */
    @Override
    public DeviceCommandType getCommandType(short id) {
        // IDs in 0x1000-0x1FFF always get a new object, advertised or not; other IDs return null
        // unless metadata listed them. IDs 0x8000 and up are negative as a short and fall through
        // to the map.
        if (id >= 0x1000 && id <= 0x1FFF) {
            // return a command type whose class is determined by its ID
            DeviceCommandType dct =
                    new DeviceCommandType(id);

            return dct;
        }
        else {
            return mCommandTypeMap.get(id);
        }
    }

    /**
     * Get a DeviceCommand on the remote device based on a DeviceCommandType
     *
     * @param commandType
     *
     * @return DeviceCommand
     *
     */
    @Override
    public DeviceCommand getCommand(DeviceCommandType commandType) {
    	Log.e(TAG, "new DeviceCommand");
        return new DeviceCommand(this,commandType);
    }

    /**
     * Get device supported settings
     *
     * @return set of DeviceSettingType objects
     *
     * @throws DeviceNotOpenException session is not opened yet
     */
    @Override
    public Set<DeviceSettingType> getSupportedSettings() throws DeviceNotOpenException {
        checkOpen();

        return mSettingTypeSet;
    }

    /**
     * Get device supported settings, return a new DeviceSettingType object based on a 16 bit id if
     * it is a data type definable in higher layer (0x1000-0x1FFF)
     *
     * @param id   16 bit id
     *
     * @return a DeviceSettingType object
     */
    @Override
    public DeviceSettingType getSettingType(short id){
        if (id >= 0x1000 && id <= 0x1FFF) {
            // return a setting type whose class is determined by its ID
            DeviceSettingType dst =
                    new DeviceSettingType(id);
            return dst;
        }
        else {
            return mSettingTypeMap.get(id);
        }
    }

    /**
     * Get a DeviceSetting on the remote device based on a DeviceSettingType
     *
     * @param settingType
     *
     * @return DeviceSetting
     *
     */
    @Override
    public DeviceSetting getSetting(DeviceSettingType settingType) {
    	Log.e(TAG,"returning new DeviceSetting");
        return new DeviceSetting(this,settingType);
    }

    /**
     * Add a device event listener for events thrown by the device
     * Listeners can be added at any time
     *
     * @param del DeviceEventListener callbacks that will process the event
     *
     * @return true if the listener was added successfully, false if the same listener was already
     * registered
     *
     * @see DeviceEventListener
     *
     */
    @Override
    public boolean addEventListener(DeviceEventListener del) {
        synchronized (mEventListeners) {
            return mEventListeners.add(del);
        }
    }

    /**
     * Remove a device event listener
     *
     * @param del
     *
     * @return true if the listener was removed, false if it was not registered
     *
     * @see DeviceEventListener
     */
    @Override
    public boolean removeEventListener(DeviceEventListener del) {
        synchronized (mEventListeners) {
            return mEventListeners.remove(del);
        }
    }

    /**
     * Perform a device command synchronously.
     *
     *
     * @param command the Datapath command enum or some other object implementing the
     * DeviceCommandType interface specified for the particular device
     *
     * @param args all the argument to be sent to the remote device
     *
     * @throws DeviceNotOpenException session is not opened yet
     *
     * @throws IOException on wrong input types or when the local connection timed out
     *
     */
    @Override
    public void perform(DeviceCommand command, Object[] args) throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException {
    	checkOpen();
    	DeviceCommandType type = command.getType();
    	// Input checks use the static Definitions table, not the registered signature maps.
    	Class[] schema = Definitions.Commands.getInputSignature(type.getID());
    	// The length check comes first; a zero-length schema skips the type comparison below.
    	if (schema.length != args.length) {
    		throw new IllegalArgumentException("wrong input array length, expecting "+ schema.length);
    	}
    	if (schema.length>0)
    	try {
    		// An index error inside compare is reported as a wrong-type IOException.
    		if (!InputPacket.compare(args, schema)) throw new IOException("wrong input type");
    	} catch (ArrayIndexOutOfBoundsException a) {throw new IOException("wrong input type"); }
    	
    	OutputPacketWithResult packet = new CommandPacket(type.getID(), args);
    	packet.setType(mPacketType);
    	try {
			// The I/O thread writes queued requests only in CONNECTION_ESTABLISHED, one in flight
			// at a time.
			mDeviceRequestQueue.put(packet);
	        Object waitObject = packet.getWaitObject();
	        // Waits at most 8000 ms and does not loop. If the reply lands before this thread
	        // enters wait, the notify is missed and the full timeout passes, but getResponse()
	        // below still returns the reply.
	        synchronized (waitObject){
	            waitObject.wait(TRANSACTION_TIMEOUT_MSEC); // wait for the response
	        }
	        InputPacket inputPacket = packet.getResponse();
	        if (inputPacket == null ) {
	        	//close down transports and throw an exception
	        	Log.e(TAG, "perform() timed out for " + packet);
                CommandPacket commandPacket = (CommandPacket) packet;
                // For these three commands a timeout closes nothing: the I/O thread stops waiting
                // for the reply and the method returns normally.
                if (commandPacket.getCommandID() != Definitions.Commands.CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND
                        && commandPacket.getCommandID() != Definitions.Commands.SET_PAIRING_MODE_COMMAND
                        && commandPacket.getCommandID() != Definitions.Commands.SET_RINGTONE_COMMAND) {
	              int rport = packet.getReturnAddressPort();
	              Log.e(TAG,"The remote port is="+rport);
	              // Return port 0 is this local link: the whole session is closed, session
	              // listeners are notified and the caller gets an IOException.
	              if (rport==0) {
	                Log.e(TAG,"Closing local connection");
	        	    mInputOutputHandler.mSession.close();
	                Log.e(TAG,"Notify the App that connection is closed");
	                notifySessionClosed(new SessionErrorException(SessionErrorCode.TRANSACTION_TIMEOUT,"perform() timed out, closing connection"));
	                throw new IOException("perform() timed out, closing connection");
	              }
	              else {
                    // A timeout on a remote port closes only that port's device, and perform()
                    // then returns normally.
                    final BladeRunnerDevice remoteDevice = mRemotePortSessions.get((byte)rport);
                    Log.e(TAG, "calling close() on " + remoteDevice);
                    remoteDevice.close();
	              }
                }
                else {
                    mInputOutputHandler.setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                }
	        }
	        // Failure payloads are decoded only when the exception ID has a registered signature;
	        // otherwise RemoteException carries a null payload.
	        if (inputPacket instanceof CommandFailurePacket) {
	        	CommandFailurePacket failurePacket = (CommandFailurePacket) inputPacket;
	        	short exceptionType = failurePacket.getExceptionType();
	        	Class[] exceptionSchema = mExceptionIdToOutputSignatureMap.get(exceptionType);
	        	// only unmarshal payloads of exceptions with registered signatures
	        	Object[] exceptionPayload = null;
	        	if (exceptionSchema != null) {
	        		exceptionPayload = failurePacket.getMarshalledData(exceptionSchema);
	        	}
	        	throw new RemoteException(exceptionType, exceptionPayload);
	        }			
		} catch (InterruptedException e) {
			// An interrupted wait fails the call; the interrupt stays set for the caller.
			Log.e(TAG,"", e);
			Thread.currentThread().interrupt();
			throw new InterruptedIOException("perform() interrupted");
		}
    }
    
    /**
     * Fetch the specified Setting from the remote device. 
     *
     * @param setting    DeviceSetting variable 
     *
     * @throws DeviceNotOpenException session is not opened yet
     *
     * @throws IOException on wrong input types or when the local connection timed out
     *
     */
    @Override
    public void fetch(DeviceSetting setting) throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException {
        checkOpen();
        
        if (setting == null) {
        	Log.e(TAG, "fetch() setting is null");
        }
        
        DeviceSettingType type = setting.getType();
        //Field Check variable inputs
        OutputPacketWithResult packet;
        Object [] resultArray = null;
        
        // Settings with inputs are validated against the Definitions input signature the same way
        // perform() validates commands.
        if (setting.isInputSet()) {
        	Class[] schema = Definitions.Settings.getInputSignature(type.getID());
        	Object[] inputArray = setting.getInputValues();
        	if (schema.length != inputArray.length) {
        		throw new IllegalArgumentException("wrong Settings input array length, expecting "+ schema.length);
        	}
        	if (schema.length>0)
        	try {
        		if (!InputPacket.compare(inputArray, schema)) throw new IOException("wrong input type");
        	} catch (ArrayIndexOutOfBoundsException a) {throw new IOException("wrong input type"); }
        	packet = new GetSettingPacket(type.getID(),setting.getInputValues());
        }
        else {
        	packet = new GetSettingPacket(type.getID());
        }

        // The cache is consulted only after the packet is built and checked, so bad input fails
        // even when the value is cached.
        if (mCachingEnabled) {
	        resultArray =  checkCaching(setting);

	        // On a hit checkCaching has already set the value on the setting; nothing goes to the
	        // device.
	        if (resultArray != null) {
	        	Log.e(TAG, "Setting from Cache");
	        	setting.internalSetValue(resultArray);
	             
	        	return;
	        }
	   	 }	
        
        packet.setType(mPacketType);
        try {
        	Log.e(TAG, "mDeviceRequestQueue.put(packet);");
			mDeviceRequestQueue.put(packet);
	        Object waitObject = packet.getWaitObject();
	        synchronized (waitObject){
	        	waitObject.wait(TRANSACTION_TIMEOUT_MSEC); // wait for the response
	        }
	        
	        InputPacket inputPacket = packet.getResponse();
	        if (inputPacket == null ) {
	        	//close down transports and throw an exception
	        	Log.e(TAG, "fetch() timed out for " + packet);
	        	// Timeout handling matches perform(), except that no setting ID is exempt.
	        	int rport = packet.getReturnAddressPort();
	        	Log.e(TAG,"The remote port is="+rport);
	        	if (rport==0) {
	        		Log.e(TAG,"Closing local connection");
	        		mInputOutputHandler.mSession.close();
	        		Log.e(TAG,"Notify the App that connection is closed");
	        		notifySessionClosed(new SessionErrorException(SessionErrorCode.TRANSACTION_TIMEOUT,"fetch() timed out, closing connection"));
	        		throw new IOException("fetch() timed out, closing connection");
	        	}
	        	else {
	        		final BladeRunnerDevice remoteDevice = mRemotePortSessions.get((byte)rport);
	        		Log.e(TAG, "calling close() on " + remoteDevice);
	        		remoteDevice.close();
	        	}
	        }
	        if (inputPacket instanceof SettingResultPacket) {
	        	Class [] schema =mSettingIdToOutputSignatureMap.get(type.getID());
	        	// The reply is decoded with the registered output signature for this setting ID.
	        	resultArray = ((SettingResultPacket)inputPacket).getMarshalledData(schema);
	        	setting.internalSetValue(resultArray);
	        	
	        	// Only a reply received while caching is enabled and the cache is valid gets
	        	// stored.
	        	if (mCachingEnabled && mCacheValid)
	        	   {
	        		updateCacheOnSettingReply(setting);
	        	   }
	        }
	        else if (inputPacket instanceof SettingFailurePacket) {
	        	SettingFailurePacket failurePacket = (SettingFailurePacket) inputPacket;
	        	short exceptionType = failurePacket.getExceptionType();
                Log.e(TAG, "The exception type is=0x"+ Integer.toHexString(exceptionType));
	        	Class [] exceptionSchema = mExceptionIdToOutputSignatureMap.get(exceptionType);
	        	Object[] exceptionArray = null;
	        	// only unmarshal payloads of exceptions with registered signatures
	        	if (exceptionSchema != null) {
	        		exceptionArray = failurePacket.getMarshalledData(exceptionSchema);
	        	}
	        	throw new RemoteException(exceptionType, exceptionArray);
	        }
		} catch (InterruptedException e) {
			Log.e(TAG,"", e);
			Thread.currentThread().interrupt();
			throw new InterruptedIOException("fetch() interrupted");
		}
    }
    
    
    /**
     * Sets the packet type used for commands and settings
     * @param packetType the packet type option to be used
     * @throws DeviceAlreadyOpenException DeviceAlreadyOpenException when the connection is alreay established
     */
    @Override
    protected void setConnectionPacketType(PacketType packetType) throws DeviceAlreadyOpenException{
    	checkNotOpen();
    	// Takes effect for packets built after this call, including the handshake packets written
    	// by the I/O thread.
    	mPacketType = packetType;
    }

    /**
     * Delivers an event packet to the registered event listeners.
     *
     * @param packet
     */
    private void notifyListeners( EventPacket packet) {

        // Runs on the I/O handler thread, so a slow listener stalls reading and sending for the
        // whole session.
        short eventID = packet.getEventID();

        DeviceEventType type;

        // IDs in 0x1000-0x1FFF are delivered even when metadata did not list them, but they still
        // need a registered signature.
        if (eventID >= 0x1000 && eventID <= 0x1FFF) {
            type = new DeviceEventType(eventID);
        }
        else {
            type = mEventTypeMap.get(eventID);
            if (type == null) {
                // Masking with 0xFFFF keeps negative shorts to four hex digits: (short)0x8001 logs
                // as 8001, not ffff8001.
                Log.e(TAG, "Not a known event: '" + Integer.toHexString(eventID & 0xFFFF) + "'");
                return;
            }
        }

        Class[] schema = mEventIdToOutputSignatureMap.get(eventID);

        if (schema == null) {
            Log.e(TAG, "No signature for event: '" + Integer.toHexString(eventID & 0xFFFF) + "'");
            return;
        }

        Set<DeviceEventListener> safe;

        synchronized (mEventListeners) {
            // Listeners are copied under the lock, so a listener can add or remove listeners
            // during delivery.
            safe = new HashSet<DeviceEventListener>(mEventListeners);
        }

        Log.i(TAG, "Notifying listeners: 0x" + Integer.toHexString(eventID & 0xFFFF));

        // unmarshall the data
        try {
            // Decoded once; every listener receives the same DeviceEvent instance.
            Object[] data = packet.getMarshalledData(schema);
            DeviceEvent event = new DeviceEvent(type, data);

            for (DeviceEventListener hel : safe) {
                try {
                    // Throwable is caught so one failing listener cannot skip the rest or kill the
                    // I/O thread.
                    hel.receiveEvent(event);
                } catch (Throwable t) {
                    Log.e(TAG, "In event listener", t);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error in parsing event data", e);
        }
    }

    /**
     * Reader thread: blocks on the socket input stream and routes each packet by its remote port.
     */
    private class DeviceResponseHandler extends Thread {

        private InputStream mInputStream;

        private DeviceResponseHandler(InputStream inputStream) {
            super.setName(getClass().getSimpleName());
            mInputStream = inputStream;
        }

        public void run() {
            for (;;) {
                try {
                    final InputPacket packet = InputPacket.readPacket(mInputStream);
                    // Port 0 is the local link; those packets feed the state machine through
                    // mDeviceResponseQueue.
                    if (packet != null && packet.getRemotePort() == 0) {
                        Log.e(TAG,"Adding to the local queue");
                        mDeviceResponseQueue.add(packet);
                    }
                    else if (packet != null) {
                        Log.e(TAG,"Adding it to the remote queue of port="+packet.getRemotePort());
                    	//Get the remote device
                        final BladeRunnerDevice remoteDevice = mRemotePortSessions.get(packet.getRemotePort());
                        final BlockingQueue<InputPacket> responseQueue = mPortResponseQueueMap.get(packet.getRemotePort());
                        if (responseQueue != null) {
                           // Packets for a remote port with no registered queue are dropped.
                           responseQueue.add(packet);
                        }
                    }

                } catch (IOException e) {
                    // An IOException is the only way out of this loop; cleanup() closes the stream
                    // this thread reads.
                    Log.e(TAG, "Caught IOException:DeviceResponseHandler exiting");
                    Log.e(TAG, "", e);
                    return;
                }
            }
        }

        private void cleanup() throws IOException {
            mInputStream.close();
        }
    } // DeviceResponseHandler Thread

    /**
     * Each notification type runs on its own new thread, so callbacks never block the I/O thread,
     * and there is no order between open and metadata callbacks.
     */
    private class OpenNotifier extends Thread {

        private OpenNotifier() {
            super.setName(getClass().getSimpleName());
        }

        public void run() {
            Set<DeviceOpenListener> safe;

            synchronized (mOpenListeners) {
                safe = new HashSet<DeviceOpenListener>(mOpenListeners);
            }
            Log.e(TAG,"OpenNotifier:run started, size="+safe.size()+" safe="+safe.toString());
            for (final DeviceOpenListener dol : safe) {
                try {
                	Log.e(TAG,"calling dol.deviceOpen()");
                    // The listener set is copied under the lock, so listeners may unregister
                    // themselves inside the callback.
                    dol.deviceOpen(BladeRunnerBluetoothDevice.this);
                } catch (Throwable t) {
                    Log.e(TAG, "In open listener", t);
                }
            }

        }
    } //OpenNotifier

    private class MetadataNotifier extends Thread {

        private MetadataNotifier() {
            super.setName(getClass().getSimpleName());
        }

        public void run() {
            Set<DeviceMetadataListener> safe;

            synchronized (mMetadataListeners) {
                safe = new HashSet<DeviceMetadataListener>(mMetadataListeners);
            }

            for (final DeviceMetadataListener dml : safe) {
                try {
                	Log.e(TAG,"Calling dml.metadataReceived");
                    // The live type sets are passed, not copies; a later metadata packet can
                    // change them while a listener iterates, which their copy-on-write allows.
                    dml.metadataReceived(BladeRunnerBluetoothDevice.this, mCommandTypeSet, mSettingTypeSet, mEventTypeSet);
                } catch (Throwable t) {
                    Log.e(TAG, "In MetaData Listener", t);
                }
            }

        }
    } //MetadataNotifier

    private class OpenFailedNotifier extends Thread {
        private SessionErrorException mErrorException;

        private OpenFailedNotifier(SessionErrorException msg) {
            super.setName(getClass().getSimpleName());

            mErrorException = msg;
        }

        public void run() {
            Set<DeviceOpenListener> safe;

            synchronized (mOpenListeners) {
                safe = new HashSet<DeviceOpenListener>(mOpenListeners);
            }

            for (final DeviceOpenListener dol : safe) {
                try {
                	Log.e(TAG,"Calling registered openlisteners w "+mErrorException);
                    dol.openFailed(BladeRunnerBluetoothDevice.this,mErrorException);
                } catch (Throwable t) {
                	Log.e(TAG, "Error: In open listener", t);
                	Log.e(TAG, "Caught Throwable"+t.toString());
                }
            }

        }
    }

    private class SessionNotifier extends Thread {

        private SessionErrorException mErrorException;

        private SessionNotifier(SessionErrorException errorException) {
            super.setName(getClass().getSimpleName());
            mErrorException = errorException;
        }

        public void run() {
            Set<DeviceSessionListener> safe;

            synchronized (mSessionListeners) {
                safe = new HashSet<DeviceSessionListener>(mSessionListeners);
            }

            for (final DeviceSessionListener dsl : safe) {
                try {
                	Log.e(TAG,"SessionNotifier: Calling registered sessionlisteners w "+mErrorException);
                    dsl.deviceClose(BladeRunnerBluetoothDevice.this,mErrorException);
                } catch (Throwable t) {
                	Log.e(TAG, "Error: In session listener", t);
                	Log.e(TAG, "Caught Throwable"+t.toString());
                }
            }

        }
    }

    void notifyOpen() {
        //update mCacheValid flag
         mCacheValid = true;
        
         OpenNotifier on = new OpenNotifier();
         Log.e(TAG,"on.start()");
         on.start();
    }

    void notifyOpenFailed(SessionErrorException msg) {
        // The cache is cleared before failure callbacks are started.
        invalidateCache();
        OpenFailedNotifier ofn = new OpenFailedNotifier(msg);
        ofn.start();
    }

    private void notifyMetadata() {
        MetadataNotifier mn = new MetadataNotifier();
        Log.e(TAG,"mn.start()");
        mn.start();
    }

    //Session listeners are notified here that the session was closed
     void notifySessionClosed(SessionErrorException msg) {
        invalidateCache();
        SessionNotifier sn = new SessionNotifier(msg);
        sn.start();
    }


    /**
     * This is the central input/outHandler in Bluetooth mode. A new instance is created for every open() call.
     */
    private class RemoteDeviceInputOutputHandler extends Thread {

        private BluetoothSocket mSocket = null;
        private BladeRunnerBluetoothDevice.DeviceResponseHandler mDeviceResponseHandler;
        private OutputStream mOutputStream = null;

        // Set by the I/O thread, and by a caller whose command reply timed out
        private volatile ProtocolState mState = null;

        private BladeRunnerSession mSession;

        private OutputPacketWithResult mPendingRequest = null;

        private RemoteDeviceInputOutputHandler() {
            super.setName(getClass().getSimpleName());
        }

        private void setProtocolState(ProtocolState state) {
            mState = state;
        }

        private ProtocolState getProtocolState() {
            return mState;
        }

        /**
         * Created lazily under the static lock; open() calls this before start(), so run() always
         * finds a session.
         */
        private BladeRunnerSession getSession(BladeRunnerDevice device) {
            synchronized (sLock) {
                if (mSession == null) {
                    mSession = new BladeRunnerSession(device);
                }
                return mSession;
            }
        }

        //Closes the session if the open handshake has not completed when the timer fires
        TimerTask mTimerTask = new TimerTask(){
            // Fires once, CONNECTION_OPEN_TIMEOUT_MSEC after the range is sent. If the handshake is
            // still in progress it closes the session and reports it through session listeners,
            // not openFailed.
            public void run() {
                Log.e(TAG,"TIMER TASK --- mState="+mState);
                if ((mState == ProtocolState.OPENING) ||
                        (mState == ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE) ||
                        (mState == ProtocolState.AWAIT_DEVICE_METADATA)){
                    mSession.setState(SessionState.CLOSED);
                    cleanUpRunLoop();
                    Log.e(TAG,"Notify the App that connection is closed");
                    notifySessionClosed(new SessionErrorException(SessionErrorCode.TRANSACTION_TIMEOUT,"open() timed out, closing connection"));
                }
            }
        };

        public void run() {
        	boolean didConnectingSucceed;
            try {
                Log.d(TAG, "Entering RemoteDeviceInputOutputHandler.run()");
                // Get a BluetoothDevice object for the given Bluetooth hardware address (e.g., mAddress)
                final BluetoothDevice remoteDevice = mAdapter.getRemoteDevice(mAddress);
                Log.d(TAG, "Retrieving a Bluetooth socket.");
                mSocket = BluetoothSocketHelper.newBluetoothSocket(remoteDevice, Definitions.SERVICE_UUID);
                // A null socket is reported to open listeners as a TRANSPORT_ERROR.
                if (mSocket == null) {
                	throw new IOException("mSocket == null");
                }

                Log.v(TAG,"run:current session state="+mSession.getState());
                mSession.setState(SessionState.OPENING);
                setProtocolState(ProtocolState.OPENING);

                // One attempt only; a larger count retries, with PAUSE_BEFORE_IO between attempts.
                int numberOfConnectionOpeningTrials = 1;
                Log.d(TAG, "The number of connection opening trials will be: " + numberOfConnectionOpeningTrials);

                didConnectingSucceed = false;
                for (int i = 0; i < numberOfConnectionOpeningTrials; i++) {
                	try {
                	    // Connecting while discovery runs is slow or fails, so any ongoing
                	    // discovery is cancelled first.
                	    if (mAdapter.isDiscovering()) {
                	    	Log.w(TAG, "The discovery was already started, we have to cancel it before starting a new one.");
                			mAdapter.cancelDiscovery();
                	    }
                		Log.d(TAG, "calling BluetoothSocket.connect()");
                	    mSocket.connect();
                		Log.i(TAG, "BluetoothSocket.connect() call succeeded without raising an Exception");
                		didConnectingSucceed = true;
                		break;
                	} catch (IOException ioException) {
                        Log.w(TAG, "Connecting the Bluetooth socket failed. Connection attempt number: " + (i + 1), ioException);
                		Log.d(TAG, "Going to sleep for " + PAUSE_BEFORE_IO + " milliseconds.");
                		BladeRunnerBluetoothDevice.sleep(PAUSE_BEFORE_IO);
                	}
                }

                if (didConnectingSucceed == false) {
                	Log.e(TAG, "The call to BluetoothSocket.connect() did not suceed. Therefore now we shall throw an Exception...");
                	throw new IOException("Could not connect the Bluetooth socket after trying for " + numberOfConnectionOpeningTrials + " time(s).");
                }

                Log.v(TAG, "Going to sleep for " + PAUSE_BEFORE_IO + " milliseconds.");
                // Waits PAUSE_BEFORE_IO after connect before touching the streams.
                BladeRunnerBluetoothDevice.sleep(PAUSE_BEFORE_IO);

                mDeviceResponseHandler = new BladeRunnerBluetoothDevice.DeviceResponseHandler(mSocket.getInputStream());

                mOutputStream = mSocket.getOutputStream();

                BladeRunnerBluetoothDevice.this.mPublicOutputStream = mOutputStream;

                // The reader starts only after the output stream is published, so replies never
                // arrive before requests can be written.
                mDeviceResponseHandler.start();

                // A polling loop: each pass handles at most one input packet and one request, and
                // it ends when the session leaves the open state.
                while (mSession.isOpen()) {
                    RemoteDeviceInputOutputHandler.this.yield();

                    executeStateMachine();
                }


            } catch (IllegalArgumentException iae) {
                // These handlers report openFailed whatever state the handshake had reached,
                // including write errors after the session was open.
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", iae);
                Log.e(TAG, "calling notifyOpenFailed");
                notifyOpenFailed(new SessionErrorException(SessionErrorCode.TRANSPORT_ERROR, "IllegalArgumentException"));
            } catch (IOException ie) {
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", ie);
                Log.e(TAG, "calling notifyOpenFailed");
                notifyOpenFailed(new SessionErrorException(SessionErrorCode.TRANSPORT_ERROR, "IOException"));
            } catch (InterruptedException ie) {
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", ie);
                notifyOpenFailed(new SessionErrorException(SessionErrorCode.TRANSPORT_ERROR, "InterruptedException"));
            }
            finally {

                Log.e(TAG, "run: finally: Calling cleanUpRunLoop");
                // Runs on every exit, so streams and socket are always released and mOpen cleared.
                cleanUpRunLoop();
            }
        }

        private void executeStateMachine() throws IOException, InterruptedException {

            InputPacket p;

            // Handshake order: send host range, await device range, await metadata, then alternate
            // between established and awaiting a reply.
            switch (getProtocolState()) {
            case OPENING:
                Log.e(TAG, "exSM: OPENING");
                sendProtocolRange();
                
                Timer timer = new Timer();
                // Schedules mTimerTask; a TimerTask can be scheduled only once, which holds
                // because OPENING is entered once per handler.
                timer.schedule(mTimerTask, CONNECTION_OPEN_TIMEOUT_MSEC);
                setProtocolState(ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE);
                break;
            case AWAIT_DEVICE_PROTOCOL_RANGE:
                p = nextInputPacket();
                // Null means nothing has arrived yet; the queue poll does not block.
                if (p == null) break;
                if (isDeviceProtocolRange(p)) {
                	Log.e(TAG,"DeviceProtocolRange");
                     ProtocolRangePacket prp = (ProtocolRangePacket) p;
                     if (determineProtocolVersionToUse(prp.getProtocolRange())) {
                        Log.e(TAG,"Setting Protocol state to AWAIT_DEVICE_METADATA");
                         setProtocolState(ProtocolState.AWAIT_DEVICE_METADATA);
                     }
                     else {
                         Log.e(TAG,"No common protocol version: closing connection");
                         SessionErrorException error = new SessionErrorException(SessionErrorCode.PROTOCOL_VERSION_MISMATCH,"No common protocol version: closing connection", prp.getProtocolRange() );
                         mSession.setErrorException(error);
                         // Open listeners get openFailed with the device range attached, so the
                         // app can see both sides of the mismatch. The closed session ends the run
                         // loop, which releases the socket and streams.
                         setProtocolState(ProtocolState.CLOSED);
                         mSession.setState(SessionState.CLOSED);
                         notifyOpenFailed(error);
                     }
                } else if (isDeviceProtocolRejection(p)) {
                    Log.e(TAG,"Received HostProtocol Version Negotiation Rejection message, closing connection");
                    SessionErrorException error = new SessionErrorException(SessionErrorCode.PROTOCOL_VERSION_NEGOTIATION_REJECTION,"Received HostProtocol Version Negotiation Rejection message, closing connection");
                    mSession.setErrorException(error);
                    setProtocolState(ProtocolState.CLOSED);
                    mSession.setState(SessionState.CLOSED);
                    notifyOpenFailed(error);
                } else if (isDeviceMetadata(p)) {
                	Log.e(TAG,"MetadataPacket");
                    MetadataPacket mp = (MetadataPacket) p;
                    populateDeviceMetadata(mp);
                    Log.e(TAG,"AWAIT_DEVICE_METADATA: set CONNECTION_EST inside AWAIT");
                    setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                    mOpen = true;
            		Log.e(TAG,"Setting mOpen to true="+mOpen);
                    mSession.setState(SessionState.OPEN);
                    Log.e(TAG,"Calling notifyOpen and notifyMetadata");
                    notifyOpen();
                    notifyMetadata();
                } else {
                	Log.e(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                }
                break;
            case AWAIT_DEVICE_METADATA:
                p = nextInputPacket();
                if (p == null) break;
                if (isDeviceMetadata(p)) {
                	Log.e(TAG,"MetadataPacket");
                     MetadataPacket mp = (MetadataPacket) p;
                     populateDeviceMetadata(mp);
                     Log.e(TAG,"AWAIT_DEVICE_METADATA: set CONNECTION_EST");
                     setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                     mOpen = true;
                     Log.e(TAG,"Setting mOpen to true="+mOpen);
                     mSession.setState(SessionState.OPEN);
                     Log.e(TAG,"Calling notifyOpen and notifyMetadata");
                     notifyOpen();
                     notifyMetadata();
                } else {
                    Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                }
                break;
            // While a command reply is pending, events and metadata are still processed; new
            // requests stay queued until the reply comes.
            case AWAIT_COMMAND_REPLY:
                p = nextInputPacket();
                if (p == null) break;
                if (isEvent(p)) {
                    notifyListeners((EventPacket) p);

                    //Update cache if enabled.
                     if (mCachingEnabled && mCacheValid)
                        {
                         int res = updateCacheOnEvent((EventPacket)p);
                         if (res == 0)
                         {
                             Log.e(TAG,"Successfully updated the cache for event "+p);
                         }
                         else
                         {
                             Log.e(TAG,"Error in updating cache for event "+p);
                         }

                         }
                }
                else if (isDeviceMetadata(p)) {
                    MetadataPacket mp = (MetadataPacket) p;
                    populateDeviceMetadata(mp);
                    notifyMetadata();
                }
                else if (isCommandReply(p)) {
                    // Wakes the caller blocked in perform() and returns to the state where queued
                    // requests are sent.
                    receiveReply(mPendingRequest, p);
                    setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                }
                else {
                	Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                }
                break;
            case AWAIT_SETTING_REPLY:
                p = nextInputPacket();
                if (p == null) break;
                if (isEvent(p)) {
                    notifyListeners((EventPacket) p);

                    //Update cache if enabled.
                    if (mCachingEnabled  && mCacheValid)
                        {
                         int res = updateCacheOnEvent((EventPacket)p);

                         if (res == 0)
                         {
                             Log.e(TAG,"Successfully updated the cache for event "+p);
                         }
                         else
                         {
                             Log.e(TAG,"Error in updating cache for event "+p);
                         }

                         }

                }
                else if (isDeviceMetadata(p)) {
                    MetadataPacket mp = (MetadataPacket) p;
                    populateDeviceMetadata(mp);
                    notifyMetadata();
                }
                else if (isSettingReply(p)) {

                    receiveReply(mPendingRequest, p);
                    setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);

                }
                else {
                    Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                }
                break;
            case CONNECTION_ESTABLISHED:
                // packets received
                p = nextInputPacket();

                // p may be null here; instanceof checks on null are false, so nothing is
                // processed.
                if (isDeviceMetadata(p)) {
                    MetadataPacket mp = (MetadataPacket) p;
                    populateDeviceMetadata(mp);
                    notifyMetadata();
                }
                else if (isEvent(p)) {
                	Log.e(TAG, "Notify Listeners: " + p);
                    notifyListeners((EventPacket) p);
                    
                    //Look for Connect and Disconnect events to manage Ports.
                    short eventID = ((EventPacket) p).getEventID();
                    
                    // For both events, the first payload value is the port; anything that is not a
                    // Byte is ignored.
                    switch (eventID){
                    case Definitions.Events.CONNECTED_DEVICE_EVENT:
                        Log.e(TAG,"Connected Event");
                        Object connectedPort = ((EventPacket) p).getRawMarshalledData()[0];
                        if (connectedPort instanceof Byte) {
                          byte port = ((Byte) connectedPort).byteValue();
                          addPort(port);
                        }
                        break;
                    case Definitions.Events.DISCONNECTED_DEVICE_EVENT:
                        Log.e(TAG,"Disconnected Event");
                        Object disconnectedPort = ((EventPacket) p).getRawMarshalledData()[0];
                        if (disconnectedPort instanceof Byte) {
                            byte port = ((Byte) disconnectedPort).byteValue();
                            Log.e(TAG,"Removing port="+port);
                            removePort(port);                                                     	
                        }
                        break;
                    default:
                    }

                     //Update cache if enabled.
                     Log.e(TAG,"Checking whether to update cache mCachingEnabled= "+mCachingEnabled + "mCacheValid= " + mCacheValid);
                     if (mCachingEnabled && mCacheValid)
                        {
                         int res = updateCacheOnEvent((EventPacket)p);
                         if (res == 0)
                         {
                             Log.e(TAG,"Successfully updated the cache for event "+p);
                         }
                         else
                         {
                             Log.e(TAG,"Error in updating cache for event "+p);
                         }
                         }
                }
                else if (p != null) {
                    Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                }

                // The queue is polled after input handling, so one pass can both read a packet and
                // send a request.
                OutputPacketWithResult packet = mDeviceRequestQueue.poll();

                if (packet != null) {
                    Log.e(TAG,"packet.write(mOutputStream)");
                    packet.write(mOutputStream);
                    mPendingRequest = packet;
                    // The packet decides which reply state follows, so the next request waits
                    // until its reply arrives.
                    setProtocolState(packet.nextState());
                }
                break;

            case CLOSED:
                Log.e(TAG,"Protocol state is closed");
                break;

            default:
                break;
            }
        }

        private InputPacket nextInputPacket() throws InterruptedException {
            if (mDeviceResponseQueue.size() > 0) {
                Log.e(TAG,"deviceResponsequeue size="+mDeviceResponseQueue.size() + " elements="+mDeviceResponseQueue.toString() );
            }
            // Non-blocking; returns null when the queue is empty.
            return mDeviceResponseQueue.poll();
        }

        private ProtocolState sendProtocolRange() throws IOException {
            OutputPacket op =
                    new HostProtocolVersionPacket(mHostProtocolRange, mPacketType);

            op.write(mOutputStream);

            return op.nextState();
        }


        private void receiveReply(OutputPacketWithResult outputPacket, InputPacket inputPacket) {

            // If the caller already timed out, the response is stored on a packet nobody reads.
            final Object lock = outputPacket.getWaitObject();

            synchronized (lock) {
                outputPacket.setResponse(inputPacket);
                // One caller waits per request, so notify() is enough.
                lock.notify(); // there should only be one waiter here.
            }
        }

        private ProtocolState sendCloseSession() throws IOException {
            OutputPacket op =
                    new CloseSessionPacket(mPacketType);

            // Written from the caller's thread, not the I/O thread.
            op.write(mOutputStream);

            return op.nextState();
        }

        /**
         * Safe to call twice, from both the timer task and run()'s finally: each resource is
         * nulled after closing, so a second call skips it.
         */
        private void cleanUpRunLoop() {
            Log.e(TAG, "device handler exiting");

            // Input is closed first so the reader thread exits before the socket goes away.
            if (mDeviceResponseHandler != null) {
                try {
                    mDeviceResponseHandler.cleanup();
                } catch (IOException e) {
                    Log.e(TAG, "Input cleanup", e);
                }
                mDeviceResponseHandler = null;
            }

            if (mOutputStream != null) {
                try {
                    mOutputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "Output cleanup", e);
                }
                mOutputStream = null;
            }

            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (IOException e) {
                    Log.e(TAG, "Socket cleanup", e);
                }
                mSocket = null;
            }
            
            mOpen = false;
            Log.e(TAG,"Setting mOpen to false="+mOpen); 
        }
    }

    private boolean isDeviceMetadata (InputPacket p){
        return (p instanceof MetadataPacket);
    }

    /**
     *
     * @param device range
     * @param host range
     * @return negotiated protocol version
     */
    private int protocolVersionToUse(ProtocolRange device, ProtocolRange host) {

        // Example: device 1..3 and host 2..5 overlap, so the result is min(3, 5) = 3; device 1..1
        // and host 2..5 give NO_COMMON_PROTOCOL_VERSION.
        if (device.getMaxVersion() < host.getMinVersion()){
            return NO_COMMON_PROTOCOL_VERSION;
        }
        if (host.getMaxVersion() < device.getMinVersion()){
            return NO_COMMON_PROTOCOL_VERSION;
        }

        return Math.min(device.getMaxVersion(), host.getMaxVersion());
    }


    /**
     * This method is called when a connection has been established with an
     * external device and that device has submitted its protocol range.
     *
     * @param deviceProtocolRange
     *
     * @return true if protocol version was successfully determined
     */
    private boolean determineProtocolVersionToUse(ProtocolRange deviceProtocolRange) {

        // Stored before the check, so the device range is still available after a failed
        // negotiation.
        setDeviceProtocolRange(deviceProtocolRange);

        final int version = protocolVersionToUse(mDeviceProtocolRange, mHostProtocolRange);

        if (version == NO_COMMON_PROTOCOL_VERSION) {
            Log.e(TAG, "No common protocol: " + mDeviceProtocolRange + " vs. " + mHostProtocolRange);
            return false;
        }

        setProtocolVersion(version);
        return true;
    }


    private void setProtocolVersion(int version) {
        Log.i(TAG, "Protocol version set to " + version);
    }

    private void sendCloseSession() throws IOException {
        mInputOutputHandler.sendCloseSession();
    }

    // INPUTPACKET TYPE CHECKING METHODS

    private boolean isDeviceProtocolRange(InputPacket p){
        return (p instanceof ProtocolRangePacket);
    }

    private boolean isDeviceProtocolRejection(InputPacket p){
        return (p instanceof HostProtocolNegotiationRejectionPacket);
    }

    private boolean isSettingReply(InputPacket p) {
        return (p instanceof SettingResultPacket || p instanceof SettingFailurePacket);
    }

    private boolean isCommandReply(InputPacket p) {
        return (p instanceof CommandResultPacket || p instanceof CommandFailurePacket);
    }

    private boolean isEvent(InputPacket p) {
       return (p instanceof EventPacket);
    }

    @Override
    public String getBladeRunnerDeviceAddress() {

        return mAddress;
    }

    /**
     * {@inheritDoc}
     *
     * @see BladeRunnerDevice#getDeviceName()
     */
    @Override
    public String getDeviceName() {

        return mName;
    }

    /**
     * {@inheritDoc}
     *
     * @see BladeRunnerDevice#getHeadsetDataDevice()
     */
    @Override
    public HeadsetDataDevice getHeadsetDataDevice() {

        return new HeadsetDataDevice(mAddress, (byte) 0);
    }

	/**
	 * Probes by opening and closing an RFCOMM socket to the service UUID; this blocks, so it runs
	 * off the main thread in discovery.
	 */
	@Override
	public boolean isBladeRunnerDevice(String address) {
		Log.d(TAG, "Entering isBladeRunnerDevice()");
		BluetoothSocket socket = null;
		try {
			final BluetoothDevice remoteDevice = mAdapter.getRemoteDevice(address);
            socket = BluetoothSocketHelper.newBluetoothSocket(remoteDevice, Definitions.SERVICE_UUID);
            if (socket == null) {
            	return false;
            }
            // Start the connection.
            if (mAdapter.isDiscovering()) {
            	Log.w(TAG, "The discovery was already started, we have to cancel it before starting a new one.");
    			mAdapter.cancelDiscovery();
            }
            Log.d(TAG, "Calling BluetoothSocket.connect().");
            socket.connect();
            Log.v(TAG, "Calling BluetoothSocket.close().");
            socket.close();
            return true;
        } catch (IllegalArgumentException iae) {
            Log.e(TAG, "", iae);
            return false;
        } catch (IOException ie) {
            Log.e(TAG, "", ie);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    Log.e(TAG, "Socket cleanup", e);
                }
            }
            // A refused connection is counted as the service being present.
            if (ie.getMessage() != null && ie.getMessage().contains("Connection refused")) {
            	//A refused connection still means the BladeRunner service is present on the device.
            	Log.e(TAG,"IOException due to connection refusal. BR is supported. (Samsung 4.0 devices scenario when a headset is connected to two or more devices)");            		
            	return true;
            }
        }
        return false;
	}
	
	
    /**
	 * This method checks if any of the devices in the set of devices implements the remote
	 * SPP interface
	 * 
	 * @param devices the set of bluetooth devices to test
	 * 
	 * @return false if the set is empty, true otherwise
	 */
	protected boolean discoverBladeRunnerDevicesFromSet(final Context context, final DeviceListener listener, final Set<BluetoothDevice> devices) {
		// Returns true for any non-empty set before results arrive; results come later through
		// listener callbacks on this or other threads.
		Log.v(TAG, "Entering discoverBladeRunnerDevicesFromSet() for set: " + devices);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Log.e(TAG,"onReceive called");
				String action = intent.getAction();
				if (action != null) {
					Log.e(TAG,"action is not null="+action);
					if (action.equals(ACTION_UUID)){
						Log.e(TAG,"get parcelable");
						// One foundDevice call is made per matching UUID entry, so a device
						// listing the UUID twice is reported twice.
						Parcelable[] parcelables = intent.getParcelableArrayExtra(EXTRA_UUID);
						if (parcelables != null) {
							Log.e(TAG,"parcelables not null="+parcelables.length);
							ParcelUuid []uuids = new ParcelUuid[parcelables.length];
							for (int i = 0; i < parcelables.length; i++) {
								uuids[i] = (ParcelUuid) parcelables[i];
							}
							for (ParcelUuid uuid : uuids) {
								if (uuid != null) {
									if (uuid.getUuid().equals(Definitions.SERVICE_UUID)) {
										Log.e(TAG,"uuid is not null="+uuid.getUuid());
										BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
									  	final String address = device.getAddress();
									  	final BladeRunnerDevice brDevice = new BladeRunnerBluetoothDevice(address,mHeadsetDataService);
										Log.e(TAG, "Found bladerunner device(discovery)=" + address);
										listener.foundDevice(brDevice);				
									}
									else {
										//else the uuid is not ours.
										BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
									  	final String address = device.getAddress();
										Log.e(TAG, "Not a bladerunner device(discovery)=" + address+" : "+uuid.getUuid());
									}
								}
							}
						}
					}
				}
			}
		};
		
        // Reports discovery stopped when the timer fires, whether or not any broadcast matched,
        // and lets the receiver go, so that later UUID broadcasts reach no stale listener.
        TimerTask timerTask = new TimerTask(){
            public void run() {
                Log.e(TAG,"discovery timer TASK ---");
                context.unregisterReceiver(receiver);
                listener.discoveryStopped(true);
              }
        };

		// First pass checks the UUIDs already known for each device; only if none match does the
		// slower socket probe run.
		if (devices.size() > 0) {
	        boolean foundInCachedUuids = false;
		
			try {
				for (BluetoothDevice device : devices) {
			        final String addr = device.getAddress();
                    // A failure to find or call getUuids stops this pass, leaving the remaining
                    // devices to the socket probe thread.
                    final Class cl = Class.forName(CLASS_BLUETOOTH_DEVICE);
                    try{
					Class[] par = {};
					Method method = cl.getMethod(METHOD_GET_UUIDS, par);
					Object [] args = {};
					ParcelUuid [] uuids = (ParcelUuid [])method.invoke(device, args);
					if (uuids != null) {
						for (ParcelUuid uid : uuids){
							if (uid.getUuid().equals(Definitions.SERVICE_UUID)) {
								final BladeRunnerDevice brDevice = new BladeRunnerBluetoothDevice(addr, mHeadsetDataService);
								Log.e(TAG, "Found a BR bluetooth device (reflection)" + addr);
								listener.foundDevice(brDevice);
								// The loop continues after a match so every matching device is
								// reported.
								foundInCachedUuids = true;
							}
						}
					}
				}catch (NoSuchMethodException e) {Log.e(TAG,"Method getUuids not found");break;}
                catch (IllegalAccessException e) {Log.e(TAG,"IllegalAccess for invoking getUuids");break;}
                catch (InvocationTargetException e) {Log.e(TAG,"InvocationTargetException for invoking getUuids");break;}
			}
			}	
			catch (ClassNotFoundException e) {Log.e(TAG,"Class android.bluetooth.BluetoothDevice not found");foundInCachedUuids = false;}
				
	    // A match from the cached UUIDs ends discovery right away, on the caller's thread.
	    if (foundInCachedUuids) {
	    	listener.discoveryStopped(true);
	    }
	    else {
		final Thread discoveryThread = new Thread() {
	        boolean found = false;
			public void run() {
				for (BluetoothDevice d : devices) {
					{
						String address = d.getAddress();
						// Each probe is a blocking socket connect, so this thread can take a while
						// per device.
						if (isBladeRunnerDevice(address)) {
							Log.e(TAG, "Found bladerunner device(discovery)=" + address);
							final BladeRunnerDevice brDevice = new BladeRunnerBluetoothDevice(address,mHeadsetDataService);
							listener.foundDevice(brDevice);
	                        found = true;
						}
						else {
							Log.e(TAG, "Not a bladerunner device(discovery)=" + address);
						}
					}		
				}
	            if (!found) {
		        	boolean result = false;
					try
					{
						for (BluetoothDevice device : devices) {
							Class cl = Class.forName(CLASS_BLUETOOTH_DEVICE);
							Class[] par = {};
							Method method = cl.getMethod(METHOD_FETCH_UUIDS, par);
							Object[] args = {};
							Log.e(TAG,"Calling reflection method fetchUuidsWithSdp on class android.bluetooth.BluetoothDevice");
							// The boolean only says the request started; UUIDs arrive later
							// through the ACTION_UUID broadcast handled by the receiver.
							result = (Boolean) method.invoke(device, args);
							Log.e(TAG, "The result is="+result);
						}
						
					} catch (ClassNotFoundException e) {Log.e(TAG,"Class android.bluetooth.BluetoothDevice not found");listener.discoveryStopped(true);return;}
                    catch (NoSuchMethodException e) {Log.e(TAG,"Method fetchUuidsWithSdp not found");listener.discoveryStopped(true);return;}
					catch (IllegalAccessException e) {Log.e(TAG,"IllegalAccess for invoking fetchUuidsWithSdp");listener.discoveryStopped(true);return;}
					catch (InvocationTargetException e) {Log.e(TAG,"InvocationTargetException for invoking fetchUuidsWithSdp");listener.discoveryStopped(true);return;}
					
					IntentFilter filter = new IntentFilter(ACTION_UUID);
					context.registerReceiver(receiver, filter);
					Timer timer = new Timer();
                    timer.schedule(timerTask, DISCOVERY_STOP_TIMEOUT);

				}
				else {
				    listener.discoveryStopped(true);
				}
			}
		};
		discoveryThread.start();
	    }
		return true;
		}
		
		Log.e(TAG, "No devices were found in the set.");
		listener.discoveryStopped(false);
		return false;
	}
	
	
	/**
	 * This method looks if any of the bonded bluetooth devices contains a remote SPP interfaces
	 * 
	 * @return false if there are no bonded devices, true otherwise
	 */
	@Override
	public boolean discoverBladeRunnerDevices(final Context context, final DeviceListener listener) {
		Log.v(TAG, "Entering discoverBladeRunnerDevices()");
		Set <BluetoothDevice >pairedDevices = mAdapter.getBondedDevices();
		Log.d(TAG, "Bonded devices: " + pairedDevices.size());
		// An empty bonded set makes the listener receive discoveryStopped(false) and returns
		// false.
		return discoverBladeRunnerDevicesFromSet(context, listener, pairedDevices);
	}

	/**
	 * If one of the currently connected devices contains BladeRunner, this method
	 * returns it.
	 *
	 * @param context an Android Context
	 * @param listener a DeviceListener for the discovery
	 *
	 * @return  True if a bluetooth device was found; false if no device could be found in a connected state. Then device discoveryStopped will be invoked too.
	 */
	@Override
	public boolean getConnectedBladeRunnerDevice(final Context context, final DeviceListener listener) {
		Log.v(TAG, "Entering getConnectedBladeRunnerDevice");
		BluetoothDevice connectedDevice = BluetoothConnectionHelper.getConnectedBluetoothDevice(context);
		Log.d(TAG, "Found the connected device: " + connectedDevice);
		// With no connected device the listener gets discoveryStopped(false) right away.
		if (connectedDevice == null) {
			Log.e(TAG, "No connected device was found.");
			listener.discoveryStopped(false);
			return false;
		}
		Set<BluetoothDevice> setContainingOnlyTheConnectedDevice = new HashSet<BluetoothDevice>();
		setContainingOnlyTheConnectedDevice.add(connectedDevice);
		return discoverBladeRunnerDevicesFromSet(context, listener, setContainingOnlyTheConnectedDevice);
	}
	
    /**
	 * This method checks which of the bonded devices implement the remote
	 * SPP interface
	 * 
	 * @return a set of bladerunner devices
	 */
	@Override
	protected Set<BladeRunnerDevice> getBladeRunnerDevices() {
       // Synchronous version of discovery: cached UUIDs first, with the socket probe used only
       // when reflection fails.
       Set<BladeRunnerDevice> brSet = new HashSet<BladeRunnerDevice>();
        Set <BluetoothDevice >pairedDevices = mAdapter.getBondedDevices();
        boolean metException = false;
        Log.e(TAG,"returned bonded devices= "+pairedDevices.size());
        try{
			for (BluetoothDevice device : pairedDevices) {
				final String addr = device.getAddress();
                final Class cl = Class.forName(CLASS_BLUETOOTH_DEVICE);
                try{
				Class[] par = {};
				Method method = cl.getMethod(METHOD_GET_UUIDS, par);
				Object [] args = {};
				ParcelUuid [] uuids = (ParcelUuid [])method.invoke(device, args);
				if (uuids != null) {
					for (ParcelUuid uid : uuids){
						if (uid.getUuid().equals(Definitions.SERVICE_UUID)) {
							final BladeRunnerBluetoothDevice brDevice = new BladeRunnerBluetoothDevice(addr, mHeadsetDataService);
							Log.i(TAG, "Found a BR bluetooth device (reflection)" + addr);
							brSet.add(brDevice);
						}
					}
				}
				}catch (NoSuchMethodException e) {Log.e(TAG,"Method getUuids not found"); metException = true;}
                catch (IllegalAccessException e) {Log.e(TAG,"IllegalAccess for invoking getUuids"); metException = true;}
                catch (InvocationTargetException e) {Log.e(TAG,"InvocationTargetException for invoking getUuids"); metException = true;}
                
                // After a reflection failure, devices already added stay in brSet and the socket
                // probe below runs over every bonded device.
                if (metException == true) break;
			}
			// Without a reflection failure the cached-UUID result is final, even when empty.
			if (metException == false)
			   return brSet;
		}	
		catch (ClassNotFoundException e) {Log.e(TAG,"Class android.bluetooth.BluetoothDevice not found");return brSet;}
        for (BluetoothDevice device : pairedDevices) {
			final String addr = device.getAddress();
			if (isBladeRunnerDevice(addr)) {
				final BladeRunnerBluetoothDevice brDevice = new BladeRunnerBluetoothDevice(addr, mHeadsetDataService);
				Log.i(TAG, "Found a BR bluetooth device " + addr);
				brSet.add(brDevice);
			}
		}

        return brSet;
    }

    @Override
    public SessionErrorException getSessionErrorMessage() {
        // Valid only after open() has created the I/O handler.
        return mInputOutputHandler.mSession.getErrorException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // getName may return null, in which case only the address is shown.
        if (mName == null) {
            sb.append(mAddress);
        } else {
            sb.append(mAddress).append(" (").append(mName).append(")");
        }
        return sb.toString();
    }

	@Override
	public void addPort(byte port) {
		Log.e(TAG,"Adding port="+port);
		// Tracks connected ports, separate from the ports advertised in metadata.
		mRemoteConnectedPorts.add(Byte.valueOf(port));
	}
	
	@Override
	protected void addPortMapping(byte port, BladeRunnerDevice device) {
		mRemotePortSessions.put(Byte.valueOf(port), device);
	}
	
	@Override
	protected void addPortResponseQueueMapping(byte port, BlockingQueue <InputPacket> responseQueue) {
		mPortResponseQueueMap.put(port, responseQueue);
	}
	
	@Override
	public void removePort(byte port) {
		mRemoteConnectedPorts.remove(Byte.valueOf(port));
		// The port's session device is closed before its mappings are removed; an IOException
		// there is printed and removal goes on.
		if (mRemotePortSessions.containsKey(port)) {
			final BladeRunnerDevice remoteDevice = mRemotePortSessions.get(port);
	        try {
                Log.e(TAG, "calling close() on " + remoteDevice);
	          remoteDevice.close();
	        } catch (IOException e) {
		      e.printStackTrace();
	        }
			mRemotePortSessions.remove(Byte.valueOf(port));
		}
        if (mPortResponseQueueMap.containsKey(port)) {
		   mPortResponseQueueMap.remove(Byte.valueOf(port));	
        }
	}
	
	@Override
	public byte getRemotePort(){
		// This device is the local end of the link, port 0, which matches how
		// DeviceResponseHandler routes local packets.
		return 0;
	}
	@Override
	public Set<Byte> getConnectedPorts(){
		//This is the set of Ports my remote device is connected to
		return mRemoteConnectedPorts;
	}
	@Override
	public BladeRunnerDevice getPortMappedDevice(byte port){
		return mRemotePortSessions.get(port);
	}
	
	@Override
	public boolean checkRemotePortExist(byte port) {
		return mRemoteAvailablePorts.contains(port);
	}
	
	@Override
	public OutputStream getOutputStream(){
		// Null before the first connect; after cleanup it still refers to the closed stream.
		return mPublicOutputStream;
	}
	
	protected Object[] checkCaching(DeviceSetting ds) {
		Object [] resultArray = null;
				
		// Returns null when the cache is invalid, the setting has no entry, or the entry holds no
		// value; on a hit the value is also set on ds.
		if (mCacheValid) {
				
			Log.e(TAG,"Cache is valid, fetching id from cache="+ds.getType());
			
	        DeviceSettingCache settingCache = mSettingIdToCacheMap.get(ds.getType().getID());
            
	        if (settingCache != null){
	        	resultArray = settingCache.getValue();
	                
	        	if (resultArray != null) {
	        		ds.internalSetValue(resultArray);
	        		      
	        		Log.e(TAG,"resultArray != null ds="+ds);
	        	}

	        } else
	        {
                Log.e(TAG,"Setting cache returned null");
                return null;
	        }
		}else
		{
                Log.e(TAG,"Cache is not valid");
                return null;
		}

		return resultArray;
	}
	
	/**
	 * Returns 0 when the event was applied or deliberately ignored, and -1 when it maps to no
	 * setting, fails to decode, or names an unknown setting type.
	 */
	protected int updateCacheOnEvent(EventPacket e)
	{
		  Short eventId = e.getEventID();
		  Short settingId = null;
	
		  Log.e(TAG,"checking CacheOnEvent: 0x"+Integer.toHexString(eventId));
	
		  settingId = sEventIdToSettingIdMap.get(eventId);
	
		  if(settingId != null)
		  {
			  Log.e(TAG,"updateCacheOnEvent: 0x"+Integer.toHexString(settingId));
		  }else
		  {
			  return -1;
		  }
			
			Object [] marshalledData = null;
			
			// Events for the tombstone setting are accepted but never cached.
			if (settingId.shortValue() == Definitions.Settings.TOMBSTONE_SETTING)
			{
				//this setting is not cached
				return 0;
			}
			
			try {
				// The event payload is decoded with the event's own registered signature.
				marshalledData = e.getMarshalledData(mEventIdToOutputSignatureMap.get(eventId));
			} catch (IOException ioe) {
				return -1;
			}
			
			DeviceSettingCache deviceSettingCache;
	        
	        if (mSettingIdToCacheMap.containsKey(settingId)) {
	        	deviceSettingCache =  mSettingIdToCacheMap.get(settingId);
		           
	        	// For the ringtone settings the cached value is a byte array patched in place: cached
	        	// {5,7,9} plus an event with index 1 and value 4 gives {5,4,9}.
	        	if(settingId.shortValue() == Definitions.Settings.RINGTONES_SETTING || settingId.shortValue() == Definitions.Settings.RINGTONE_VOLUMES_SETTING)
	        	{
	        		Log.e(TAG,"updating for RINGTONE_(VOL)_SETTINGS");
	        		Object [] settingsValue = deviceSettingCache.getValue();
	        		//cached [0] => byte array of values; event [0] => index, [1] => value
	        		try{
	        		byte [] settings =  (byte []) settingsValue[0];
	        	
	        		byte settingIndex = ((Byte)marshalledData[0]).byteValue();
	        		byte settingValue = ((Byte)marshalledData[1]).byteValue();
	
	        		// Indices outside 0..2 leave the cached array unchanged.
	        		if(settingIndex >= 0 && settingIndex < 3)
	        		{
	        			settings[settingIndex] = settingValue;
	        		}
	        		
	        		deviceSettingCache.setValue(settingsValue);
	        		}catch(ClassCastException ce)
	        		{
	        			Log.e(TAG,"Error in casting, ignore" + ce.getMessage());
	        		}
	        	}
	        	else
	              deviceSettingCache.setValue(marshalledData);
	        } else {
	        	DeviceSettingType dst = getSettingType(settingId);
	        	if (dst != null) {
	        		// For these two IDs an event alone never creates an entry; a full setting
	        		// reply has to be cached first.
	        		if(settingId.shortValue() == Definitions.Settings.RINGTONES_SETTING || settingId.shortValue() == Definitions.Settings.RINGTONE_VOLUMES_SETTING)
		        	{
	        			return 0;		        		
		        	}
	        		
	                deviceSettingCache =
	                    new DeviceSettingCache(dst, marshalledData);
	                
	        	} else {
	        		// Unknown setting types are not cached.
	        		return -1;
	        	} 
	        }        
	        
	        mSettingIdToCacheMap.put(settingId, deviceSettingCache);
			
	        return 0;
	}
	
	
	protected int updateCacheOnSettingReply(DeviceSetting ds)
	{
		  Object [] marshalledData = ds.getValues();
		
		  // The excluded IDs below return 0, the same as a successful store, so callers cannot
		  // tell skipped from stored.
		  Short settingId = ds.getType().getID();
		
		  Log.i(TAG, "Inserting into Cache Setting with id 0x" +
		  Integer.toHexString(settingId) + " ("+settingId+"), " + "BladeRunner SDK pid: " + android.os.Process.myPid());
		  
		  //Do not cache reply for the current signal strength setting
		  if (settingId.shortValue() == Definitions.Settings.CURRENT_SIGNAL_STRENGTH_SETTING)
		  {
			  return 0;
		  }
		  
		  //Do not cache reply for the single NVRAM configuration read setting
		  if (settingId.shortValue() == Definitions.Settings.SINGLE_NVRAM_CONFIGURATION_READ_SETTING)
		  {
			  return 0;
		  }
		  //Do not cache reply for the tombstone setting
	      if (settingId.shortValue() == Definitions.Settings.TOMBSTONE_SETTING)
	      {
				return 0;
		  }
	      
		 
		  DeviceSettingCache deviceSettingCache;
	        
	        if (mSettingIdToCacheMap.containsKey(settingId)) {
	        	deviceSettingCache =  mSettingIdToCacheMap.get(settingId);
		              
	             
	        	deviceSettingCache.setValue(marshalledData);
	        } else {
	        	DeviceSettingType dst = getSettingType(settingId);

	        	if (dst != null) {
	                
	                deviceSettingCache =
	                    new DeviceSettingCache(dst, marshalledData);
	        	} else {
	        		return -1;
	        	} 
	        }        
	        
	        mSettingIdToCacheMap.put(settingId, deviceSettingCache);
	              

		  return 0;
	}
	
	@Override
	public void enableCaching() {
		
		Log.e(TAG,"enable caching");
		// Enabling clears any entries and marks the cache valid right away, even before open();
		// calling it while open resets the cache.
		mCachingEnabled = true;
		
		mSettingIdToCacheMap.clear();
		
		//initialize all the cache variables
		mCacheValid = true;
	}
	@Override
	public void disableCaching() {
		Log.e(TAG,"disable caching");
		mCachingEnabled = false;
		
		invalidateCache();
	}

	@Override
	public void invalidateCache() {

		// Clearing the map and the validity flag together means checkCaching misses until
		// notifyOpen() or enableCaching() marks the cache valid again.
		mCacheValid = false;
	        
	        //clear the map
	        mSettingIdToCacheMap.clear();
	}

	@Override
	public void removeAllEventListeners()
	{
		synchronized (mEventListeners) {
			mEventListeners.clear();
	    }
	}

	@Override
	public void removeAllOpenListeners()
	{
		synchronized (mOpenListeners) {
			mOpenListeners.clear();
	    }
	}

	@Override
	public void removeAllSessionListeners()
	{
		synchronized (mSessionListeners) {
			mSessionListeners.clear();
	    }
	}
	
	@Override
	public void removeAllMetadataListeners()
	{
		synchronized (mMetadataListeners) {
			mMetadataListeners.clear();
	    }
	}

}
