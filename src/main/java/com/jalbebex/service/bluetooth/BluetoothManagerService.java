/*
 * Runs as a started, unbound service that answers Communicator requests and relays receiver events
 * as broadcasts limited to this app's package. onCreate asks the adapter for the A2DP and headset
 * profile proxies. These arrive later in mProfileListener, which files them under the same index
 * as HEADSET_PROFILES, and onDestroy closes them. onStartCommand dispatches on the intent action.
 * Requests go to onRequest, which stamps each response with the request's id. Events are
 * rebroadcast unchanged under Communicator.ACTION_EVENT.
 */
package com.jalbebex.service.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.jalbebex.service.bluetooth.communicator.Communicator;
import com.jalbebex.service.bluetooth.communicator.Event;
import com.jalbebex.service.bluetooth.communicator.Request;
import com.jalbebex.service.bluetooth.communicator.Response;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests.GetAllBondedDevicesRequest;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.requests.GetConnectedDeviceRequest;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses.GetAllBondedDevicesResponse;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.responses.GetConnectedDeviceResponse;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;

import java.util.List;

/**
 * The Bluetooth Manager Service: answers the requests that Communicators send it and broadcasts to
 * them the events that the Bluetooth receivers hand it.
 */
public class BluetoothManagerService extends Service {

    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + BluetoothManagerService.class.getSimpleName();

    /** A Communicator's request, under Request.REQUEST_EXTRA. */
    public static final String ACTION_REQUEST = "com.jalbebex.service.bluetooth.headsetdataservice.REQUEST_ACTION";

    /** An event from a BluetoothBroadcastReceiver, under EVENT_EXTRA. */
    public static final String ACTION_EVENT_FROM_RECEIVER = "com.jalbebex.service.bluetooth.headsetdataservice.EVENT_FROM_RECEIVER_ACTION";

    public static final String EVENT_EXTRA = "eventExtra";

    /** The profiles on which a headset counts as connected, in the order they are asked. */
    private static final int[] HEADSET_PROFILES = {BluetoothProfile.A2DP, BluetoothProfile.HEADSET};

    /**
     * Each slot matches HEADSET_PROFILES by index. A slot is null until its proxy connects and
     * after it disconnects, so an early connected-device request can answer null.
     */
    private final BluetoothProfile[] mProfileProxies = new BluetoothProfile[HEADSET_PROFILES.length];

    private final BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Log.d(TAG, "Profile proxy connected: " + profile);
            // Matching by index means a profile added to HEADSET_PROFILES needs no change here.
            for (int i = 0; i < HEADSET_PROFILES.length; i++) {
                if (HEADSET_PROFILES[i] == profile) {
                    mProfileProxies[i] = proxy;
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            Log.d(TAG, "Profile proxy disconnected: " + profile);
            for (int i = 0; i < HEADSET_PROFILES.length; i++) {
                if (HEADSET_PROFILES[i] == profile) {
                    mProfileProxies[i] = null;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate()");
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter the proxies stay null, and getConnectedDevice always returns
        // null.
        if (adapter != null) {
            for (int profile : HEADSET_PROFILES) {
                adapter.getProfileProxy(this, mProfileListener, profile);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts this sticky service, so the action check
        // must tolerate null.
        final String action = intent == null ? null : intent.getAction();
        Log.d(TAG, "onStartCommand() action=" + action);

        if (ACTION_REQUEST.equals(action)) {
            // A null or unknown request is logged in onRequest and gets no answer.
            onRequest((Request) intent.getSerializableExtra(Request.REQUEST_EXTRA));
        } else if (ACTION_EVENT_FROM_RECEIVER.equals(action)) {
            final Event event = (Event) intent.getSerializableExtra(EVENT_EXTRA);
            if (event != null) {
                Log.d(TAG, "Relaying the event " + event.getType());
                // setPackage keeps the relayed event inside this app.
                sendBroadcast(new Intent(Communicator.ACTION_EVENT)
                        .setPackage(getPackageName())
                        .putExtra(Communicator.EVENT_EXTRA, event));
            }
        }

        // START_STICKY asks the system to restart the service after it is killed, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy()");
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (int i = 0; i < HEADSET_PROFILES.length; i++) {
            // Closes only proxies that actually arrived. The slot is cleared even when there is no
            // adapter.
            if (adapter != null && mProfileProxies[i] != null) {
                adapter.closeProfileProxy(HEADSET_PROFILES[i], mProfileProxies[i]);
            }
            mProfileProxies[i] = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so all traffic goes through start intents and
        // broadcasts.
        return null;
    }

    private void onRequest(Request request) {
        final Response response;
        if (request instanceof GetConnectedDeviceRequest) {
            response = new GetConnectedDeviceResponse(getConnectedDevice());
        } else if (request instanceof GetAllBondedDevicesRequest) {
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // The set is null when there is no adapter.
            response = new GetAllBondedDevicesResponse(adapter == null ? null : adapter.getBondedDevices());
        } else {
            Log.w(TAG, "No answer to the request " + (request == null ? null : request.getRequestType()));
            // No broadcast goes out, so the handler that sent the request receives nothing for it.
            return;
        }

        // Copying the id lets the sender match this answer to its request.
        response.setResponseId(request.getRequestId());
        sendBroadcast(new Intent(Communicator.ACTION_RESPONSE)
                .setPackage(getPackageName())
                .putExtra(Response.RESPONSE_EXTRA, response));
    }

    /**
     * The device connected on the A2DP profile, else on the headset profile, else null.
     */
    private BluetoothDevice getConnectedDevice() {
        // Scanning in HEADSET_PROFILES order gives A2DP priority. If a profile has several
        // devices, the first one listed wins.
        for (BluetoothProfile proxy : mProfileProxies) {
            final List<BluetoothDevice> devices = proxy == null ? null : proxy.getConnectedDevices();
            if (devices != null && !devices.isEmpty()) {
                return devices.get(0);
            }
        }
        return null;
    }
}
