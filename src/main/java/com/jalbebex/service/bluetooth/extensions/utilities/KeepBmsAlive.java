/*
 * Starts BluetoothManagerService either at once or through a repeating alarm, and cancels that
 * alarm. Every intent is built by newBmsStartIntent as an explicit intent for that class. Both
 * alarm methods also set ACTION_STARTED_BY_RESTARTING_ALARM and use request code 0, so
 * cancelServiceRestartingAlarm rebuilds a PendingIntent that matches the one
 * setServiceRestartingAlarm registered.
 */
package com.jalbebex.service.bluetooth.extensions.utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbebex.service.bluetooth.BluetoothManagerService;
import com.jalbebex.service.bluetooth.utilities.log.LogTag;

public class KeepBmsAlive {

    /** The TAG of this class which is used for logging purposes. */
    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + KeepBmsAlive.class.getSimpleName();

    private static final long TIME_BEFORE_SCHEDULING_BMS_RESTART_ALARM_ATTEMPTS = 1300; // 1.3 seconds.
    private static final long INTERVAL_BETWEEN_BMS_RESTART_ALARM_ATTEMPTS = 800; // 0.8 seconds.

    public static void startBluetoohService(Context context){

        // Only this method checks for a null context; the alarm methods call the context directly.
        if(context == null){
            Log.w(TAG, "Tried to call with a null context");
            return;
        }

        Intent serviceStartIntent = newBmsStartIntent(context);

        context.startService(serviceStartIntent);

        Log.i(TAG, "Sent the Intent that starts the Bluetooth Manager Service!");
    }

    public static void setServiceRestartingAlarm(Context context){

        AlarmManager alarmManager = (AlarmManager)(context.getSystemService(Context.ALARM_SERVICE));
        long now = System.currentTimeMillis();
        // For example, if now is 10,000 ms, the first start is due at 11,300 ms and then roughly
        // every 800 ms after it. RTC uses wall-clock time, and setInexactRepeating lets the system
        // shift these times.
        long timeWhenAlarmFirstStarts = now + TIME_BEFORE_SCHEDULING_BMS_RESTART_ALARM_ATTEMPTS;

        Intent startServiceIntent = newBmsStartIntent(context);
        startServiceIntent.setAction(KeepBmsAlive.IntentActions.ACTION_STARTED_BY_RESTARTING_ALARM);

        PendingIntent startServicePendingIntent = PendingIntent.getService(context, 0, startServiceIntent, 0);

        alarmManager.setInexactRepeating(AlarmManager.RTC, timeWhenAlarmFirstStarts, INTERVAL_BETWEEN_BMS_RESTART_ALARM_ATTEMPTS, startServicePendingIntent);

        Log.i(TAG, "Set the alarm that is trying to wake the Bluetooth Manager Service!");
    }

    public static void cancelServiceRestartingAlarm(Context context){

        Intent serviceRestartingIntent = newBmsStartIntent(context);

        // The action must be the one set when scheduling, because a PendingIntent is matched by
        // action and component, not by extras. Without it, cancel would not find the alarm.
        serviceRestartingIntent.setAction(KeepBmsAlive.IntentActions.ACTION_STARTED_BY_RESTARTING_ALARM);

        PendingIntent serviceRestartingPendingIntent = PendingIntent.getService(context, 0, serviceRestartingIntent, 0);

        AlarmManager alarmManager = (AlarmManager)(context.getSystemService(Context.ALARM_SERVICE));

        alarmManager.cancel(serviceRestartingPendingIntent);
    }

    private static Intent newBmsStartIntent(Context context){

        return new Intent(context, BluetoothManagerService.class);
    }

    public static class IntentActions {

        public static final String ACTION_STARTED_BY_RESTARTING_ALARM = "com.jalbebex.bluetooth.extensions.utilities.ACTION_STARTED_BY_RESTARTING_ALARM";
    }
}
