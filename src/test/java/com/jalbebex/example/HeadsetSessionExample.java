/*
 * Drives one session with HeadsetDataService from binding to close: StandInHeadset and the service
 * run in an AndroidHost, and five callbacks are registered. The connected headset is then found,
 * and the device is opened, fetched from, given a command and closed. The callbacks run off the
 * thread of run() and only queue their text; await turns them into ordered steps by running the
 * host until the awaited text turns up.
 */
package com.jalbebex.example;

import com.jalbebex.bladerunner.Definitions;
import com.jalbebex.headsetdataservice.IHeadsetDataService;
import com.jalbebex.headsetdataservice.IHeadsetDataServiceCallbackDiscovery;
import com.jalbebex.headsetdataservice.IHeadsetDataServiceCallbackEvents;
import com.jalbebex.headsetdataservice.IHeadsetDataServiceCallbackMetadata;
import com.jalbebex.headsetdataservice.IHeadsetDataServiceCallbackOpen;
import com.jalbebex.headsetdataservice.IHeadsetDataServiceCallbackSession;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The README's start: HeadsetDataService in its host (Robolectric) with the stand-in headset, used
 * as a client app uses it. It prints each callback it gets. Robolectric runs only under JUnit, so
 * this example is started as one (see README); it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadsetSessionExample {

    /**
     * Thread-safe because the service calls the callbacks from threads other than the one running
     * run().
     */
    private final BlockingQueue<String> mCallbacks = new LinkedBlockingQueue<>();
    private AndroidHost mHost;

    private void callback(String text) {
        System.out.println("  callback: " + text);
        mCallbacks.add(text);
    }

    /** Runs the host until the callback that starts with the given text has come. */
    private String await(final String start) throws Exception {
        // A one-element array, because the anonymous Callable cannot assign a local variable of
        // the enclosing method.
        final String[] found = new String[1];
        mHost.runUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Each check empties the queue: callbacks that do not start with the text are
                // dropped, and if several do, the last one is kept.
                for (String c; (c = mCallbacks.poll()) != null; ) {
                    if (c.startsWith(start)) {
                        found[0] = c;
                    }
                }
                // True once a match has been seen, which ends runUntil; if none comes, found[0]
                // stays null and await returns null.
                return found[0] != null;
            }
        }, 15000);
        return found[0];
    }

    @Test
    public void run() throws Exception {
        final StandInHeadset headset = new StandInHeadset(RuntimeEnvironment.getApplication());
        mHost = new AndroidHost(RuntimeEnvironment.getApplication());
        headset.start();
        final IHeadsetDataService service = mHost.bindHeadsetDataService();
        System.out.println("Bound HeadsetDataService, API version " + service.geApiVersion());

        service.registerDiscoveryCallback(new IHeadsetDataServiceCallbackDiscovery.Stub() {
            @Override public void foundDevice(String address) { callback("foundDevice " + address); }
            @Override public void discoveryStopped(int result) { callback("discoveryStopped " + result); }
        });
        service.registerOpenCallback(new IHeadsetDataServiceCallbackOpen.Stub() {
            @Override public void deviceOpen(HeadsetDataDevice device) { callback("deviceOpen " + device.getAddress()); }
            @Override public void openFailed(HeadsetDataDevice device, SessionErrorException error) { callback("openFailed " + error); }
        });
        service.registerMetadataCallback(new IHeadsetDataServiceCallbackMetadata.Stub() {
            @Override public void metadataReceived(HeadsetDataDevice device, List<DeviceCommandType> commands,
                    List<DeviceSettingType> settings, List<DeviceEventType> events) {
                callback("metadataReceived commands=" + commands + " settings=" + settings + " events=" + events);
            }
        });
        service.registerEventsCallback(new IHeadsetDataServiceCallbackEvents.Stub() {
            @Override public void receiveEvent(HeadsetDataDevice device, DeviceEvent event) {
                callback("receiveEvent " + event.getType() + " " + Arrays.toString(event.getEventData()));
            }
        });
        service.registerSessionCallback(new IHeadsetDataServiceCallbackSession.Stub() {
            @Override public void deviceClose(HeadsetDataDevice device, SessionErrorException error) { callback("deviceClose " + error); }
        });

        System.out.println("Finding the connected headset");
        // Asks for the connected headset; the answer comes back through the discovery callback, as
        // foundDevice and then discoveryStopped, not as the return value.
        service.getConnectedBladeRunnerBluetoothDevice();
        // Cuts the prefix off the callback text, leaving the address; for example 'foundDevice AB'
        // gives 'AB'.
        final String address = await("foundDevice").substring("foundDevice ".length());
        await("discoveryStopped");

        System.out.println("Opening " + address);
        final HeadsetDataDevice device = new HeadsetDataDevice(address);
        service.newDevice(address);
        // The listener calls come before open, so this device's open, metadata, event and close
        // callbacks reach the callbacks registered above.
        service.addDeviceOpenListener(device);
        service.addMetadataListener(device);
        service.addDeviceEventListener(device);
        service.addDeviceSessionListener(device);
        // open answers at once; the session is ready only when deviceOpen arrives.
        service.open(device);
        await("deviceOpen");

        // The setting type comes from the device's metadata for the ID, and getSetting builds a
        // setting of that type to fetch into.
        final DeviceSetting setting = service.getSetting(device,
                service.getSettingType(device, Definitions.Settings.ONE_INT_SETTING));
        // fetch writes the headset's value into the setting, which getValues then reads; the
        // RemoteResult, meant for an error, is not looked at here.
        service.fetch(device, setting, new RemoteResult());
        System.out.println("Fetched ONE_INT_SETTING: " + setting.getValues()[0]);

        final DeviceCommand command = service.getCommand(device,
                service.getCommandType(device, Definitions.Commands.SET_ONE_INT_COMMAND));
        // Sets the command's single int argument; the service rejects a wrong count or a wrong
        // type of values.
        command.internalSetValue(new Object[]{7});
        System.out.println("Performing SET_ONE_INT_COMMAND(7): " + service.perform(device, command, new RemoteResult()));
        // Setting the value makes the headset send an event, printed by receiveEvent; after it,
        // the second fetch shows 7.
        await("receiveEvent");
        service.fetch(device, setting, new RemoteResult());
        System.out.println("Fetched ONE_INT_SETTING: " + setting.getValues()[0]);

        System.out.println("Closing");
        service.close(device);
        await("deviceClose");
        mHost.destroy();
    }
}
