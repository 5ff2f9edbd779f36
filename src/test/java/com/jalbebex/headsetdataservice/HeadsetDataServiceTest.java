/*
 * Runs HeadsetDataService against StandInHeadset inside an AndroidHost and checks each of its jobs
 * through the bound AIDL interface. Every callback turns what it receives into a short string in
 * mCalls, such as 'deviceOpen 0' or 'deviceClose 2 errorCode=12'. next() runs the host until the
 * next string arrives, so each test reads the service's asynchronous answers in order. setUp
 * clears the device manager singleton and binds a new service, tearDown closes any session still
 * open and destroys the host, and openHeadset is the shared path to an open local session with its
 * metadata.
 */
package com.jalbebex.headsetdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.os.RemoteException;

import com.jalbebex.bladerunner.Definitions;
import com.jalbebex.headsetdataservice.io.BladeRunnerDeviceManager;
import com.jalbebex.headsetdataservice.io.DeviceCommand;
import com.jalbebex.headsetdataservice.io.DeviceCommandType;
import com.jalbebex.headsetdataservice.io.DeviceEvent;
import com.jalbebex.headsetdataservice.io.DeviceEventType;
import com.jalbebex.headsetdataservice.io.DeviceSetting;
import com.jalbebex.headsetdataservice.io.DeviceSettingType;
import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;
import com.jalbebex.headsetdataservice.io.RemoteResult;
import com.jalbebex.headsetdataservice.io.SessionErrorException;
import com.jalbebex.stubs.AndroidHost;
import com.jalbebex.stubs.StandInHeadset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HeadsetDataServiceTest {

    /**
     * The headset's own device on its local port; the callbacks report it as port 0.
     */
    private static final HeadsetDataDevice HEADSET = new HeadsetDataDevice(StandInHeadset.ADDRESS);

    private Application mApplication;
    private StandInHeadset mHeadset;
    private AndroidHost mHost;
    private IHeadsetDataService mService;
    /**
     * Filled by the callback stubs, which run on other threads, and drained by next() and by
     * direct polls; a poll that returns null shows that no callback came in its time.
     */
    private final BlockingQueue<String> mCalls = new LinkedBlockingQueue<>();

    private final IHeadsetDataServiceCallbackOpen mOpenCallback = new IHeadsetDataServiceCallbackOpen.Stub() {
        @Override public void deviceOpen(HeadsetDataDevice device) { mCalls.add("deviceOpen " + device.getPort()); }
        // code() keeps only the errorCode part, so the expected strings do not depend on the rest
        // of the exception's text.
        @Override public void openFailed(HeadsetDataDevice device, SessionErrorException error) { mCalls.add("openFailed " + code(error)); }
    };
    private final IHeadsetDataServiceCallbackMetadata mMetadataCallback = new IHeadsetDataServiceCallbackMetadata.Stub() {
        @Override public void metadataReceived(HeadsetDataDevice device, List<DeviceCommandType> commands,
                List<DeviceSettingType> settings, List<DeviceEventType> events) {
            // Records the port and the number of commands, settings and event types; the headset's
            // local port gives 'metadata 0 3 3 2'.
            mCalls.add("metadata " + device.getPort() + " " + commands.size() + " " + settings.size() + " " + events.size());
        }
    };
    private final IHeadsetDataServiceCallbackEvents mEventsCallback = new IHeadsetDataServiceCallbackEvents.Stub() {
        @Override public void receiveEvent(HeadsetDataDevice device, DeviceEvent event) {
            // Records the event type ID in hex and only the first value of the event data, for
            // example 'event 0x53 5' after the int is set to 5.
            mCalls.add("event 0x" + Integer.toHexString(event.getType().getID()) + " " + event.getEventData()[0]);
        }
    };
    private final IHeadsetDataServiceCallbackSession mSessionCallback = new IHeadsetDataServiceCallbackSession.Stub() {
        @Override public void deviceClose(HeadsetDataDevice device, SessionErrorException error) { mCalls.add("deviceClose " + device.getPort() + " " + code(error)); }
    };
    private final IHeadsetDataServiceCallbackDiscovery mDiscoveryCallback = new IHeadsetDataServiceCallbackDiscovery.Stub() {
        @Override public void foundDevice(String address) { mCalls.add("foundDevice " + address); }
        // The result code is not recorded, so only the fact that discovery stopped is compared.
        @Override public void discoveryStopped(int result) { mCalls.add("discoveryStopped"); }
    };
    private final IHeadsetDataServiceCallbackBluetoothConnection mConnectionCallback = new IHeadsetDataServiceCallbackBluetoothConnection.Stub() {
        @Override public void onBluetoothDeviceConnected(String address) { mCalls.add("connected " + address); }
        @Override public void onBluetoothDeviceDisconnected(String address) { mCalls.add("disconnected " + address); }
    };

    @Before
    public void setUp() throws Exception {
        // The device manager is a process-wide singleton: each test starts with a new one.
        ReflectionHelpers.setStaticField(BladeRunnerDeviceManager.class, "sManager", null);
        mApplication = RuntimeEnvironment.getApplication();
        mHeadset = new StandInHeadset(mApplication);
        mHost = new AndroidHost(mApplication);
        // A new headset and host for each test; the headset is only started where a test needs it
        // to answer.
        mService = mHost.bindHeadsetDataService();
    }

    @After
    public void tearDown() throws Exception {
        // An open session's I/O thread runs until the session closes.
        for (int i = 0; i < 3 && mService.isOpen(HEADSET) == 1; i++) {
            // Up to three closes, because one close only lowers the count of apps holding the
            // session, and the bound keeps a close that never takes effect from looping for ever.
            mService.close(HEADSET);
        }
        mHost.destroy();
    }

    private static String code(SessionErrorException error) {
        // The greedy pattern spans the whole text, so only the group is left: for example
        // 'X{errorCode=12, y}' becomes 'errorCode=12'; text without errorCode comes back
        // unchanged.
        return error.toString().replaceAll(".*(errorCode=\\d+).*", "$1");
    }

    /** The next callback, waiting for it while the host runs. */
    private String next() throws Exception {
        final String[] call = new String[1];
        // Each check waits at most 20 ms for one string, so strings are taken one at a time in
        // arrival order; if none comes within the 10000 limit, null is returned and the caller's
        // assertEquals fails.
        mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception { return (call[0] = mCalls.poll(20, TimeUnit.MILLISECONDS)) != null; }
        }, 10000);
        return call[0];
    }

    private void openHeadset() throws Exception {
        // Callbacks and listeners are all set before open, so the two callbacks that open causes
        // have receivers.
        mHeadset.start();
        mService.registerOpenCallback(mOpenCallback);
        mService.registerMetadataCallback(mMetadataCallback);
        mService.registerSessionCallback(mSessionCallback);
        // newDevice and the first open both return 0; a later open of the same device returns 1,
        // as opensCountsAppsAndClosesAtTheLast shows.
        assertEquals(0, mService.newDevice(StandInHeadset.ADDRESS));
        mService.addDeviceOpenListener(HEADSET);
        mService.addMetadataListener(HEADSET);
        mService.addDeviceSessionListener(HEADSET);
        assertEquals(0, mService.open(HEADSET));
        // The open and metadata callbacks come from threads of their own, in either order.
        assertEquals(new HashSet<>(Arrays.asList("deviceOpen 0", "metadata 0 3 3 2")),
                new HashSet<>(Arrays.asList(next(), next())));
    }

    private DeviceSetting setting(HeadsetDataDevice device, short id) throws Exception {
        // Looks up the type by ID in the device's metadata, then gets a setting of that type to
        // pass to fetch.
        return mService.getSetting(device, mService.getSettingType(device, id));
    }

    private DeviceCommand command(HeadsetDataDevice device, short id, Object... values) throws Exception {
        final DeviceCommand command = mService.getCommand(device, mService.getCommandType(device, id));
        // The values go in as given; with none the array is empty, and it is perform that rejects
        // a wrong count or type.
        command.internalSetValue(values);
        return command;
    }

    /** Job 1: the service starts, binds, reports its version and lets its Communicator go on destroy. */
    @Test
    public void startsBindsAndStops() throws Exception {
        assertEquals(1, mService.geApiVersion());
        boolean versionLogged = false;
        // The version line is searched for among all the log items under the service's tag, since
        // other lines share that tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(HeadsetDataService.TAG)) {
            versionLogged |= item.msg.equals("The BladeRunner SDK version: 1.0");
        }
        assertTrue(versionLogged);

        // The Communicator hands on Bluetooth events until the service is destroyed.
        mService.registerBluetoothConnectionCallback(mConnectionCallback);
        mHeadset.setA2dpConnected(false);
        assertEquals("disconnected " + StandInHeadset.ADDRESS, next());
        // onDestroy is called on the service itself while the host still runs, so this checks the
        // service's own release of the Communicator.
        mHost.getHeadsetDataService().onDestroy();
        mHeadset.setA2dpConnected(true);
        // Lets the host process the reconnection; a callback at this point would mean the
        // Communicator still passes events on.
        mHost.run();
        assertNull(mCalls.poll(300, TimeUnit.MILLISECONDS));
    }

    /** Job 2: bonded devices with the service UUID are found, then discovery stops. */
    @Test
    public void discoversBondedHeadsets() throws Exception {
        mService.registerDiscoveryCallback(mDiscoveryCallback);
        // 0 means discovery started; found devices and the stop come only through the callback.
        assertEquals(0, mService.discoverHeadsetDataServiceDevices());
        assertEquals("foundDevice " + StandInHeadset.ADDRESS, next());
        assertEquals("discoveryStopped", next());

        // With no bonded devices, discovery reports nothing found and still stops.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.<BluetoothDevice>emptySet());
        mService.discoverHeadsetDataServiceDevices();
        assertEquals("discoveryStopped", next());
        // No stray foundDevice follows the stop.
        assertNull(mCalls.poll(200, TimeUnit.MILLISECONDS));
    }

    /** Job 2: a headset whose service neither its cached UUIDs nor a probe show is looked for over SDP until the timer stops discovery. */
    @Test
    public void discoveryOverSdpListensForUuidsUntilItStops() throws Exception {
        // No cached UUIDs, so the service UUID cannot be seen that way.
        shadowOf(mHeadset.getDevice()).setUuids(new ParcelUuid[0]);
        final BluetoothSocket socket = mHeadset.getDevice().createRfcommSocketToServiceRecord(Definitions.SERVICE_UUID);
        // The RFCOMM socket for the service UUID fails to connect, so a probe does not find the
        // service either.
        shadowOf(socket).setConnectException(new IOException("Host is down"));
        socket.close();
        // The ACTION_UUID broadcast that an SDP query would bring, carrying the service UUID for
        // the headset.
        final Intent uuids = new Intent(BluetoothDevice.ACTION_UUID)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, mHeadset.getDevice())
                .putExtra(BluetoothDevice.EXTRA_UUID, new Parcelable[]{new ParcelUuid(Definitions.SERVICE_UUID)});

        mService.registerDiscoveryCallback(mDiscoveryCallback);
        mService.discoverHeadsetDataServiceDevices();
        // A broadcast sent too early would find no receiver; this waits until the service has
        // registered one for ACTION_UUID, which shows that it has fallen back to SDP.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return shadowOf(mApplication).hasReceiverForIntent(uuids); }
        }, 5000));
        mApplication.sendBroadcast(uuids);
        assertEquals("foundDevice " + StandInHeadset.ADDRESS, next());
        // Checks without taking, so the next string, the timer's discoveryStopped, is left for the
        // poll below; the 15000 limit leaves time for the timer.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return !mCalls.isEmpty(); }
        }, 15000));
        assertEquals("discoveryStopped", mCalls.poll());

        // The same broadcast after the stop gives no callback.
        mApplication.sendBroadcast(uuids);
        mHost.run();
        assertNull(mCalls.poll(200, TimeUnit.MILLISECONDS));
    }

    /** Job 3: the connected headset comes from the Bluetooth Manager Service through the Communicator. */
    @Test
    public void findsTheConnectedHeadset() throws Exception {
        mService.registerDiscoveryCallback(mDiscoveryCallback);
        // Returns 0 and answers through the discovery callback, just as a discovery does.
        assertEquals(0, mService.getConnectedBladeRunnerBluetoothDevice());
        assertEquals("foundDevice " + StandInHeadset.ADDRESS, next());
        assertEquals("discoveryStopped", next());
    }

    /** Jobs 4 and 9: a session opens, a second app only counts, and the last close really closes. */
    @Test
    public void opensCountsAppsAndClosesAtTheLast() throws Exception {
        openHeadset();
        assertEquals(1, mService.isOpen(HEADSET));

        // A second open of an open device returns 1 and only counts the app; the close after it
        // only undoes that count, so no callback comes.
        assertEquals(1, mService.open(HEADSET));
        mService.close(HEADSET);
        assertEquals(1, mService.isOpen(HEADSET));
        assertNull(mCalls.poll(200, TimeUnit.MILLISECONDS));

        mService.close(HEADSET);
        // The last close gives deviceClose with errorCode=12, the code every close in these tests
        // reports.
        assertEquals("deviceClose 0 errorCode=12", next());
        assertEquals(0, mService.isOpen(HEADSET));
    }

    /** Job 9: a session closed while its handshake is under way closes then. */
    @Test
    public void closesTheHeadsetDuringItsHandshake() throws Exception {
        // With answering off, the handshake stays under way, which leaves time to close during it.
        mHeadset.setAnswering(false);
        mHeadset.start();
        mService.registerSessionCallback(mSessionCallback);
        mService.addDeviceSessionListener(HEADSET);
        mService.open(HEADSET);
        // The handshake has begun once the headset has the protocol version packet.
        awaitPacketsRead(0);
        mService.close(HEADSET);
        assertEquals("deviceClose 0 errorCode=12", next());
        // The I/O thread closing the socket shows that the session really ended, not only that the
        // callback came.
        assertSocketClosed();
    }

    /** The callback that an open of the headset ends in. */
    private String openOutcome() throws Exception {
        mService.registerOpenCallback(mOpenCallback);
        mService.addDeviceOpenListener(HEADSET);
        mService.open(HEADSET);
        // The first callback after open is taken as the outcome: deviceOpen, or openFailed with
        // its code.
        return next();
    }

    /** Waits until the headset has read more than the given number of the host's packets. */
    private void awaitPacketsRead(final int read) throws Exception {
        // Strictly more than read: for example, 0 waits for the first packet, and a count taken
        // earlier waits for one packet after it.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return mHeadset.getPacketsRead() > read; }
        }, 5000));
    }

    /** Waits until the session's I/O thread has closed the RFCOMM socket. */
    private void assertSocketClosed() throws Exception {
        final BluetoothSocket socket = mHeadset.getDevice().createRfcommSocketToServiceRecord(Definitions.SERVICE_UUID);
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return !socket.isConnected(); }
        }, 5000));
    }

    /** Job 4: each way an open fails reaches openFailed with its error, and a failed negotiation releases the link. */
    @Test
    public void openFailsWithoutACommonVersion() throws Exception {
        // The headset offers only versions 2 to 3, which the service shares none of, giving
        // errorCode=13.
        mHeadset.setProtocolRange(2, 3);
        mHeadset.start();
        assertEquals("openFailed errorCode=13", openOutcome());
        assertSocketClosed();
    }

    @Test
    public void openFailsWhenTheHeadsetRejectsTheNegotiation() throws Exception {
        // The headset rejects the negotiation, giving errorCode=14, and the link is released.
        mHeadset.rejectNegotiation();
        mHeadset.start();
        assertEquals("openFailed errorCode=14", openOutcome());
        assertSocketClosed();
    }

    @Test
    public void openFailsOnASocketError() throws Exception {
        // The connection is refused and the headset is never started, giving errorCode=10; no
        // socket connected, so none is checked for closing.
        mHeadset.refuseConnection();
        assertEquals("openFailed errorCode=10", openOutcome());
    }

    /** Job 5: the metadata lists and the type lookups. */
    @Test
    public void listsTheHeadsetMetadata() throws Exception {
        openHeadset();
        // The same counts as in the metadata callback: 3 commands, 3 settings, 2 events.
        assertEquals(3, mService.getSupportedCommands(HEADSET).size());
        assertEquals(3, mService.getSupportedSettings(HEADSET).size());
        assertEquals(2, mService.getSupportedEvents(HEADSET).size());
        assertEquals(Definitions.Settings.ONE_INT_SETTING,
                mService.getSettingType(HEADSET, Definitions.Settings.ONE_INT_SETTING).getID());
        assertEquals(Definitions.Commands.SET_ONE_INT_COMMAND,
                mService.getCommandType(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND).getID());
        // IDs defined in Definitions but not offered by this headset give null rather than a type.
        assertNull(mService.getSettingType(HEADSET, Definitions.Settings.BATTERY_INFO_SETTING));
        assertNull(mService.getCommandType(HEADSET, Definitions.Commands.MAKE_CALL_COMMAND));
    }

    /** Jobs 6 and 7: fetch and perform, with the headset's exceptions and wrong arguments. */
    @Test
    public void fetchesAndPerforms() throws Exception {
        openHeadset();
        final DeviceSetting oneInt = setting(HEADSET, Definitions.Settings.ONE_INT_SETTING);
        // fetch returns 0 and fills the setting in place; the headset's first value is 42.
        assertEquals(0, mService.fetch(HEADSET, oneInt, new RemoteResult()));
        assertEquals(42, oneInt.getValues()[0]);

        assertEquals(0, mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, 7), new RemoteResult()));
        assertEquals(0, mService.fetch(HEADSET, oneInt, new RemoteResult()));
        assertEquals(7, oneInt.getValues()[0]);

        final RemoteResult settingFailure = new RemoteResult();
        // A setting the headset answers with an exception gives -1, and the RemoteResult carries
        // that exception's ID.
        assertEquals(-1, mService.fetch(HEADSET, setting(HEADSET, Definitions.Settings.THROW_SETTING_EXCEPTION_SETTING), settingFailure));
        assertEquals(Definitions.Exceptions.SETTING_UNKNOWN_EXCEPTION, settingFailure.getID());

        final RemoteResult commandFailure = new RemoteResult();
        assertEquals(-1, mService.perform(HEADSET, command(HEADSET, Definitions.Commands.THROW_COMMAND_EXCEPTION_COMMAND), commandFailure));
        assertEquals(Definitions.Exceptions.COMMAND_UNKNOWN_EXCEPTION, commandFailure.getID());

        final RemoteResult wrongCount = new RemoteResult();
        // Two values for a one-int command give -1 and a message naming the expected count,
        // 'expecting 1'.
        assertEquals(-1, mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, 7, 8), wrongCount));
        assertEquals("wrong input array length, expecting 1", wrongCount.getResultString());
        final RemoteResult wrongType = new RemoteResult();
        assertEquals(-1, mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, "7"), wrongType));
        assertEquals("wrong input type", wrongType.getResultString());
        // None of these failures closes the session.
        assertEquals(1, mService.isOpen(HEADSET));
    }

    /** Job 6: with caching on, a second fetch is served from the cache and an event updates it. */
    @Test
    public void cachesSettingsAndUpdatesThemOnEvents() throws Exception {
        openHeadset();
        // Caching is switched on after the open and before the first fetch.
        mService.enableCaching();
        final DeviceSetting pairing = setting(HEADSET, Definitions.Settings.PAIRING_MODE_SETTING);
        assertEquals(0, mService.fetch(HEADSET, pairing, new RemoteResult()));
        assertEquals(0, mService.fetch(HEADSET, pairing, new RemoteResult()));
        assertEquals(false, pairing.getValues()[0]);
        // Two fetches, but only one request reached the headset, so the second came from the
        // cache.
        assertEquals(1, mHeadset.getSettingRequests());

        mService.registerEventsCallback(mEventsCallback);
        mService.addDeviceEventListener(HEADSET);
        mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_PAIRING_MODE_COMMAND, true), new RemoteResult());
        // The pairing command makes the headset send the pairing event with the new value.
        assertEquals("event 0xa24 true", next());
        // Listeners hear of the event before the cache takes it.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception {
                return mService.fetch(HEADSET, pairing, new RemoteResult()) == 0 && (Boolean) pairing.getValues()[0];
            }
        }, 5000));
        // Still one request: the true value came from the cache, updated by the event.
        assertEquals(1, mHeadset.getSettingRequests());

        mService.disableCaching();
        assertEquals(0, mService.fetch(HEADSET, pairing, new RemoteResult()));
        // With caching off, every fetch goes to the headset, raising the count to 2.
        assertEquals(2, mHeadset.getSettingRequests());
    }

    /** Job 8: one receiveEvent per event however many apps listen, none after the last removal. */
    @Test
    public void deliversEachEventOnceToAllAppsUntilTheLastRemoval() throws Exception {
        openHeadset();
        mService.registerEventsCallback(mEventsCallback);
        // setCallingUid makes the service see the next calls as coming from two apps, 10001 and
        // 10002, both served by the one registered callback.
        ShadowBinder.setCallingUid(10001);
        mService.addDeviceEventListener(HEADSET);
        ShadowBinder.setCallingUid(10002);
        mService.addDeviceEventListener(HEADSET);

        mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, 5), new RemoteResult());
        assertEquals("event 0x53 5", next());
        // Two listening apps, but one receiveEvent per event.
        assertNull(mCalls.poll(300, TimeUnit.MILLISECONDS));

        // The first app goes first: the second app's listener keeps the events coming.
        ShadowBinder.setCallingUid(10001);
        mService.removeDeviceEventListener(HEADSET);
        mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, 6), new RemoteResult());
        assertEquals("event 0x53 6", next());

        ShadowBinder.setCallingUid(10002);
        mService.removeDeviceEventListener(HEADSET);
        mService.perform(HEADSET, command(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND, 7), new RemoteResult());
        // After both apps have removed their listeners, no event arrives.
        assertNull(mCalls.poll(300, TimeUnit.MILLISECONDS));
    }

    /** Opens the device on the headset's remote port, once the open headset reports that port connected. */
    private HeadsetDataDevice openRemote() throws Exception {
        // The remote port is only usable once the open headset reports it among its connected
        // ports.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception { return !mService.getConnectedPorts(HEADSET).isEmpty(); }
        }, 5000));
        assertEquals(StandInHeadset.REMOTE_PORT, mService.getConnectedPorts(HEADSET).get(0).getPort());

        // newRemoteDevice gives a device for the same address on the remote port, and its getPort
        // returns that port.
        final HeadsetDataDevice remote = mService.newRemoteDevice(StandInHeadset.ADDRESS, StandInHeadset.REMOTE_PORT);
        assertEquals(StandInHeadset.REMOTE_PORT, remote.getPort().byteValue());
        mService.addDeviceOpenListener(remote);
        mService.addDeviceSessionListener(remote);
        mService.open(remote);
        // Returns without waiting; callers take the open outcome from next().
        return remote;
    }

    /** Job 10: the headset's remote port is connected and a device on it opens, fetches and performs. */
    @Test
    public void opensADeviceOnTheRemotePort() throws Exception {
        openHeadset();
        final HeadsetDataDevice remote = openRemote();
        assertEquals("deviceOpen 2", next());
        final DeviceSetting oneInt = setting(remote, Definitions.Settings.ONE_INT_SETTING);
        assertEquals(0, mService.fetch(remote, oneInt, new RemoteResult()));
        // 44 on the remote port against 42 locally: each port keeps its own value.
        assertEquals(44, oneInt.getValues()[0]);
        mService.registerEventsCallback(mEventsCallback);
        mService.addDeviceEventListener(remote);
        assertEquals(0, mService.perform(remote, command(remote, Definitions.Commands.SET_ONE_INT_COMMAND, 9), new RemoteResult()));
        assertEquals("event 0x53 9", next());
        assertEquals(0, mService.fetch(remote, oneInt, new RemoteResult()));
        assertEquals(9, oneInt.getValues()[0]);

        // Removing the port empties the list; adding port 5 by hand puts it there.
        assertEquals(0, mService.removeRemotePort(HEADSET, StandInHeadset.REMOTE_PORT));
        assertTrue(mService.getConnectedPorts(HEADSET).isEmpty());
        assertEquals(0, mService.addRemotePort(HEADSET, 5));
        assertEquals((byte) 5, mService.getConnectedPorts(HEADSET).get(0).getPort());
    }

    /** Jobs 9 and 10: the remote device closes at once, and the apps' count of the local session stays as it was. */
    @Test
    public void closesTheRemoteDeviceWhileTwoAppsHoldTheLocalSession() throws Exception {
        openHeadset();
        assertEquals(1, mService.open(HEADSET));
        final HeadsetDataDevice remote = openRemote();
        assertEquals("deviceOpen 2", next());

        // The remote device closes at once, while the local one is still held by two apps.
        mService.close(remote);
        assertEquals("deviceClose 2 errorCode=12", next());
        mService.close(HEADSET);
        // The remote close did not touch the local count: one close leaves the session open, and
        // the second closes it.
        assertEquals(1, mService.isOpen(HEADSET));
        assertNull(mCalls.poll(200, TimeUnit.MILLISECONDS));
        mService.close(HEADSET);
        assertEquals("deviceClose 0 errorCode=12", next());
    }

    /** The live handler threads of the sessions, local and remote. */
    private static Set<Thread> sessionHandlers() {
        final Set<Thread> handlers = new HashSet<>();
        // Matches by thread name, so local and remote handlers are counted alike.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().equals("RemoteDeviceInputOutputHandler")) {
                handlers.add(thread);
            }
        }
        return handlers;
    }

    /** Job 10: a remote device without a common version fails to open, and its handler ends. */
    @Test
    public void aRemoteDeviceWithoutACommonVersionFailsToOpenAndStops() throws Exception {
        openHeadset();
        // Handlers alive before the remote open; the local session's handler is among them.
        final Set<Thread> before = sessionHandlers();
        // The range changes after the local open, so only the remote handshake finds no common
        // version.
        mHeadset.setProtocolRange(2, 3);
        openRemote();
        assertEquals("openFailed errorCode=13", next());
        // True once every live handler was already alive before, meaning the remote device's
        // handler has ended.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return before.containsAll(sessionHandlers()); }
        }, 5000));
    }

    /** Job 10: a remote device closed while its handshake is under way closes then. */
    @Test
    public void closesARemoteDeviceDuringItsHandshake() throws Exception {
        openHeadset();
        mHeadset.setAnswering(false);
        // Packets read so far, so the wait below is for the first packet of the remote's
        // handshake.
        final int read = mHeadset.getPacketsRead();
        final HeadsetDataDevice remote = openRemote();
        // The handshake has begun once the headset has the remote's protocol version packet.
        awaitPacketsRead(read);
        mService.close(remote);
        assertEquals("deviceClose 2 errorCode=12", next());
    }

    /** Jobs 7 and 10: a command whose reply never comes and that keeps the session up lets later requests through. */
    @Test
    public void aCommandWithoutAReplyLetsLaterRequestsThrough() throws Exception {
        openHeadset();
        final HeadsetDataDevice remote = openRemote();
        assertEquals("deviceOpen 2", next());
        for (HeadsetDataDevice device : new HeadsetDataDevice[]{HEADSET, remote}) {
            // The pairing command goes unanswered but still returns 0; the next command, answered,
            // also returns 0, so the unanswered one does not hold up the device.
            mHeadset.setAnswering(false);
            assertEquals(0, mService.perform(device, command(device, Definitions.Commands.SET_PAIRING_MODE_COMMAND, true), new RemoteResult()));
            mHeadset.setAnswering(true);
            assertEquals(0, mService.perform(device, command(device, Definitions.Commands.SET_ONE_INT_COMMAND, 9), new RemoteResult()));
        }
        // Only the remote device is closed here; tearDown closes the local session.
        mService.close(remote);
    }

    /** Job 11: the headset's A2DP link going closes its session; its coming back is reported. */
    @Test
    public void reportsTheBluetoothLinkAndClosesTheSessionWhenItGoes() throws Exception {
        openHeadset();
        mService.registerBluetoothConnectionCallback(mConnectionCallback);

        // The A2DP link going first reports the disconnection, then closes the session with
        // errorCode=12.
        mHeadset.setA2dpConnected(false);
        assertEquals("disconnected " + StandInHeadset.ADDRESS, next());
        assertEquals("deviceClose 0 errorCode=12", next());
        assertEquals(0, mService.isOpen(HEADSET));

        mHeadset.setA2dpConnected(true);
        // The link coming back is reported through the same callback.
        assertEquals("connected " + StandInHeadset.ADDRESS, next());
    }

    /** Jobs 12 and 13: registrations and the debug flag. */
    @Test
    public void keepsRegistrationsAndTheDebugFlag() throws Exception {
        mService.register(new Registration("app"));
        mService.unregister("app");
        try {
            // unregister(null) throws RemoteException rather than returning.
            mService.unregister(null);
            fail("a null name was taken");
        } catch (RemoteException expected) {
            // the code refuses it
        }

        mService.disableDebug();
        // isEnableDebug reports the flag as 0 or 1.
        assertEquals(0, mService.isEnableDebug());
        mService.enableDebug();
        assertEquals(1, mService.isEnableDebug());
    }

    /** Job 20: once initialized, the deprecated receiver hands ACL broadcasts to the service. */
    @Test
    public void bluetoothEventsReceiverReportsAclBroadcasts() throws Exception {
        mService.registerBluetoothConnectionCallback(mConnectionCallback);
        final BluetoothEventsReceiver receiver = new BluetoothEventsReceiver();
        final Intent connected = new Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, mHeadset.getDevice());
        // Before initializeReceiver the receiver has no service to tell, so the broadcast gives no
        // callback.
        receiver.onReceive(mApplication, connected);
        assertNull(mCalls.poll(100, TimeUnit.MILLISECONDS));

        // initializeReceiver hands the receiver the running service, after which ACL connected and
        // disconnected broadcasts reach the connection callback.
        receiver.initializeReceiver(mHost.getHeadsetDataService());
        receiver.onReceive(mApplication, connected);
        assertEquals("connected " + StandInHeadset.ADDRESS, next());
        receiver.onReceive(mApplication, new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, mHeadset.getDevice()));
        assertEquals("disconnected " + StandInHeadset.ADDRESS, next());
    }
}
