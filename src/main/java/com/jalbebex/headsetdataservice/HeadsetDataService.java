/*
 * Runs an Android service that lets client apps drive BladeRunner headset devices over a binder
 * interface. Nearly every binder call takes a HeadsetDataDevice (an address plus a port), gets the
 * address's BladeRunnerDevice from BladeRunnerDeviceManager, switches to the port-mapped device
 * when the port is non-zero, and then opens, closes, queries or commands it. Listeners attached to
 * a device forward what it reports to every client callback held in a RemoteCallbackList, one lock
 * per list. A looper thread started in onCreate owns the handler used for discovery and device
 * creation, and it also sets up the Bluetooth communicator. That communicator's connect and
 * disconnect events are rebroadcast to clients and close the local device. Calls to open and close
 * are serialized on one lock and reference counted, so several apps can share one local
 * connection.
 */
package com.jalbebex.headsetdataservice;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.jalbebex.bladerunner.Definitions;
import com.jalbebex.headsetdataservice.io.BladeRunnerDevice;
import com.jalbebex.headsetdataservice.io.BladeRunnerDeviceManager;
import com.jalbebex.headsetdataservice.io.DeviceAlreadyOpenException;
import com.jalbebex.headsetdataservice.io.DeviceCommand;
import com.jalbebex.headsetdataservice.io.DeviceCommandType;
import com.jalbebex.headsetdataservice.io.DeviceEvent;
import com.jalbebex.headsetdataservice.io.DeviceEventListener;
import com.jalbebex.headsetdataservice.io.DeviceEventType;
import com.jalbebex.headsetdataservice.io.DeviceListener;
import com.jalbebex.headsetdataservice.io.DeviceMetadataListener;
import com.jalbebex.headsetdataservice.io.DeviceNotOpenException;
import com.jalbebex.headsetdataservice.io.DeviceOpenListener;
import com.jalbebex.headsetdataservice.io.DeviceSessionListener;
import com.jalbebex.headsetdataservice.io.DeviceSetting;
import com.jalbebex.headsetdataservice.io.DeviceSettingType;
import com.jalbebex.headsetdataservice.io.HeadsetDataDevice;
import com.jalbebex.headsetdataservice.io.PortNotAvailableException;
import com.jalbebex.headsetdataservice.io.ProtocolSignaturesNotRegisteredException;
import com.jalbebex.headsetdataservice.io.RemotePort;
import com.jalbebex.headsetdataservice.io.RemoteResult;
import com.jalbebex.headsetdataservice.io.SessionErrorException;
import com.jalbebex.service.bluetooth.communicator.Communicator;
import com.jalbebex.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Implementing HeadsetDataDeviceListener is what brings the Bluetooth connect and disconnect
 * handlers, and the notice that the SDK itself closed the connection, back into this service.
 */
public class HeadsetDataService extends Service implements HeadsetDataDeviceListener {

    public static final String TAG = "HeadsetDataService";

    /**
     * The binder's geApiVersion returns this value, and onStartCommand logs it next to the package
     * version name.
     */
    private static final int API_VERSION = 1;


    /**
     * Holds client Registration objects keyed by Registration.getName(). A second register call
     * with the same name replaces the earlier entry, and unregister removes entries by that name.
     */
    private ConcurrentHashMap<String,Registration> registrations = new ConcurrentHashMap<String,Registration>();

    /** Map of listeners based on the client's calling Uid. This will prevent duplicate listeners */
    private ConcurrentHashMap<Integer, DeviceEventListener> eventListeners = new ConcurrentHashMap<Integer, DeviceEventListener>();

    /** Map of listeners based on the client's calling Uid. This will prevent duplicate listeners */
    private ConcurrentHashMap<Integer, DeviceOpenListener> openListeners = new ConcurrentHashMap<Integer, DeviceOpenListener>();

    /** Map of listeners based on the client's calling Uid. This will prevent duplicate listeners */
    private ConcurrentHashMap<Integer, DeviceMetadataListener> metadataListeners = new ConcurrentHashMap<Integer, DeviceMetadataListener>();

    /** Map of listeners based on the client's calling Uid. This will prevent duplicate listeners */
    private ConcurrentHashMap<Integer, DeviceSessionListener> sessionListeners = new ConcurrentHashMap<Integer, DeviceSessionListener>();

    //We will use a single thread for service
    private Thread mServiceThread;

    /**
     * Bound to the looper of mServiceThread. It is assigned on that thread, and binder calls that
     * post work onto it rely on onCreate having waited for mServiceHandlerReady first.
     */
    private Handler mServiceHandler;

    // Opened once the service thread has made mServiceHandler, which the binder's calls post to
    private final CountDownLatch mServiceHandlerReady = new CountDownLatch(1);

    /**
     * Created in initializeBluetoothCommunicator on the service thread. It stays null until then,
     * which is why the register and unregister helpers check it before use.
     */
    private Communicator mCommunicator;

    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler;

    // Variable for synchronizing multiple simultaneous SDK connecting apps
    private MultiAppReferenceCounter mMultiAppReferenceCounter = new MultiAppReferenceCounter();

    //BladeRunner connection object
    BladeRunnerDevice mLocalDevice = null;

    //Cache related variables
    boolean mCacheValid = false;
    /**
     * Only enableCaching and disableCaching in the binder change this flag. The manager's own
     * caching switch is set in the same calls.
     */
    boolean mCachingEnabled = false; //By default we won't enable caching


    /* Locks guarding the broadcasts to the callback lists */
    final private Object mCallbackOpenSync = new Object();
    /**
     * Each callback list has its own lock because RemoteCallbackList does not allow a second
     * beginBroadcast on a list while one is already running. Separate locks still let broadcasts
     * on different lists run at the same time.
     */
    final private Object mCallbackEventsSync = new Object();
    final private Object mCallbackMetadataSync = new Object();
    final private Object mCallbackSessionSync = new Object();
    final private Object mCallbackDiscoverySync = new Object();
    final private Object mCallbackBluetoothSync = new Object();

    // The objective of this synchronization object is to make the open()/close() function
    // calls' from the client apps to happen synchronously. Such synchronization is
    // especially necessary when the multi-app mode is activated, where the number of
    // multiple connections to the Blade Runner protocol might have to be managed.
    final Object mOpenCloseOperationsSync = new Object();

    /**
     * Set by open() to the calling process and user ids, but only when the open path reaches the
     * device with status still 0.
     */
    int mPid;
    int mUid;
    /**
     * Every client that registers through registerOpenCallback receives every deviceOpen and
     * openFailed, whichever client asked for the open listener. RemoteCallbackList drops clients
     * whose process has died.
     */
    final RemoteCallbackList<IHeadsetDataServiceCallbackOpen> mCallbackOpen = new RemoteCallbackList<IHeadsetDataServiceCallbackOpen>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackOpen> getCallbacks() {
        return mCallbackOpen;

    }

    final RemoteCallbackList<IHeadsetDataServiceCallbackEvents> mCallbackEvents = new RemoteCallbackList<IHeadsetDataServiceCallbackEvents>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackEvents> getCallbackEvents() {
        return mCallbackEvents;

    }

    final RemoteCallbackList<IHeadsetDataServiceCallbackMetadata> mCallbackMetadata = new RemoteCallbackList<IHeadsetDataServiceCallbackMetadata>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackMetadata> getCallbackMetadata() {
        return mCallbackMetadata;
    }

    final RemoteCallbackList<IHeadsetDataServiceCallbackSession> mCallbackSession = new RemoteCallbackList<IHeadsetDataServiceCallbackSession>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackSession> getCallbackSession() {
        return mCallbackSession;
    }

    final RemoteCallbackList<IHeadsetDataServiceCallbackDiscovery> mCallbackDiscovery = new RemoteCallbackList<IHeadsetDataServiceCallbackDiscovery>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackDiscovery> getCallbackDiscovery() {
        return mCallbackDiscovery;
    }

    final RemoteCallbackList<IHeadsetDataServiceCallbackBluetoothConnection> mCallbackBluetoothConnection = new RemoteCallbackList<IHeadsetDataServiceCallbackBluetoothConnection>();
    public RemoteCallbackList<IHeadsetDataServiceCallbackBluetoothConnection> getCallbackBluetoothConnection() {
        return mCallbackBluetoothConnection;
    }

    /**
     * Returns this same object. A holder of the service can pass it on where a HeadsetDataService
     * is expected.
     */
    public HeadsetDataService getInstance()
    {
        return this;
    }

    /**
     * Runs on binder threads in the caller's context, so Binder.getCallingUid and getCallingPid
     * inside these methods identify the client app. Work that must run on the service thread is
     * posted to mServiceHandler.
     */
    private final IHeadsetDataService.Stub mBinder = new IHeadsetDataService.Stub()
    {


        // Returns 0 on success and also when hdDevice is null. It returns -1 only when a non-zero
        // port has no mapped device. The new listener is recorded under the caller's uid so that
        // removeDeviceOpenListener can find it later.
        public int addDeviceOpenListener(final HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "addDeviceOpenListener cuid = "+ cuid );
        
        	if(hdDevice == null){
        		Log.e(TAG,  "addDeviceOpenListener(): hdDevice is null" );
        		return 0;
        	} else {
        		// Port 0 stands for the device reached directly at the address. Any other port
        		// value is resolved through getPortMappedDevice on that device. The Byte is
        		// unboxed for the comparison with (byte)0.
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device =
            			BladeRunnerDeviceManager
            			.getManager(HeadsetDataService.this)
            			.newDevice(hdDevice.getAddress(), HeadsetDataService.this);
            	    	
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "addDeviceOpenListener(): remote device not found for port=" + rport);
        				return -1;
        			} else{
        				device = remote;
        			}
        			
        		}
        		
        		// The listener built here does not depend on the calling client. Whatever the
        		// device reports is broadcast to all registered open callbacks.
        		DeviceOpenListener dol = new DeviceOpenListener(){
					public void deviceOpen(BladeRunnerDevice device) {
                        Log.d(TAG,  "deviceOpen() called inside service for port=" + device.getHeadsetDataDevice().getPort());

						// Only a device on port 0 becomes mLocalDevice and marks the cache valid.
						// Opening a remote-port device leaves both untouched, so
						// onBluetoothDisconnected keeps comparing against the local device.
						if(device.getHeadsetDataDevice().getPort() == (byte)0){
							mLocalDevice = device;
							mCacheValid = true;					
						}
	                    	
						synchronized ( mCallbackOpenSync) {
	                        // beginBroadcast returns how many live callbacks it took a snapshot
	                        // of, and finishBroadcast must follow before that list can be
	                        // broadcast on again. The lock keeps two threads from overlapping on
	                        // this list.
	                        final int N = mCallbackOpen.beginBroadcast();
	                        for (int i=0; i<N; i++) {
	                             try {
	                                 mCallbackOpen.getBroadcastItem(i).deviceOpen(device.getHeadsetDataDevice());
	                                 
	                             } catch (RemoteException e) {
	                                 // A failure to reach one client is logged and the loop moves
	                                 // on, so one dead or slow client does not stop the others
	                                 // from being notified.
	                                 Log.e(TAG,  "deviceOpen(): RemoteException: " + e.getMessage());
	                             }
	                        }
	                        mCallbackOpen.finishBroadcast();
	                    }
						
						
						return;
					}

					public void openFailed(BladeRunnerDevice device,
							SessionErrorException code) {
                        Log.e(TAG,  "openFailed called with code=" + code);
                        Log.e(TAG,  " for port=" + device.getHeadsetDataDevice().getPort());
                        Log.e(TAG,  "openFailed with exception =" + code);

                        
						synchronized ( mCallbackOpenSync) {
	                        final int N = mCallbackOpen.beginBroadcast();
	                        for (int i=0; i<N; i++) {
	                             try {
	                                 // The SessionErrorException from the device goes to every
	                                 // client unchanged, together with the HeadsetDataDevice of
	                                 // the device that failed.
	                                 mCallbackOpen.getBroadcastItem(i).openFailed(device.getHeadsetDataDevice(), code);
	                             } catch (RemoteException e) {
	                                 Log.e(TAG,  "openFailed(): RemoteException: " + e.getMessage());
	                             }
	                        }
	                        mCallbackOpen.finishBroadcast();
	                    }
						
						return;
					}};
			// The entry goes into the map before the device accepts the listener. If
			// addOpenListener throws DeviceAlreadyOpenException, the map still holds this listener
			// for the uid. A later add by the same uid overwrites the entry, and removal then uses
			// whichever entry is current.
			openListeners.put(cuid, dol);
            try {
                final boolean b = device.addOpenListener(dol);
                Log.v(TAG, "addDeviceOpenListener: result = " + b);
            } catch (DeviceAlreadyOpenException e) {
                Log.e(TAG, "Device was already open when we tried to add the open listener", e);
            }
						
		}
        	return 0;
        }
        
        
        // Resolves the device the same way as the add method, then detaches the caller's recorded
        // open listener from it. Returns 0 for a null hdDevice and -1 only when the remote port is
        // not mapped.
        public int removeDeviceOpenListener(final HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "removeDeviceOpenListener cuid = "+ cuid );
        
        	
        	if(hdDevice == null){
        		Log.e(TAG,  "removeDeviceOpenListener(): hdDevice is null" );
        		return 0;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "removeDeviceOpenListener(): remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "removeDeviceOpenListener:rport =" + rport + " calling remote device");
        				device = remoteDevice;
        			}
        			
        		}

        		// The lookup uses the uid of the current caller. If that uid never added an open
        		// listener, the null branch clears every open listener from the device rather than
        		// doing nothing.
        		DeviceOpenListener dol = openListeners.get(cuid);
				if(dol == null){
					Log.w(TAG,  "removeDeviceOpenListener(): openListeners.get(cuid) returned null=" + cuid);
					
					device.removeAllOpenListeners();
                    Log.d(TAG, "Called removeAllOpenListeners(). There is always one listener in this set, so no worrying about that.");
				}
				else{
					Log.v(TAG,  "removeDeviceOpenListener(): openListeners.get(cuid) returned=" + dol);
					final boolean b = device.removeOpenListener(dol);
					Log.d(TAG, "removeDeviceOpenListener(): result = " + b);

				}
					
        	}
        	return 0;
        }
        
        
        // Unlike addDeviceOpenListener, this returns -1 for a null hdDevice. On success the
        // session listener is stored per uid and attached to the resolved device.
        public int addDeviceSessionListener(HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "addDeviceSessionListener cuid="+ cuid );
        	
        	if(hdDevice == null){
        		Log.e(TAG,  "addDeviceSessionListener(): hdDevice is null" );
        		return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "addDeviceSessionListener(): remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "rport =" + rport + " calling remote device");
        				device = remoteDevice;
        			}
        			
        		}

        		
        		// When the device reports that its session closed, the error it gives is sent on
        		// to every registered session callback.
        		DeviceSessionListener dsl = new DeviceSessionListener(){
					public void deviceClose(BladeRunnerDevice device,
											SessionErrorException errorCode) {
                        Log.e(TAG,  "deviceClose() called with SessionError msg=" + errorCode);
						
						synchronized ( mCallbackSessionSync) {
	                        final int N = mCallbackSession.beginBroadcast();
	                        for (int i=0; i<N; i++) {
	                            try {
                                    mCallbackSession.getBroadcastItem(i).deviceClose(device.getHeadsetDataDevice(), errorCode);
	                            } catch (RemoteException e) {
	                                // The RemoteCallbackList will take care of removing
	                                // the dead object for us.
                                    Log.e(TAG, "RemoteException received " + e.getMessage());
	                            }
	                        }
	                        mCallbackSession.finishBroadcast();
	                    }
						
					}};
        	
			// This overwrites any earlier session listener stored for the same uid, so
			// removeDeviceSessionListener only reaches the latest one.
			sessionListeners.put(cuid, dsl);

            try {
                final boolean b = device.addSessionListener(dsl);
                Log.v(TAG, "addSessionListener: result = " + b);
            } catch (DeviceAlreadyOpenException e) {
                Log.e(TAG, "Device was already open when we tried to add the session listener", e);
            }

		    
        	}
			
        	return 0;
		}

		
        public int removeDeviceSessionListener(HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "removeDeviceSessionListener cuid="+ cuid );
        	

        	if(hdDevice == null){
        		Log.e(TAG,  "removeDeviceSessionListener(): hdDevice is null" );
        		return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			
        			if(remoteDevice == null){
        				Log.e(TAG,  "Error:remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "removeDeviceSessionListener:rport =" + rport + " calling remote device");
        				device = remoteDevice;
        			}        			
        			
        		}
        		
        		
        		
        		
        		// If the caller's uid has no entry, the device's whole set of session listeners is
        		// removed instead.
        		DeviceSessionListener dsl = sessionListeners.get(cuid);
				if(dsl == null){
                    Log.w(TAG, "removeDeviceSessionListener(): sessionListeners.get(cuid) returned null=" + cuid);

					device.removeAllSessionListeners();
                    Log.d(TAG, "Called removeAllSessionListeners(). There is always one listener in this set, so no worrying about that.");
				}
				else{
					Log.v(TAG,  "removeDeviceSessionListener(): sessionListeners.get(cuid) returned=" + dsl);
					final boolean b = device.removeSessionListener(dsl);
					Log.d(TAG, "removeDeviceSessionListener(): result = " + b);
				}
        	}
        	return 0;
        }

        
        // Returns -1 for a null hdDevice or an unmapped port, otherwise 0 whatever
        // addMetadataListener reports. Its result is only logged.
        public int addMetadataListener(HeadsetDataDevice hdDevice)
        {
         	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "addMetadataListener cuid="+ cuid );

        	if(hdDevice == null){
        		Log.e(TAG,  "addMetadataListener(): hdDevice is null" );
        		return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device =
            			BladeRunnerDeviceManager
            			.getManager(HeadsetDataService.this)
            			.newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "addMetadataListener(): remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "addMetadataListener():rport =" + rport + " calling remote device");
        				device = remoteDevice;
        			}
        			
        		}


        		// The device passes sets of supported commands, settings and events. Each set is
        		// copied into an ArrayList because AIDL interfaces carry List but not Set
        		// parameters.
        		DeviceMetadataListener dml = new DeviceMetadataListener(){
					public void metadataReceived(BladeRunnerDevice device,
							Set<DeviceCommandType> supportedCommands,
							Set<DeviceSettingType> supportedSettings,
							Set<DeviceEventType> supportedEvent) {

                        Log.e(TAG,  "device metadata received inside service Thread id=" + Thread.currentThread().getId());

						synchronized ( mCallbackMetadataSync) {
	                        final int N = mCallbackMetadata.beginBroadcast();
	                        for (int i=0; i<N; i++) {
	                            try {
                                        mCallbackMetadata.getBroadcastItem(i).metadataReceived(device.getHeadsetDataDevice(), new ArrayList<DeviceCommandType>(supportedCommands), new ArrayList<DeviceSettingType>(supportedSettings), new ArrayList<DeviceEventType>(supportedEvent));
	                                // The RemoteCallbackList will take care of removing
	                                // the dead object for us.
	                            } catch (RemoteException e) {

                                    Log.e(TAG, "Caught Exception while trying to send the metaDataReceived() broadcast", e);

	                            } 
	                        }
	                        // finishBroadcast is reached even when some clients threw
	                        // RemoteException, because each exception is caught inside the loop.
	                        mCallbackMetadata.finishBroadcast();
	                    }						
					}};

        	metadataListeners.put(cuid, dml);

            // No DeviceAlreadyOpenException is handled here, unlike the open and session
            // listeners, so metadata listeners can be added whatever the device's state.
            final boolean b = device.addMetadataListener(dml);
            Log.v(TAG, "addMetadataListener: result = " + b);


        	}
			
        	return 0;
        }
        
        
        public int removeMetadataListener(HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.v(TAG,  "removeMetadataListener cuid="+ cuid );
        	
        	
        	if(hdDevice == null){
        		Log.e(TAG,  "removeMetadataListener(): hdDevice is null" );
        		return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "removeMetadataListener(): remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "removeMetadataListener =" + rport + " calling remote device");
        				device = remoteDevice;
        			}
        			
        		}
        		
        		
        		

        		// As with the other listener kinds, a caller whose uid has no entry causes all
        		// metadata listeners to be removed from the device.
        		DeviceMetadataListener dml = metadataListeners.get(cuid);
				if(dml == null){
                    Log.w(TAG, "removeMetadataListener(): metadataListeners.get(cuid) returned null=" + cuid);

					device.removeAllMetadataListeners();
                    Log.d(TAG, "Called removeAllMetadataListeners(). There is always one listener in this set, so no worrying about that.");
				}
				else{
					Log.v(TAG,  "removeMetadataListener(): metadataListeners.get(cuid) returned=" + dml);
					final boolean b = device.removeMetadataListener(dml);
					Log.d(TAG, "removeMetadataListener(): result = " + b);
				}
        	}
        	return 0;
        }
        

        // The actual attaching happens inside the reference counter's from-zero callback. A call
        // made while event listeners are already counted only raises the count and returns 0.
        public int addDeviceEventListener(HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
        	Log.d(TAG,  "addDeviceEventListener cuid="+ cuid );
        	

        	
        	if(hdDevice == null){
        		Log.e(TAG,  "addDeviceEventListener(): hdDevice is null" );
        		return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
     
        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "addDeviceEventListener():remote device not found for port=" + rport);
        				return -1;
        			} else{
                        Log.d(TAG, "addDeviceEventListener():rport =" + rport + " calling remote device");
        				device = remoteDevice;
        			}
        			
        		}

        		// A final copy is needed because the anonymous classes below capture it, and
        		// device itself is reassigned when a port is mapped.
        		final BladeRunnerDevice finalDevice = device;
        		DeviceEventListener del = new DeviceEventListener(){

					// Every event from this device goes to every client registered through
					// registerEventsCallback. So once one listener is attached, apps that only
					// raised the count still receive events, provided they registered a callback.
					public void receiveEvent(DeviceEvent de) {
                        Log.d(TAG, "received event=" + de);
                        Log.v(TAG, "calling callback function");
                        
                        final int N = mCallbackEvents.beginBroadcast();
                        Log.v(TAG, "DeviceEventListener: N=" + N);

                         for (int i=0; i<N; i++) {
                              try {
                                assert finalDevice != null;
                                mCallbackEvents.getBroadcastItem(i).receiveEvent(finalDevice.getHeadsetDataDevice(), de);

                              } catch (RemoteException e) {
                                  e.printStackTrace();
                              }
                         }
                        mCallbackEvents.finishBroadcast();
						
					}};
            	
            // The listener is registered on the device, and recorded for its app, only when the
            // reference count rises from zero: the device carries this one listener.
            mMultiAppReferenceCounter.incrementNumberOfDeviceEventListeners(new MultiAppReferenceCounter.OnIncrementFromZeroListener() {
                public void onIncrementedFromZeroUp() {
                    Log.i(TAG, "The reference count of device event listeners before this first one was 0. "
                            + "Therefore we shall really add this DeviceEvent listener now.");
                    // Example: app A (uid 1) adds first, so the count goes 0 to 1, del is stored
                    // under uid 1 and attached. App B (uid 2) adds next, so the count goes 1 to 2,
                    // this block does not run, and B's del is simply dropped.
                    DeviceEventListener ret = eventListeners.put(cuid, del);
                    Log.v(TAG, "addDeviceEventListener: eventListeners.put(cuid) returned=" + ret);
                    final boolean b = finalDevice.addEventListener(del);
                    Log.d(TAG, "addDeviceEventListener(): result = " + b);
                }
            });
			
        	}
        	return 0;
        }
        
        // Returns -1 for a null hdDevice or an unmapped port, otherwise 0. The device only loses
        // its listener when the counter reaches zero.
        public int removeDeviceEventListener(HeadsetDataDevice hdDevice)
        {
        	final int cuid =  Binder.getCallingUid();
            Log.v(TAG, "removeDeviceEventListener(): cuid=" + cuid);
        	
        	if(hdDevice == null){
        			Log.e(TAG,  "hdDevice is null" );
        			return -1;
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
            	
        		if(rport != (byte)0){
        			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
        			if(remoteDevice == null){
        				Log.e(TAG,  "removeDeviceEventListener() :remote device not found for port=" + rport);
        				return -1;
        			} else{
        				device = remoteDevice;
        			}
        			
        		}

        		final BladeRunnerDevice finalBladeRunnerDevice = device;
        		// The listener is detached from the device only when the reference count comes down to zero.
        		mMultiAppReferenceCounter.decrementNumberOfDeviceEventListeners(new MultiAppReferenceCounter.OnDecrementToZeroListener() {
        		    public void onDecrementedDownToZero() {
				// The uid looked up is that of the caller whose removal brings the count to zero.
				// Continuing the example: if A removes first (2 to 1) and B last (1 to 0), uid 2
				// has no entry, so the null branch strips all event listeners from the device.
				DeviceEventListener del = eventListeners.get(cuid);
				if(del == null){
                    Log.w(TAG, "removeDeviceEventListener(): eventListeners.get(cuid) returned null=" + cuid);

					finalBladeRunnerDevice.removeAllEventListeners();
                    Log.d(TAG, "Called removeAllDeviceEventListeners(). At all times there is only one listener in this set, so no worrying about that.");
				}
				else{
                    Log.d(TAG, "removeDeviceEventListener(): eventListeners.get(cuid) returned=" + del);
                    Log.i(TAG, "The reference count of device event listeners has come down to 0 after this call. Therefore we shall really remove this DeviceEvent listener now.");
					final boolean b = finalBladeRunnerDevice.removeEventListener(del);
                    Log.v(TAG, "removeDeviceEventListener(): result = " + b);
				}
        		    }
        		});
				
        	}
        	return 0;
           
        }
        
        // Always returns a list and never null. It is empty when hdDevice is null, when the port
        // is unmapped, or when the device throws DeviceNotOpenException. Otherwise it holds every
        // setting type the device reports.
        public List<DeviceSettingType> getSupportedSettings(HeadsetDataDevice hdDevice)
        {
        	final List<DeviceSettingType> ldst = new ArrayList<DeviceSettingType>() ;
            if(hdDevice == null){
        		Log.e(TAG,  "getSupportedSettings(): hdDevice is null" );
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

            		if(rport != (byte)0){
            			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
            			if(remoteDevice == null){
            				Log.e(TAG,  "getSupportedSettings(): remote device not found for port=" + rport);
            				return ldst;
            			} else{
            				device = remoteDevice;
            			}
            			
            		}
            		
        		try {
					ldst.addAll(device.getSupportedSettings());
				} catch (DeviceNotOpenException e) {
					e.printStackTrace();
				}
        	}
   	
        	
        	return ldst;
        }
        
        // Returns a list of command types built the same way as getSupportedSettings. It is empty
        // on null input, an unmapped port, or a device that is not open.
        public List<DeviceCommandType> getSupportedCommands(HeadsetDataDevice hdDevice)
        {
        	final List<DeviceCommandType> ldct = new ArrayList<DeviceCommandType>() ;

        	if(hdDevice == null){
        		Log.e(TAG,  "getSupportedCommands(): hdDevice is null" );
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

            		if(rport != (byte)0){
            			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
            			if(remoteDevice == null){
            				Log.e(TAG,  "getSupportedCommands(): remote device not found for port=" + rport);
            				return ldct;
            			} else{
            				device = remoteDevice;
            			}
            			
            		}
        		 try {
				     ldct.addAll(device.getSupportedCommands());
				} catch (DeviceNotOpenException e) {
					e.printStackTrace();
				}
        		
        	}
        	
        	return ldct;
        }
        
        // Returns the event types the device supports. The empty-list rules match those of the
        // other two getSupported methods.
        public List<DeviceEventType> getSupportedEvents(HeadsetDataDevice hdDevice)
        {
        	final List<DeviceEventType> ldvt = new ArrayList<DeviceEventType>() ;
        	if(hdDevice == null){
        		Log.e(TAG,  "getSupportedEvents((): hdDevice is null" );
        	} else {
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

            		if(rport != (byte)0){
            			final BladeRunnerDevice remoteDevice = device.getPortMappedDevice(rport);
            			if(remoteDevice == null){
            				Log.e(TAG,  "getSupportedEvents(): remote device not found for port=" + rport);
            				return ldvt;
            			} else{
            				device = remoteDevice;
            			}
            			
            		}
            		
        		try {
					ldvt.addAll(device.getSupportedEvents());
				} catch (DeviceNotOpenException e) {
					e.printStackTrace();
				}
        	}
        	return ldvt;
        }
        
        
        // Null callbacks are ignored here and in the other register and unregister methods, so a
        // null from a client never reaches a RemoteCallbackList.
        public void registerOpenCallback(IHeadsetDataServiceCallbackOpen cb)
        {
        	if (cb != null) mCallbackOpen.register(cb);
        }
        
        public void unregisterOpenCallback(IHeadsetDataServiceCallbackOpen cb)
        {
        	if(cb!=null)mCallbackOpen.unregister(cb);
        }
        
        public void registerEventsCallback(IHeadsetDataServiceCallbackEvents cb)
        {
			if (cb != null) mCallbackEvents.register(cb);
        }
        public void unregisterEventsCallback(IHeadsetDataServiceCallbackEvents cb)
        {
			if (cb != null)mCallbackEvents.unregister(cb);
        }
        
        public void registerSessionCallback(IHeadsetDataServiceCallbackSession cb)
        {
			if (cb != null) mCallbackSession.register(cb);
        }
        public void unregisterSessionCallback(IHeadsetDataServiceCallbackSession cb)
        {
        	if (cb != null) mCallbackSession.unregister(cb);
        }
        
        public void registerMetadataCallback(IHeadsetDataServiceCallbackMetadata cb)
        {
			if (cb != null) mCallbackMetadata.register(cb);
        }
        
        public void unregisterMetadataCallback(IHeadsetDataServiceCallbackMetadata cb)
        {
			if (cb != null) mCallbackMetadata.unregister(cb);
        }
        
        public void registerDiscoveryCallback(IHeadsetDataServiceCallbackDiscovery cb)
        {
        	if (cb != null) mCallbackDiscovery.register(cb);
        }
        
        public void unregisterDiscoveryCallback(IHeadsetDataServiceCallbackDiscovery cb)
        {
        	if(cb!=null)mCallbackDiscovery.unregister(cb);
        }
        
        /**
		 * Register callback to detect bluetooth connected device
		 * @param cb the callback to register
		 * @throws RemoteException
		 */
		public void registerBluetoothConnectionCallback(IHeadsetDataServiceCallbackBluetoothConnection cb)
				throws RemoteException {
			if (cb != null) mCallbackBluetoothConnection.register(cb);
		}
        
        /**
		 * Remove bluetooth connected device callback object
		 * @param cb the callback to remove
		 * @throws RemoteException
		 */
		public void unregisterBluetoothConnectionCallback(IHeadsetDataServiceCallbackBluetoothConnection cb)
				throws RemoteException {
			if (cb != null)	mCallbackBluetoothConnection.unregister(cb);
		}     
        
        // Looks up the connected BladeRunner device on the service thread; results are reported through the discovery callbacks
        public int getConnectedBladeRunnerBluetoothDevice()
        {
            Log.v(TAG, "Entering getConnectedBladeRunnerBluetoothDevice()");


            final DeviceListener dl = new DeviceListener(){
				public void foundDevice(BladeRunnerDevice device) {                    
                    Log.d(TAG, "Entering foundDevice(). Received the device: " + device);
                    Log.d(TAG, "Calling the callback function");

					synchronized ( mCallbackDiscoverySync) {
                        final int N = mCallbackDiscovery.beginBroadcast();
                        for (int i=0; i<N; i++) {
                            try {
                            	mCallbackDiscovery.getBroadcastItem(i).foundDevice(device.getBladeRunnerDeviceAddress());
                            } catch (RemoteException e) {
                                // The RemoteCallbackList will take care of removing
                                // the dead object for us.
                                e.printStackTrace();
                            }
                        }
                        mCallbackDiscovery.finishBroadcast();
                    }										
				}

                @Override
                public void discoveryStopped(boolean isSuccessfullyFinished) {
                    Log.v(TAG, "discovery stopped. Succeeded: " + isSuccessfullyFinished);

                    synchronized ( mCallbackDiscoverySync) {
                        final int N = mCallbackDiscovery.beginBroadcast();
                        for (int i=0; i<N; i++) {
                            try {
                                // The boolean is turned into 1 for a discovery that finished
                                // successfully and 0 otherwise, because the client callback takes
                                // an int.
                                mCallbackDiscovery.getBroadcastItem(i).discoveryStopped(isSuccessfullyFinished ? 1 : 0);
                            } catch (RemoteException e) {
                                // The RemoteCallbackList will take care of removing
                                // the dead object for us.
                                e.printStackTrace();
                            }
                        }
                        mCallbackDiscovery.finishBroadcast();
                    }
                }
            };


        	// Posting returns at once, so the 0 returned below only means the request was queued.
        	// Whether discovery actually started is only logged on the service thread, and clients
        	// learn results through the discovery callbacks.
        	mServiceHandler.post(new Runnable(){

				public void run() {
                    Log.d(TAG, "Calling BladeRunnerDeviceManager.getConnectedBladeRunnerDevice()");
                    if(BladeRunnerDeviceManager
                            .getManager(HeadsetDataService.this)
                            .getConnectedBladeRunnerDevice(HeadsetDataService.this.getApplicationContext(),dl)) {
                        Log.i(TAG, "Discovery started successfully");
                    } else {
                        Log.e(TAG, "Failed to start discovery");
                    }
				}});
        	
        	return 0;
        }
        
        // Starts discovery of BladeRunner devices on the service thread; results are reported through the discovery callbacks
        public int discoverHeadsetDataServiceDevices()
        {
            Log.v(TAG, "Entering discoverHeadsetDataServiceDevices()");

          	final DeviceListener dl = new DeviceListener(){
				public void foundDevice(BladeRunnerDevice device) {
                    Log.d(TAG, "received device=" + device);
                    Log.d(TAG, "calling callback function");

                    synchronized ( mCallbackDiscoverySync) {
                        final int N = mCallbackDiscovery.beginBroadcast();
                        for (int i=0; i<N; i++) {
                            try {
                            	mCallbackDiscovery.getBroadcastItem(i).foundDevice(device.getBladeRunnerDeviceAddress());
                            } catch (RemoteException e) {
                                // The RemoteCallbackList will take care of removing
                                // the dead object for us.
                                e.printStackTrace();
                            }
                        }
                        mCallbackDiscovery.finishBroadcast();
                    }
				}

                @Override
                public void discoveryStopped(boolean isSuccessfullyFinished) {
                    Log.v(TAG, "discovery stopped");

                    synchronized ( mCallbackDiscoverySync) {
                        final int N = mCallbackDiscovery.beginBroadcast();
                        for (int i=0; i<N; i++) {
                            try {
                                mCallbackDiscovery.getBroadcastItem(i).discoveryStopped(isSuccessfullyFinished ? 1 : 0);
                            } catch (RemoteException e) {
                                // The RemoteCallbackList will take care of removing
                                // the dead object for us.
                                e.printStackTrace();
                            }
                        }
                        mCallbackDiscovery.finishBroadcast();
                    }
                }
            };


        	mServiceHandler.post(new Runnable(){

				public void run() {

                    Log.v(TAG, "Calling BladeRunnerDeviceManager.discoverBladeRunnerDevices()");
                    if(BladeRunnerDeviceManager.getManager(HeadsetDataService.this)
                            .discoverBladeRunnerDevices(HeadsetDataService.this.getApplicationContext(),dl)) {
                        Log.i(TAG, "Discovery started successfully");
                    } else {
                        Log.e(TAG, "Failed to start discovery");
                    }
				}});

        	return 0;
        }
        
        // Returns -1 for a null address. Otherwise it returns 0 as soon as the creation is posted
        // to the service thread, so the device may not exist yet when the client gets the result.
        public int newDevice(final String bdaddr)
        {
        	int res = 0;
        	if(bdaddr == null){
        		Log.e(TAG,  "newDevice(): bdaddr passed a null value" );
        		return -1;
        	} else {

        		mServiceHandler.post(new Runnable(){
					public void run() {
                        BladeRunnerDeviceManager manager = BladeRunnerDeviceManager.getManager(HeadsetDataService.this);
                        Log.e(TAG,  "creating a new device =" + bdaddr + " inside a handler=" + Thread.currentThread().getId());
						manager.newDevice(bdaddr, HeadsetDataService.this);
					}});
        	}
			return res;
        }
        
        // Unlike most calls here, this one uses the address's device as the base and asks the
        // manager for a port-bound device through newDevice(device, bport). It returns null for a
        // null address, for PortNotAvailableException, and for DeviceNotOpenException.
        public HeadsetDataDevice newRemoteDevice(String bdaddr, int port){

            HeadsetDataDevice headset = null;
        	
        	// The int is narrowed to its low eight bits. For example, port 300 becomes (byte)44
        	// and port 255 becomes (byte)-1.
        	final byte bport = (byte)port;
        	if(bdaddr == null){
        		Log.e(TAG,  "newRemoteDevice(): bdaddr passed a null value" );  
 
                return headset;
        	} else {

                Log.e(TAG,  "received address=" + bdaddr + " and port=" + port);

        		final BladeRunnerDeviceManager bmanager        				= BladeRunnerDeviceManager.getManager(HeadsetDataService.this);
        		BladeRunnerDevice deviceMng = bmanager.newDevice(bdaddr, HeadsetDataService.this);

                Log.e(TAG, "Got manager and device " + bmanager + "  " + deviceMng);
        		final BladeRunnerDevice device                               = deviceMng;
               
                try {
                    Log.e(TAG, "Calling newDevice(device, bport)" + device + bport);
                    // The base device has to be open for this to succeed. A closed one surfaces as
                    // DeviceNotOpenException and returns null.
                    final BladeRunnerDevice remote = bmanager.newDevice(device,bport);

                    Log.e(TAG, "Creating Headset data device");
            		headset = new HeadsetDataDevice(remote);

                } catch (PortNotAvailableException e) {
                    Log.e(TAG, "PortNotAvailableException");
                    return null;
                } catch (DeviceNotOpenException e) {
                    e.printStackTrace();
                    Log.e(TAG, "DeviceNotOpenException");
                    return null;
                }

               Log.e(TAG, "returning headset=" + headset);

        	}
        	return headset;
        	
        }
        
        // Returns -1 on null input, an unmapped port, or an IOException or
        // ProtocolSignaturesNotRegisteredException from the device. Otherwise it returns status: 1
        // when the local connection was already held, and 0 after a real open. Holding
        // mOpenCloseOperationsSync for the whole call keeps an open and a close from interleaving
        // between the counter check and the device call.
        public int open(HeadsetDataDevice hdDevice)
        {
            Log.v(TAG,  "Entering open()");
			synchronized ( mOpenCloseOperationsSync)
             {
                 int status = 0;
                 final int cpid =  Binder.getCallingPid();
                 final int cuid =  Binder.getCallingUid();
                 Log.d(TAG,  "Calling Client info pid="+ cpid + " uid=" + cuid);

                 if(hdDevice == null){
                     Log.e(TAG,  "open(): hdDevice passed a null value" );
                     return -1;
                 } else {

                     int res = 0;

                     try {
                        	
                         final Byte rport = hdDevice.getPort();
                         final BladeRunnerDeviceManager manager = BladeRunnerDeviceManager.getManager(HeadsetDataService.this);
                         BladeRunnerDevice device = manager.newDevice(hdDevice.getAddress(), HeadsetDataService.this);

                         // If the port is not zero, then switch what device points to to the remote address
                         if(rport != (byte)0){
                             Log.e(TAG, "open() : remote port=" + rport);

                             final BladeRunnerDevice remote =device.getPortMappedDevice(rport);
                             if(remote == null){
                                 Log.e(TAG, "Error remote device not found for port=" + rport);
                                 return -1;
                             } else {
                                 Log.e(TAG, "open() : setting remote device");
                                 device = remote;
                             }
                         }
                         else
                         {
                             // mLocalDevice is updated before the counter check, so even a call
                             // that only joins an existing connection refreshes it.
                             mLocalDevice = device;
                             // Shared path: if one app already holds the local connection, the
                             // count goes up and the method returns 1 without touching the device.
                             // Example: app A opens (count 0 to 1, returns 0); app B then opens
                             // (count 1 to 2, returns 1).
                             if( mMultiAppReferenceCounter.isAtLeastOneBladeRunnerConnection() )
                             {
                                 Log.v(TAG, "At least one app has already opened the BladeRunner connection to the Bluetooth-connected headset. Incrementing the reference counter and exiting with result = 1.");
                                 mMultiAppReferenceCounter.incrementNumberOfBladeRunnerConnections();
                                 status = 1;
                                 return status;
                             }                              
                         }
                         
                         try {
                             // Setting, event and exception signatures from Definitions are
                             // registered before device.open(). An open without them is the
                             // ProtocolSignaturesNotRegisteredException case handled below.
                             device.registerSettingInputSignatures(Definitions.Settings.getInputSignatures());
                             device.registerSettingOutputSignatures(Definitions.Settings.getOutputSignatures());
                             device.registerEventSignatures(Definitions.Events.getOutputSignatures());
                             device.registerExceptionSignatures(Definitions.Exceptions.getOutputSignatures());

                         } catch (DeviceAlreadyOpenException e) {
                             Log.e(TAG, "DeviceAlreadyOpenException in register signature");
                             status = 1;
                         }

                         if( status == 0)
                         {
                              // Only a caller that reached the device with status 0 is recorded as
                              // mPid and mUid. Shared opens and already-open devices leave the
                              // earlier values in place.
                              mPid = cpid;
                              mUid = cuid;
                         }

                         res = device.open().byteValue();
                     }
                     catch (IOException e)
                     {
                         Log.e(TAG, "Exception caught while trying to open the BladeRunner connection. Returning -1.", e);
                         return -1;
                     }
                     catch (ProtocolSignaturesNotRegisteredException e)
                     {
                         Log.e(TAG, "Exception caught while trying to open the BladeRunner connection. Returning -1.", e);
                         return -1;
                     }

                     // The counter rises only when this call really opened the local connection. A
                     // remote-port open never counts, and close() likewise leaves the count alone
                     // for non-zero ports.
                     if(( status == 0 ) && ( hdDevice.getPort() == (byte)0 ) )
                     {
                         // The BladeRunner connection was really opened in the previous block. Therefore, increment the number of connections
                         final int numberOfBladeRunnerOpenConnections = mMultiAppReferenceCounter.incrementNumberOfBladeRunnerConnections();
                             Log.i(TAG, "The BladeRunner connection was opened by this call. Incrementing the number of active BladeRunner connections, now their number is " + numberOfBladeRunnerOpenConnections);
                     }
                     if( status == 1)
                     {
                          Log.e(TAG, "Another app has already opened the BladeRunner connection, and we were not informed about it by the reference counter. This scenario should never happen!");
                     }
                 }
                 
                 return status;
             }
			
		}
        
        // Always returns a list and never null. Each connected port byte is wrapped in a
        // RemotePort, and the list is empty on null input or an unmapped port.
        public List<RemotePort> getConnectedPorts(HeadsetDataDevice hdDevice)
        {

            Log.e(TAG, "Get connected ports");
        	final List<RemotePort> remotePorts = new ArrayList<RemotePort>();
        	if(hdDevice == null){
        		Log.e(TAG,  "getConnectedPorts(): hdDevice is null" );
        	} else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "getCommnectedPorts(): Error remote device not found for port=" + rport);
        				return remotePorts;
        			} else {
        				device = remote;
        			}
        		}
        		
        		
        		final Set<Byte> ports = device.getConnectedPorts();
        		for(final Byte port:ports){
        			remotePorts.add(new RemotePort(port));
        		}
        	} 	
        			
        	
        	return remotePorts;
        }
        
        
        // The int port is narrowed to a byte before it reaches the device, so 256 becomes port 0.
        // Returns -1 on null input or an unmapped port, otherwise 0.
        public int addRemotePort(final HeadsetDataDevice hdDevice, int port){
        	Log.e(TAG, "addRemotePort port=" + port);
        	if(hdDevice == null ){
        		Log.e(TAG,  "addRemotePort(): hdDevice is null" );
        		return -1;
        	}else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "addRemotePort(): Error remote device not found for port=" + rport);        				
        				return -1;
        			} else {
        				device = remote;
        			}
        		}
        		
            		device.addPort((byte)port);
            		return 0;
            	
        	}		
        }
        
        // Mirrors addRemotePort with the same byte narrowing. It returns 0 after asking the device
        // to remove the port, whatever the device does with it.
        public int removeRemotePort(HeadsetDataDevice hdDevice, int port){
        	Log.e(TAG, "removeRemotePort port=" + port);
        	if(hdDevice == null ){
        		Log.e(TAG,  "removeRemotePort(): hdDevice is null" );
        		return -1;
        	}else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);

        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "removeRemotePort(): Error remote device not found for port=" + rport);
        				return -1;
        			} else{
        				device = remote;
        			}
        		}
        		
            		device.removePort((byte)port);
            		return 0;
      
        		
        	}
        }
        
        // The id is narrowed to a short, so 0x10005 is looked up as 0x0005. A null from the device
        // is logged and returned as null to the client.
        public DeviceSettingType getSettingType(HeadsetDataDevice hdDevice, int id)
        {
        	Log.e(TAG, "Received getSettingType request for id=" + Integer.toHexString(id));
        	if(hdDevice == null ){
        		Log.e(TAG,  "getSettingType(): hdDevice is null" );
        		return null;
        	}else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "getSettingType(): Error remote device not found for port=" + rport);
        				return null;
        			} else {
        				device = remote;
        			}
        		}

        		final DeviceSettingType dst  = device.getSettingType((short) id);
        		if(dst == null){
        			Log.e(TAG, "getSettingType(): setting for id=0x" + Integer.toHexString(id) + "is null");
        			return dst;
        		}
        		else{
                    return dst;
        		
        		}     		
        		
        	}	
        	
        }
        
        
        // Returns null when hdDevice or dst is null, or when the port is unmapped. Otherwise it
        // returns the device's DeviceSetting for dst.
        public DeviceSetting getSetting(HeadsetDataDevice hdDevice, DeviceSettingType dst)
        {
        	Log.e(TAG, "Received getSetting() request for id=" + dst);

        	if(hdDevice == null ){
        		Log.e(TAG,  "getSetting(): hdDevice is null" );
        		return null;
        	}else if(dst != null){
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "getSetting(): Error remote device not found for port=" + rport);
        				return null;
        			} else {
        				device = remote;
        			}
        		}

                return device.getSetting(dst);
        		

        		
        	}	
            else {
                Log.e(TAG, "getSetting(): Input DeviceSettingType is null");
                return null;
            }
        	
        }
        
        
        // The id is narrowed to a short before the lookup, the same way as in getSettingType. Both
        // branches below return the device's answer, null included.
        public DeviceCommandType getCommandType(HeadsetDataDevice hdDevice, int id) throws RemoteException{
        	Log.e(TAG, "Received getCmmandType request for id=" + id);

        	
        	if(hdDevice == null ){
        		Log.e(TAG,  "getCommandType(): hdDevice is null" );
        		return null;
        	}else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "getCommandType(): Error remote device not found for port=" + rport);
        				return null;
        			} else{
        				device = remote;
        			}
        			
        		}
        		
            	final DeviceCommandType dct = device.getCommandType((short)id);
            	if(dct != null){
            		
            		return dct;
            	}else{
                    return dct;
				}   		
        		
        	}	    	
        	
        }
        
        // Returns null on null input or an unmapped port. Otherwise it returns the device's
        // DeviceCommand for the given type.
        public DeviceCommand getCommand(HeadsetDataDevice hdDevice, DeviceCommandType dct){

            Log.e(TAG, "Received getCommand request for id=" + dct);

        	if(hdDevice == null ){
        		Log.e(TAG,  "getCommand(): hdDevice is null" );
        		return null;
        	}else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "getCommand(): Error remote device not found for port=" + rport);
        				return null;
        			} else{
        				device = remote;
        			}
        			
        		}
        		
        		
        		return device.getCommand(dct);
        	}
        	
        }
        
        // On every failure path the RemoteResult gets code -1 plus either a message or the caught
        // exception, and the method returns -1. Success returns 0 and leaves resultWrapper as it
        // was.
        public int perform(final HeadsetDataDevice hdDevice, final DeviceCommand dc, RemoteResult resultWrapper){

        	if(hdDevice == null ){
        		Log.e(TAG,  "perform(): hdDevice is null" );
        		resultWrapper.setResultCode(-1);
                resultWrapper.setResultString("input hdDevice is null");
        		return -1;
        	}
            else if(dc == null){

                Log.e(TAG, "perform(): command is null");
                resultWrapper.setResultCode(-1);
                resultWrapper.setResultString("input command is null");
                return -1;
            }
            else{
        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "perform(): Error remote device not found for port=" + rport);

                        resultWrapper.setResultCode(-1);
                        resultWrapper.setResultString("remote device not found for port=" + rport);

        				return -1;
        			} else{
        				device = remote;
        			}
        			
        		}
        	

                Log.e(TAG, "Received a Device command to perform = " + dc);
        		
        		try {
					// The command's own values travel with it. A device that is not open, a remote
					// error, an I/O failure and a rejected argument are each reported to the
					// caller the same way.
					device.perform(dc, dc.getValues());
				} catch (DeviceNotOpenException e) {
					e.printStackTrace();
                    resultWrapper.setResultCode(-1);
                    resultWrapper.setException(e);
                    return -1;
				} catch (com.jalbebex.headsetdataservice.io.RemoteException e) {
					e.printStackTrace();
                    resultWrapper.setResultCode(-1);
                    resultWrapper.setException(e);
                    return -1;
				} catch (IOException e) {
					e.printStackTrace();
                    resultWrapper.setResultCode(-1);
                    resultWrapper.setException(e);
                    return -1;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
                    resultWrapper.setResultCode(-1);
                    resultWrapper.setException(e);
                    return -1;
				}
        		
        		
        	}
        	return 0;
        }

		
        // Follows the same contract as perform, but for reading a setting. Every outcome,
        // including the null-input ones, carries this process's id in the result, because it is
        // set before any check.
        public int fetch(final HeadsetDataDevice hdDevice, final DeviceSetting setting, RemoteResult resultWrapper) {
            resultWrapper.setSdkProcessId(android.os.Process.myPid());

        	if(hdDevice == null ){
        		Log.e(TAG,  "fetch(): hdDevice is null" );
                resultWrapper.setResultCode(-1);
                resultWrapper.setResultString("input hdDevice is null");
        		return -1;
        	}
            else  if (setting == null) {

                Log.e(TAG, "fetch(): setting is null");
                resultWrapper.setResultCode(-1);
                resultWrapper.setResultString("input setting is null");
                return -1;
            }
            else{



        		final Byte rport = hdDevice.getPort();
            	BladeRunnerDevice device = BladeRunnerDeviceManager
                        .getManager(HeadsetDataService.this)
                        .newDevice(hdDevice.getAddress(), HeadsetDataService.this);
        		if(rport != (byte)0){
        			final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
        			if(remote == null){
        				Log.e(TAG,  "fetch(): Error remote device not found for port=" + rport);
                        resultWrapper.setResultString("remote device not found for port=" + rport);
                        resultWrapper.setResultCode(-1);
        				return -1;
        			} else {
        				device = remote;
        			}
        			
        		}
        		
        		
                Log.e(TAG, "Received a Device setting to fetch, device:= " + device + ":" + rport + " setting="+ setting);


        		try {
					device.fetch(setting);
				} catch (DeviceNotOpenException e) {
					 Log.e(TAG,  "fetch(): DeviceNotOpenException: " + e.getMessage());
                     resultWrapper.setResultCode(-1);
                     resultWrapper.setException(e);
					e.printStackTrace();
					return -1;
				} catch (com.jalbebex.headsetdataservice.io.RemoteException e) {
					 Log.e(TAG,  "fetch(): com.jalbebex.headsetdataservice.io.RemoteException");
                     resultWrapper.setResultCode(-1);
                     resultWrapper.setException(e);
					e.printStackTrace();
					return -1;
				} catch (IOException e) {
					 Log.e(TAG,  "fetch(): IOException");
                     resultWrapper.setResultCode(-1);
                     resultWrapper.setException(e);
					e.printStackTrace();
					return -1;
				} catch (IllegalArgumentException e) {
					 Log.e(TAG,  "fetch(): IllegalArgumentException");
					e.printStackTrace();
                    resultWrapper.setResultCode(-1);
                    resultWrapper.setException(e);
                    return -1;
				}
        		
        	}
        	return 0;
        	
        	
        }
        
        // Example with two holders (count 2): the first close for port 0 only lowers the count to
        // 1 and returns. The second sees count 1, which is not above 1, so it closes the device
        // and lowers the count to 0. Null input, an unmapped port and an IOException just return,
        // and the count stays as it was.
        public void close(HeadsetDataDevice hdDevice)
        {
            Log.v(TAG,  "Entering close()");

            synchronized ( mOpenCloseOperationsSync)
             {
                 try
                 {

                     if(hdDevice == null){
                         Log.e(TAG,  "close():hdDevice is null" );
                         return;
                     }

                     // We will perform the close() operation only if there is only one app that is keeping the BladeRunner connection open.
                     // The count is of the local connection: a remote-port device is closed at once and leaves the count alone.
                     int numberOfBladRunnerConnections = mMultiAppReferenceCounter.getNumberOfBladeRunnerConnections();
                     if( ( hdDevice.getPort() == (byte)0 ) && ( numberOfBladRunnerConnections > 1 ) )
                     {
                         numberOfBladRunnerConnections = mMultiAppReferenceCounter.decrementNumberOfBladeRunnerConnections();
                         Log.d(TAG, "The BladeRunner connection will not be actually closed. We simply decremented the BladeRunner connections count to: " + numberOfBladRunnerConnections);
                         return;
                     }

                     Log.d(TAG, "Closing the BladeRunner connection, since there are no more client apps that want it to be open.");
                     final Byte remoteDevicePort = hdDevice.getPort();
                     final BladeRunnerDeviceManager manager = BladeRunnerDeviceManager.getManager(HeadsetDataService.this);
                     // The device is resolved only after the reference check, so a close that only
                     // lowers the count never contacts the manager.
                     BladeRunnerDevice device = manager.newDevice(hdDevice.getAddress(), HeadsetDataService.this);
                     if(remoteDevicePort != (byte)0){
                         final BladeRunnerDevice remote = device.getPortMappedDevice(remoteDevicePort);
                         if(remote == null){
                             Log.e(TAG,  "close():Error remote device not found for port=" + remoteDevicePort);
                             return;
                         } else{
                             device = remote;
                         }
                     }
                     Log.d(TAG, "Calling close() on device " + device);
                     device.close();

                     // The count drops only after device.close() returns normally. An IOException
                     // skips this step and leaves the count at its earlier value.
                     if( remoteDevicePort == (byte)0 )
                     {
                         numberOfBladRunnerConnections = mMultiAppReferenceCounter.decrementNumberOfBladeRunnerConnections();
                         Log.d(TAG, "Successfully executed device.close() and deceremented the BladeRunner connections count, their number is now: " + numberOfBladRunnerConnections );
                     }
                 }
                 catch( IOException e )
                 {
                    Log.e(TAG, "Exception encountered while trying to perform device.close()", e);
                    return;
                 }
             }
        }
        
        // Returns 1 when the resolved device reports open, 0 when it does not, and -1 on null
        // input or an unmapped port. It takes the open/close lock, so it never observes an open or
        // close half done.
        public int isOpen(HeadsetDataDevice hdDevice)
        {
            synchronized ( mOpenCloseOperationsSync)
             {
                 boolean res = false;

                 if(hdDevice == null){
                     Log.e(TAG,  "isOpen(): hdDevice is null" );
                     return -1;
                 }

                 final Byte rport = hdDevice.getPort();
                 final BladeRunnerDeviceManager manager     = BladeRunnerDeviceManager.getManager(HeadsetDataService.this);
                 BladeRunnerDevice device = manager.newDevice(hdDevice.getAddress(), HeadsetDataService.this);
                 if(rport != (byte)0){
                     final BladeRunnerDevice remote = device.getPortMappedDevice(rport);
                     if(remote == null){
                         Log.e(TAG,  "isOpen(): Error remote device not found for port=" + rport);
                         return -1;
                     } else {
                         device = remote;
                     }
                 }

                 res  = device.isOpen();
                 return res?1:0;
             }
        }
        
        // A null registration is refused by throwing RemoteException back to the calling client.
        public void register(Registration registration) throws RemoteException{
        	if(registration == null){
        		// Not a valid registration to add, a protection in case some applications try to register a null object
        		throw new RemoteException();
        	}
        	else{
                HeadsetDataService.this.registrations.put(registration.getName(), registration);
                Log.e(TAG, "Registration received:  "+ registration.getName());
        	}
        	
        }
        
        // A null name is refused with RemoteException. An unknown name has no effect on the map.
        public void unregister(String registrationName)  throws RemoteException{
        	if(registrationName == null){
        		// Not a valid registration name to remove
        		throw new RemoteException();
        	}
        	else{
                HeadsetDataService.this.registrations.remove(registrationName);
                Log.e(TAG, "Registration removed: "+ registrationName);
        	}     
        }
        
        // The manager's caching switch is static, so it applies to every device the manager
        // handles, not only one client's devices.
        public void enableCaching(){

            mCachingEnabled = true;
            BladeRunnerDeviceManager.setEnableCaching();
        }
        
        public void disableCaching(){

            mCachingEnabled = false;

            BladeRunnerDeviceManager.setDisableCaching();
        }
        
        // Debug mode is the manager's static setting. isEnableDebug reports it to clients as 1 or
        // 0.
        public void enableDebug(){
        	BladeRunnerDeviceManager.setEnableDebug(true);
        }
        
        public void disableDebug(){
        	BladeRunnerDeviceManager.setEnableDebug(false);
        }
        
        public int isEnableDebug(){
        	return BladeRunnerDeviceManager.isEnableDebug()?1:0;
        }


        // Returns the fixed API_VERSION constant.
        public int geApiVersion() throws RemoteException{
            return API_VERSION;
        }
    };

    /** Called when a bluetooth device is connected */
    @Override
    public void onBluetoothConnected(HeadsetDataDevice device)
    {
        // The address checks against mLocalDevice below only log whether this is the known
        // headset. The connect broadcast goes to clients for any non-null device.
        Log.i(TAG, "onBluetoothConnected:" + device);

        if(device == null){
            Log.e(TAG,  "onBluetoothConnected() - device is null!");
            return;
        } else if(mLocalDevice != null){
            if(device.equalsAddress(mLocalDevice.getBladeRunnerDeviceAddress())){
                Log.e(TAG, "Bluetooth is again connected for the device=" + mLocalDevice);
            }
            else{
                Log.e(TAG, "Connected event for unknown device=" + device);
            }
        }
        else{
            Log.e(TAG, "local device is null");
        }


        synchronized (mCallbackBluetoothSync){
			if ( mCallbackBluetoothConnection != null){
				final int numberOfCallbacks = mCallbackBluetoothConnection.beginBroadcast();
	            for (int i = 0; i < numberOfCallbacks; i++) {
	            	// Each client is given only the device's address string, not the
	            	// HeadsetDataDevice itself.
	            	IHeadsetDataServiceCallbackBluetoothConnection bluetoothCallBack
	            		= (IHeadsetDataServiceCallbackBluetoothConnection) mCallbackBluetoothConnection.getBroadcastItem(i);
	            	if (bluetoothCallBack != null) {
	            		try {
	            			bluetoothCallBack.onBluetoothDeviceConnected(device.getAddress());
						} catch (RemoteException e) {
                            Log.e(TAG, "Unsuccessful callback onBluetoothDeviceConnected()", e);
						}
	            	}
	            }
	            mCallbackBluetoothConnection.finishBroadcast();
            }
		}
    }

	/** Called when a bluetooth device is disconnected */
    @Override
    public void onBluetoothDisconnected(HeadsetDataDevice device)
    {
        // A null device is only logged. Otherwise the disconnect is broadcast first, and after
        // that the local device is closed when the address matches.
        Log.i(TAG, "onBluetoothDisconnected:" + device);

        if(device != null)
        {


        	synchronized (mCallbackBluetoothSync){
				if ( mCallbackBluetoothConnection != null){
					final int numberOfCallbacks = mCallbackBluetoothConnection.beginBroadcast();
		            for (int i = 0; i < numberOfCallbacks; i++) {
		            	IHeadsetDataServiceCallbackBluetoothConnection bluetoothCallBack
		            		= (IHeadsetDataServiceCallbackBluetoothConnection) mCallbackBluetoothConnection.getBroadcastItem(i);
		            	if (bluetoothCallBack != null) {
		            		try {
		            			bluetoothCallBack.onBluetoothDeviceDisconnected(device.getAddress());
							} catch (RemoteException e) {
                                Log.e(TAG, "Unsuccessful callback onBluetoothDeviceDisconnected()", e);
							}
		            	}
		            }
		            mCallbackBluetoothConnection.finishBroadcast();
	            }
			}


        	if(mLocalDevice != null){

            	// Only a disconnect for mLocalDevice's own address closes it. Disconnects of other
            	// devices are logged and nothing else changes.
            	if(device.equalsAddress(mLocalDevice.getBladeRunnerDeviceAddress())){


                    Log.e(TAG,  "local device is disconnected, close the HeadsetDataService connection");

                	try {
                		// invalidateCache sits in the finally block, so cached data is dropped
                		// even when close() throws IOException.
                		mLocalDevice.close();
                	} catch (IOException e) {
                        Log.e(TAG, "exception in close()", e);
                	} finally{
                		
                		//Always call invalidate in case we do not get disconnect event
                		invalidateCache();
                	}
                }
        		else{
                    Log.e(TAG, "Disconnected event for unknown device: " + device);
                }


            }
            else{
                Log.e(TAG,  "local device is null");
            }
        }
        else{
            Log.e(TAG,  "Disconnect event for null device: "+ device);
        }
        
    }

    /**
     * Lets an in-process holder of this binder reach the service object directly. onBind below
     * hands clients mBinder instead.
     */
    public class LocalBinder extends Binder
    {
        public HeadsetDataService getService() {
            return HeadsetDataService.this;
        }
    }
	
    /**
     * Creates the looper thread that owns mServiceHandler and the Bluetooth setup. It blocks until
     * the handler exists, but not until Bluetooth setup has finished.
     */
    @Override public void onCreate() 
    {
        super.onCreate();
        Log.d(TAG, "onCreate is called ");

        mServiceThread = new Thread(){
            @Override public void run() {
            	try {
            	    // Looper.prepare must come before new Handler(), because a handler created
            	    // without a looper on its thread throws.
            	    Looper.prepare();


            	    mServiceHandler = new Handler();
            	    // The latch opens before setupBluetoothServices, so onCreate can return while
            	    // the Bluetooth communicator is still being set up on this thread.
            	    mServiceHandlerReady.countDown();
            	    Log.e(TAG, "Open a log file to write");
            	    setupBluetoothServices();
            	    // Keeps running until onDestroy quits this looper. All posted discovery and
            	    // newDevice work runs here, one item at a time.
            	    Looper.loop();
            	 
            	} catch (Throwable t) {
                    Log.e(TAG, "halted due to an error", t);
            	}
               
            }
    	};

    	mServiceThread.start();   

        // A client may call in as soon as it is bound, so the service thread's handler has to exist by then
        try
        {
            mServiceHandlerReady.await();
        }
        catch (InterruptedException e)
        {
            Log.e(TAG, "Interrupted while waiting for the service thread", e);
            // The interrupt flag is set again so the main thread's caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Only logs the package's version name and API_VERSION. The start mode is whatever the base
     * Service returns.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.d(TAG, "onStartCommand called");

        final String packageName = getPackageName();
        try
        {
            // Determining the version name of the BladeRunner SDK
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            final String versionName = packageInfo.versionName;

            Log.i(TAG, "The BladeRunner SDK version: " + versionName);
        }
        catch ( PackageManager.NameNotFoundException e)
        {
            Log.e(TAG, "Failed to find the BladeRunner SDK version for the package name: " + packageName);
        }

        Log.d(TAG, "The API version of the BladeRunner SDK: " + API_VERSION);

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Bluetooth receivers are stopped before the looper quits, and quitting lets the service
     * thread's Looper.loop return so the thread ends.
     */
    @Override
    public void onDestroy() 
    {
    	super.onDestroy();
        Log.e(TAG, "onDestroy called");
    	unregisterBluetoothCommunicator();
    	// Ends the service thread
    	mServiceHandler.getLooper().quit();
    }
    
    public IBinder onBind(Intent intent) 
    {
    	Log.e(TAG, "onBind called");
        // Every client binds to the same mBinder, so listener maps, callback lists and the
        // reference counter are shared by all apps.
        return mBinder;
    }
    

	/**
	 * Runs on the service thread from onCreate. With no Bluetooth adapter it asks the service to
	 * stop and returns before any communicator is created.
	 */
	public void setupBluetoothServices() {
		
		Log.e(TAG, "setupBluetoothServices()");
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter == null) {
		    // Device does not support Bluetooth
			Log.e(TAG, "Bluetooth is not available on the local device, HeadsetDataService can not function");

			stopSelf();
			return;
		}
		
		if (!mBluetoothAdapter.isEnabled()) {
		    Log.e(TAG, "Bluetooth is not enabled, HeadsetDataService cannot function");    
		    stopSelf();
		}
		
        Log.e(TAG, "Setup intent filters:");

        // Any receiver already running is stopped before a new communicator replaces it. On the
        // first run mCommunicator is still null, so only a warning is logged.
        unregisterBluetoothCommunicator();
        initializeBluetoothCommunicator();
        registerBluetoothCommunicator();

	}
	
	/**
	 * Instantiate the Bluetooth Communicator, and register the
	 * Native Bluetooth Communicator Handler object for Bluetooth Connect and Disconnect events
	 */
	private void initializeBluetoothCommunicator() {

        Log.i(TAG, "Initializing the Bluetooth Communicator.");
	
		// Turns the communicator's BluetoothDevice events into HeadsetDataDevice objects built
		// from the address alone, then passes them to onBluetoothConnected or
		// onBluetoothDisconnected. Null devices are dropped.
		mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
			
			@Override
			public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
				
				if (bluetoothDevice == null) {
                    Log.e(TAG, "Received a null bluetooth device as the connected one");
                    return;
				} else {
                    Log.d(TAG, "Connected event - for a bluetooth device: " + bluetoothDevice);
				}
				
				final HeadsetDataDevice headsetDataDevice = new HeadsetDataDevice(bluetoothDevice.getAddress());
				HeadsetDataService.this.onBluetoothConnected(headsetDataDevice);
				
			}
			
			@Override
			public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {

				if (bluetoothDevice == null) {
                    Log.e(TAG, "Received a null bluetooth device as the disconnected one");
                    return;
				} else {
                    Log.d(TAG, "Disconnected event - for a bluetooth device: " + bluetoothDevice);
				}

                final HeadsetDataDevice headsetDataDevice = new HeadsetDataDevice(bluetoothDevice.getAddress());
				HeadsetDataService.this.onBluetoothDisconnected(headsetDataDevice);
				
			}
		};
		
		// The handler has to be attached before registerBluetoothCommunicator calls startReceiver,
		// so that the first broadcast received already has somewhere to go.
		mCommunicator = new Communicator(this);
		mCommunicator.addHandler( mNativeBluetoothCommunicatorHandler );
	}
	
	/**
	 * This method registers the bluetooth communicator to listen for its connect and disconnect bluetooth events.
	 * The registration is done via the call to the Communicator.startReceiver() method.
	 */
	private void registerBluetoothCommunicator() {
	
		// mCommunicator is null only if initializeBluetoothCommunicator has not run, for example
		// when setup returned early because there was no Bluetooth adapter.
		if ( mCommunicator != null ) {
            Log.i(TAG, "Registering the Communicator to listen for Connect/Disconnect broadcasts");
			mCommunicator.startReceiver();
		} else {
            Log.w(TAG, "mCommunicator == null, not registering for broadcasts");
		}
	}
	
	/**
	 * This method unregisters the bluetooth communicator from listening for its connect and disconnect bluetooth events.
	 * The unregistration is done via the call to the Communicator.stopReceiver() method.
	 */
	private void unregisterBluetoothCommunicator() {
		
		if (mCommunicator != null) {
            Log.i(TAG, "Unregistering the Communicator from Connect/Disconnect broadcasts");
			mCommunicator.stopReceiver();
		} else {
            Log.w(TAG, "mCommunicator == null, not unregistering from Connect/Disconnect broadcasts");
		}
	}
    
    /**
     * Clears the flag even when there is no local device yet. The device's own cache is cleared
     * only when mLocalDevice is set.
     */
    public void invalidateCache() {
    	mCacheValid = false;

        if( mLocalDevice != null )
        {
            mLocalDevice.invalidateCache();
        }
    }



    /**
     * Zeroing the count under the open/close lock means the next local open() finds no holders and
     * really reconnects instead of returning 1. A close() waiting on the lock then sees 0.
     */
    @Override
    public void onBladeRunnerConnectionClosedByTheSdkItself(){

        Log.d(TAG, "Entering onBladeRunnerConnectionClosedByTheSdkItself() - (if the close() function was called a bit earlier, then the connection closing is initiated by client apps actually)");

        // The connection to the headset is gone, so there is no connection left to keep open.
        // Set the number of Multi-App connections to zero, so that the next call
        // to open() will again initiate the connection to the headset.
        synchronized ( mOpenCloseOperationsSync)
        {
            mMultiAppReferenceCounter.resetBladeRunnerConnectionsToZero();
        }

    }
    
}
