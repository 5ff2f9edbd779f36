/*
 * Runs BluetoothManagerService under Robolectric with a shadowed adapter that holds two bonded
 * devices, one of them connected over A2DP. Communicators and receivers send their requests as
 * startService intents, which Robolectric only records. runHost delivers those intents to the
 * service by hand and idles the main looper so the answers and events reach the handlers. Other
 * tests cover CommunicatorHelper's bookkeeping, the KeepBmsAlive start and alarm calls, and the
 * persisted on/off flag.
 */
package com.jalbebex.service.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalbebex.service.bluetooth.communicator.Communicator;
import com.jalbebex.service.bluetooth.communicator.CommunicatorHelper;
import com.jalbebex.service.bluetooth.extensions.receiver.BondStatesReceiver;
import com.jalbebex.service.bluetooth.extensions.receiver.ForceCloseReceiver;
import com.jalbebex.service.bluetooth.extensions.utilities.BluetoothConnectionHelper;
import com.jalbebex.service.bluetooth.extensions.utilities.KeepBmsAlive;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.service.bluetooth.utilities.BluetoothOnOffPersistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerServiceTest {

    /**
     * Fixed addresses let the tests build the expected strings; only the headset is connected on
     * A2DP.
     */
    private static final String HEADSET = "00:11:22:33:44:55";
    private static final String PHONE = "66:77:88:99:AA:BB";

    private Application mApplication;
    private BluetoothAdapter mAdapter;
    private BluetoothDevice mHeadset;
    private BluetoothDevice mPhone;
    private ServiceController<BluetoothManagerService> mService;
    /**
     * An ordered log of handler callbacks; the assertions compare it as a list, so delivery order
     * matters.
     */
    private final List<String> mCalls = new ArrayList<>();

    /** Records what reaches each overridable method. */
    private class RecordingHandler extends NativeBluetoothCommunicatorHandler {
        @Override public void onGetConnectedDeviceResponse(BluetoothDevice device, int responseId) { mCalls.add("connected " + device.getAddress()); }
        /**
         * Records the set size and whether the phone is in the set, so one string checks both.
         */
        @Override public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> devices, int responseId) { mCalls.add("bonded " + devices.size() + " " + devices.contains(mPhone)); }
        @Override public void onDeviceConnectedEvent(BluetoothDevice device) { mCalls.add("a2dp connected " + device.getAddress()); }
        @Override public void onDeviceDisconnectedEvent(BluetoothDevice device) { mCalls.add("a2dp disconnected " + device.getAddress()); }
        @Override public void onBondedEvent(BluetoothDevice device) { mCalls.add("bonded event " + device.getAddress()); }
        @Override public void onUnbondedEvent(BluetoothDevice device) { mCalls.add("unbonded event " + device.getAddress()); }
    }

    @Before
    public void setUp() throws Exception {
        mApplication = RuntimeEnvironment.getApplication();
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(mAdapter).setEnabled(true);
        mHeadset = mAdapter.getRemoteDevice(HEADSET);
        mPhone = mAdapter.getRemoteDevice(PHONE);
        // Both devices are bonded, which is why the bonded answer reports 2.
        shadowOf(mAdapter).setBondedDevices(new HashSet<>(Arrays.asList(mHeadset, mPhone)));
        final BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        // Only the headset is connected on the A2DP proxy, which makes it the connected-device
        // answer.
        shadowOf(a2dp).addDevice(mHeadset, BluetoothProfile.STATE_CONNECTED);
        shadowOf(mAdapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        // create runs onCreate, and the idle flushes any work the service posted to the main
        // looper during creation.
        mService = Robolectric.buildService(BluetoothManagerService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Destroying the service ends each test so none of its registrations carry into the next.
        mService.destroy();
    }

    /** The host's part: hands the service the intents that startService recorded, then delivers broadcasts. */
    private void runHost() {
        Intent intent;
        // Idling first lets posted work, including broadcast delivery, run and make its
        // startService calls before the loop drains them.
        shadowOf(Looper.getMainLooper()).idle();
        // Repeats until no recorded intent is left, so intents queued while earlier ones were
        // handled are delivered as well.
        while ((intent = shadowOf(mApplication).getNextStartedService()) != null) {
            mService.withIntent(intent).startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The system's broadcast of a device's new state, delivered as the host does. */
    private void broadcast(Intent intent, BluetoothDevice device, String stateExtra, int state) {
        // The receivers read the device and the state from these extras; runHost then carries the
        // resulting service intents through to the handlers.
        mApplication.sendBroadcast(intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(stateExtra, state));
        runHost();
    }

    /**
     * Registers a recording handler with a new communicator and resumes it; after that, answers
     * and events reach it through runHost.
     */
    private NativeBluetoothCommunicatorHandler startCommunicator() {
        final Communicator communicator = new Communicator(mApplication);
        final NativeBluetoothCommunicatorHandler handler = new RecordingHandler();
        communicator.addHandler(handler);
        handler.onResume();
        return handler;
    }

    @Test
    public void requestsAreAnsweredWithTheConnectedAndTheBondedDevices() {
        final NativeBluetoothCommunicatorHandler handler = startCommunicator();

        // Both requests are only recorded as intents until runHost delivers them.
        handler.getConnectedDeviceRequest();
        handler.getAllBondedDevicesRequest();
        runHost();

        // The headset is the connected device, and both bonded devices, the phone among them, come
        // back.
        assertEquals(Arrays.asList("connected " + HEADSET, "bonded 2 true"), mCalls);

        // Paused, the handler gets no more answers.
        handler.onPause();
        handler.getConnectedDeviceRequest();
        runHost();
        assertEquals(2, mCalls.size());
    }

    @Test
    public void connectionHelperWaitsForTheConnectedHeadset() throws Exception {
        // The helper call runs on its own thread because its answer only arrives once this thread
        // plays the host in runHost.
        final ExecutorService caller = Executors.newSingleThreadExecutor();
        final Future<BluetoothDevice> result = caller.submit(new Callable<BluetoothDevice>() {
            @Override
            public BluetoothDevice call() {
                return BluetoothConnectionHelper.getConnectedBluetoothDevice(mApplication);
            }
        });
        // Pumps the host for at most 500 rounds of 10 ms, about five seconds, stopping as soon as
        // the call finishes.
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            runHost();
            Thread.sleep(10);
        }
        // shutdownNow interrupts a call that is still waiting, so the one-second get below fails
        // instead of the thread lingering.
        caller.shutdownNow();
        assertEquals(mHeadset, result.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void receiverBroadcastsReachTheHandlerAsEvents() {
        startCommunicator();

        // BOND_BONDED and BOND_NONE on the phone map to the bonded and unbonded events.
        broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED), mPhone, BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED);
        broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED), mPhone, BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        // Bonding in progress is no bond change for the handlers.
        broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED), mPhone, BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDING);
        // A2DP connect and disconnect on the headset arrive as the connected and disconnected
        // events.
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED), mHeadset, BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED);
        broadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED), mHeadset, BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);

        // BOND_BONDING added nothing, so exactly four entries appear, in broadcast order.
        assertEquals(Arrays.asList("bonded event " + PHONE, "unbonded event " + PHONE,
                "a2dp connected " + HEADSET, "a2dp disconnected " + HEADSET), mCalls);
    }

    @Test
    public void anInvalidIntentIsDropped() {
        // A null intent and an intent without an action both start no service.
        new BondStatesReceiver().onReceive(mApplication, null);
        new BondStatesReceiver().onReceive(mApplication, new Intent());
        assertNull(shadowOf(mApplication).getNextStartedService());
    }

    @Test
    public void communicatorHelperWaitsForBothResponses() {
        // A one-element array lets the anonymous subclass increment the tally from inside.
        final int[] received = new int[1];
        final CommunicatorHelper helper = new CommunicatorHelper() {
            @Override
            protected void onResponsesReceived() {
                received[0]++;
            }
        };
        new Communicator(mApplication).addHandler(helper);
        helper.onResume();

        // Only the bonded-devices answer so far.
        final Intent bondedRequest = shadowOf(mApplication).getNextStartedService();
        // Delivering only the first recorded intent gives the helper one answer, so
        // onResponsesReceived must not fire yet.
        mService.withIntent(bondedRequest).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received[0]);

        // runHost delivers the remaining request, and the second answer makes the helper report
        // once.
        runHost();
        assertEquals(1, received[0]);
        assertEquals(mHeadset, helper.getConnectedDevice());
        assertEquals(2, helper.getBondedDevicesCount());

        // Events update the state and report again.
        helper.onDeviceDisconnectedEvent(mHeadset);
        helper.onUnbondedEvent(mPhone);
        // Each event reports again, giving 1 + 2 = 3 calls.
        assertEquals(3, received[0]);
        assertEquals(false, helper.isDeviceConnected());
        // The unbonded event lowers the bonded count from 2 to 1.
        assertEquals(1, helper.getBondedDevicesCount());
    }

    @Test
    public void keepBmsAliveStartsTheServiceAndSchedulesItsRestart() {
        // startBluetoohService must start BluetoothManagerService itself.
        KeepBmsAlive.startBluetoohService(mApplication);
        assertEquals(BluetoothManagerService.class.getName(),
                shadowOf(mApplication).getNextStartedService().getComponent().getClassName());

        // ForceCloseReceiver starts the service whatever the intent's action.
        new ForceCloseReceiver().onReceive(mApplication, new Intent("any"));
        assertEquals(BluetoothManagerService.class.getName(),
                shadowOf(mApplication).getNextStartedService().getComponent().getClassName());

        final AlarmManager alarmManager = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
        KeepBmsAlive.setServiceRestartingAlarm(mApplication);
        // The alarm's pending intent must carry the restart action, so the service can tell it was
        // restarted by the alarm.
        assertEquals(KeepBmsAlive.IntentActions.ACTION_STARTED_BY_RESTARTING_ALARM,
                shadowOf(shadowOf(alarmManager).peekNextScheduledAlarm().operation).getSavedIntent().getAction());
        KeepBmsAlive.cancelServiceRestartingAlarm(mApplication);
        // Cancelling must remove the same alarm, leaving none scheduled.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void bluetoothOnOffFlagIsKept() {
        final BluetoothOnOffPersistence persistence = BluetoothOnOffPersistence.getInstance();
        // The flag reads false until it is set, then reads back true for the same context.
        assertEquals(false, persistence.isBluetoothOn(mApplication));
        persistence.setBluetoothOn(mApplication, true);
        assertEquals(true, persistence.isBluetoothOn(mApplication));
    }
}
