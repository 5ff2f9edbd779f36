/*
 * Checks the Definitions tables, which map each short ID of the exceptions, settings, commands and
 * events to arrays of Class giving the types of its values. One test reads known entries; the
 * other pins the number of IDs in each category and the null answer for an ID that is not
 * declared.
 */
package com.jalbebex.bladerunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DefinitionsTest {

    @Test
    public void eachCategoryFindsTheSignaturesDeclaredForItsIds() {
        // Exceptions: declared in the main piece.
        assertArrayEquals(new Class[]{long.class, long.class},
                Definitions.Exceptions.getOutputSignature(Definitions.Exceptions.NUMBER_OUT_OF_RANGE_EXCEPTION));
        // Settings: one array set by a field initializer, one assigned in the static block.
        assertArrayEquals(new Class[]{boolean.class, boolean.class},
                Definitions.Settings.getSignature(Definitions.Settings.TWO_BOOLEANS_SETTING));
        assertArrayEquals(new Class[]{int.class},
                Definitions.Settings.getOutputSignature(Definitions.Settings.ONE_INT_SETTING));
        // Commands and Events: inputs and outputs kept apart.
        assertArrayEquals(new Class[]{int.class},
                Definitions.Commands.getInputSignature(Definitions.Commands.SET_ONE_INT_COMMAND));
        assertArrayEquals(new Class[]{byte[].class},
                Definitions.Commands.getInputSignature(Definitions.Commands.SET_GENES_GUID_COMMAND));
        // A command with no output gives an empty array, not null, so a caller can read its
        // length.
        assertEquals(0, Definitions.Commands.getOutputSignature(Definitions.Commands.SET_GENES_GUID_COMMAND).length);
        assertArrayEquals(new Class[]{int.class},
                Definitions.Events.getOutputSignature(Definitions.Events.SET_ONE_INT_EVENT));
        assertArrayEquals(new Class[]{String.class, String.class},
                Definitions.Events.getSignature(Definitions.Events.SET_TWO_STRINGS_EVENT));
    }

    @Test
    public void everyIdIsDeclaredOnceAndUnknownIdsGiveNull() {
        // These counts fix how many IDs each category declares; adding or removing a definition
        // means changing them here.
        assertEquals(14, Definitions.Exceptions.getIDs().length);
        assertEquals(56, Definitions.Settings.getIDs().length);
        assertEquals(57, Definitions.Commands.getIDs().length);
        assertEquals(53, Definitions.Events.getIDs().length);
        // Equal sizes tie the number of settings signatures to the number of settings IDs listed.
        assertEquals(Definitions.Settings.getSignatures().size(), Definitions.Settings.getIDs().length);

        // The same undeclared ID gives null from every lookup, whether by signature, input or
        // output.
        assertNull(Definitions.Settings.getSignature((short) 0x7777));
        assertNull(Definitions.Commands.getInputSignature((short) 0x7777));
        assertNull(Definitions.Events.getOutputSignature((short) 0x7777));
        assertNull(Definitions.Exceptions.getSignature((short) 0x7777));
    }
}
