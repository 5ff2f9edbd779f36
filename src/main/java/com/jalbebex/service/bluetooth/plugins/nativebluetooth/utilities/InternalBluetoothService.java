package com.jalbebex.service.bluetooth.plugins.nativebluetooth.utilities;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

/**
 * Proxy class for internal Android bluetooth service connections. <br/>
 * <br/>
 * This class gives an abstraction layer on top of native Android bluetooth APIs
 * where the operation is asynchronous at the native level (like getting proxy
 * objects for a Bluetooth Profile). Results are delivered through a
 * callback.
 */
public abstract class InternalBluetoothService
{
	/**
	 * Connects the bluetooth device to the supplied profile.
	 * 
	 * @param device
	 *          The device to connect
	 * @param profile
	 *          The profile to use
	 * @param callback
	 *          Notified when the operation has completed
	 */
	public abstract void connect(BluetoothDevice device, BluetoothProfile profile, final Callback callback);

	/**
	 * Disconnects the bluetooth device from the supplied profile.
	 * 
	 * @param device
	 *          The device to disconnect
	 * @param profile
	 *          The profile to use
	 * @param callback
	 *          Notified when the operation has completed
	 */
	public abstract void disconnect(BluetoothDevice device, BluetoothProfile profile, final Callback callback);

	/**
	 * Gets the Bluetooth device connection status based on the supplied profile.
	 * 
	 * @param device
	 *          The device to get status on
	 * @param profile
	 *          The profile to use
	 * @param callback
	 *          Notified when the operation has completed
	 */
	public abstract void getConnectionStatus(BluetoothDevice device, BluetoothProfile profile, final Callback callback);
	
	/**
	 * Gets the connected device for a designated profile
	 * 
	 * @param profile The profile to get device on
	 * @param callback Notified when the operation has completed
	 */
	public abstract void getConnectedDevice(BluetoothProfile profile, final Callback callback);

	
  /**
   * A nested interface is implicitly static, so it can be implemented without an outer instance.
   * The result is typed as Object, so the receiver must know what each operation delivers and cast
   * to it.
   */
  public interface Callback
  {   
		/**
		 * Interface methods are implicitly public, so implementations must declare this method
		 * public.
		 */
		abstract void onOperationCompleted(Object object);
  }   
}
