/*
 * Drives Robolectric in place of the Android system, which would start, bind and deliver to
 * services by itself; here no service or receiver gets anything until run() idles the main looper
 * and replays the start intents that were recorded.
 */
package com.jalbebex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.jalbebex.headsetdataservice.HeadsetDataService;
import com.jalbebex.headsetdataservice.IHeadsetDataService;
import com.jalbebex.service.bluetooth.BluetoothManagerService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the part of Android that Robolectric leaves to its caller: it creates, starts and
 * binds HeadsetDataService through Robolectric, hands the BluetoothManagerService the intents that
 * startService recorded for it, and runs the main looper, which delivers the broadcasts.
 */
public class AndroidHost {

    private final Application mApplication;
    private final ServiceController<BluetoothManagerService> mBluetoothManagerService;
    private ServiceController<HeadsetDataService> mHeadsetDataService;

    public AndroidHost(Application application) {
        mApplication = application;
        mBluetoothManagerService = Robolectric.buildService(BluetoothManagerService.class).create();
    }

    /**
     * Creates, starts and binds HeadsetDataService, and waits until its service thread has set up
     * its Communicator, as onCreate leaves that to the thread.
     */
    public IHeadsetDataService bindHeadsetDataService() throws Exception {
        mHeadsetDataService = Robolectric.buildService(HeadsetDataService.class).create().startCommand(0, 1);
        final IHeadsetDataService service = IHeadsetDataService.Stub.asInterface(
                mHeadsetDataService.get().onBind(new Intent(mApplication, HeadsetDataService.class)));
        final CountDownLatch ready = new CountDownLatch(1);
        ((Handler) ReflectionHelpers.getField(getHeadsetDataService(), "mServiceHandler")).post(new Runnable() {
            @Override public void run() { ready.countDown(); }
        });
        ready.await(5, TimeUnit.SECONDS);
        return service;
    }

    public HeadsetDataService getHeadsetDataService() {
        return mHeadsetDataService.get();
    }

    /** Delivers what is pending: started-service intents and broadcasts. */
    public void run() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(mApplication).getNextStartedService()) != null) {
            final ResolveInfo service = mApplication.getPackageManager().resolveService(intent, 0);
            // Only intents that resolve to BluetoothManagerService are delivered, and any other
            // started service is dropped. Every start passes start ID 1, whereas Android gives
            // each start a new ID.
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
        if (mHeadsetDataService != null) {
            mHeadsetDataService.destroy();
        }
        mBluetoothManagerService.destroy();
    }
}
