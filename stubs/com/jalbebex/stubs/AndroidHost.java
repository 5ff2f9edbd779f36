package com.jalbebex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jalbebex.service.bluetooth.BluetoothManagerService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

/**
 * STAND-IN for the part of Android that Robolectric leaves to its caller: it hands the
 * BluetoothManagerService the intents that startService recorded for it, and runs the main
 * looper, which delivers the broadcasts.
 */
public class AndroidHost {

    private final Application mApplication;
    private final ServiceController<BluetoothManagerService> mBluetoothManagerService;

    public AndroidHost(Application application) {
        mApplication = application;
        mBluetoothManagerService = Robolectric.buildService(BluetoothManagerService.class).create();
    }

    /** Delivers what is pending: started-service intents and broadcasts. */
    public void run() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(mApplication).getNextStartedService()) != null) {
            final ResolveInfo service = mApplication.getPackageManager().resolveService(intent, 0);
            if (service != null && BluetoothManagerService.class.getName().equals(service.serviceInfo.name)) {
                mBluetoothManagerService.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the host until the condition holds; false when it still does not after the timeout. */
    public boolean runUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        final long end = System.currentTimeMillis() + timeoutMillis;
        for (;;) {
            run();
            if (condition.call()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    public void destroy() {
        mBluetoothManagerService.destroy();
    }
}
