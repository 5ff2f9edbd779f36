/*
 * Creates HeadsetDataService with Robolectric, takes the binder its onBind returns, and checks
 * that the AIDL methods answer null arguments with their failure values rather than throwing.
 * Those values are -1 for the int methods, empty lists, null lookups, and a RemoteException for a
 * null registration.
 */
package com.jalbebex.headsetdataservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.RemoteException;

import com.jalbebex.headsetdataservice.io.RemoteResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class HeadsetDataServiceBindTest {

    private ServiceController<HeadsetDataService> mController;

    @After
    public void tearDown() {
        // Destroys the service that each test creates.
        mController.destroy();
    }

    @Test
    public void theBoundBinderAnswersItsVersionAndNullArguments() throws Exception {
        // The shadow adapter is switched on before create() runs the service's onCreate.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        mController = Robolectric.buildService(HeadsetDataService.class).create();
        // Calls go to the binder that onBind returns, with no ServiceConnection or host in
        // between.
        final IHeadsetDataService service = IHeadsetDataService.Stub.asInterface(mController.get().onBind(new Intent()));

        assertEquals(1, service.geApiVersion());

        assertEquals(-1, service.addDeviceSessionListener(null));
        assertEquals(-1, service.addMetadataListener(null));
        assertEquals(-1, service.addDeviceEventListener(null));
        assertEquals(-1, service.newDevice(null));
        assertEquals(-1, service.open(null));
        assertEquals(-1, service.addRemotePort(null, 1));
        assertTrue(service.getSupportedSettings(null).isEmpty());
        assertTrue(service.getConnectedPorts(null).isEmpty());
        assertNull(service.getSettingType(null, 0x53));
        assertNull(service.getCommand(null, null));
        assertEquals(-1, service.fetch(null, null, new RemoteResult()));
        assertEquals(-1, service.perform(null, null, new RemoteResult()));
        // register(null) is the one call here that throws rather than returning a failure value.
        try {
            service.register(null);
            fail("a null registration was taken");
        } catch (RemoteException expected) {
            // the code refuses it
        }
    }
}
