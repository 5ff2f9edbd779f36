/*
 * Checks that the device-event-listener counter calls its increment callback only when the count
 * leaves zero and its decrement callback only when the count reaches zero. Two anonymous listeners
 * tally their calls into fields, and the assertions read those tallies after each counter call.
 */
package com.jalbebex.headsetdataservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiAppReferenceCounterTest {

    /**
     * Number of times mUp fired; each test gets a fresh instance, so it starts at zero.
     */
    private int mIncrements;
    private int mDecrements;

    private final MultiAppReferenceCounter.OnIncrementFromZeroListener mUp =
            new MultiAppReferenceCounter.OnIncrementFromZeroListener() {
                @Override
                public void onIncrementedFromZeroUp() {
                    mIncrements++;
                }
            };

    /**
     * Fires only on the step down to zero; a decrement from 2 to 1 leaves the tally alone.
     */
    private final MultiAppReferenceCounter.OnDecrementToZeroListener mDown =
            new MultiAppReferenceCounter.OnDecrementToZeroListener() {
                @Override
                public void onDecrementedDownToZero() {
                    mDecrements++;
                }
            };

    @Test
    public void deviceEventListenerCallbacksFireOnlyAtZero() {
        final MultiAppReferenceCounter counter = new MultiAppReferenceCounter();

        // The first increment returns 1 and fires mUp; the second returns 2 without firing, which
        // is why the tally below is still 1.
        assertEquals(1, counter.incrementNumberOfDeviceEventListeners(mUp));
        assertEquals(2, counter.incrementNumberOfDeviceEventListeners(mUp));
        assertEquals(1, mIncrements);

        // From 2 down to 1 returns 1 and fires nothing; only the next step to 0 fires mDown.
        assertEquals(1, counter.decrementNumberOfDeviceEventListeners(mDown));
        assertEquals(0, mDecrements);
        assertEquals(0, counter.decrementNumberOfDeviceEventListeners(mDown));
        assertEquals(1, mDecrements);

        // A decrement at zero fires nothing and the count stays at zero.
        assertEquals(0, counter.decrementNumberOfDeviceEventListeners(mDown));
        assertEquals(1, mDecrements);
        assertEquals(0, counter.getNumberOfDeviceEventListeners());

        // Back from zero, the listener is added again.
        counter.incrementNumberOfDeviceEventListeners(mUp);
        // The count left zero a second time, so mUp has now fired twice.
        assertEquals(2, mIncrements);
    }
}
