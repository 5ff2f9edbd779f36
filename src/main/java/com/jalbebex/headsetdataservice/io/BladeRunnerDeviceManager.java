/*
 * Keeps one process-wide manager, created on the first getManager call together with the local
 * Bluetooth device, its cached address and a shared set of remote devices. Each remote address
 * maps to one device object in that set, so later lookups reuse it. Discovery and connected-device
 * queries are passed on to the local device. Caching flags are applied to every device in the set.
 * setEnableCaching and setDisableCaching lock that set, which only getManager creates, so
 * getManager must run before them.
 */
package com.jalbebex.headsetdataservice.io;

import android.content.Context;

import com.jalbebex.headsetdataservice.HeadsetDataService;

import java.util.HashSet;
import java.util.Set;

public class BladeRunnerDeviceManager {

    private static BladeRunnerDeviceManager sManager = null;
    private static final Object sLock = new Object();
    private static Set<BladeRunnerDevice> sDeviceSet;
    private static BladeRunnerDevice sLocalBladeRunnerDevice;
    private static String sLocalAddress;

    protected static boolean sEnableDebug = true;
    protected static boolean sEnableCaching = false;

    /**
     * Returns the single manager instance, creating it and the local device on first use.
     *
     * @param headsetDataService
     * @return
     */
    public static BladeRunnerDeviceManager getManager(HeadsetDataService headsetDataService) {

        // The lock makes the manager, local device, address and set be created exactly once even
        // with concurrent callers; later calls return the same instance and ignore their
        // headsetDataService argument.
        synchronized (sLock) {
            if (sManager == null) {
                sManager = new BladeRunnerDeviceManager();
                sLocalBladeRunnerDevice = new BladeRunnerBluetoothDevice(headsetDataService);
                // The local address is read once here and served from this field by
                // getLocalAddress.
                sLocalAddress = sLocalBladeRunnerDevice.getBladeRunnerDeviceAddress();
                sDeviceSet = new HashSet<BladeRunnerDevice>();
            }
            return sManager;
        }
    }

    private BladeRunnerDeviceManager() {
    }
    public BladeRunnerDevice newDevice(String remoteAddress,
                                       HeadsetDataService headsetDataService) {
        // Holding the set's lock across the scan and the add makes lookup-or-create atomic, so two
        // threads asking for the same address get the same device object.
        synchronized (sDeviceSet) {
            for (BladeRunnerDevice bladeRunnerDevice : sDeviceSet) {
                if (bladeRunnerDevice.getBladeRunnerDeviceAddress().equals(remoteAddress)) {
                    return bladeRunnerDevice;
                }
            }
            BladeRunnerBluetoothDevice btDevice = new BladeRunnerBluetoothDevice(remoteAddress,
                    headsetDataService);
            sDeviceSet.add(btDevice);
            return btDevice;
        }
    }
    public BladeRunnerDevice newDevice(BladeRunnerDevice currentBladeRunnerDevice, byte port)
            throws DeviceNotOpenException, PortNotAvailableException {
        // The parent device must be open and must already list the port as a remote port;
        // otherwise DeviceNotOpenException or PortNotAvailableException is thrown.
        currentBladeRunnerDevice.checkOpen();
        if (!currentBladeRunnerDevice.checkRemotePortExist(port)){
            throw new PortNotAvailableException();
        }
        // The port device is not added to the set, so each call returns a new object.
        return new BladeRunnerRemoteDevice(currentBladeRunnerDevice, port);
    }


    protected Set<BladeRunnerDevice> getBladeRunnerDevices() {
        return sLocalBladeRunnerDevice.getBladeRunnerDevices();
    }

    public boolean discoverBladeRunnerDevices(Context context,
                                              DeviceListener listener) {
        return sLocalBladeRunnerDevice.discoverBladeRunnerDevices(context, listener);
    }

    public boolean getConnectedBladeRunnerDevice(Context context,
                                                 DeviceListener listener) {
        return sLocalBladeRunnerDevice.getConnectedBladeRunnerDevice(context, listener);
    }

    public String getLocalAddress(){
        return sLocalAddress;
    }
    /**
     * Returns the ports of the first set member whose address matches, or null when no member has
     * that address.
     */
    public Set<Byte> getBladeRunnerPorts(String remoteAddress){
        synchronized (sDeviceSet) {
            for (BladeRunnerDevice bladeRunnerDevice : sDeviceSet) {
                if (bladeRunnerDevice.getBladeRunnerDeviceAddress().equals(remoteAddress)) {
                    return bladeRunnerDevice.getConnectedPorts();
                }
            }
        }
        return null;
    }
    /**
     * Membership is tested with equals; a non-member gives null rather than an empty set.
     */
    public Set<Byte> getBladeRunnerPort(BladeRunnerDevice bladeRunnerDevice){
        synchronized (sDeviceSet) {
            for (BladeRunnerDevice existedBladeRunnerDevice : sDeviceSet) {
                if (existedBladeRunnerDevice.equals(bladeRunnerDevice)){
                    return bladeRunnerDevice.getConnectedPorts();
                }
            }
        }
        return null;
    }

    public static boolean isEnableDebug() {

        return sEnableDebug;
    }

    public static void setEnableDebug(boolean enableDebug) {

        sEnableDebug = enableDebug;
    }

    public static boolean isEnableCaching() {

        return sEnableCaching;
    }

    public static void setEnableCaching() {

        // The flag is set before the loop; devices added to the set afterwards are not told by
        // this loop.
        sEnableCaching = true;
        synchronized (sDeviceSet) {
            for ( BladeRunnerDevice bladeRunnerDevice : sDeviceSet) {
                bladeRunnerDevice.enableCaching();
            }
        }
    }
    public static void setDisableCaching() {
        sEnableCaching = false;
        synchronized (sDeviceSet) {
            for ( BladeRunnerDevice bladeRunnerDevice : sDeviceSet) {
                bladeRunnerDevice.disableCaching();
            }
        }
    }
}
