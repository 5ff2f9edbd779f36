/*
 * Writes a RemoteResult with a null payload into a Parcel and follows it with a sentinel int.
 * Reading back must give an equal result and leave the parcel at the sentinel, which shows the
 * CREATOR reads exactly what writeToParcel wrote.
 */
package com.jalbebex.headsetdataservice.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteResultTest {

    @Test
    public void aResultWithoutPayloadComesBackFromAParcelAndLeavesWhatFollows() {
        final RemoteResult result = new RemoteResult(-1, "failed", (short) 0x0A, null);
        final Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.writeInt(42);
        // Rewinds so reading starts at the result rather than past the sentinel.
        parcel.setDataPosition(0);

        final RemoteResult read = RemoteResult.CREATOR.createFromParcel(parcel);
        assertEquals(result, read);
        assertNull(read.getPayload());
        // Reading 42 here proves no bytes were over-read or left unread by the result.
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
