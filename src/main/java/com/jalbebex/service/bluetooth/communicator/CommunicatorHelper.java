/*
 * Gathers the bonded devices and the connected device for a subclass, waiting for two asynchronous
 * replies before signalling it. onResume clears both received flags and sends both requests. Each
 * response handler stores its result, sets its flag and calls onUpdate. onUpdate calls the
 * abstract onResponsesReceived only once both flags are set. Connect, disconnect, bond and unbond
 * events change the same fields and also run onUpdate, so after both replies have arrived every
 * such event calls onResponsesReceived again.
 */
package com.jalbebex.service.bluetooth.communicator;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbebex.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * CommunicatorHelper - abstract class for either the Communicator-Device.
 * In order for the companion App to show Devices the code needs to communicate with the
 * {@link BluetoothManagerService} - here we do all the communication and pass on the device results
 * to its child objects. We're using the template pattern - by default we send to {@link BluetoothManagerService}
 * a {@link GetConnectedDeviceRequest} and a {@link GetAllBondedDevicesRequest} and get a response asynchronously.
 * We're then preceding to call the {@link CommunicatorHelper#onResponsesReceived()} when we've got all the required responses.
 */
public abstract class CommunicatorHelper extends NativeBluetoothCommunicatorHandler
{
  private static final String TAG = LogTag.getBluetoothPackageTagPrefix () + CommunicatorHelper.class.getSimpleName ();

  /**
   * Null until a bonded-devices response, a bond event or the setter supplies a set. A set passed
   * in is stored as is, so later bond and unbond events add to and remove from that same set
   * object.
   */
  private Set<BluetoothDevice> mBondedDevices;
  private BluetoothDevice      mConnectedDevice;
  private boolean              mReceivedBondedDevicesResponse;
  private boolean              mReceivedConnectedDeviceResponse;

  protected void onUpdate ()
  {
    // Both flags are needed; one reply, or an event alone, only logs a warning.
    final boolean areBothResponsesReceived = (mReceivedBondedDevicesResponse && mReceivedConnectedDeviceResponse);
    if (areBothResponsesReceived)
    {
      Log.i (TAG, "Received info on both connected and paired devices.");
      onResponsesReceived ();
    }
    else
    {
      Log.w (TAG, "onUpdate() - We still haven't received info on both connected and paired devices.");
    }
  }

  @Override
  public void onGetAllBondedDevicesResponse (final Set<BluetoothDevice> bondedDevices, final int responseId)
  {
    Log.d (TAG, "onGetAllBondedDevicesResponse()");
    mReceivedBondedDevicesResponse = true;
    mBondedDevices = bondedDevices;
    onUpdate ();
  }

  protected abstract void onResponsesReceived ();

  @Override
  public void onGetConnectedDeviceResponse (final BluetoothDevice connectedDevice, int responseId)
  {
    Log.d (TAG, "onGetConnectedDeviceResponse() " + connectedDevice);
    mReceivedConnectedDeviceResponse = true;
    mConnectedDevice = connectedDevice;
    onUpdate ();
  }

  @Override
  public void onResume ()
  {
    super.onResume ();
    Log.d (TAG, "onResume(). Sending requests to BluetoothManagerService.");
    // The flags are cleared before the requests go out, so replies from an earlier resume cannot
    // count toward this round.
    mReceivedBondedDevicesResponse = false;
    mReceivedConnectedDeviceResponse = false;
    getAllBondedDevicesRequest ();
    getConnectedDeviceRequest ();
  }

  @Override
  public void onPause ()
  {
    super.onPause ();
    Log.d (TAG, "onPause().");
  }

  @Override
  public void onDeviceConnectedEvent (final BluetoothDevice bluetoothDevice)
  {
    Log.d (TAG, "onDeviceConnectedEvent() " + bluetoothDevice);
    // An event does not set the received flag, so before the connected-device reply arrives this
    // update only logs.
    mConnectedDevice = bluetoothDevice;
    onUpdate ();
  }

  @Override
  public void onDeviceDisconnectedEvent (final BluetoothDevice bluetoothDevice)
  {
    Log.d (TAG, "onDeviceDisconnectedEvent() " + bluetoothDevice);
    // Cleared whatever device is passed in, even if it is not the stored one.
    mConnectedDevice = null;
    onUpdate ();
  }

  public boolean isDeviceConnected ()
  {
    return mConnectedDevice != null;
  }

  public int getBondedDevicesCount ()
  {
    return (mBondedDevices == null) ? 0 : mBondedDevices.size ();
  }

  public BluetoothDevice getBondedDeviceByIndex (int i)
  {
    if (mBondedDevices == null)
    {
      return null;
    }

    // Walks the set's iterator, so indexes follow its iteration order. For i = 2 the loop skips
    // two devices and the third is returned. An i at or past the size makes next() throw
    // NoSuchElementException, and a negative i returns the first device.
    Iterator<BluetoothDevice> iterator = mBondedDevices.iterator ();
    for (int j = 0; j < i; j++)
    {
      iterator.next ();
    }
    return iterator.next ();
  }

  public BluetoothDevice getConnectedDevice ()
  {
    return mConnectedDevice;
  }

  public Set<BluetoothDevice> getBondedDevices ()
  {
    return mBondedDevices;
  }

  public void setBondedDevices (Set<BluetoothDevice> bondedDevices)
  {
    mBondedDevices = bondedDevices;
  }

  @Override
  public void onBondedEvent (BluetoothDevice bluetoothDevice)
  {
    // A bond event may arrive before the bonded-devices reply, so the set is created here when it
    // is missing.
    if (mBondedDevices == null)
    {
      mBondedDevices = new HashSet<BluetoothDevice> ();
    }
    mBondedDevices.add (bluetoothDevice);
    onUpdate ();
  }

  @Override
  public void onUnbondedEvent (BluetoothDevice bluetoothDevice)
  {
    // With no set yet, there is nothing to remove, but listeners are still updated.
    if (mBondedDevices != null) mBondedDevices.remove (bluetoothDevice);
    onUpdate ();
  }

}
