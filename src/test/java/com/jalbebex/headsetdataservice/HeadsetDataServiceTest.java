package com.jalbebex.headsetdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HeadsetDataServiceTest {

    private static final HeadsetDataDevice HEADSET = new HeadsetDataDevice(StandInHeadset.ADDRESS);

    private Application mApplication;
    private StandInHeadset mHeadset;
    private AndroidHost mHost;
    private ServiceController<HeadsetDataService> mController;
    private IHeadsetDataService mService;
    private final BlockingQueue<String> mCalls = new LinkedBlockingQueue<>();

    private final IHeadsetDataServiceCallbackOpen mOpenCallback = new IHeadsetDataServiceCallbackOpen.Stub() {
        @Override public void deviceOpen(HeadsetDataDevice device) { mCalls.add("deviceOpen " + device.getPort()); }
        @Override public void openFailed(HeadsetDataDevice device, SessionErrorException error) { mCalls.add("openFailed " + error); }
    };
    private final IHeadsetDataServiceCallbackMetadata mMetadataCallback = new IHeadsetDataServiceCallbackMetadata.Stub() {
        @Override public void metadataReceived(HeadsetDataDevice device, List<DeviceCommandType> commands,
                List<DeviceSettingType> settings, List<DeviceEventType> events) {
            mCalls.add("metadata " + device.getPort() + " " + commands.size() + " " + settings.size() + " " + events.size());
        }
    };
    private final IHeadsetDataServiceCallbackEvents mEventsCallback = new IHeadsetDataServiceCallbackEvents.Stub() {
        @Override public void receiveEvent(HeadsetDataDevice device, DeviceEvent event) {
            mCalls.add("event 0x" + Integer.toHexString(event.getType().getID()) + " " + event.getEventData()[0]);
        }
    };
    private final IHeadsetDataServiceCallbackSession mSessionCallback = new IHeadsetDataServiceCallbackSession.Stub() {
        @Override public void deviceClose(HeadsetDataDevice device, SessionErrorException error) { mCalls.add("deviceClose " + device.getPort() + " " + error); }
    };
    private final IHeadsetDataServiceCallbackDiscovery mDiscoveryCallback = new IHeadsetDataServiceCallbackDiscovery.Stub() {
        @Override public void foundDevice(String address) { mCalls.add("foundDevice " + address); }
        @Override public void discoveryStopped(int result) { mCalls.add("discoveryStopped"); }
    };
    private final IHeadsetDataServiceCallbackBluetoothConnection mConnectionCallback = new IHeadsetDataServiceCallbackBluetoothConnection.Stub() {
        @Override public void onBluetoothDeviceConnected(String address) { mCalls.add("connected " + address); }
        @Override public void onBluetoothDeviceDisconnected(String address) { mCalls.add("disconnected " + address); }
    };

    @Before
    public void setUp() throws Exception {
        // The device manager is a process-wide singleton: each test starts with a new one.
        ReflectionHelpers.setStaticField(BladeRunnerDeviceManager.class, "sManagerBladeRunner", null);
        mApplication = RuntimeEnvironment.getApplication();
        mHeadset = new StandInHeadset(mApplication);
        mHost = new AndroidHost(mApplication);
        mController = Robolectric.buildService(HeadsetDataService.class).create().startCommand(0, 1);
        mService = IHeadsetDataService.Stub.asInterface(mController.get().onBind(new Intent()));
        // The service thread registers the Communicator's receiver.
        assertTrue(mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() { return !shadowOf(mApplication).getRegisteredReceivers().isEmpty(); }
        }, 5000));
    }

    @After
    public void tearDown() {
        mController.destroy();
        mHost.destroy();
    }

    /** The next callback, waiting for it while the host runs. */
    private String next() throws Exception {
        final String[] call = new String[1];
        mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception { return (call[0] = mCalls.poll(20, TimeUnit.MILLISECONDS)) != null; }
        }, 10000);
        return call[0];
    }

    private void openHeadset() throws Exception {
        mHeadset.start();
        mService.registerOpenCallback(mOpenCallback);
        mService.registerMetadataCallback(mMetadataCallback);
        assertEquals(0, mService.newDevice(StandInHeadset.ADDRESS));
        mService.addDeviceOpenListener(HEADSET);
        mService.addMetadataListener(HEADSET);
        assertEquals(0, mService.open(HEADSET));
        assertEquals("deviceOpen 0", next());
        assertEquals("metadata 0 2 2 2", next());
    }

    @Test
    public void openFetchAndPerform() throws Exception {
        openHeadset();
        assertEquals(1, mService.isOpen(HEADSET));

        final DeviceSetting setting = mService.getSetting(HEADSET,
                mService.getSettingType(HEADSET, Definitions.Settings.ONE_INT_SETTING));
        final RemoteResult result = new RemoteResult();
        assertEquals(0, mService.fetch(HEADSET, setting, result));
        assertEquals(42, setting.getValues()[0]);

        mService.registerEventsCallback(mEventsCallback);
        mService.addDeviceEventListener(HEADSET);
        final DeviceCommand command = mService.getCommand(HEADSET,
                mService.getCommandType(HEADSET, Definitions.Commands.SET_ONE_INT_COMMAND));
        command.internalSetValue(new Object[]{7});
        assertEquals(0, mService.perform(HEADSET, command, new RemoteResult()));
        assertEquals("event 0x53 7", next());
        assertEquals(0, mService.fetch(HEADSET, setting, new RemoteResult()));
        assertEquals(7, setting.getValues()[0]);
    }
}
