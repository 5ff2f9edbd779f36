/*
 * Creates an RFCOMM client socket to a Bluetooth device for a service UUID, with a fallback when
 * the standard call fails. It first calls createRfcommSocketToServiceRecord. If that throws
 * IOException, it looks up createRfcommSocket(int) by reflection and invokes it on channel 1. If
 * any reflection step fails, the error is logged and null is returned, so callers must check for
 * null.
 */
package com.jalbebex.headsetdataservice.io.utilities;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothSocketHelper
{
  
  private static final String TAG = "BRunnerBluetoothSocketHelper";
  
  @SuppressWarnings ( "javadoc" )
  public static BluetoothSocket newBluetoothSocket(BluetoothDevice bluetoothDevice, UUID uuid) throws IOException
  {
    Log.d(TAG, "Entering newBluetoothSocket()");
    BluetoothSocket bluetoothSocket = null;
    Log.v(TAG, "Calling BluetoothDevice.createRfcommSocketToServiceRecord(uuid) method for fetching the Bluetooth Socket object.");
    try
    {
      // The returned socket is not yet connected; the caller still has to call connect().
      bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
      return bluetoothSocket;
    }
    catch (IOException ioe)
    {
      Log.w(TAG, "Caught IOException while trying to call the " + "BluetoothDevice.createRfcommSocketToServiceRecord()", ioe);
      Log.d(TAG, "Now trying the createRfcommSocket() method that's made available by reflection");
      // Fall back to the hidden createRfcommSocket(int) method on channel 1
      try
      {
        Method method = bluetoothDevice.getClass().getMethod("createRfcommSocket", new Class[] { int.class });
        // The channel is boxed for Method.invoke, and the Object it returns is cast to
        // BluetoothSocket.
        bluetoothSocket = (BluetoothSocket) method.invoke(bluetoothDevice, Integer.valueOf(1));
        return bluetoothSocket;
      }
      catch (SecurityException e)
      {
        Log.e(TAG, "Exception while trying to fetch the createRfcommSocket() method by reflection", e);
      }
      catch (NoSuchMethodException e)
      {
        Log.e(TAG, "Exception while trying to fetch the createRfcommSocket() method by reflection", e);
      }
      catch (IllegalArgumentException e)
      {
        Log.e(TAG, "Exception while trying to fetch the createRfcommSocket() method by reflection", e);
      }
      catch (IllegalAccessException e)
      {
        Log.e(TAG, "Exception while trying to fetch the creteRfcommSocket() method by reflection", e);
      }
      catch (InvocationTargetException e)
      {
        Log.e(TAG, "Exception while trying to fetch the creteRfcommSocket() method by reflection", e);
      }
    }
    // Reached only when both the standard call and the reflective fallback have failed.
    return null;
  }
  
}
