package com.jalbebex.service.bluetooth.plugins.nativebluetooth.utilities;

import android.util.Log;

import com.jalbebex.service.bluetooth.utilities.log.LogTag;

/**
 * execute() returns true only once per instance, unless setExecuted(false) resets the flag.
 */
abstract class DelayedOperation
{
	public static final String TAG = LogTag.getBluetoothPackageTagPrefix() + DelayedOperation.class.getSimpleName(); 
	
	// Member fields
  private boolean mExecuted = false;

  /**
   * Performs the delayed operation. <br/>
   * <br/>
   * If subclasses override this method this method is expected to return
   * true when the operation has been executed the first time and false
   * when the operation has been executed previously.
   * @return true (first execute) or false (additional calls). 
   */
  public boolean execute()
  {
    if (!isExecuted())
    {
      // Set before returning, so every later call takes the already-executed path.
      setExecuted(true);
      
      return true;
    }
    
    // The hex hash code tells instances apart in the log.
    Log.d(TAG, "Operation already executed" + Integer.toHexString(hashCode()));
    
    return false;
  }

  public boolean isExecuted()
  {
    return mExecuted;
  }

  public void setExecuted(boolean executed)
  {
    mExecuted = executed;
  }
}
