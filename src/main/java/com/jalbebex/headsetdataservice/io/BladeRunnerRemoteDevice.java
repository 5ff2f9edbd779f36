/*
 * Drives one port of a remote endpoint that is reached through a connector device: every packet is
 * written to the connector's output stream with this port as return address, and replies are
 * polled from a response queue that open() hands to the connector under that port. open() starts a
 * handler thread whose state machine sends the host protocol range, waits for the device's range
 * and metadata, then alternates between forwarding device events and writing one queued request at
 * a time. perform() and fetch() queue a packet and wait on its wait object until the handler hands
 * over the reply or a timeout passes. Listener callbacks run on fresh threads over snapshots of
 * the listener sets. When caching is enabled and valid, events and setting replies keep a
 * per-setting value cache up to date. Signatures must be registered before open().
 */
package com.jalbebex.headsetdataservice.io;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.jalbebex.bladerunner.Definitions;
import com.jalbebex.bladerunner.SignatureDescription;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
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

class BladeRunnerRemoteDevice extends BladeRunnerDevice {

    private final static String TAG = "BladeRunnerRemoteDevice";

    /**
     * How long perform() and fetch() wait on a packet's wait object. A response that is still null
     * after this wait counts as a timeout.
     */
    private final static long TRANSACTION_TIMEOUT_MSEC = 4000;
    /**
     * The open timer fires this long after the OPENING step writes the host range. It closes the
     * session only if the handshake is still in one of its three waiting states.
     */
    private final static long CONNECTION_OPEN_TIMEOUT_MSEC = 14000;
    /**
     * Returned by protocolVersionToUse when the device and host ranges do not overlap. Real
     * versions are never this value.
     */
    private static final int NO_COMMON_PROTOCOL_VERSION = -1;
    /**
     * Supplies the output stream, address and name for this port. The constructor registers this
     * device in its port mapping.
     */
    private BladeRunnerDevice mConnectorDevice;
    /**
     * Used as the return address on every outgoing packet and as the key for the connector's
     * response queue. It is also the value open() returns.
     */
    private Byte mPort;
    /**
     * Event output signatures keyed by event ID. They decode events in notifyListeners and
     * updateCacheOnEvent. populateDeviceMetadata keeps only the events that have an entry here.
     */
    private Map<Short, Class[]> mEventIdToOutputSignatureMap = new HashMap<Short, Class[]>();

    /**
     * Looked up by event ID, this map yields the setting ID that the event updates. It is static
     * and shared by all instances.
     */
    private static Map<Short, Short> sEventIdToSettingIdMap = DeviceEventToSettingMap.getSettingEventMap();
    /**
     * Filled by registerSettingInputSignatures and cleared on each call to it.
     */
    private Map<Short, Class[]> mSettingIdToInputSignatureMap = new HashMap<Short, Class[]>();
    /**
     * Decodes SettingResultPacket payloads in fetch(). populateDeviceMetadata also keeps only the
     * settings listed here.
     */
    private Map<Short, Class[]> mSettingIdToOutputSignatureMap = new HashMap<Short, Class[]>();
    /**
     * Decodes failure payloads in perform() and fetch(). An exception ID with no entry yields a
     * RemoteException with a null payload.
     */
    private Map<Short, Class[]> mExceptionIdToOutputSignatureMap = new HashMap<Short, Class[]>();

    /**
     * The supported-type sets are copy-on-write because MetadataNotifier hands the live sets to
     * listeners while later metadata may still add to them. The maps beside them serve lookup by
     * ID.
     */
    private Set<DeviceEventType> mEventTypeSet = new CopyOnWriteArraySet<DeviceEventType>();
    private Map<Short, DeviceEventType> mEventTypeMap = new HashMap<Short, DeviceEventType>();

    private Set<DeviceCommandType> mCommandTypeSet = new CopyOnWriteArraySet<DeviceCommandType>();
    private Map<Short, DeviceCommandType> mCommandTypeMap = new HashMap<Short, DeviceCommandType>();

    private Set<DeviceSettingType> mSettingTypeSet = new CopyOnWriteArraySet<DeviceSettingType>();
    private Map<Short, DeviceSettingType> mSettingTypeMap = new HashMap<Short, DeviceSettingType>();

    /**
     * Each listener set is a plain HashSet guarded by synchronizing on the set itself. The
     * notifiers copy a set under its lock and call the listeners outside it.
     */
    private final Set<DeviceOpenListener> mOpenListeners = new HashSet<DeviceOpenListener>();
    private final Set<DeviceSessionListener> mSessionListeners = new HashSet<DeviceSessionListener>();
    private final Set<DeviceMetadataListener> mMetadataListeners = new HashSet<DeviceMetadataListener>();
    private final Set<DeviceEventListener> mEventListeners = new HashSet<DeviceEventListener>();

    // Internal object for synchronization
    private static final Object sLock = new Object();

    // true when device is open and control listeners notified
    private boolean mOpen = false;

    // handles interaction with the device
    private RemoteDeviceInputOutputHandler mInputOutputHandler;

    /**
     * Callers put requests here; the handler polls one per CONNECTION_ESTABLISHED step. open()
     * replaces it on each call.
     */
    private BlockingQueue<OutputPacketWithResult> mDeviceRequestQueue;
    /**
     * Polled without blocking by the handler. open() gives it to the connector before the handler
     * starts.
     */
    private BlockingQueue<InputPacket> mDeviceResponseQueue;
    private Map<Byte, BlockingQueue<InputPacket>> mPortResponseQueueMap = new HashMap<Byte, BlockingQueue<InputPacket>>();

    private String mName;

    /**
     * Stamped on every outgoing packet. It stays address-based because setConnectionPacketType
     * does nothing here.
     */
    private PacketType mPacketType = PacketType.ADDRESS_BASED_PACKET_TYPE;

    private ProtocolRange mDeviceProtocolRange;
    /**
     * Filled from metadata packets. Entries accumulate and are never removed.
     */
    private Set<Byte> mRemotePorts = new HashSet<Byte>();

    /**
     * The cache is updated only while both flags are true. enableCaching sets both; notifyOpen
     * sets only mCacheValid; invalidateCache clears mCacheValid.
     */
    private boolean mCachingEnabled = false;
    private boolean mCacheValid = false;
    /**
     * Concurrent because the handler thread writes it from events while caller threads write it
     * from fetch() replies.
     */
    private Map<Short, DeviceSettingCache> mSettingIdToCacheMap = new ConcurrentHashMap<Short, DeviceSettingCache>();

    /**
     * Registers this device with the connector under the given port. No I/O happens until open().
     */
    BladeRunnerRemoteDevice(BladeRunnerDevice currentDevice, Byte port) {
        mConnectorDevice = currentDevice;
        mPort = port;
        currentDevice.addPortMapping(port, this);
    }

    /**
     * Replaces the whole map, so signatures from an earlier call are dropped. When two
     * descriptions share an ID, the one iterated last wins. Throws through checkNotOpen if the
     * device is open.
     */
    @Override
    public void registerExceptionSignatures(Set<SignatureDescription> signatures) throws DeviceAlreadyOpenException {
        checkNotOpen();

        // allow re-registration of signatures when device is closed
        mExceptionIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mExceptionIdToOutputSignatureMap.put(sd.getID(), sd.getOutputSignature());
        }
    }

    @Override
    public void registerSettingInputSignatures(Set<SignatureDescription> signatures) throws DeviceAlreadyOpenException {
        checkNotOpen();

        mSettingIdToInputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mSettingIdToInputSignatureMap.put(sd.getID(), sd.getInputSignature());
        }
    }

    @Override
    public void registerSettingOutputSignatures(Set<SignatureDescription> signatures) throws DeviceAlreadyOpenException {
        checkNotOpen();

        // allow re-registration of signatures when device is closed
        mSettingIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            mSettingIdToOutputSignatureMap.put(sd.getID(), sd.getOutputSignature());
        }
    }

    /**
     * Registers the signatures that decode events. An event whose ID is missing here is dropped by
     * notifyListeners and left out of metadata.
     */
    @Override
    public void registerEventSignatures(Set<SignatureDescription> signatures) throws DeviceAlreadyOpenException {
        checkNotOpen();

        // allow re-registration of signatures when device is closed
        mEventIdToOutputSignatureMap.clear();
        for (SignatureDescription sd : signatures) {
            Class[] outputSignature = sd.getOutputSignature();
            mEventIdToOutputSignatureMap.put(sd.getID(), outputSignature);
        }
    }

    @Override
    public Byte open() throws IOException, ProtocolSignaturesNotRegisteredException {

        try {
            checkNotOpen();
            setConnectionPacketType(PacketType.ADDRESS_BASED_PACKET_TYPE);
            mDeviceRequestQueue = new LinkedBlockingQueue<OutputPacketWithResult>();
            mDeviceResponseQueue = new LinkedBlockingQueue<InputPacket>();
            mInputOutputHandler = new RemoteDeviceInputOutputHandler();
            // The session must exist before start(), because run() reads mSession immediately.
            mInputOutputHandler.getSession(this);
            // Handing the response queue to the connector before the thread starts means a queue
            // already exists when the host range is written.
            mConnectorDevice.addPortResponseQueueMapping(mPort, mDeviceResponseQueue);
            Log.e(TAG, "calling mInputOutputHandler.start()");
            mInputOutputHandler.start();
        } catch (DeviceAlreadyOpenException dae) {
            Log.e(TAG, "Device is already opened returning port ID" + mPort);
        }
        return mPort;
    }

    @Override
    protected Byte open(PacketType packetType) throws IOException, ProtocolSignaturesNotRegisteredException {
        return null;
    }

    @Override
    public boolean addOpenListener(DeviceOpenListener openListener) throws DeviceAlreadyOpenException {
        checkNotOpen();

        boolean result;
        synchronized (mOpenListeners) {
            result = mOpenListeners.add(openListener);
        }

        return result;
    }

    @Override
    public boolean removeOpenListener(DeviceOpenListener openListener) {
        boolean result;
        synchronized (mOpenListeners) {
            result = mOpenListeners.remove(openListener);
        }

        return result;
    }

    @Override
    public boolean addSessionListener(DeviceSessionListener sessionListener) throws DeviceAlreadyOpenException {
        checkNotOpen();

        boolean result;
        synchronized (mSessionListeners) {
            result = mSessionListeners.add(sessionListener);
        }

        return result;
    }

    @Override
    public boolean removeSessionListener(DeviceSessionListener sessionListener) {
        boolean result;
        synchronized (mSessionListeners) {
            result = mSessionListeners.remove(sessionListener);
        }

        return result;
    }

    @Override
    public boolean addMetadataListener(DeviceMetadataListener mdListener) {
        boolean result;
        synchronized (mMetadataListeners) {
            result = mMetadataListeners.add(mdListener);
        }

        return result;
    }

    @Override
    public boolean removeMetadataListener(DeviceMetadataListener mdListener) {
        boolean result;
        synchronized (mMetadataListeners) {
            result = mMetadataListeners.remove(mdListener);
        }

        return result;
    }

    /**
     * Closes an open device, or one whose handshake is still under way. The finally block closes
     * the session, notifies session listeners and clears mOpen even if writing the close packet
     * throws. That IOException is then passed on to the caller.
     */
    @Override
    public void close() throws IOException {
        Log.e(TAG, "Close called");
        // Either condition lets close() proceed, so a handshake still under way can be aborted. If
        // both are false, the call only logs a warning.
        if (mOpen || (mInputOutputHandler != null && mInputOutputHandler.mSession.isOpen())) {
            try {
                // request close session once the handshake has started
                try {
                    sendCloseSession();
                } finally {
                    Log.e(TAG, "SendCloseSession done - ");
                    // A CLOSED protocol state also keeps the open timer from reporting a timeout
                    mInputOutputHandler.setProtocolState(ProtocolState.CLOSED);
                    // notifySessionClosed also empties the setting cache before session listeners
                    // are called.
                    mInputOutputHandler.mSession.close();
                    notifySessionClosed(new SessionErrorException(SessionErrorException.SessionErrorCode.APP_INSTRUCTED_CLOSE, "Inside close(): closing session"));
                    mOpen = false;
                }
            } catch (IOException ie) {
                throw ie;
            }
        } else {
            Log.w(TAG, "Closing a closed device");
        }
    }

    private void sendCloseSession() throws IOException {
        mInputOutputHandler.sendCloseSession();
    }

    @Override
    public boolean isOpen() {
        return mOpen;
    }

    @Override
    public void setProtocolRange(byte min, byte max) throws DeviceAlreadyOpenException {
        return;
    }

    @Override
    public Pair<Byte, Byte> getProtocolRange() throws DeviceNotOpenException {
        return null;
    }

    @Override
    public Set<DeviceEventType> getSupportedEvents() throws DeviceNotOpenException {
        checkOpen();
        return mEventTypeSet;
    }

    @Override
    public DeviceEventType getEventType(short id) {
        return mConnectorDevice.getEventType(id);
    }

    @Override
    public Set<DeviceSettingType> getSupportedSettings() throws DeviceNotOpenException {
        checkOpen();
        return mSettingTypeSet;
    }

    @Override
    public DeviceSettingType getSettingType(short id) {
        // IDs from 4096 to 8191 get a new type object without needing metadata. For example, 4100
        // yields a new DeviceSettingType(4100), while 300 is looked up in the metadata map and is
        // null if the device never reported it.
        if (id >= 4096 && id <= 8191) {
            DeviceSettingType dst = new DeviceSettingType(id);
            return dst;
        } else {
            return mSettingTypeMap.get(id);
        }
    }

    @Override
    public DeviceSetting getSetting(DeviceSettingType settingType) {
        Log.e(TAG, "returning new DeviceSetting");
        return new DeviceSetting(this, settingType);
    }

    @Override
    public Set<DeviceCommandType> getSupportedCommands() throws DeviceNotOpenException {
        checkOpen();
        return mCommandTypeSet;
    }

    @Override
    public DeviceCommandType getCommandType(short id) {
        // Uses the same ID rule as getSettingType: 4096 to 8191 are built on demand, and other IDs
        // come from metadata.
        if (id >= 4096 && id <= 8191) {
            DeviceCommandType dct = new DeviceCommandType(id);
            return dct;
        } else {
            return mCommandTypeMap.get(id);
        }
    }

    @Override
    public DeviceCommand getCommand(DeviceCommandType commandType) {
        Log.e(TAG, "new DeviceCommand");
        return new DeviceCommand(this, commandType);
    }

    /**
     * The events of this port are delivered to this device's own listeners.
     */
    @Override
    public boolean addEventListener(DeviceEventListener del) {
        synchronized (mEventListeners) {
            return mEventListeners.add(del);
        }
    }

    @Override
    public boolean removeEventListener(DeviceEventListener del) {
        synchronized (mEventListeners) {
            return mEventListeners.remove(del);
        }
    }

    @Override
    public void perform(DeviceCommand command, Object[] args) throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException {
        checkOpen();

        DeviceCommandType type = command.getType();
        Class[] schema = Definitions.Commands.getInputSignature(type.getID());
        if (schema.length != args.length) {
            throw new IllegalArgumentException("wrong input array length, expecting " + schema.length);
        }
        if (schema.length > 0) {
            try {
                if (!InputPacket.compare(args, schema)) {
                    throw new IOException("wrong input type");
                }
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                throw new IOException("wrong input type");
            }
        }

        OutputPacketWithResult packet = new CommandPacket(type.getID(), args);
        Log.e(TAG, "Setting the packet.setReturnAddressPort=" + mPort);
        packet.setReturnAddressPort(mPort);
        packet.setType(mPacketType);

        try {
            // The queue is an unbounded LinkedBlockingQueue, so put returns at once. The handler
            // writes the packet only when it next polls the queue in CONNECTION_ESTABLISHED.
            mDeviceRequestQueue.put(packet);
            Object waitObject = packet.getWaitObject();
            synchronized (waitObject) {
                // receiveReply sets the response and then notifies, under this same lock. If the
                // reply lands before this wait begins, the notify is missed, but the wait still
                // ends at the timeout and getResponse then finds the stored reply.
                waitObject.wait(TRANSACTION_TIMEOUT_MSEC);
            }

            InputPacket inputPacket = packet.getResponse();
            if (inputPacket == null) { // timed out
                Log.e(TAG, "perform() timed out for " + packet);
                // The signal strength events and pairing mode commands are exempt: their timeout
                // returns normally, with no result and no error, and the session stays up, its
                // handler no longer waiting for the reply.
                CommandPacket commandPacket = (CommandPacket) packet;
                // For any other command, the session is closed, listeners are told (which also
                // empties the cache) and IOException is thrown.
                if (commandPacket.getCommandID() != Definitions.Commands.CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND
                        && commandPacket.getCommandID() != Definitions.Commands.SET_PAIRING_MODE_COMMAND) {
                    Log.e(TAG, "Closing connection inside perform()");
                    mInputOutputHandler.mSession.close();
                    Log.e(TAG, "Notify the App that connection is closed, notifySessionClosed()");
                    notifySessionClosed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSACTION_TIMEOUT, "perform() timed out, closing remote connection"));
                    throw new IOException("perform() timed out, closing remote connection");
                } else {
                    // Forces the handler back to CONNECTION_ESTABLISHED so it polls the request
                    // queue again. With a null response, the checks below fall through and
                    // perform() returns normally.
                    mInputOutputHandler.setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                }
            }

            // A CommandResultPacket makes perform() return with no value, since its payload is not
            // read. A failure becomes a RemoteException carrying the exception ID.
            if (inputPacket instanceof CommandFailurePacket) {
                CommandFailurePacket failurePacket = (CommandFailurePacket) inputPacket;
                short exceptionType = failurePacket.getExceptionType();
                Class[] exceptionSchema = mExceptionIdToOutputSignatureMap.get(exceptionType);
                Object[] exceptionPayload = null;
                if (exceptionSchema != null) {
                    exceptionPayload = failurePacket.getMarshalledData(exceptionSchema);
                }
                throw new RemoteException(exceptionType, exceptionPayload);
            }

        } catch (InterruptedException ie) {
            Log.e(TAG, "", ie);
            // Restores the interrupt flag, then throws InterruptedIOException so callers that
            // catch only IOException still see it.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("perform() interrupted");
        }
    }

    @Override
    public void fetch(DeviceSetting setting) throws DeviceNotOpenException, RemoteException, IOException, IllegalArgumentException {
        checkOpen();

        OutputPacketWithResult packet;
        DeviceSettingType type = setting.getType();

        if (setting.isInputSet()) {
            Class[] schema = Definitions.Settings.getInputSignature(type.getID());
            Object[] inputArray = setting.getInputValues();
            if (schema.length != inputArray.length) {
                throw new IllegalArgumentException("wrong Settings input array length, expecting " + schema.length);
            }
            if (schema.length > 0) {
                try {
                    if (!InputPacket.compare(inputArray, schema)) {
                        throw new IOException("wrong input type");
                    }
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                    throw new IOException("wrong input type");
                }
            }
            packet = new GetSettingPacket(type.getID(), setting.getInputValues());
        } else {
            packet = new GetSettingPacket(type.getID());
        }

        Log.e(TAG, "Setting the packet.setReturnAddressPort=" + mPort);
        packet.setReturnAddressPort(mPort);
        packet.setType(mPacketType);

        try {
            mDeviceRequestQueue.put(packet);

            Object waitObject = packet.getWaitObject();
            synchronized (waitObject) {
                waitObject.wait(TRANSACTION_TIMEOUT_MSEC);
            }

            InputPacket inputPacket = packet.getResponse();
            if (inputPacket == null) { // timed out
                Log.e(TAG, "fetch() timed out for " + packet);
                Log.e(TAG, "Closing connection inside fetch");
                mInputOutputHandler.mSession.close();
                Log.e(TAG, "Notify the App that connection is closed: notifySessionClosed()");
                notifySessionClosed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSACTION_TIMEOUT, "fetch() timed out, closing remote connection"));
                throw new IOException("fetch() timed out, closing remote connection");
            }

            // The decoded values are stored into the caller's setting. They update the cache only
            // when caching is both enabled and valid.
            if (inputPacket instanceof SettingResultPacket) {
                Class[] schema = mSettingIdToOutputSignatureMap.get(type.getID());
                Object[] resultArray = ((SettingResultPacket) inputPacket).getMarshalledData(schema);
                setting.internalSetValue(resultArray);

                if (mCachingEnabled && mCacheValid) {
                    updateCacheOnSettingReply(setting);
                }

            } else if (inputPacket instanceof SettingFailurePacket) {
                // A failure reply is turned into a RemoteException. Its payload is null when no
                // exception signature is registered for its type.
                SettingFailurePacket failurePacket = (SettingFailurePacket) inputPacket;
                short exceptionType = failurePacket.getExceptionType();
                Log.e(TAG, "The exception type is=" + exceptionType);
                Class[] exceptionSchema = mExceptionIdToOutputSignatureMap.get(exceptionType);
                Object[] exceptionArray = null;
                if (exceptionSchema != null) {
                    exceptionArray = failurePacket.getMarshalledData(exceptionSchema);
                }
                throw new RemoteException(exceptionType, exceptionArray);
            }

        } catch (InterruptedException ie) {
            Log.e(TAG, "", ie);
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("fetch() interrupted");
        }
    }

    @Override
    public boolean discoverBladeRunnerDevices(Context context, DeviceListener listener) {
        return false;
    }

    @Override
    protected Set<BladeRunnerDevice> getBladeRunnerDevices() {
        return null;
    }

    @Override
    protected boolean isBladeRunnerDevice(String address) {
        return false;
    }

    @Override
    public String getBladeRunnerDeviceAddress() {
        return mConnectorDevice.getBladeRunnerDeviceAddress();
    }

    @Override
    public String getDeviceName() {
        return mConnectorDevice.getDeviceName();
    }

    @Override
    public HeadsetDataDevice getHeadsetDataDevice() {
        return new HeadsetDataDevice(mConnectorDevice.getBladeRunnerDeviceAddress(), mPort);
    }

    @Override
    public SessionErrorException getSessionErrorMessage() {
        return mInputOutputHandler.mSession.getErrorException();
    }

    @Override
    protected void setConnectionPacketType(PacketType packetType) throws DeviceAlreadyOpenException {
        return;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        mName = mConnectorDevice.getDeviceName();
        String address = mConnectorDevice.getBladeRunnerDeviceAddress();
        sb.append(address).append(" (").append(mName).append(")").append(":").append(mPort);
        return sb.toString();
    }

    @Override
    public void addPort(byte port) {
    }

    @Override
    protected void addPortMapping(byte port, BladeRunnerDevice device) {
    }

    @Override
    protected void addPortResponseQueueMapping(byte port, BlockingQueue<InputPacket> responseQueue) {
    }

    @Override
    public void removePort(byte port) {
    }

    @Override
    public Set<Byte> getConnectedPorts() {
        return null;
    }

    @Override
    public boolean checkRemotePortExist(byte port) {
        Log.e(TAG, "checkRemotePortExist returning false");
        return false;
    }

    // Inner class to perform the non-UI tasks of the open process
    // all interaction with the device occurs on this thread.
    private class RemoteDeviceInputOutputHandler extends Thread {

        /**
         * Written by the handler thread, and by a caller whose command reply timed out; read by
         * the open timer thread.
         */
        private volatile ProtocolState mState = null;
        /**
         * Created by getSession. It is shared by close(), perform(), fetch() and the open timer,
         * which run on other threads.
         */
        private BladeRunnerSession mSession;
        /**
         * The request whose reply is awaited. Only one is outstanding at a time, because new
         * requests are polled only in CONNECTION_ESTABLISHED.
         */
        private OutputPacketWithResult mPendingRequest = null;

        private RemoteDeviceInputOutputHandler() {
            // Naming the thread after the class makes it identifiable in logs and thread dumps.
            setName(getClass().getSimpleName());
        }

        private void setProtocolState(ProtocolState state) {
            // The field is volatile, so the open timer thread sees the latest state.
            mState = state;
        }

        private ProtocolState getProtocolState() {
            return mState;
        }

        /**
         * get the session object for this device
         * a session object is created on the first call to this method
         *
         * @return BladeRunnerSession object
         */
        private BladeRunnerSession getSession(BladeRunnerDevice device) {
            // This local shadows the field, which is read and created under the static lock. A
            // second call returns the session already created.
            BladeRunnerSession mSession;
            synchronized (BladeRunnerRemoteDevice.sLock) {
                if (this.mSession == null) {
                    this.mSession = new BladeRunnerSession(device);
                }
                mSession = this.mSession;
            }
            return mSession;
        }

        // Closes the session if the open handshake has not completed when the open timeout fires
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "TIMER TASK --- mState=" + mState);
                // Once the state is CONNECTION_ESTABLISHED or CLOSED, the task does nothing.
                // Otherwise it closes the session, clears mOpen and reports a timeout to session
                // listeners through deviceClose, not openFailed.
                if (mState == ProtocolState.OPENING ||
                        mState == ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE ||
                        mState == ProtocolState.AWAIT_DEVICE_METADATA) {
                    mSession.setState(SessionState.CLOSED);
                    cleanUpRunLoop();
                    Log.e(TAG, "Notify the App that connection is closed, notifySessionClosed");
                    notifySessionClosed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSACTION_TIMEOUT, "open() timed out, closing connection"));
                }
            }
        };


        @Override
        public void run() {

            try {
                Log.e(TAG, "run:current session state=" + mSession.getState());

                mSession.setState(SessionState.OPENING);
                setProtocolState(ProtocolState.OPENING);

                // driver loop
                while (mSession.isOpen()) {
                    yield(); // give other things a chance to run
                    executeStateMachine();
                }

            } catch (IllegalArgumentException iae) {
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", iae);
                Log.e(TAG, "calling notifyOpenFailed");
                notifyOpenFailed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSPORT_ERROR, "IllegalArgumentException"));
                return;
            } catch (IOException ie) {
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", ie);
                Log.e(TAG, "calling notifyOpenFailed");
                notifyOpenFailed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSPORT_ERROR, "IOException"));
                return;
            } catch (InterruptedException ie) {
                mSession.setState(SessionState.IDLE);
                Log.e(TAG, "", ie);
                notifyOpenFailed(new SessionErrorException(SessionErrorException.SessionErrorCode.TRANSPORT_ERROR, "InterruptedException"));
                return;
            } finally {
                // cleanUpRunLoop runs on every exit, normal or not, so mOpen is false once the
                // thread ends.
                Log.e(TAG, "run: finally: Calling cleanUpRunLoop");
                cleanUpRunLoop();
            }
        }

        // The meat of the state machine
        private void executeStateMachine() throws IOException, InterruptedException {
            // Runs one step per call. Each state polls at most one input packet and never blocks,
            // so a null packet simply ends the step.
            InputPacket p;

            switch (getProtocolState()) {
                case OPENING:
                    Log.e(TAG, "exSM: OPENING");
                    //Non-Blocking sending of host protocol version info
                    sendProtocolRange();
                    Timer timer = new Timer();
                    // A TimerTask can be scheduled only once. OPENING is reached once per handler,
                    // and open() builds a new handler each time. The timer is not cancelled on
                    // success; the task just finds CONNECTION_ESTABLISHED.
                    timer.schedule(mTimerTask, CONNECTION_OPEN_TIMEOUT_MSEC);
                    setProtocolState(ProtocolState.AWAIT_DEVICE_PROTOCOL_RANGE);
                    break;
                case AWAIT_DEVICE_PROTOCOL_RANGE:
                    p = nextInputPacket();
                    if (p == null) {
                        break;
                    }
                    // Besides the range and its rejection, this state also accepts metadata
                    // directly, which skips negotiation and completes the handshake.
                    if (isDeviceProtocolRange(p)) {
                        Log.e(TAG, "DeviceProtocolRange");
                        ProtocolRangePacket prp = (ProtocolRangePacket) p;
                        // Example: device 1–3 against a host range of 2–5 overlaps, and the
                        // handshake moves on to wait for metadata.
                        if (determineProtocolVersionToUse(prp.getProtocolRange())) {
                            Log.e(TAG, "Setting Protocol state to AWAIT_DEVICE_METADATA");
                            setProtocolState(ProtocolState.AWAIT_DEVICE_METADATA);
                        } else {
                            Log.e(TAG, "No common protocol version: closing connection");
                            SessionErrorException error =
                                    new SessionErrorException(SessionErrorException.SessionErrorCode.PROTOCOL_VERSION_MISMATCH, "No common protocol version: closing connection", prp.getProtocolRange());
                            mSession.setErrorException(error);
                            // CLOSED handles no further packets, and the closed session ends the
                            // run loop; listeners learn of the failure through openFailed().
                            setProtocolState(ProtocolState.CLOSED);
                            mSession.setState(SessionState.CLOSED);
                            notifyOpenFailed(error);
                        }
                    } else if (isDeviceProtocolRejection(p)) {
                        //Device doesnot support Host Protocol Version Negotiation
                        Log.e(TAG, "Received HostProtocol Version Negotiation Rejection message, closing connection");
                        SessionErrorException error =
                                new SessionErrorException(SessionErrorException.SessionErrorCode.PROTOCOL_VERSION_NEGOTIATION_REJECTION, "Received HostProtocol Version Negotiation Rejection message, closing connection");
                        mSession.setErrorException(error);
                        setProtocolState(ProtocolState.CLOSED);
                        mSession.setState(SessionState.CLOSED);
                        notifyOpenFailed(error);
                    } else if (isDeviceMetadata(p)) {
                        MetadataPacket mp = (MetadataPacket) p;
                        populateDeviceMetadata(mp);
                        //set protocol state to CONNECTION_ESTABLISHED and call notifyOpen()
                        Log.e(TAG, "AWAIT_DEVICE_METADATA: set CONNECTION_EST inside AWAIT");
                        setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                        Log.e(TAG, " Setting mOpen=true");
                        mOpen = true;
                        mSession.setState(SessionState.OPEN);
                        notifyOpen();
                        notifyMetadata();
                    } else {
                        // Any other packet is logged and dropped; the state does not change.
                        Log.e(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                    }
                    break;

                case AWAIT_DEVICE_METADATA:
                    p = nextInputPacket();
                    if (p == null) {
                        // nothing to do
                        break;
                    }
                    // Only metadata ends this state; anything else is logged and dropped.
                    if (isDeviceMetadata(p)) {
                        MetadataPacket mp = (MetadataPacket) p;
                        populateDeviceMetadata(mp);
                        // set protocol state to CONNECTION_ESTABLISHED and call notifyOpen()
                        Log.e(TAG, "AWAIT_DEVICE_METADATA: set CONNECTION_EST");
                        setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                        Log.e(TAG, "2. Setting mOpen = true");
                        mOpen = true;
                        mSession.setState(SessionState.OPEN);
                        notifyOpen();
                        notifyMetadata();
                    } else {
                        Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                    }
                    break;

                case CONNECTION_ESTABLISHED:
                    // check for incoming metadata and events
                    p = nextInputPacket();
                    // Here p may be null. The instanceof checks return false for null, so a null
                    // poll falls through to the request check.
                    if (isDeviceMetadata(p)) {
                        MetadataPacket mp = (MetadataPacket) p;
                        populateDeviceMetadata(mp);
                        notifyMetadata();
                    } else
                    if (isEvent(p)) {
                        Log.e(TAG, "Notify Listeners" + p);
                        notifyListeners((EventPacket) p);
                        // This switch only logs connect and disconnect events; listeners were
                        // already notified above.
                        switch (((EventPacket) p).getEventID()) {
                            case Definitions.Events.CONNECTED_DEVICE_EVENT: {
                                Log.e(TAG, "Connected Event");
                            }
                            break;
                            case Definitions.Events.DISCONNECTED_DEVICE_EVENT: {
                                Log.e(TAG, "Disconnected Event");
                            }
                            break;
                            default:
                                break;
                        }
                        Log.e(TAG, "Checking whether to update cache mCachingEnabled=" + mCachingEnabled + "mCacheValid=" + mCacheValid);
                        if (mCachingEnabled && mCacheValid) {
                            //update cache
                            int res = updateCacheOnEvent((EventPacket) p);
                            if (res == 0) {
                                Log.e(TAG, "Successfully updated the cache for event " + p);
                            } else {
                                Log.e(TAG, "Error in updating cache for event " + p);
                            }
                        }
                    } else if (p != null) {
                        Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                    }

                    // check for a command or setting request to send to device
                    OutputPacketWithResult packet = (OutputPacketWithResult) mDeviceRequestQueue.poll();
                    if (packet != null) {
                        packet.setReturnAddressPort(mPort);
                        packet.write(mConnectorDevice.getOutputStream());
                        mPendingRequest = packet;
                        setProtocolState(packet.nextState());
                    }
                    break;

                case AWAIT_COMMAND_REPLY:
                    // Only a command reply ends the wait. Events and metadata keep being handled
                    // meanwhile; the caller enforces the timeout.
                    p = nextInputPacket();
                    if (p == null) {
                        // nothing to do, timeout is implemented by the client thread
                    } else if (isEvent(p)) {
                        notifyListeners((EventPacket) p);
                        if (mCachingEnabled && mCacheValid) {
                            //update cache
                            int res = updateCacheOnEvent((EventPacket) p);
                            if (res == 0) {
                                Log.e(TAG, "Successfully updated the cache for event " + p);
                            } else {
                                Log.e(TAG, "Error in updating cache for event " + p);
                            }
                        }
                        // remain in this state: don't send any output, still waiting for command result or failure
                    } else if (isDeviceMetadata(p)) {
                        MetadataPacket mp = (MetadataPacket) p;
                        populateDeviceMetadata(mp);
                        notifyMetadata();
                        // remain in this state: don't send any output, still waiting for command result or failure
                    } else if (isCommandReply(p)) {
                        // Hands the reply to the waiting caller and wakes it.
                        receiveReply(mPendingRequest, p);
                        // whenever command completes, return to normal connection_established state
                        // to receive updates
                        setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                    } else {
                        Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                        // do nothing
                    }
                    break;

                case AWAIT_SETTING_REPLY:
                    // Mirrors AWAIT_COMMAND_REPLY, but only a setting result or failure ends the
                    // wait.
                    p = nextInputPacket();
                    if (p == null) {
                        // nothing to do
                    } else if (isEvent(p)) {
                        notifyListeners((EventPacket) p);
                        if (mCachingEnabled && mCacheValid) {
                            //update cache
                            int res = updateCacheOnEvent((EventPacket) p);
                            if (res == 0) {
                                Log.e(TAG, "Successfully updated the cache for event " + p);
                            } else {
                                Log.e(TAG, "Error in updating cache for event " + p);
                            }
                        }
                    } else if (isDeviceMetadata(p)) {
                        MetadataPacket mp = (MetadataPacket) p;
                        populateDeviceMetadata(mp);
                        notifyMetadata();
                    } else if (isSettingReply(p)) {
                        receiveReply(mPendingRequest, p);
                        // return to normal
                        setProtocolState(ProtocolState.CONNECTION_ESTABLISHED);
                    } else {
                        Log.w(TAG, "Unexpected packet in " + getProtocolState() + ": " + p);
                    }
                    break;

                case CLOSED:
                    // Nothing more is handled. The loop keeps calling this step until the session
                    // stops being open.
                    Log.e(TAG, "Protocol state is closed");
                    break;

            }
        }

        private InputPacket nextInputPacket() throws InterruptedException {
            // Returns null when the queue is empty, so the state machine never blocks here.
            if (mDeviceResponseQueue.size() > 0)
                Log.e(TAG, "DeviceResponseQueue size=" + mDeviceResponseQueue.size() + " elsement=" + mDeviceResponseQueue.toString());
            return (InputPacket) mDeviceResponseQueue.poll();
        }

        private ProtocolState sendProtocolRange() throws IOException {
            Log.e(TAG, "The packet type is=" + mPacketType);
            // Writes the host range directly, not through the request queue, since no request can
            // be sent before the handshake.
            OutputPacketWithResult op = new HostProtocolVersionPacket(HOST_PROTOCOL_RANGE, mPacketType);
            op.setReturnAddressPort(mPort);
            op.write(mConnectorDevice.getOutputStream());
            return op.nextState();
        }

        private void receiveReply(OutputPacketWithResult outputPacket, InputPacket inputPacket) {
            // Storing the response and then notifying under the packet's lock pairs with the timed
            // wait in perform() and fetch().
            Object lock = outputPacket.getWaitObject();
            synchronized (lock) {
                outputPacket.setResponse(inputPacket);
                lock.notify();
            }
        }

        private ProtocolState sendCloseSession() throws IOException {
            // Written directly on the calling thread (close()), bypassing the request queue, so it
            // does not wait behind a pending reply.
            OutputPacketWithResult op = new CloseSessionPacket(mPacketType);
            op.setReturnAddressPort(mPort);
            op.write(mConnectorDevice.getOutputStream());
            return op.nextState();
        }

        private void cleanUpRunLoop() {
            // Only clears mOpen. The session state and the connector's queue mapping are left as
            // they are.
            Log.e(TAG, "cleanUpRunLoop(): device handler exiting");
            mOpen = false;
        }
    }


    // delivers the event on the calling thread to a snapshot of the registered listeners
    private void notifyListeners(EventPacket packet) {
        short eventID = packet.getEventID();
        DeviceEventType type;
        // IDs from 4096 to 8191 need no metadata but still need a registered signature. Other IDs
        // must have been reported in metadata.
        if (eventID >= 4096 && eventID <= 8191) {
            type = new DeviceEventType(eventID);
        } else {
            type = mEventTypeMap.get(eventID);
            if (type == null) {
                // Masking with 0xffff stops sign extension; for example, a short of -1 prints as
                // ffff, not ffffffff.
                Log.e(TAG, "Not a known event: '" + Integer.toHexString(eventID & 0x0000ffff) + "'");
                return;
            }
        }

        Class[] schema = mEventIdToOutputSignatureMap.get(eventID);
        if (schema == null) {
            Log.e(TAG, "No signature for event: '" + Integer.toHexString(eventID & 0x0000ffff) + "'");
            return;
        }

        Set<DeviceEventListener> safe;
        synchronized (mEventListeners) {
            // Copied under the lock so listeners can add or remove themselves during delivery
            // without disturbing this loop.
            safe = new HashSet<DeviceEventListener>(mEventListeners);
        }

        Log.i(TAG, "Notifying listeners: 0x" + Integer.toHexString(eventID & 0x0000ffff));
        try {
            // If decoding fails, the event is dropped for all listeners. A listener that throws is
            // logged and does not stop the others.
            Object[] data = packet.getMarshalledData(schema);
            DeviceEvent event = new DeviceEvent(type, data);
            for (DeviceEventListener hel : safe) {
                try {
                    hel.receiveEvent(event);
                } catch (Throwable t) {
                    Log.e(TAG, "In event listener", t);
                }
            }
        } catch (IOException ioe) {
            Log.e(TAG, "Error in parsing event data", ioe);
        }
    }

    private class OpenNotifier extends Thread {
        /**
         * Each notifier runs on its own new thread, so listener code never runs on the handler
         * thread. Notifiers started back to back may run in either order.
         */
        private OpenNotifier() {
            setName(getClass().getSimpleName());
        }

        public void run() {
            Set<DeviceOpenListener> safe;
            synchronized (mOpenListeners) {
                safe = new HashSet<DeviceOpenListener>(mOpenListeners);
            }
            for (DeviceOpenListener dol : safe) {
                try {
                    dol.deviceOpen(BladeRunnerRemoteDevice.this);
                } catch (Throwable t) {
                    Log.e(TAG, "In open listener", t);
                }
            }
        }
    }

    private class MetadataNotifier extends Thread {
        private MetadataNotifier() {
            setName(getClass().getSimpleName());
        }

        public void run() {
            Set<DeviceMetadataListener> safe;
            synchronized (mMetadataListeners) {
                safe = new HashSet<DeviceMetadataListener>(mMetadataListeners);
            }
            for (DeviceMetadataListener dml : safe) {
                try {
                    // The live sets are passed, not copies, and they grow if later metadata
                    // arrives; being copy-on-write, they can be iterated meanwhile.
                    dml.metadataReceived(BladeRunnerRemoteDevice.this, mCommandTypeSet, mSettingTypeSet, mEventTypeSet);
                } catch (Throwable t) {
                    Log.e(TAG, "In MetaData Listener", t);
                }
            }

        }
    }

    private class OpenFailedNotifier extends Thread {
        /**
         * The error passed to openFailed. It is fixed when the notifier is created.
         */
        private SessionErrorException mErrorException;

        private OpenFailedNotifier(SessionErrorException msg) {
            setName(getClass().getSimpleName());
            mErrorException = msg;
        }

        public void run() {
            Set<DeviceOpenListener> safe;
            synchronized (mOpenListeners) {
                safe = new HashSet<DeviceOpenListener>(mOpenListeners);
            }
            for (DeviceOpenListener dol : safe) {
                try {
                    Log.e(TAG, "Calling registered openlisteners w " + mErrorException);
                    dol.openFailed(BladeRunnerRemoteDevice.this, mErrorException);
                } catch (Throwable t) {
                    Log.e(TAG, "In open listener", t);
                }
            }
        }
    }


    private class SessionNotifier extends Thread {
        /**
         * The error passed to each session listener's deviceClose.
         */
        private SessionErrorException mErrorException;

        private SessionNotifier(SessionErrorException msg) {
            setName(getClass().getSimpleName());
            mErrorException = msg;
        }

        public void run() {
            Set<DeviceSessionListener> safe;
            synchronized (mSessionListeners) {
                safe = new HashSet<DeviceSessionListener>(mSessionListeners);
            }

            for (DeviceSessionListener dsl : safe) {
                try {
                    Log.e(TAG, "Calling registered sessionlisteners w" + mErrorException);
                    dsl.deviceClose(BladeRunnerRemoteDevice.this, mErrorException);
                } catch (Throwable t) {
                    Log.e(TAG, "In session listener", t);
                }
            }
        }
    }

    void notifyOpen() {
        // Marks the cache valid before the open listeners run, so events after the handshake can
        // update it if caching is enabled.
        mCacheValid = true;
        OpenNotifier on = new OpenNotifier();
        on.start();
    }

    void notifyOpenFailed(SessionErrorException msg) {
        // Runs on a new thread, so the handler or timer thread that reports the failure is not
        // held up by listeners.
        OpenFailedNotifier ofn = new OpenFailedNotifier(msg);
        ofn.start();
    }

    private void notifyMetadata() {
        MetadataNotifier mn = new MetadataNotifier();
        mn.start();
    }

    void notifySessionClosed(SessionErrorException msg) {
        //invalidate and flush the cache information
        invalidateCache();
        SessionNotifier sn = new SessionNotifier(msg);
        sn.start();
    }

    private boolean isDeviceMetadata(InputPacket p) {
        // These tests are plain instanceof checks, so a null packet makes each of them false.
        return p instanceof MetadataPacket;
    }

    private boolean isDeviceProtocolRange(InputPacket p) {
        return p instanceof ProtocolRangePacket;
    }

    private boolean isDeviceProtocolRejection(InputPacket p) {
        return p instanceof HostProtocolNegotiationRejectionPacket;
    }

    private boolean isSettingReply(InputPacket p) {
        return p instanceof SettingResultPacket || p instanceof SettingFailurePacket;
    }

    private boolean isCommandReply(InputPacket p) {
        return p instanceof CommandResultPacket || p instanceof CommandFailurePacket;
    }

    private boolean isEvent(InputPacket p) {
        return p instanceof EventPacket;
    }

    private int protocolVersionToUse(ProtocolRange device, ProtocolRange host) {
        // Returns the smaller of the two maxima when the ranges overlap. Examples: device 1–3 with
        // host 2–5 gives 3; device 4–9 with host 2–5 gives 5; device 1–1 with host 2–5 gives -1.
        if (device.getMaxVersion() < host.getMinVersion()) {
            return NO_COMMON_PROTOCOL_VERSION;
        } else if (host.getMaxVersion() < device.getMinVersion()) {
            return NO_COMMON_PROTOCOL_VERSION;
        } else {
            return Math.min(device.getMaxVersion(), host.getMaxVersion());
        }
    }

    private boolean determineProtocolVersionToUse(ProtocolRange deviceProtocolRange) {

        // The device range is recorded even when there is no common version, so it is available
        // afterwards.
        setDeviceProtocolRange(deviceProtocolRange);

        int version = protocolVersionToUse(mDeviceProtocolRange, HOST_PROTOCOL_RANGE);
        if (version == NO_COMMON_PROTOCOL_VERSION) {
            Log.e(TAG, "No common protocol: " + mDeviceProtocolRange + " vs. " + HOST_PROTOCOL_RANGE);
            return false;
        }

        setProtocolVersion(version);
        return true;
    }

    private void setProtocolVersion(int version) {
        Log.i(TAG, "Protocol version set to " + version);
    }

    private void setDeviceProtocolRange(ProtocolRange deviceProtocolRange) {
        mDeviceProtocolRange = deviceProtocolRange;
    }

    private void populateDeviceMetadata(MetadataPacket mp) {

        for (DeviceEventType det : mp.getEvents()) {
            short id = det.getID();
            if (mEventIdToOutputSignatureMap.containsKey(id)) {
                mEventTypeMap.put(id, det);
                mEventTypeSet.add(det);
            } else {
                Log.w(TAG, "Device supports unregistered event 0x" + Integer.toHexString(id));
            }
        }

        for (DeviceSettingType dst : mp.getSettings()) {
            short id = dst.getID();
            if (mSettingIdToOutputSignatureMap.containsKey(id)) {
                mSettingTypeMap.put(id, dst);
                mSettingTypeSet.add(dst);
            } else {
                Log.w(TAG, "Device supports unregistered setting 0x" + Integer.toHexString(id));
            }
        }

        for (DeviceCommandType dct : mp.getCommands()) {
            mCommandTypeMap.put(dct.getID(), dct);
            mCommandTypeSet.add(dct);
        }

        for (Byte port : mp.getPorts()) {
            mRemotePorts.add(port);
        }

    }

    @Override
    public OutputStream getOutputStream() {
        return null;
    }

    @Override
    public byte getRemotePort() {
        return mPort;
    }

    @Override
    public BladeRunnerDevice getPortMappedDevice(byte port) {
        // Maps only this device's own port; any other port gives null.
        if (port == mPort) return this;

        return null;
    }

    protected int updateCacheOnEvent(EventPacket e) {
        // Returns 0 when the cache was updated or the setting is skipped. Returns -1 when the
        // event maps to no setting, its data fails to decode or its setting type is unknown.
        Short eventId = e.getEventID();

        Short settingId = sEventIdToSettingIdMap.get(eventId);
        if (settingId != null) {
            Log.e(TAG, "updateCacheOnEvent: 0x" + Integer.toHexString(settingId));
        } else {
            return -1;
        }
        // The tombstone setting is never cached, whether from an event or from a setting reply.
        if (settingId == Definitions.Settings.TOMBSTONE_SETTING) {
            return 0;
        }
        Object[] marshalledData = null;
        try {
            Class[] schema = mEventIdToOutputSignatureMap.get(eventId);
            marshalledData = e.getMarshalledData(schema);
        } catch (IOException ioe) {
            return -1;
        }

        DeviceSettingCache deviceSettingCache;
        if (mSettingIdToCacheMap.containsKey(settingId)) {
            deviceSettingCache = mSettingIdToCacheMap.get(settingId);
            //update the cache value with new values from event data
            //for the ringtone settings - update only the corresponding value
            if (settingId == Definitions.Settings.RINGTONES_SETTING || settingId == Definitions.Settings.RINGTONE_VOLUMES_SETTING) {
                //Assumption - marshaledData -Byte(Ringtone Zone) and Byte (Volume)
                Log.e(TAG, "updating for RINGTONE_(VOL)_SETTINGS");
                Object[] settingsValue = deviceSettingCache.getValue();
                try {
                    byte[] settings = (byte[]) settingsValue[0];
                    // Worked example: cached array {4, 6, 2} and event data (1, 9) give {4, 9, 2}.
                    // An index outside 0 to 2 leaves the array unchanged. A cached value of
                    // another type is logged and left as it was.
                    byte settingIndex = (Byte) marshalledData[0];
                    byte settingValue = (Byte) marshalledData[1];
                    if (settingIndex >= 0 && settingIndex < 3) {
                        settings[settingIndex] = settingValue;
                    }
                    deviceSettingCache.setValue(settingsValue);
                } catch (java.lang.ClassCastException ce) {
                    Log.e(TAG, "Error in casting, ignore" + ce.getMessage());
                }
            } else {
                // For other settings, the event data replaces the whole cached value.
                deviceSettingCache.setValue(marshalledData);
            }
        } else {
            // A new entry needs a known setting type, either from the 4096 to 8191 range or from
            // metadata.
            DeviceSettingType dst = getSettingType(settingId);
            if (dst == null) return -1;

            // ringtone settings are cached only from a setting reply
            if (settingId == Definitions.Settings.RINGTONES_SETTING || settingId == Definitions.Settings.RINGTONE_VOLUMES_SETTING) {
                // One index and value pair cannot fill a whole array, so no entry is created here.
                return 0;
            }
            deviceSettingCache = new DeviceSettingCache(dst, marshalledData);
        }
        mSettingIdToCacheMap.put(settingId, deviceSettingCache);
        return 0;
    }

    /**
     * The single NVRAM configuration read and tombstone settings are never cached. Any other
     * reply replaces the whole cached value.
     */
    protected int updateCacheOnSettingReply(DeviceSetting ds) {
        // Runs on the caller's thread from fetch(). It returns -1 only when a new entry would be
        // needed but the setting type is unknown.
        Object[] marshalledData = ds.getValues();
        Short settingId = ds.getType().getID();
        Log.e(TAG, "updateCacheOnSettingReply: 0x" + Integer.toHexString(settingId));
        if (settingId == Definitions.Settings.SINGLE_NVRAM_CONFIGURATION_READ_SETTING) {
            return 0;
        }
        if (settingId == Definitions.Settings.TOMBSTONE_SETTING) {
            return 0;
        }
        DeviceSettingCache deviceSettingCache;
        if (mSettingIdToCacheMap.containsKey(settingId)) {
            deviceSettingCache = mSettingIdToCacheMap.get(settingId);
            //update the cache value with new values from the setting reply
            deviceSettingCache.setValue(marshalledData);
        } else {
            DeviceSettingType dst = getSettingType(settingId);
            if (dst == null) return -1;

            deviceSettingCache = new DeviceSettingCache(dst, marshalledData);
        }
        mSettingIdToCacheMap.put(settingId, deviceSettingCache);
        return 0;
    }

    /**
     * Enabling marks the cache valid, as opening the device does.
     */
    @Override
    public void enableCaching() {
        // Existing cache entries are left untouched; only the two flags change.
        Log.e(TAG, "enable caching");
        mCachingEnabled = true;
        mCacheValid = true;
    }

    @Override
    public void disableCaching() {
        // Also empties the cache, so re-enabling starts from an empty cache.
        Log.e(TAG, "disable caching");
        mCachingEnabled = false;
        invalidateCache();
    }

    @Override
    public void invalidateCache() {
        // While the cache is invalid, events and replies do not update it, until notifyOpen or
        // enableCaching sets it valid again.
        mCacheValid = false;
        //clear up the cache, let it be fetched from Device
        mSettingIdToCacheMap.clear();
    }

    @Override
    public boolean getConnectedBladeRunnerDevice(Context context, DeviceListener listener) {
        return false;
    }

    @Override
    public void removeAllEventListeners() {
        synchronized (mEventListeners) {
            mEventListeners.clear();
        }
    }

    @Override
    public void removeAllOpenListeners() {
        // Clearing under the set's lock keeps this consistent with the notifiers' snapshot copies.
        synchronized (mOpenListeners) {
            mOpenListeners.clear();
        }
    }

    @Override
    public void removeAllSessionListeners() {
        synchronized (mSessionListeners) {
            mSessionListeners.clear();
        }
    }

    @Override
    public void removeAllMetadataListeners() {
        synchronized (mMetadataListeners) {
            mMetadataListeners.clear();
        }
    }
}
