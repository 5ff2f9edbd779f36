/*
 * Maps numeric ids to the ordered Java types of their payloads in four separate catalogues:
 * exceptions, settings, commands and events. Each catalogue is a nested class with its own HashSet
 * of SignatureDescription entries. A static initializer in each nested class fills its set once
 * through a private declare method, passing an id with its IN and OUT type arrays. Public getters
 * either return a read-only view of that set or call the shared private scanners in the outer
 * class, which match on getID. _INDEX constants name the array slot of each payload field, and a
 * number reused across catalogues, such as 2616, does not clash, since each lookup searches one
 * set.
 */
package com.jalbebex.bladerunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Serves only as a namespace. The private constructor blocks instances, and the private static
 * helpers below take the set to search as a parameter. All four nested catalogues therefore share
 * one copy of the scan code while each keeps its own data.
 */
public class Definitions
{
    //---------------------------------------------------------------
    // SERVICE DESCRIPTION
    //---------------------------------------------------------------

    public static final UUID SERVICE_UUID = UUID.fromString("82972387-294E-4D62-97B5-2668AA35F618");

    //---------------------------------------------------------------
    // UTILITIES
    //---------------------------------------------------------------

    private Definitions()
    {
    }

    /**
     * Builds a fresh short array with one slot per element of the given set and fills it in the
     * set's iteration order. For a HashSet that order follows hash buckets, not the order of the
     * declare calls, so position in the result carries no meaning; sort it if order matters. An
     * empty set yields a zero-length array, and a null set fails with NullPointerException at
     * size().
     */
    private static short[] getIDs(final Set<SignatureDescription> signatures)
    {
        // The length is fixed from size() before the walk, so every slot is written exactly once
        // as long as the set does not change while the loop runs. The sets passed in are private
        // and are filled only inside their class's static initializer.
        final short[] result = new short[signatures.size()];

        int i = 0;

        // The enhanced for loop uses the set's iterator. A change to the set during the loop can
        // make that iterator throw ConcurrentModificationException.
        for (SignatureDescription sd : signatures)
        {
            // The id is stored as returned, with no cast, so getID yields a type no wider than
            // short.
            result[i] = sd.getID();
            i++;
        }

        return result;
    }

    /**
     * Walks the set and returns the getSignature() answer of the first description whose id
     * matches, or null when none does. Each call scans from the start, so cost grows with the set
     * size. If two descriptions in one set carried the same id, which one is met first would
     * depend on HashSet iteration order. Ids within one catalogue therefore need to differ for the
     * answer to be stable.
     */
    private static Class[] getSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            // Plain numeric equality with no range or sign handling. An id that no declare call
            // used just fails every comparison, and the loop falls through.
            if (sig.getID() == id)
            {
                return sig.getSignature();
            }
        }

        // null means no description in this set has the id. Callers must test for it before using
        // the array; indexing into the result without that check throws NullPointerException for
        // an unknown id.
        return null;
    }

    /**
     * Same scan as getSignature, but it answers with the matching description's input side. The
     * public getInputSignature of every nested class calls it.
     */
    private static Class[] getInputSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            if (sig.getID() == id)
            {
                // Returns on the first hit, so later descriptions with the same id are never
                // consulted.
                return sig.getInputSignature();
            }
        }

        // An unknown id gives null, exactly as in getSignature.
        return null;
    }

    /**
     * Mirror of getInputSignature for the output side. The three scanners differ only in which
     * getter they call on the match.
     */
    private static Class[] getOutputSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            if (sig.getID() == id)
            {
                // As above, the first match in iteration order wins.
                return sig.getOutputSignature();
            }
        }

        // An unknown id gives null here as well.
        return null;
    }

    //---------------------------------------------------------------
    // EXCEPTIONS
    //---------------------------------------------------------------

    public static class Exceptions
    {
        /**
         * Registry of exception descriptions. Its field initializer must run before the static
         * block at the end of this class, and it does, because it comes first in the text. If that
         * block were moved above this line, declare would add to a null field and class
         * initialization would fail with ExceptionInInitializerError. Only the private declare
         * overloads add to the set.
         */
        private static final Set<SignatureDescription> EXCEPTIONS = new HashSet<>();

        /**
         * 2054 is 0x0806 (8 * 256 + 6), the same number as SIGNAL_STRENGTH_CONFIGURATION_SETTING
         * and SIGNAL_STRENGTH_EVENT. Those sit in other sets, so Exceptions.getSignature(2054) can
         * only answer with this exception's description.
         */
        public static final short NUMBER_OUT_OF_RANGE_EXCEPTION = 2054;

        /**
         * 3858 is 0x0F12 (15 * 256 + 18), shared with FEATURE_LOCK_SETTING,
         * SET_FEATURE_LOCK_COMMAND and SET_FEATURE_LOCK_EVENT. Which nested class the caller goes
         * through decides which meaning a lookup gets.
         */
        public static final short NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION = 3858;

        /**
         * 256 is 0x0100, also THROW_SETTING_EXCEPTION_SETTING and THROW_COMMAND_EXCEPTION_COMMAND
         * in their own catalogues. All three have empty payloads on both sides.
         */
        public static final short SIMULATED_EXCEPTION_EXCEPTION = 256;

        /**
         * Wraps the live registry in Collections.unmodifiableSet, so the caller sees every
         * exception registered so far. add, remove or clear on the view throw
         * UnsupportedOperationException. A new wrapper is made per call, but all of them share the
         * one underlying set.
         */
        public static Set<SignatureDescription> getSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        /**
         * Same view as getSignatures. There is one set per catalogue, and a caller wanting the
         * input side reads it from each SignatureDescription in the set.
         */
        public static Set<SignatureDescription> getInputSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        /**
         * Also the same view; the three getters differ only in name.
         */
        public static Set<SignatureDescription> getOutputSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        private static void declare(final short id)
        {
            EXCEPTIONS.add(new SignatureDescription(id));
        }

        private static void declare(final short id, final Class[] signature)
        {
            EXCEPTIONS.add(new SignatureDescription(id, signature));
        }

        /**
         * Builds one description from the id and both type arrays and adds it. The static block
         * below registers every exception through this three-argument form, with the IN array
         * second and the OUT array third.
         */
        private static void declare(final short id,
                    final Class[] signatureIn,
                    final Class[] signatureOut)
        {
            EXCEPTIONS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        /**
         * Calling any static method of Exceptions first completes its class initialization, so all
         * fourteen declare calls in the static block have run before this scan. The returned ids
         * follow HashSet order, not declaration order.
         */
        public static short[] getIDs()
        {
            return Definitions.getIDs(EXCEPTIONS);
        }

        /**
         * Searches the exception set only. getSignature(2616) answers from NO_TOMBSTONE_EXCEPTION,
         * never from TOMBSTONE_SETTING, which shares the number. An id no exception declared, such
         * as 17, gives null.
         */
        public static Class[] getSignature(final short id)
        {
            return Definitions.getSignature(EXCEPTIONS, id);
        }

        /**
         * Input side of the exception with this id, or null when no exception declared it.
         */
        public static Class[] getInputSignature(final short id)
        {
            return Definitions.getInputSignature(EXCEPTIONS, id);
        }

        /**
         * Output side, which describes what the exception reports. For 2054 the description was
         * built with the two-long array below.
         */
        public static Class[] getOutputSignature(final short id)
        {
            return Definitions.getOutputSignature(EXCEPTIONS, id);
        }

        /**
         * Empty braces give a zero-length Class array. Each exception in this class declares an
         * empty IN array, so what an exception reports is described only by its OUT array.
         */
        public static final Class[] NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * Two primitive longs. MINIMUM_INDEX 0 and MAXIMUM_INDEX 1 below name the slots: for a
         * values list {a, b} laid out by this signature, a is read as the minimum and b as the
         * maximum.
         */
        public static final Class[] NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            long.class,
            long.class
        };

        /**
         * A position in NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_OUT. The IN array is empty, so the
         * index has nothing to address there.
         */
        public static final int NUMBER_OUT_OF_RANGE_EXCEPTION_MINIMUM_INDEX = 0;

        /**
         * Must stay below 2, the OUT array's length. Reordering that array without swapping these
         * two indexes would make a reader take one bound for the other.
         */
        public static final int NUMBER_OUT_OF_RANGE_EXCEPTION_MAXIMUM_INDEX = 1;

        /**
         * NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION carries no values in either direction; the
         * id is all this signature describes.
         */
        public static final Class[] NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * The simulated exception has empty arrays on both sides, like
         * NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION above.
         */
        public static final Class[] SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 16 is the lowest of the seven small exception ids declared in this class: 16, 18, 20,
         * 22, 24, 26 and 28. No setting, command or event in this file reuses any of them.
         */
        public static final short COMMAND_UNKNOWN_EXCEPTION = 16;

        public static final Class[] COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 20 is 0x14. Its OUT array holds one short, read through
         * INVALID_PACKET_LENGTH_EXCEPTION_INVALIDLENGTH_INDEX.
         */
        public static final short INVALID_PACKET_LENGTH_EXCEPTION = 20;

        public static final Class[] INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * One short, so this OUT array has length 1 and index 0 is its only valid slot.
         */
        public static final Class[] INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        /**
         * Slot 0 of the one-entry OUT array above.
         */
        public static final int INVALID_PACKET_LENGTH_EXCEPTION_INVALIDLENGTH_INDEX = 0;

        /**
         * 2616 is 0x0A38 (10 * 256 + 56), the same number as TOMBSTONE_SETTING. The separate sets
         * keep the two apart.
         */
        public static final short NO_TOMBSTONE_EXCEPTION = 2616;

        public static final Class[] NO_TOMBSTONE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * Same one-short layout as INVALID_PACKET_LENGTH_EXCEPTION.
         */
        public static final Class[] NO_TOMBSTONE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        /**
         * Named INVALIDLENGTH like the packet-length index, and likewise 0: it addresses slot 0 of
         * NO_TOMBSTONE_EXCEPTION_PAYLOAD_OUT.
         */
        public static final int NO_TOMBSTONE_EXCEPTION_INVALIDLENGTH_INDEX = 0;

        /**
         * 24 is 0x18. There is one short in OUT, read at INVALIDTYPE_INDEX 0.
         */
        public static final short INVALID_MESSAGE_TYPE_EXCEPTION = 24;

        public static final Class[] INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * The type is reported as a short here, while INVALID_PACKET_TYPE_EXCEPTION below reports
         * it as a byte. Both index constants are 0, but they index arrays of different element
         * types.
         */
        public static final Class[] INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        public static final int INVALID_MESSAGE_TYPE_EXCEPTION_INVALIDTYPE_INDEX = 0;

        /**
         * 2592 is 0x0A20 (10 * 256 + 32), also CONFIGURE_MUTE_REMINDER_TIMING_COMMAND and
         * CONFIGURE_MUTE_REMINDER_TIMING_EVENT. The payloads here are empty on both sides.
         */
        public static final short GENES_GUID_ALREADY_SET_EXCEPTION = 2592;

        public static final Class[] GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 18 is 0x12; there is no payload either way.
         */
        public static final short SETTING_UNKNOWN_EXCEPTION = 18;

        public static final Class[] SETTING_UNKNOWN_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] SETTING_UNKNOWN_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 26 is 0x1A; there is no payload either way.
         */
        public static final short MESSAGE_TOO_SHORT_EXCEPTION = 26;

        public static final Class[] MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 28 is 0x1C; there is no payload either way.
         */
        public static final short MEMORY_ALLOCATION_FAILED_EXCEPTION = 28;

        public static final Class[] MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        /**
         * 22 is 0x16. This is the one exception in the class whose OUT field is a byte.
         */
        public static final short INVALID_PACKET_TYPE_EXCEPTION = 22;

        public static final Class[] INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * byte.class is one signed 8-bit value, range -128 to 127, at slot 0.
         */
        public static final Class[] INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            byte.class
        };

        public static final int INVALID_PACKET_TYPE_EXCEPTION_INVALIDTYPE_INDEX = 0;

        /**
         * 2056 is 0x0808 (8 * 256 + 8), two above NUMBER_OUT_OF_RANGE_EXCEPTION at 0x0806. It
         * reports a single long.
         */
        public static final short ILLEGAL_VALUE_EXCEPTION = 2056;

        public static final Class[] ILLEGAL_VALUE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * One long, the same element type as the two bounds of NUMBER_OUT_OF_RANGE_EXCEPTION.
         */
        public static final Class[] ILLEGAL_VALUE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            long.class
        };

        /**
         * Slot 0 of ILLEGAL_VALUE_EXCEPTION_PAYLOAD_OUT.
         */
        public static final int ILLEGAL_VALUE_EXCEPTION_VALUE_INDEX = 0;

        /**
         * 2590 is 0x0A1E, shared with GENES_GUID_SETTING, SET_GENES_GUID_COMMAND and
         * SET_GENES_GUID_EVENT. Here it carries no payload.
         */
        public static final short NO_GENES_GUID_EXCEPTION = 2590;

        public static final Class[] NO_GENES_GUID_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] NO_GENES_GUID_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };


        /**
         * Registers the fourteen exception ids, one declare call each, after every array above has
         * been set by its initializer. A new exception needs both its constants above and a call
         * here. An id left out of this block is missing from getIDs, and every signature lookup
         * for it returns null.
         */
        static
        {
            // Argument order is id, IN, OUT. Swapping the two arrays would describe the two longs
            // as input.
            declare(NUMBER_OUT_OF_RANGE_EXCEPTION,
                        NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_IN,
                        NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_OUT);

            declare(NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION,
                        NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_IN,
                        NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_OUT);

            declare(SIMULATED_EXCEPTION_EXCEPTION,
                        SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_IN,
                        SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_OUT);

            declare(COMMAND_UNKNOWN_EXCEPTION,
                        COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_IN,
                        COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_OUT);

            declare(INVALID_PACKET_LENGTH_EXCEPTION,
                        INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_IN,
                        INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_OUT);

            // NO_TOMBSTONE_EXCEPTION is registered in this set. TOMBSTONE_SETTING, which has the
            // same number, is registered separately by Settings.
            declare(NO_TOMBSTONE_EXCEPTION,
                        NO_TOMBSTONE_EXCEPTION_PAYLOAD_IN,
                        NO_TOMBSTONE_EXCEPTION_PAYLOAD_OUT);

            declare(INVALID_MESSAGE_TYPE_EXCEPTION,
                        INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_IN,
                        INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_OUT);

            declare(GENES_GUID_ALREADY_SET_EXCEPTION,
                        GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_IN,
                        GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_OUT);

            declare(SETTING_UNKNOWN_EXCEPTION,
                        SETTING_UNKNOWN_EXCEPTION_PAYLOAD_IN,
                        SETTING_UNKNOWN_EXCEPTION_PAYLOAD_OUT);

            declare(MESSAGE_TOO_SHORT_EXCEPTION,
                        MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_IN,
                        MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_OUT);

            declare(MEMORY_ALLOCATION_FAILED_EXCEPTION,
                        MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_IN,
                        MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_OUT);

            declare(INVALID_PACKET_TYPE_EXCEPTION,
                        INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_IN,
                        INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_OUT);

            declare(ILLEGAL_VALUE_EXCEPTION,
                        ILLEGAL_VALUE_EXCEPTION_PAYLOAD_IN,
                        ILLEGAL_VALUE_EXCEPTION_PAYLOAD_OUT);

            // The last entry. The order of these calls has no effect on lookups, since the set
            // keeps no insertion order.
            declare(NO_GENES_GUID_EXCEPTION,
                        NO_GENES_GUID_EXCEPTION_PAYLOAD_IN,
                        NO_GENES_GUID_EXCEPTION_PAYLOAD_OUT);
        }
    }

    //---------------------------------------------------------------
    // SETTINGS
    //---------------------------------------------------------------

    /**
     * Setting identifiers, with their payload types and the indexes of the payload fields.
     */
    public static class Settings
    {
        /**
         * Registry of setting descriptions, filled by the static block at the end of Settings. As
         * in the other catalogues, it must be initialized above that block in the text, or declare
         * would meet a null field during class initialization.
         */
        private static final Set<SignatureDescription> SETTINGS = new HashSet<>();

        /**
         * 2616 is 0x0A38; NO_TOMBSTONE_EXCEPTION uses the same number in its own set.
         */
        public static final short TOMBSTONE_SETTING = 2616;

        /**
         * 96 is 0x60, which is also the id of SET_TWO_BOOLEANS_COMMAND and SET_TWO_BOOLEANS_EVENT.
         * The setting has two booleans on its OUT side, the command has two on its IN side, and
         * the event has two on its OUT side.
         */
        public static final short TWO_BOOLEANS_SETTING = 96;

        /**
         * 2052 is 0x0804 (8 * 256 + 4), also CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND and
         * CONFIGURE_CALLER_ANNOUNCEMENT_EVENT. All three describe a single byte.
         */
        public static final short CALLER_ANNOUNCEMENT_SETTING = 2052;

        /**
         * 4097 is 0x1001, one below BUTTON_SIMULATION_COMMAND (0x1002).
         */
        public static final short BUTTON_SIMULATION_CAPABILITIES_SETTING = 4097;

        /**
         * 2580 is 0x0A14 (10 * 256 + 20). VOCALYST_INFO_NUMBER_COMMAND and the event of the same
         * name use 0x0A16 instead.
         */
        public static final short VOCALYST_INFO_NUMBER_SETTING = 2580;

        /**
         * 1030 is 0x0406, while CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND and its event use
         * 1028 (0x0404). The setting, command and event all describe one byte.
         */
        public static final short GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING = 1030;

        /**
         * 526 is 0x020E, while CONFIGURE_AUTO_TRANSFER_CALL_COMMAND and its event use 0x020C
         * (524).
         */
        public static final short AUTO_TRANSFER_CALL_SETTING = 526;

        /**
         * 2048 is 0x0800, also CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND and
         * CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT. Their ten-field payloads differ from this
         * setting's three bytes.
         */
        public static final short CURRENT_SIGNAL_STRENGTH_SETTING = 2048;

        /**
         * 4099 is 0x1003, one below INDIRECT_EVENT_SIMULATION_COMMAND (0x1004).
         */
        public static final short INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING = 4099;

        /**
         * 256 is 0x0100, the same number as SIMULATED_EXCEPTION_EXCEPTION and
         * THROW_COMMAND_EXCEPTION_COMMAND.
         */
        public static final short THROW_SETTING_EXCEPTION_SETTING = 256;

        /**
         * 4105 is 0x1009 (16 * 256 + 9).
         */
        public static final short SINGLE_NVRAM_CONFIGURATION_READ_SETTING = 4105;

        /**
         * Read-only view of the settings registry; add or remove on it throw
         * UnsupportedOperationException. No copy is taken, so every call sees the same elements.
         */
        public static Set<SignatureDescription> getSignatures()
        {
            return Collections.unmodifiableSet(SETTINGS);
        }

        /**
         * Same view; the IN and OUT sides are read per description.
         */
        public static Set<SignatureDescription> getInputSignatures()
        {
            return Collections.unmodifiableSet(SETTINGS);
        }

        /**
         * Same view again.
         */
        public static Set<SignatureDescription> getOutputSignatures()
        {
            return Collections.unmodifiableSet(SETTINGS);
        }

        private static void declare(final short id)
        {
            SETTINGS.add(new SignatureDescription(id));
        }

        private static void declare(final short id, final Class[] signature)
        {
            SETTINGS.add(new SignatureDescription(id, signature));
        }

        private static void declare(final short id,
                    final Class[] signatureIn,
                    final Class[] signatureOut)
        {
            // Each setting in the static block comes through here, with its id, IN array and OUT
            // array in that order.
            SETTINGS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        /**
         * Ids of all registered settings, in HashSet iteration order. Calling this initializes
         * Settings first, so the static block has already run.
         */
        public static short[] getIDs()
        {
            return Definitions.getIDs(SETTINGS);
        }

        /**
         * Searches settings only. getSignature(2052) answers from CALLER_ANNOUNCEMENT_SETTING even
         * though 2052 is also a command id and an event id. Unknown ids give null.
         */
        public static Class[] getSignature(final short id)
        {
            return Definitions.getSignature(SETTINGS, id);
        }

        /**
         * Most settings were declared with an empty input side. CURRENT_SIGNAL_STRENGTH_SETTING,
         * SIGNAL_STRENGTH_CONFIGURATION_SETTING and SINGLE_NVRAM_CONFIGURATION_READ_SETTING were
         * each declared with one input field. Unknown ids give null.
         */
        public static Class[] getInputSignature(final short id)
        {
            return Definitions.getInputSignature(SETTINGS, id);
        }

        /**
         * Output side of the setting, or null for an id Settings never declared.
         */
        public static Class[] getOutputSignature(final short id)
        {
            return Definitions.getOutputSignature(SETTINGS, id);
        }

        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_IN = new Class[]{
        };

        /**
         * byte[].class is a single entry, the class of a whole byte array. The value at
         * CRASHDUMP_INDEX is therefore one array rather than many byte entries.
         */
        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_OUT = new Class[]{
            byte[].class
        };

        /**
         * Slot 0 of TOMBSTONE_SETTING_PAYLOAD_OUT, its only slot.
         */
        public static final int TOMBSTONE_SETTING_CRASHDUMP_INDEX = 0;

        /**
         * This setting has no input fields.
         */
        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * The bare {...} initializer without new is allowed only in a declaration like this one.
         * The blank finals assigned in the static block must spell out new Class[]{...}.
         */
        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_OUT = {boolean.class, boolean.class};

        /**
         * FIRST_VALUE at 0 and SECOND_VALUE at 1 follow the order of the two boolean.class
         * entries.
         */
        public static final int TWO_BOOLEANS_SETTING_FIRST_VALUE_INDEX = 0;

        public static final int TWO_BOOLEANS_SETTING_SECOND_VALUE_INDEX = 1;

        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One byte, matching the IN array of CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND.
         */
        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_OUT = {byte.class};

        public static final int CALLER_ANNOUNCEMENT_SETTING_VALUE_INDEX = 0;

        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One short[] entry, so the whole list of supported button ids is a single value. Its
         * length is the array's own length, since no separate count field is declared.
         */
        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT = {short[].class};

        /**
         * Slot 0, the short[] itself.
         */
        public static final int BUTTON_SIMULATION_CAPABILITIES_SETTING_SUPPORTEDBUTTONIDS_INDEX = 0;

        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One String, selected by INFOPHONENUMBER_INDEX 0.
         */
        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_OUT = {String.class};

        public static final int VOCALYST_INFO_NUMBER_SETTING_INFOPHONENUMBER_INDEX = 0;

        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One byte, the same type CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND takes as input.
         */
        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_OUT = {byte.class};

        public static final int GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_RINGTYPE_INDEX = 0;

        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One boolean, the type CONFIGURE_AUTO_TRANSFER_CALL_COMMAND takes as input.
         */
        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_OUT = {boolean.class};

        public static final int AUTO_TRANSFER_CALL_SETTING_AUTOTRANSFERCALL_INDEX = 0;

        /**
         * One of the few settings whose request carries a value: a single byte, addressed by
         * CONNECTIONID_INDEX 0.
         */
        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_IN = new Class[]{byte.class};

        /**
         * Three bytes out. For an OUT list {c, s, n}, CONNECTIONID_INDEX 0 picks c, STRENGTH_INDEX
         * 1 picks s and NEARFAR_INDEX 2 picks n.
         */
        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_OUT = {byte.class, byte.class, byte.class};

        /**
         * 0 is valid in both arrays: slot 0 of IN is the request byte, and slot 0 of OUT is the
         * first returned byte.
         */
        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_CONNECTIONID_INDEX = 0;

        /**
         * Meaningful only for the OUT array. IN has length 1, so index 1 would be out of range
         * there.
         */
        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_STRENGTH_INDEX = 1;

        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_NEARFAR_INDEX = 2;

        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];

        /**
         * One short[] holding all supported indirect event ids, the same shape as the button list
         * above.
         */
        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT = {short[].class};

        public static final int INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_SUPPORTEDINDIRECTEVENTIDS_INDEX = 0;

        /**
         * Both arrays for THROW_SETTING_EXCEPTION_SETTING are empty, so only the id is registered.
         */
        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_IN = new Class[0];

        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_OUT = new Class[0];
        /**
         * 0x0402 is 1026, while CONFIGURE_MUTE_TONE_VOLUME_COMMAND and its event use 0x0400
         * (1024). A hex literal compiles into a short field without a cast only while it is at
         * most 0x7FFF.
         */
        public static final short GET_MUTE_TONE_VOLUME_SETTING = 0x0402;
        /**
         * Its value, an empty array, is set in the static block before the declare call that reads
         * it.
         */
        public static final Class[] GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN;
        /**
         * Set in the static block to {byte.class}.
         */
        public static final Class[] GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT;
        public static final int GET_MUTE_TONE_VOLUME_SETTING_MUTETONEVOLUME_INDEX = 0;

        /**
         * 0x0212 is 530, while CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND and its event use 0x0210
         * (528). OUT is set to one boolean in the static block.
         */
        public static final short GET_AUTO_LOCK_CALL_BUTTON_SETTING = 0x0212;
        public static final Class[] GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN;
        public static final Class[] GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT;
        public static final int GET_AUTO_LOCK_CALL_BUTTON_SETTING_AUTOLOCKCALLBUTTON_INDEX = 0;

        /**
         * 0x1006 is 4102.
         */
        public static final short DEVICE_STATUS_SETTING = 0x1006;
        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_IN = new Class[0];
        /**
         * Two fields: a short at slot 0, named NUMBEROFDEVICESTATUSBYTES, and a byte[] at slot 1.
         * Unlike the single-array settings, the count travels as its own value next to the data.
         */
        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_OUT = {short.class, byte[].class};
        public static final int DEVICE_STATUS_SETTING_NUMBEROFDEVICESTATUSBYTES_INDEX = 0;
        public static final int DEVICE_STATUS_SETTING_DEVICESTATUSDATA_INDEX = 1;

        /**
         * 0x1005 is 4101. Its OUT, set in the static block, is one short[].
         */
        public static final short DEVICE_STATUS_CAPABILITIES_SETTING = 0x1005;
        public static final Class[] DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN;
        public static final Class[] DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT;
        public static final int DEVICE_STATUS_CAPABILITIES_SETTING_SUPPORTEDDEVICESTATUSIDS_INDEX = 0;

        /**
         * 0x0E02 is 3586. CALL_STATUS_CHANGE_EVENT (0x0E00) uses the same {byte, String} layout
         * with the same STATE and NUMBER slots.
         */
        public static final short CALL_STATUS_SETTING = 0x0e02;
        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_IN = new Class[0];
        /**
         * STATE_INDEX 0 picks the byte and NUMBER_INDEX 1 picks the String.
         */
        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_OUT = {byte.class, String.class};
        public static final int CALL_STATUS_SETTING_STATE_INDEX = 0;
        public static final int CALL_STATUS_SETTING_NUMBER_INDEX = 1;

        /**
         * 0x0202 is 514. WEARING_STATE_CHANGED_EVENT at 0x0200 also carries one boolean at slot 0.
         */
        public static final short WEARING_STATE_SETTING = 0x0202;
        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_OUT = {boolean.class};
        public static final int WEARING_STATE_SETTING_WORN_INDEX = 0;

        /**
         * 0x0A36 is 2614; OUT is one String.
         */
        public static final short MANUFACTURER_SETTING = 0x0a36;
        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_OUT = {String.class};
        public static final int MANUFACTURER_SETTING_NAME_INDEX = 0;

        /**
         * 0x0F16 is 3862, the same number as SET_PASSWORD_COMMAND. The static block gives this
         * setting one String on the OUT side, the layout the command has on its IN side.
         */
        public static final short PASSWORD_SETTING = 0x0f16;
        public static final Class[] PASSWORD_SETTING_PAYLOAD_IN;
        public static final Class[] PASSWORD_SETTING_PAYLOAD_OUT;
        public static final int PASSWORD_SETTING_PASSWORD_INDEX = 0;

        /**
         * 0x0A26 is 2598, two above SET_PAIRING_MODE_COMMAND and SET_PAIRING_MODE_EVENT (0x0A24).
         * All of them carry one boolean.
         */
        public static final short PAIRING_MODE_SETTING = 0x0a26;
        public static final Class[] PAIRING_MODE_SETTING_PAYLOAD_IN;
        public static final Class[] PAIRING_MODE_SETTING_PAYLOAD_OUT;
        public static final int PAIRING_MODE_SETTING_ENABLED_INDEX = 0;

        /**
         * 0x0A0A is 2570, while CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND and its event use
         * 0x0A08.
         */
        public static final short VR_CALL_REJECT_AND_ANSWER_SETTING = 0x0a0a;
        public static final Class[] VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN;
        public static final Class[] VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT;
        public static final int VR_CALL_REJECT_AND_ANSWER_SETTING_ENABLE_INDEX = 0;

        /**
         * 0x0206 is 518, while AUTO_ANSWER_ON_DON_COMMAND and its event use 0x0204 (516).
         */
        public static final short AUTO_ANSWER_ON_DON_SETTING = 0x0206;
        public static final Class[] AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN;
        public static final Class[] AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT;
        public static final int AUTO_ANSWER_ON_DON_SETTING_ANSWERONDON_INDEX = 0;

        /**
         * 0x0A30 is 2608, while CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND and its event use
         * 0x0A2E (2606).
         */
        public static final short SPOKEN_ANSWER_IGNORE_COMMAND_SETTING = 0x0a30;
        public static final Class[] SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN;
        public static final Class[] SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT;
        public static final int SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_ENABLED_INDEX = 0;

        /**
         * 0x020A is 522, while CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND and its event use 0x0208 (520).
         */
        public static final short AUTO_PAUSE_MEDIA_SETTING = 0x020a;
        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_OUT = {boolean.class};
        public static final int AUTO_PAUSE_MEDIA_SETTING_AUTOPAUSEMEDIA_INDEX = 0;

        /**
         * 0x0A34 is 2612, while CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND and its event use
         * 0x0A32 (2610).
         */
        public static final short LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING = 0x0a34;
        public static final Class[] LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN;
        public static final Class[] LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT;
        public static final int LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_ENABLED_INDEX = 0;

        /**
         * 0x0214 is 532. CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND and its event use 0x0216 (534),
         * two above rather than two below.
         */
        public static final short WEARING_SENSOR_ENABLED_SETTING = 0x0214;
        public static final Class[] WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN;
        public static final Class[] WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT;
        public static final int WEARING_SENSOR_ENABLED_SETTING_ENABLED_INDEX = 0;

        /**
         * 0x0F12 is 3858, shared with SET_FEATURE_LOCK_COMMAND, SET_FEATURE_LOCK_EVENT and
         * NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION. The three non-exception entries each
         * describe one short[] under an index named COMMANDS.
         */
        public static final short FEATURE_LOCK_SETTING = 0x0f12;
        public static final Class[] FEATURE_LOCK_SETTING_PAYLOAD_IN;
        public static final Class[] FEATURE_LOCK_SETTING_PAYLOAD_OUT;
        public static final int FEATURE_LOCK_SETTING_COMMANDS_INDEX = 0;

        /**
         * 0x0F18 is 3864; OUT is one boolean at STATE_INDEX 0.
         */
        public static final short PROTECTED_STATE_SETTING = 0x0f18;
        public static final Class[] PROTECTED_STATE_SETTING_PAYLOAD_IN;
        public static final Class[] PROTECTED_STATE_SETTING_PAYLOAD_OUT;
        public static final int PROTECTED_STATE_SETTING_STATE_INDEX = 0;

        /**
         * 0x0A1E is 2590. The setting's OUT, SET_GENES_GUID_COMMAND's IN and
         * SET_GENES_GUID_EVENT's OUT are each one byte[] at slot 0.
         */
        public static final short GENES_GUID_SETTING = 0x0a1e;
        public static final Class[] GENES_GUID_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] GENES_GUID_SETTING_PAYLOAD_OUT = {byte[].class};
        public static final int GENES_GUID_SETTING_GUID_INDEX = 0;

        /**
         * 0x0A10 is 2576, while SET_VOCALYST_PHONE_NUMBER_COMMAND and its event use 0x0A12 (2578).
         * Each carries one String.
         */
        public static final short VOCALYST_PHONE_NUMBER_SETTING = 0x0a10;
        public static final Class[] VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN;
        public static final Class[] VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT;
        public static final int VOCALYST_PHONE_NUMBER_SETTING_VOCALYSTPHONENUMBER_INDEX = 0;

        /**
         * 0x0E1A is 3610; OUT is one short, indexed as USBLANGID.
         */
        public static final short SPOKEN_LANGUAGE_SETTING = 0x0e1a;
        public static final Class[] SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN;
        public static final Class[] SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT;
        public static final int SPOKEN_LANGUAGE_SETTING_USBLANGID_INDEX = 0;

        /**
         * 0x0E1E is 3614, also AUDIO_STATUS_EVENT, which has the same four-byte layout and the
         * same four index values.
         */
        public static final short AUDIO_STATUS_SETTING = 0x0e1e;
        public static final Class[] AUDIO_STATUS_SETTING_PAYLOAD_IN;
        public static final Class[] AUDIO_STATUS_SETTING_PAYLOAD_OUT;
        public static final int AUDIO_STATUS_SETTING_CODEC_INDEX = 0;
        public static final int AUDIO_STATUS_SETTING_DIRECTION_INDEX = 1;
        public static final int AUDIO_STATUS_SETTING_SPEAKER_GAIN_INDEX = 2;
        public static final int AUDIO_STATUS_SETTING_MIC_GAIN_INDEX = 3;

        /**
         * 0x0A1A is 2586. BATTERY_STATUS_CHANGED_EVENT at 0x0A1C uses the same five-field layout
         * and index values.
         */
        public static final short BATTERY_INFO_SETTING = 0x0a1a;
        public static final Class[] BATTERY_INFO_SETTING_PAYLOAD_IN;
        public static final Class[] BATTERY_INFO_SETTING_PAYLOAD_OUT;
        /**
         * The static block sets OUT to {byte, byte, boolean, short, boolean}. So LEVEL 0 and
         * NUMLEVELS 1 are bytes, CHARGING 2 is a boolean, MINUTESOFTALKTIME 3 is a short and
         * TALKTIMEISHIGHESTIMATE 4 is a boolean.
         */
        public static final int BATTERY_INFO_SETTING_LEVEL_INDEX = 0;
        public static final int BATTERY_INFO_SETTING_NUMLEVELS_INDEX = 1;
        public static final int BATTERY_INFO_SETTING_CHARGING_INDEX = 2;
        public static final int BATTERY_INFO_SETTING_MINUTESOFTALKTIME_INDEX = 3;
        public static final int BATTERY_INFO_SETTING_TALKTIMEISHIGHESTIMATE_INDEX = 4;

        /**
         * 0x0A22 is 2594. CONFIGURE_MUTE_REMINDER_TIMING_COMMAND takes its one short as input at
         * 0x0A20.
         */
        public static final short MUTE_REMINDER_TIMING_SETTING = 0x0a22;
        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_OUT = {short.class};
        /**
         * Slot 0 of the one-short OUT array.
         */
        public static final int MUTE_REMINDER_TIMING_SETTING_SECONDS_INDEX = 0;

        /**
         * 0x0806 is 2054, also NUMBER_OUT_OF_RANGE_EXCEPTION and SIGNAL_STRENGTH_EVENT.
         */
        public static final short SIGNAL_STRENGTH_CONFIGURATION_SETTING = 0x0806;
        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_IN = new Class[]{byte.class};
        /**
         * Ten fields, in the same order as CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND's IN array.
         * Index 0 is a byte and indexes 1 through 6 are the six booleans. Indexes 7 and 8
         * (SENSITIVITY, NEAR_THRESHOLD) are bytes, and 9, MAX_TIMEOUT, is the only short.
         */
        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_OUT = {byte.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};
        /**
         * IN slot 0, the lone byte sent with the request.
         */
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_CONNECTIONID_IN_INDEX = 0;
        /**
         * OUT slot 0, ahead of the nine configuration fields at 1 to 9.
         */
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_CONNECTIONID_OUT_INDEX = 0;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_ENABLE_INDEX = 1;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_DONONLY_INDEX = 2;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_TREND_INDEX = 3;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_RSSI_AUDIO_INDEX = 4;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_NEAR_FAR_AUDIO_INDEX = 5;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_NEAR_FAR_TO_BASE_INDEX = 6;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_SENSITIVITY_INDEX = 7;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_NEAR_THRESHOLD_INDEX = 8;
        /**
         * 9 is the last valid OUT slot, since the array has length 10.
         */
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_MAX_TIMEOUT_INDEX = 9;

        /**
         * 0x0F00 is 3840. OUT is one byte[], indexed under the name INTERFACESANDRINGTONES.
         */
        public static final short DEVICE_INTERFACES_SETTING = 0x0f00;
        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_OUT = {byte[].class};
        public static final int DEVICE_INTERFACES_SETTING_INTERFACESANDRINGTONES_INDEX = 0;

        /**
         * 0x0F02 is 3842, also SET_RINGTONE_COMMAND and SET_RINGTONE_EVENT. The setting returns
         * one byte[], while the command's input and the event's output are two bytes, interface
         * type then ringtone.
         */
        public static final short RINGTONES_SETTING = 0x0f02;
        public static final Class[] RINGTONES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] RINGTONES_SETTING_PAYLOAD_OUT = {byte[].class};
        public static final int RINGTONES_SETTING_RINGTONES_INDEX = 0;

        /**
         * 0x0F06 is 3846, also SET_RINGTONE_VOLUME_COMMAND and its event, which use {byte, byte}.
         * This setting's OUT is set to one byte[] in the static block.
         */
        public static final short RINGTONE_VOLUMES_SETTING = 0x0f06;
        public static final Class[] RINGTONE_VOLUMES_SETTING_PAYLOAD_IN;
        public static final Class[] RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT;
        public static final int RINGTONE_VOLUMES_SETTING_VOLUMES_INDEX = 0;

        /**
         * 0x0F04 is 3844, also SET_AUDIO_BANDWIDTH_COMMAND and its event ({byte, byte}). The
         * setting returns one byte[].
         */
        public static final short BANDWIDTHS_SETTING = 0x0f04;
        public static final Class[] BANDWIDTHS_SETTING_PAYLOAD_IN;
        public static final Class[] BANDWIDTHS_SETTING_PAYLOAD_OUT;
        public static final int BANDWIDTHS_SETTING_BANDWIDTHS_INDEX = 0;

        /**
         * 0x0F0C is 3852, also SET_G616_COMMAND and SET_G616_EVENT. All of them carry one boolean.
         */
        public static final short G616_SETTING = 0x0f0c;
        public static final Class[] G616_SETTING_PAYLOAD_IN;
        public static final Class[] G616_SETTING_PAYLOAD_OUT;
        public static final int G616_SETTING_ENABLED_INDEX = 0;

        /**
         * 0x0A0E is 2574, while CONFIGURE_A2DP_COMMAND and its event use 0x0A0C (2572).
         */
        public static final short A2DP_IS_ENABLED_SETTING = 0x0a0e;
        public static final Class[] A2DP_IS_ENABLED_SETTING_PAYLOAD_IN;
        public static final Class[] A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT;
        public static final int A2DP_IS_ENABLED_SETTING_ENABLE_INDEX = 0;

        /**
         * 0x0F0E is 3854, also SET_TIME_WEIGHTED_AVERAGE_COMMAND and its event. Each carries one
         * byte.
         */
        public static final short TIME_WEIGHTED_AVERAGE_SETTING = 0x0f0e;
        public static final Class[] TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN;
        public static final Class[] TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT;
        public static final int TIME_WEIGHTED_AVERAGE_SETTING_TWA_INDEX = 0;

        /**
         * 0x0F10 is 3856, also SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND and its event. Each
         * carries one byte.
         */
        public static final short TIME_WEIGHTED_AVERAGE_PERIOD_SETTING = 0x0f10;
        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_OUT = {byte.class};
        /**
         * Named TWA like the previous setting's index, and also 0.
         */
        public static final int TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_TWA_INDEX = 0;

        /**
         * Here too both indexes are 0. The item address and the configuration value are indexed in
         * different arrays, named by their IN and OUT payload constants.
         *
         * This is the only IN payload wider than a byte. It is a single long passed with the read
         * request.
         */
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_IN = new Class[]{long.class};
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_OUT = {byte[].class};
        public static final int SINGLE_NVRAM_CONFIGURATION_READ_SETTING_CONFIGURATIONITEMADDRESS_INDEX = 0;
        public static final int SINGLE_NVRAM_CONFIGURATION_READ_SETTING_NVRAMCONFIGURATION_INDEX = 0;

        /**
         * 0x0055 is 85. In the one-value family each id maps to one value type, as the arrays here
         * and in the static block show: 0x50 boolean, 0x51 byte, 0x52 short, 0x53 int, 0x54 long,
         * 0x55 String, 0x56 short[] and 0x57 byte[].
         */
        public static final short ONE_STRING_SETTING = 0x0055;
        public static final Class[] ONE_STRING_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] ONE_STRING_SETTING_PAYLOAD_OUT = {String.class};
        public static final int ONE_STRING_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0057 is 87; the single value is a whole byte[].
         */
        public static final short ONE_BYTE_ARRAY_SETTING = 0x0057;
        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_OUT = {byte[].class};
        public static final int ONE_BYTE_ARRAY_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0053 is 83. The static block sets OUT to {int.class}, the only int among the settings.
         */
        public static final short ONE_INT_SETTING = 0x0053;
        public static final Class[] ONE_INT_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_INT_SETTING_PAYLOAD_OUT;
        public static final int ONE_INT_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0051 is 81; OUT is set to one byte.
         */
        public static final short ONE_BYTE_SETTING = 0x0051;
        public static final Class[] ONE_BYTE_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_BYTE_SETTING_PAYLOAD_OUT;
        public static final int ONE_BYTE_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0A00 is 2560; OUT is set to one String.
         */
        public static final short PRODUCT_NAME_SETTING = 0x0a00;
        public static final Class[] PRODUCT_NAME_SETTING_PAYLOAD_IN;
        public static final Class[] PRODUCT_NAME_SETTING_PAYLOAD_OUT;
        public static final int PRODUCT_NAME_SETTING_PRODUCTNAME_INDEX = 0;

        /**
         * 0x0052 is 82; OUT is set to one short.
         */
        public static final short ONE_SHORT_SETTING = 0x0052;
        public static final Class[] ONE_SHORT_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_SHORT_SETTING_PAYLOAD_OUT;
        public static final int ONE_SHORT_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0A02 is 2562; OUT is set to one short, indexed as PID.
         */
        public static final short USB_PID_SETTING = 0x0a02;
        public static final Class[] USB_PID_SETTING_PAYLOAD_IN;
        public static final Class[] USB_PID_SETTING_PAYLOAD_OUT;
        public static final int USB_PID_SETTING_PID_INDEX = 0;

        /**
         * 0x0050 is 80, the lowest id of the one-value family; OUT is set to one boolean.
         */
        public static final short ONE_BOOLEAN_SETTING = 0x0050;
        public static final Class[] ONE_BOOLEAN_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_BOOLEAN_SETTING_PAYLOAD_OUT;
        public static final int ONE_BOOLEAN_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0061 is 97. OUT is set to two Strings, FIRST_VALUE at 0 and SECOND_VALUE at 1.
         */
        public static final short TWO_STRINGS_SETTING = 0x0061;
        public static final Class[] TWO_STRINGS_SETTING_PAYLOAD_IN;
        public static final Class[] TWO_STRINGS_SETTING_PAYLOAD_OUT;
        public static final int TWO_STRINGS_SETTING_FIRST_VALUE_INDEX = 0;
        public static final int TWO_STRINGS_SETTING_SECOND_VALUE_INDEX = 1;

        /**
         * 0x0A04 is 2564. OUT is set to {short, short}, with BUILDTARGET at 0 and RELEASE at 1.
         */
        public static final short FIRMWARE_VERSION_SETTING = 0x0a04;
        public static final Class[] FIRMWARE_VERSION_SETTING_PAYLOAD_IN;
        public static final Class[] FIRMWARE_VERSION_SETTING_PAYLOAD_OUT;
        public static final int FIRMWARE_VERSION_SETTING_BUILDTARGET_INDEX = 0;
        public static final int FIRMWARE_VERSION_SETTING_RELEASE_INDEX = 1;

        /**
         * 0x0054 is 84; OUT is set to one long.
         */
        public static final short ONE_LONG_SETTING = 0x0054;
        public static final Class[] ONE_LONG_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_LONG_SETTING_PAYLOAD_OUT;
        public static final int ONE_LONG_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0056 is 86; OUT is set to one short[].
         */
        public static final short ONE_SHORT_ARRAY_SETTING = 0x0056;
        public static final Class[] ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT;
        public static final int ONE_SHORT_ARRAY_SETTING_VALUE_INDEX = 0;

        /**
         * 0x0F0A is 3850, also SET_ANTI_STARTLE_COMMAND and its event. Each carries one boolean.
         */
        public static final short ANTI_STARTLE_SETTING = 0x0f0a;
        public static final Class[] ANTI_STARTLE_SETTING_PAYLOAD_IN;
        public static final Class[] ANTI_STARTLE_SETTING_PAYLOAD_OUT;
        public static final int ANTI_STARTLE_SETTING_ENABLED_INDEX = 0;

        // Registers the payload types of each setting id; some of the arrays are declared elsewhere in this class
        static
        {
            // This first group of calls uses arrays already built by field initializers. Those
            // initializers ran earlier, because they precede this block in the text.
            declare(TOMBSTONE_SETTING,
                    TOMBSTONE_SETTING_PAYLOAD_IN, TOMBSTONE_SETTING_PAYLOAD_OUT);
            // The generic one-value shapes take 0x0050 to 0x0057 and the two-value shapes take
            // 0x0060 and 0x0061.
            declare(TWO_BOOLEANS_SETTING,
                    TWO_BOOLEANS_SETTING_PAYLOAD_IN, TWO_BOOLEANS_SETTING_PAYLOAD_OUT);
            declare(CALLER_ANNOUNCEMENT_SETTING,
                    CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_IN, CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_OUT);
            declare(BUTTON_SIMULATION_CAPABILITIES_SETTING,
                    BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN, BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT);
            declare(VOCALYST_INFO_NUMBER_SETTING,
                    VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_IN, VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_OUT);
            declare(GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING,
                    GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_IN, GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_OUT);
            declare(AUTO_TRANSFER_CALL_SETTING,
                    AUTO_TRANSFER_CALL_SETTING_PAYLOAD_IN, AUTO_TRANSFER_CALL_SETTING_PAYLOAD_OUT);
            declare(CURRENT_SIGNAL_STRENGTH_SETTING,
                    CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_IN, CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_OUT);
            declare(INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING,
                    INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN, INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT);
            declare(THROW_SETTING_EXCEPTION_SETTING,
                    THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_IN, THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_OUT);
            // The IN array of this setting holds a long, so getInputSignature(4105) answers from a
            // description built with one long entry.
            declare(SINGLE_NVRAM_CONFIGURATION_READ_SETTING,
                    SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_IN, SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_OUT);
            declare(AUTO_PAUSE_MEDIA_SETTING,
                    AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_IN, AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_OUT);
            declare(SIGNAL_STRENGTH_CONFIGURATION_SETTING,
                    SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_IN, SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_OUT);
            declare(DEVICE_INTERFACES_SETTING,
                    DEVICE_INTERFACES_SETTING_PAYLOAD_IN, DEVICE_INTERFACES_SETTING_PAYLOAD_OUT);
            declare(TIME_WEIGHTED_AVERAGE_PERIOD_SETTING,
                    TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_IN, TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_OUT);
            declare(WEARING_STATE_SETTING,
                    WEARING_STATE_SETTING_PAYLOAD_IN, WEARING_STATE_SETTING_PAYLOAD_OUT);
            declare(MUTE_REMINDER_TIMING_SETTING,
                    MUTE_REMINDER_TIMING_SETTING_PAYLOAD_IN, MUTE_REMINDER_TIMING_SETTING_PAYLOAD_OUT);
            // Registered in the middle of the first group. The order of calls is free, because the
            // set keeps no insertion order.
            declare(ONE_STRING_SETTING,
                    ONE_STRING_SETTING_PAYLOAD_IN, ONE_STRING_SETTING_PAYLOAD_OUT);
            declare(DEVICE_STATUS_SETTING,
                    DEVICE_STATUS_SETTING_PAYLOAD_IN, DEVICE_STATUS_SETTING_PAYLOAD_OUT);
            declare(MANUFACTURER_SETTING,
                    MANUFACTURER_SETTING_PAYLOAD_IN, MANUFACTURER_SETTING_PAYLOAD_OUT);
            declare(ONE_BYTE_ARRAY_SETTING,
                    ONE_BYTE_ARRAY_SETTING_PAYLOAD_IN, ONE_BYTE_ARRAY_SETTING_PAYLOAD_OUT);
            declare(GENES_GUID_SETTING,
                    GENES_GUID_SETTING_PAYLOAD_IN, GENES_GUID_SETTING_PAYLOAD_OUT);
            declare(CALL_STATUS_SETTING,
                    CALL_STATUS_SETTING_PAYLOAD_IN, CALL_STATUS_SETTING_PAYLOAD_OUT);
            declare(RINGTONES_SETTING,
                    RINGTONES_SETTING_PAYLOAD_IN, RINGTONES_SETTING_PAYLOAD_OUT);

            // From here on, each pair of blank finals is assigned right before the declare call
            // that reads it, so SETTINGS never receives a null array from this block. Moving a
            // declare call above its assignments does not compile.
            A2DP_IS_ENABLED_SETTING_PAYLOAD_IN = new Class[0];
            A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(A2DP_IS_ENABLED_SETTING,
                    A2DP_IS_ENABLED_SETTING_PAYLOAD_IN, A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT);

            // One byte, the same OUT type as TIME_WEIGHTED_AVERAGE_PERIOD_SETTING.
            TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN = new Class[0];
            TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare(TIME_WEIGHTED_AVERAGE_SETTING,
                    TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN, TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT);

            WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN = new Class[0];
            WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(WEARING_SENSOR_ENABLED_SETTING,
                    WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN, WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT);

            GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN = new Class[0];
            GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(GET_AUTO_LOCK_CALL_BUTTON_SETTING,
                    GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN, GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT);

            SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN = new Class[0];
            SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(SPOKEN_ANSWER_IGNORE_COMMAND_SETTING,
                    SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN, SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT);

            // int.class is the Class of the primitive int, which is four bytes wide in Java.
            ONE_INT_SETTING_PAYLOAD_IN = new Class[0];
            ONE_INT_SETTING_PAYLOAD_OUT = new Class[]{int.class};
            declare(ONE_INT_SETTING,
                    ONE_INT_SETTING_PAYLOAD_IN, ONE_INT_SETTING_PAYLOAD_OUT);

            VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN = new Class[0];
            VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(VR_CALL_REJECT_AND_ANSWER_SETTING,
                    VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN, VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT);

            // Four bytes, read by CODEC_INDEX 0, DIRECTION_INDEX 1, SPEAKER_GAIN_INDEX 2 and
            // MIC_GAIN_INDEX 3.
            AUDIO_STATUS_SETTING_PAYLOAD_IN = new Class[0];
            AUDIO_STATUS_SETTING_PAYLOAD_OUT = new Class[]{byte.class, byte.class, byte.class, byte.class};
            declare(AUDIO_STATUS_SETTING,
                    AUDIO_STATUS_SETTING_PAYLOAD_IN, AUDIO_STATUS_SETTING_PAYLOAD_OUT);

            AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN = new Class[0];
            AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(AUTO_ANSWER_ON_DON_SETTING,
                    AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN, AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT);

            // The one value, indexed as COMMANDS, is a short array.
            FEATURE_LOCK_SETTING_PAYLOAD_IN = new Class[0];
            FEATURE_LOCK_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare(FEATURE_LOCK_SETTING,
                    FEATURE_LOCK_SETTING_PAYLOAD_IN, FEATURE_LOCK_SETTING_PAYLOAD_OUT);

            ONE_BYTE_SETTING_PAYLOAD_IN = new Class[0];
            ONE_BYTE_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare(ONE_BYTE_SETTING,
                    ONE_BYTE_SETTING_PAYLOAD_IN, ONE_BYTE_SETTING_PAYLOAD_OUT);

            PRODUCT_NAME_SETTING_PAYLOAD_IN = new Class[0];
            PRODUCT_NAME_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare(PRODUCT_NAME_SETTING,
                    PRODUCT_NAME_SETTING_PAYLOAD_IN, PRODUCT_NAME_SETTING_PAYLOAD_OUT);

            SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN = new Class[0];
            // One short, indexed by USBLANGID_INDEX 0.
            SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare(SPOKEN_LANGUAGE_SETTING,
                    SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN, SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT);

            PROTECTED_STATE_SETTING_PAYLOAD_IN = new Class[0];
            PROTECTED_STATE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(PROTECTED_STATE_SETTING,
                    PROTECTED_STATE_SETTING_PAYLOAD_IN, PROTECTED_STATE_SETTING_PAYLOAD_OUT);

            ONE_SHORT_SETTING_PAYLOAD_IN = new Class[0];
            ONE_SHORT_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare(ONE_SHORT_SETTING,
                    ONE_SHORT_SETTING_PAYLOAD_IN, ONE_SHORT_SETTING_PAYLOAD_OUT);

            // One String on the OUT side. The static block of Commands gives SET_PASSWORD_COMMAND
            // the same single String as input.
            PASSWORD_SETTING_PAYLOAD_IN = new Class[0];
            PASSWORD_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare(PASSWORD_SETTING,
                    PASSWORD_SETTING_PAYLOAD_IN, PASSWORD_SETTING_PAYLOAD_OUT);

            GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN = new Class[0];
            GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare(GET_MUTE_TONE_VOLUME_SETTING,
                    GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN, GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT);

            LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN = new Class[0];
            LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING,
                    LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN, LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT);

            // A short, as for SPOKEN_LANGUAGE_SETTING.
            USB_PID_SETTING_PAYLOAD_IN = new Class[0];
            USB_PID_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare(USB_PID_SETTING,
                    USB_PID_SETTING_PAYLOAD_IN, USB_PID_SETTING_PAYLOAD_OUT);

            VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN = new Class[0];
            VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare(VOCALYST_PHONE_NUMBER_SETTING,
                    VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN, VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT);

            ONE_BOOLEAN_SETTING_PAYLOAD_IN = new Class[0];
            ONE_BOOLEAN_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(ONE_BOOLEAN_SETTING,
                    ONE_BOOLEAN_SETTING_PAYLOAD_IN, ONE_BOOLEAN_SETTING_PAYLOAD_OUT);

            TWO_STRINGS_SETTING_PAYLOAD_IN = new Class[0];
            TWO_STRINGS_SETTING_PAYLOAD_OUT = new Class[]{String.class, String.class};
            declare(TWO_STRINGS_SETTING,
                    TWO_STRINGS_SETTING_PAYLOAD_IN, TWO_STRINGS_SETTING_PAYLOAD_OUT);

            // BATTERY_INFO_SETTING_MINUTESOFTALKTIME_INDEX is 3, and entry 3 here is short.class,
            // the only short. Entries 2 and 4 are the two booleans.
            BATTERY_INFO_SETTING_PAYLOAD_IN = new Class[0];
            BATTERY_INFO_SETTING_PAYLOAD_OUT = new Class[]{byte.class, byte.class, boolean.class, short.class, boolean.class};
            declare(BATTERY_INFO_SETTING,
                    BATTERY_INFO_SETTING_PAYLOAD_IN, BATTERY_INFO_SETTING_PAYLOAD_OUT);

            PAIRING_MODE_SETTING_PAYLOAD_IN = new Class[0];
            PAIRING_MODE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(PAIRING_MODE_SETTING,
                    PAIRING_MODE_SETTING_PAYLOAD_IN, PAIRING_MODE_SETTING_PAYLOAD_OUT);

            // A byte[] as a single value, like RINGTONE_VOLUMES_SETTING below.
            BANDWIDTHS_SETTING_PAYLOAD_IN = new Class[0];
            BANDWIDTHS_SETTING_PAYLOAD_OUT = new Class[]{byte[].class};
            declare(BANDWIDTHS_SETTING,
                    BANDWIDTHS_SETTING_PAYLOAD_IN, BANDWIDTHS_SETTING_PAYLOAD_OUT);

            // Two shorts. Swapping BUILDTARGET_INDEX and RELEASE_INDEX would not change the types,
            // only which value a reader takes as which.
            FIRMWARE_VERSION_SETTING_PAYLOAD_IN = new Class[0];
            FIRMWARE_VERSION_SETTING_PAYLOAD_OUT = new Class[]{short.class, short.class};
            declare(FIRMWARE_VERSION_SETTING,
                    FIRMWARE_VERSION_SETTING_PAYLOAD_IN, FIRMWARE_VERSION_SETTING_PAYLOAD_OUT);

            ONE_LONG_SETTING_PAYLOAD_IN = new Class[0];
            ONE_LONG_SETTING_PAYLOAD_OUT = new Class[]{long.class};
            declare(ONE_LONG_SETTING,
                    ONE_LONG_SETTING_PAYLOAD_IN, ONE_LONG_SETTING_PAYLOAD_OUT);

            ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN = new Class[0];
            ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare(ONE_SHORT_ARRAY_SETTING,
                    ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN, ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT);

            RINGTONE_VOLUMES_SETTING_PAYLOAD_IN = new Class[0];
            RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT = new Class[]{byte[].class};
            declare(RINGTONE_VOLUMES_SETTING,
                    RINGTONE_VOLUMES_SETTING_PAYLOAD_IN, RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT);

            // Boolean OUT, as for G616_SETTING at the end of the block.
            ANTI_STARTLE_SETTING_PAYLOAD_IN = new Class[0];
            ANTI_STARTLE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(ANTI_STARTLE_SETTING,
                    ANTI_STARTLE_SETTING_PAYLOAD_IN, ANTI_STARTLE_SETTING_PAYLOAD_OUT);

            // short[] OUT, the same shape as BUTTON_SIMULATION_CAPABILITIES_SETTING.
            DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];
            DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare(DEVICE_STATUS_CAPABILITIES_SETTING,
                    DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN, DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT);

            // The last blank finals of Settings. Every one declared above is now assigned, which
            // the compiler checks when the static initializer ends.
            G616_SETTING_PAYLOAD_IN = new Class[0];
            G616_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(G616_SETTING,
                    G616_SETTING_PAYLOAD_IN, G616_SETTING_PAYLOAD_OUT);
        }
    }

    //---------------------------------------------------------------
    // COMMANDS
    //---------------------------------------------------------------

    /**
     * <p>
     * Command identifiers, their payload signatures and the indexes of their payload parameters.
     * </p>
     * <p>
     * This class provides static methods to query IDs and signatures.
     * </p>
     */
    public static class Commands
    {
        /**
         * Registry of command descriptions, filled only by the static block at the end of Commands
         * through the private declare overloads.
         */
        private static final Set<SignatureDescription> COMMANDS = new HashSet<>();

        /**
         * Get the Commands's signatures.
         *
         * @return Commands's signatures.
         */
        public static Set<SignatureDescription> getSignatures()
        {
            // Builds a new read-only wrapper around COMMANDS on each call; writes through it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableSet(COMMANDS);
        }

        /**
         * Get the Commands's input signatures.
         *
         * @return Commands's input signatures.
         */
        public static Set<SignatureDescription> getInputSignatures()
        {
            // Same view as getSignatures; the input side is read per description.
            return Collections.unmodifiableSet(COMMANDS);
        }

        /**
         * Get the Commands's output signatures.
         *
         * @return Commands's output signatures.
         */
        public static Set<SignatureDescription> getOutputSignatures()
        {
            // Same view again.
            return Collections.unmodifiableSet(COMMANDS);
        }

        private static void declare(short id)
        {
            COMMANDS.add(new SignatureDescription(id));
        }

        private static void declare(short id, Class[] signature)
        {
            COMMANDS.add(new SignatureDescription(id, signature));
        }

        private static void declare(short id, Class[] signatureIn, Class[] signatureOut)
        {
            // Every command in the static block is registered through this form, and all of them
            // pass a zero-length OUT array.
            COMMANDS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        /**
         * Get an array of IDs corresponding to each of the Commands.
         *
         * @return Commands's IDs.
         */
        public static short[] getIDs()
        {
            // Delegates to the shared scan, so the ids come back in HashSet order. Reading a
            // constant such as Commands.CALL_END_COMMAND does not initialize Commands, because the
            // constant is inlined. Calling this method does initialize it, so the set is full by
            // the time it is read.
            return Definitions.getIDs(COMMANDS);
        }

        /**
         * Get the ordered parameter types of the command identified by <code>id</code>.
         *
         * @param id Command identifier.
         * @return The ordered types of the command parameters.
         */
        public static Class[] getSignature(short id)
        {
            // Searches COMMANDS only. 2052 answers from CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND,
            // never from the setting or event with that number. Unknown ids give null.
            return Definitions.getSignature(COMMANDS, id);
        }

        /**
         * Get the ordered input parameter types of the command identified by <code>id</code>.
         *
         * @param id Command identifier.
         * @return The ordered types of the command's input parameters.
         */
        public static Class[] getInputSignature(short id)
        {
            // For commands, the input side is where the parameters are described. For 4098,
            // BUTTON_SIMULATION_COMMAND, the description was built with {byte, short[]}.
            return Definitions.getInputSignature(COMMANDS, id);
        }

        /**
         * Get the ordered output parameter types of the command identified by <code>id</code>.
         *
         * @param id Command identifier.
         * @return The ordered types of the command's output parameters.
         */
        public static Class[] getOutputSignature(short id)
        {
            // Every command was declared with an empty output array, so a known id is answered
            // from a description built with zero entries. An unknown id gives null.
            return Definitions.getOutputSignature(COMMANDS, id);
        }

        /**
         * Set genes GUID
         *
         * <p>ID: 0x0A1E</p>
         * <p>Payload In: { byte[] }</p>
         * <p>Payload Out: {  }</p>
         *
         */
        public static final short SET_GENES_GUID_COMMAND = 2590;

        /**
         * The ID above is 2590, which its doc writes as 0x0A1E: 0x0A is 10, and 10 * 256 + 0x1E
         * (30) = 2590. Each decimal ID in this class must equal the hex shown in its doc. The
         * single byte[] here is the parameter that GUID_INDEX points at.
         *
         * Uses field initializers, which run in textual order before the static block, so both
         * arrays already exist when declare first reads them. The empty braces give a zero-length
         * array, the same as new Class[0] used later.
         */
        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_IN = {byte[].class};

        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_OUT = {};

        public static final int SET_GENES_GUID_COMMAND_GUID_INDEX = 0;

        /**
         * Set pairing mode
         *
         * <p>ID: 0x0A24</p>
         *
         */
        public static final short SET_PAIRING_MODE_COMMAND = 2596;

        /**
         * Blank final. The language requires exactly one assignment in a static initializer of
         * this class before the class is usable. The same holds for every PAYLOAD_IN and
         * PAYLOAD_OUT constant below that has no initializer.
         *
         * These are blank finals. Each must be assigned exactly once inside the static block, and
         * before it is passed to declare. Reading one before its assignment does not compile.
         */
        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT;

        /**
         * Slot 0 of the IN array, which the static block sets to {boolean.class}.
         */
        public static final int SET_PAIRING_MODE_COMMAND_ENABLE_INDEX = 0;

        /**
         * Configure auto-lock call button command
         *
         * <p>ID: 0x0210</p>
         *
         */
        public static final short CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND = 528;

        /**
         * 528 is 0x0210, also CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT. The input is one boolean.
         */
        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT;

        /**
         * IN slot 0.
         */
        public static final int CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_AUTOLOCKCALLBUTTON_INDEX = 0;

        /**
         * Auto answer on DON command
         *
         * <p>ID: 0x0204</p>
         *
         */
        public static final short AUTO_ANSWER_ON_DON_COMMAND = 516;

        /**
         * 516 is 0x0204; the input is one boolean.
         */
        public static final Class[] AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN;

        public static final Class[] AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT;

        public static final int AUTO_ANSWER_ON_DON_COMMAND_ANSWERONDON_INDEX = 0;

        /**
         * Perform button simulation command
         *
         * <p>ID: 0x1002</p>
         *
         */
        public static final short BUTTON_SIMULATION_COMMAND = 4098;

        /**
         * Two inputs: a byte at BUTTONACTION_INDEX 0 and a short[] at BUTTONIDS_INDEX 1, so
         * several button ids travel in one call.
         */
        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_IN;

        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT;

        public static final int BUTTON_SIMULATION_COMMAND_BUTTONACTION_INDEX = 0;

        /**
         * Index 1 addresses the short[], and the array's own length gives the number of ids.
         */
        public static final int BUTTON_SIMULATION_COMMAND_BUTTONIDS_INDEX = 1;

        /**
         * Clear tombstone
         *
         * <p>ID: 0x0A3A</p>
         *
         */
        public static final short CLEAR_TOMBSTONE_COMMAND = 2618;

        /**
         * 2618 is 0x0A3A, two above TOMBSTONE_SETTING (0x0A38). Both arrays are empty, and
         * CLEAR_TOMBSTONE_EVENT has the same empty layout.
         */
        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN;

        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT;

        /**
         * Make Call
         *
         * <p>ID: 0x0E0C</p>
         *
         */
        public static final short MAKE_CALL_COMMAND = 3596;

        /**
         * 3596 is 0x0E0C; the input is one String, indexed as DIGITS.
         */
        public static final Class[] MAKE_CALL_COMMAND_PAYLOAD_IN;

        public static final Class[] MAKE_CALL_COMMAND_PAYLOAD_OUT;

        public static final int MAKE_CALL_COMMAND_DIGITS_INDEX = 0;

        /**
         * Send Device Attached Event
         *
         * <p>ID: 0x0104</p>
         *
         */
        public static final short SEND_DEVICE_ATTACHED_EVENT_COMMAND = 260;

        /**
         * 260 is 0x0104; the input is one short at MILLISECONDS_INDEX 0.
         * SEND_DEVICE_DETACHED_EVENT_COMMAND at 0x0105 has the same layout.
         */
        public static final Class[] SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN;

        public static final Class[] SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT;

        public static final int SEND_DEVICE_ATTACHED_EVENT_COMMAND_MILLISECONDS_INDEX = 0;

        /**
         * Close Physical Connection
         *
         * <p>ID: 0x0103</p>
         *
         */
        public static final short CLOSE_PHYSICAL_CONNECTION_COMMAND = 259;

        /**
         * 259 is 0x0103. The input is one short, the same layout as the attached and detached
         * event commands at 0x0104 and 0x0105.
         */
        public static final Class[] CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN;

        public static final Class[] CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT;

        public static final int CLOSE_PHYSICAL_CONNECTION_COMMAND_MILLISECONDS_INDEX = 0;

        /**
         * Answer
         *
         * <p>ID: 0x0E04</p>
         *
         */
        public static final short CALL_ANSWER_COMMAND = 3588;

        /**
         * 3588 is 0x0E04; there are no parameters either way.
         */
        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_IN;

        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_OUT;

        /**
         * Set ringtone volume
         *
         * <p>ID: 0x0F06</p>
         *
         */
        public static final short SET_RINGTONE_VOLUME_COMMAND = 3846;

        /**
         * 3846 is 0x0F06. The input is two bytes, INTERFACETYPE at 0 and VOLUME at 1, and
         * SET_RINGTONE_VOLUME_EVENT reports the same pair on its OUT side.
         */
        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT;

        public static final int SET_RINGTONE_VOLUME_COMMAND_INTERFACETYPE_INDEX = 0;

        public static final int SET_RINGTONE_VOLUME_COMMAND_VOLUME_INDEX = 1;

        /**
         * Set Single Boolean Property Command
         *
         * <p>ID: 0x0050</p>
         *
         */
        public static final short SET_ONE_BOOLEAN_COMMAND = 80;

        /**
         * 80 is 0x0050; the input is one boolean.
         */
        public static final Class[] SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT;

        public static final int SET_ONE_BOOLEAN_COMMAND_VALUE_INDEX = 0;

        /**
         * Configure mute reminder timing
         *
         * <p>ID: 0x0A20</p>
         *
         */
        public static final short CONFIGURE_MUTE_REMINDER_TIMING_COMMAND = 2592;

        /**
         * 2592 is 0x0A20, also GENES_GUID_ALREADY_SET_EXCEPTION in its own set. The input is one
         * short, indexed as SECONDS.
         */
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_SECONDS_INDEX = 0;

        /**
         * Set audio bandwidth
         *
         * <p>ID: 0x0F04</p>
         *
         */
        public static final short SET_AUDIO_BANDWIDTH_COMMAND = 3844;

        /**
         * 3844 is 0x0F04. The input is two bytes, INTERFACETYPE at 0 and BANDWIDTH at 1.
         */
        public static final Class[] SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT;

        public static final int SET_AUDIO_BANDWIDTH_COMMAND_INTERFACETYPE_INDEX = 0;

        public static final int SET_AUDIO_BANDWIDTH_COMMAND_BANDWIDTH_INDEX = 1;

        /**
         * Text-to-Speech Test
         *
         * <p>ID: 0x100C</p>
         *
         */
        public static final short TEXT_TO_SPEECH_TEST_COMMAND = 4108;

        /**
         * 4108 is 0x100C; the input is one String, indexed as TEXT.
         */
        public static final Class[] TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN;

        public static final Class[] TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT;

        public static final int TEXT_TO_SPEECH_TEST_COMMAND_TEXT_INDEX = 0;

        /**
         * Configure A2dp command
         *
         * <p>ID: 0x0A0C</p>
         *
         */
        public static final short CONFIGURE_A2DP_COMMAND = 2572;

        /**
         * 2572 is 0x0A0C; the input is one boolean.
         */
        public static final Class[] CONFIGURE_A2DP_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_A2DP_COMMAND_ENABLE_INDEX = 0;

        /**
         * Throw Command Exception
         *
         * <p>ID: 0x0100</p>
         *
         */
        public static final short THROW_COMMAND_EXCEPTION_COMMAND = 256;

        /**
         * 256 is 0x0100; there are no parameters either way.
         */
        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN;

        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT;

        /**
         * Vocalyst INFO phone number command
         *
         * <p>ID: 0x0A16</p>
         *
         */
        public static final short VOCALYST_INFO_NUMBER_COMMAND = 2582;

        /**
         * 2582 is 0x0A16. The input is one String at INFOPHONENUMBER_INDEX 0, mirrored by the one
         * String output of VOCALYST_INFO_NUMBER_EVENT.
         */
        public static final Class[] VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN;

        public static final Class[] VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT;

        public static final int VOCALYST_INFO_NUMBER_COMMAND_INFOPHONENUMBER_INDEX = 0;

        /**
         * Set password
         *
         * <p>ID: 0x0F16</p>
         *
         */
        public static final short SET_PASSWORD_COMMAND = 3862;

        /**
         * 3862 is 0x0F16, also PASSWORD_SETTING; the input is one String.
         */
        public static final Class[] SET_PASSWORD_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_PASSWORD_COMMAND_PAYLOAD_OUT;

        public static final int SET_PASSWORD_COMMAND_PASSWORD_INDEX = 0;

        /**
         * Set Single Short Property Command
         *
         * <p>ID: 0x0052</p>
         *
         */
        public static final short SET_ONE_SHORT_COMMAND = 82;

        /**
         * 82 is 0x0052; the input is one short.
         */
        public static final Class[] SET_ONE_SHORT_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ONE_SHORT_COMMAND_PAYLOAD_OUT;

        public static final int SET_ONE_SHORT_COMMAND_VALUE_INDEX = 0;

        /**
         * Configure wearing sensor enabled command
         *
         * <p>ID: 0x0216</p>
         *
         */
        public static final short CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND = 534;

        /**
         * 534 is 0x0216; the input is one boolean.
         */
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_WEARINGSTATESENSORENABLED_INDEX = 0;

        /**
         * Set anti-startle
         *
         * <p>ID: 0x0F0A</p>
         *
         */
        public static final short SET_ANTI_STARTLE_COMMAND = 3850;

        /**
         * 3850 is 0x0F0A; the input is one boolean.
         */
        public static final Class[] SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT;

        public static final int SET_ANTI_STARTLE_COMMAND_ANTISTARTLE_INDEX = 0;

        /**
         * Voice Recognition Test Event Enable/Disable
         *
         * <p>ID: 0x100A</p>
         *
         */
        public static final short VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND = 4106;

        /**
         * 4106 is 0x100A. The input is one boolean at index 0.
         */
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN;

        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT;

        public static final int VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_VOICERECOGNTIONEVENTENABLE_INDEX = 0;

        /**
         * Set Time Weighted Average
         *
         * <p>ID: 0x0F0E</p>
         *
         */
        public static final short SET_TIME_WEIGHTED_AVERAGE_COMMAND = 3854;

        /**
         * 3854 is 0x0F0E; the input is one byte.
         */
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_OUT;

        public static final int SET_TIME_WEIGHTED_AVERAGE_COMMAND_TWA_INDEX = 0;

        /**
         * Set Single Bytes Array Property Command
         *
         * <p>ID: 0x0057</p>
         *
         */
        public static final short SET_ONE_BYTE_ARRAY_COMMAND = 87;

        /**
         * 87 is 0x0057; the input is one byte[].
         */
        public static final Class[] SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_OUT;

        public static final int SET_ONE_BYTE_ARRAY_COMMAND_VALUE_INDEX = 0;

        /**
         * Set Feature Lock
         *
         * <p>ID: 0x0F12</p>
         *
         */
        public static final short SET_FEATURE_LOCK_COMMAND = 3858;

        /**
         * 3858 is 0x0F12; the input is one short[], indexed as COMMANDS.
         */
        public static final Class[] SET_FEATURE_LOCK_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_FEATURE_LOCK_COMMAND_PAYLOAD_OUT;

        public static final int SET_FEATURE_LOCK_COMMAND_COMMANDS_INDEX = 0;

        /**
         * Set time weighted average period
         *
         * <p>ID: 0x0F10</p>
         *
         */
        public static final short SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND = 3856;

        /**
         * 3856 is 0x0F10; the input is one byte.
         */
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_OUT;

        public static final int SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_TWA_INDEX = 0;

        /**
         * Configure second inbound call ring type command
         *
         * <p>ID: 0x0404</p>
         *
         */
        public static final short CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND = 1028;

        /**
         * 1028 is 0x0404; the input is one byte.
         */
        public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_RINGTYPE_INDEX = 0;

        /**
         * Set Single String Property Command
         *
         * <p>ID: 0x0055</p>
         *
         */
        public static final short SET_ONE_STRING_COMMAND = 85;

        /**
         * 85 is 0x0055; the input is one String.
         */
        public static final Class[] SET_ONE_STRING_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ONE_STRING_COMMAND_PAYLOAD_OUT;

        public static final int SET_ONE_STRING_COMMAND_VALUE_INDEX = 0;

        /**
         * Configure VR call reject and answer
         *
         * <p>ID: 0x0A08</p>
         *
         */
        public static final short CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND = 2568;

        /**
         * 2568 is 0x0A08; the input is one boolean.
         */
        public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_ENABLE_INDEX = 0;

        /**
         * Send Command Success Packet With Length Command
         *
         * <p>ID: 0x0101</p>
         *
         */
        public static final short SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND = 257;

        /**
         * 257 is 0x0101. The input is one short, indexed as PACKETLENGTH, the same layout as
         * SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND at 258.
         */
        public static final Class[] SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN;

        public static final Class[] SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT;

        public static final int SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PACKETLENGTH_INDEX = 0;

        /**
         * Set Two Booleans Properties Command
         *
         * <p>ID: 0x0060</p>
         *
         */
        public static final short SET_TWO_BOOLEANS_COMMAND = 96;

        /**
         * 96 is 0x0060. The input is two booleans, FIRST_VALUE at 0 and SECOND_VALUE at 1.
         */
        public static final Class[] SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT;

        public static final int SET_TWO_BOOLEANS_COMMAND_FIRST_VALUE_INDEX = 0;

        public static final int SET_TWO_BOOLEANS_COMMAND_SECOND_VALUE_INDEX = 1;

        /**
         * Call end
         *
         * <p>ID: 0x0E06</p>
         *
         */
        public static final short CALL_END_COMMAND = 3590;

        /**
         * 3590 is 0x0E06; there are no parameters either way.
         */
        public static final Class[] CALL_END_COMMAND_PAYLOAD_IN;

        public static final Class[] CALL_END_COMMAND_PAYLOAD_OUT;

        /**
         * Set default outbound interface
         *
         * <p>ID: 0x0F08</p>
         *
         */
        public static final short SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND = 3848;

        /**
         * 3848 is 0x0F08; the input is one byte.
         */
        public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_OUT;

        public static final int SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_INTERFACETYPE_INDEX = 0;

        /**
         * Set G616
         *
         * <p>ID: 0x0F0C</p>
         *
         */
        public static final short SET_G616_COMMAND = 3852;

        /**
         * 3852 is 0x0F0C; the input is one boolean.
         */
        public static final Class[] SET_G616_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_G616_COMMAND_PAYLOAD_OUT;

        public static final int SET_G616_COMMAND_ENABLE_INDEX = 0;

        /**
         * RAW Button Test Event Enable/Disable
         *
         * <p>ID: 0x1007</p>
         *
         */
        public static final short RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND = 4103;

        /**
         * 4103 is 0x1007; the input is one boolean.
         */
        public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN;

        public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT;

        public static final int RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_RAWBUTTONEVENTENABLE_INDEX = 0;

        /**
         * Send Command Exception Packet With Length Command
         *
         * <p>ID: 0x0102</p>
         *
         */
        public static final short SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND = 258;

        /**
         * 258 is 0x0102; the input is one short.
         */
        public static final Class[] SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN;

        public static final Class[] SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT;

        public static final int SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PACKETLENGTH_INDEX = 0;

        /**
         * Set Single Long Property Command
         *
         * <p>ID: 0x0054</p>
         *
         */
        public static final short SET_ONE_LONG_COMMAND = 84;

        /**
         * 84 is 0x0054; the input is one long.
         */
        public static final Class[] SET_ONE_LONG_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_ONE_LONG_COMMAND_PAYLOAD_OUT;

        public static final int SET_ONE_LONG_COMMAND_VALUE_INDEX = 0;

        /**
         * Configure mute tone volume
         *
         * <p>ID: 0x0400</p>
         *
         */
        public static final short CONFIGURE_MUTE_TONE_VOLUME_COMMAND = 1024;

        /**
         * 1024 is 0x0400; the input is one byte.
         */
        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_MUTE_TONE_VOLUME_COMMAND_MUTETONEVOLUME_INDEX = 0;

        /**
         * Set ringtone
         *
         * <p>ID: 0x0F02</p>
         *
         */
        public static final short SET_RINGTONE_COMMAND = 3842;

        /**
         * 3842 is 0x0F02. The input is two bytes, INTERFACETYPE at 0 and RINGTONE at 1.
         */
        public static final Class[] SET_RINGTONE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_RINGTONE_COMMAND_PAYLOAD_OUT;

        public static final int SET_RINGTONE_COMMAND_INTERFACETYPE_INDEX = 0;

        public static final int SET_RINGTONE_COMMAND_RINGTONE_INDEX = 1;

        /**
         * Configure Spoken Answer Ignore Command Command
         *
         * <p>ID: 0x0A2E</p>
         *
         */
        public static final short CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND = 2606;

        /**
         * 2606 is 0x0A2E; the input is one boolean.
         */
        public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_ENABLE_INDEX = 0;

        /**
         * Start Generating Events
         *
         * <p>ID: 0x0001</p>
         *
         */
        public static final short START_GENERATING_EVENTS_COMMAND = 1;

        /**
         * START_GENERATING_EVENTS_COMMAND (id 1) has its OUT array and index constants declared
         * further down. Blank finals may sit anywhere in the class body, since only the order of
         * the assignments inside the static block matters.
         */
        public static final Class[] START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN;

        // set one short array command
        public static final short SET_ONE_SHORT_ARRAY_COMMAND = 0x56;
        /**
         * 0x56 is 86. A hex int literal can go into a short field without a cast because it is a
         * constant that fits in 16 bits.
         */
        public static final Class[] SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT;
        public static final int SET_ONE_SHORT_ARRAY_COMMAND_VALUE_INDEX = 0;
        /**
         * This id, 0x51 (81), belongs to the SET_ONE_BYTE_COMMAND arrays that follow, not to the
         * short-array entries above it.
         */
        public static final short SET_ONE_BYTE_COMMAND = 0x51;

        // set one byte command
        public static final Class[] SET_ONE_BYTE_COMMAND_PAYLOAD_IN;
        /**
         * Set to an empty array in the static block, like the OUT side of every command.
         */
        public static final Class[] SET_ONE_BYTE_COMMAND_PAYLOAD_OUT;
        public static final int SET_ONE_BYTE_COMMAND_VALUE_INDEX = 0;

        // set one int command
        public static final Class[] SET_ONE_INT_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_INT_COMMAND_PAYLOAD_OUT;
        public static final int SET_ONE_INT_COMMAND_VALUE_INDEX = 0;
        /**
         * 0x53 is 83. It is declared after its arrays, but as a compile-time constant it is usable
         * anywhere, and the static block reads it only after this line.
         */
        public static final short SET_ONE_INT_COMMAND = 0x53;

        // set caller annoucement command
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_VALUE_INDEX = 0;
        /**
         * 0x804 is 2052, the same number as CALLER_ANNOUNCEMENT_SETTING and
         * CONFIGURE_CALLER_ANNOUNCEMENT_EVENT. The input is one byte.
         */
        public static final short CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND = 0x804;

        // redial command
        public static final Class[] REDIAL_COMMAND_PAYLOAD_IN;
        public static final Class[] REDIAL_COMMAND_PAYLOAD_OUT;
        /**
         * 0xE0E is 3598. Both arrays are set empty in the static block, and no index constant is
         * declared.
         */
        public static final short REDIAL_COMMAND = 0xe0e;

        // start generating events
        public static final Class[] START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT;
        /**
         * Three int inputs: COUNT at 0, DELAY at 1 and DATALENGTH at 2, matching the {int, int,
         * int} set in the static block.
         */
        public static final int START_GENERATING_EVENTS_COMMAND_COUNT_INDEX = 0;
        public static final int START_GENERATING_EVENTS_COMMAND_DELAY_INDEX = 1;
        public static final int START_GENERATING_EVENTS_COMMAND_DATALENGTH_INDEX = 2;

        // set 2 strings command
        public static final Class[] SET_TWO_STRINGS_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT;
        public static final int SET_TWO_STRINGS_COMMAND_FIRST_VALUE_INDEX = 0;
        public static final int SET_TWO_STRINGS_COMMAND_SECOND_VALUE_INDEX = 1;
        /**
         * 0x61 is 97; the input is two Strings.
         */
        public static final short SET_TWO_STRINGS_COMMAND = 0x61;

        // configure auto-pause media command
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_AUTOPAUSEMEDIA_INDEX = 0;
        /**
         * 0x208 is 520; the input is one boolean.
         */
        public static final short CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND = 0x208;

        // configure auto-transfer call command
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_AUTOTRANSFERCALL_INDEX = 0;
        /**
         * 0x20C is 524; the input is one boolean.
         */
        public static final short CONFIGURE_AUTO_TRANSFER_CALL_COMMAND = 0x20c;

        // set audio transmit gain command
        public static final Class[] SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT;
        public static final int SET_AUDIO_TRANSMIT_GAIN_COMMAND_GAIN_INDEX = 0;
        /**
         * 0xE08 is 3592; the input is one byte, indexed as GAIN.
         */
        public static final short SET_AUDIO_TRANSMIT_GAIN_COMMAND = 0xe08;

        // set Vocalyst phone number command
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT;
        public static final int SET_VOCALYST_PHONE_NUMBER_COMMAND_VOCALYSTPHONENUMBER_INDEX = 0;
        /**
         * 0xA12 is 2578; the input is one String.
         */
        public static final short SET_VOCALYST_PHONE_NUMBER_COMMAND = 0xa12;

        // configure signal strength events
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT;
        /**
         * The ten inputs mirror SIGNAL_STRENGTH_CONFIGURATION_SETTING's OUT layout slot for slot,
         * so the same index value names the same field in both arrays. Here CONNECTIONID at 0 is
         * the first byte.
         */
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_CONNECTIONID_INDEX = 0;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_ENABLE_INDEX = 1;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_DONONLY_INDEX = 2;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_TREND_INDEX = 3;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_REPORT_RSSI_AUDIO_INDEX = 4;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_REPORT_NEAR_FAR_AUDIO_INDEX = 5;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_REPORT_NEAR_FAR_TO_BASE_INDEX = 6;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_SENSITIVITY_INDEX = 7;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_NEAR_THRESHOLD_INDEX = 8;
        /**
         * 9 is the last slot and the only short of the ten.
         */
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_MAX_TIMEOUT_INDEX = 9;
        /**
         * 0x800 is 2048, also CURRENT_SIGNAL_STRENGTH_SETTING and
         * CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT.
         */
        public static final short CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND = 0x800;

        // configure LYNC Dial Tone On Call Press
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_ENABLE_INDEX = 0;
        /**
         * 0xA32 is 2610; the input is one boolean.
         */
        public static final short CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND = 0xa32;

        // test interface enable/disable command
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN;
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT;
        public static final int TEST_INTERFACE_ENABLE_DISABLE_COMMAND_TESTINTERFACEENABLE_INDEX = 0;
        /**
         * 0x1000 is 4096, also TEST_INTERFACE_ENABLE_DISABLE_EVENT. The input is one boolean.
         */
        public static final short TEST_INTERFACE_ENABLE_DISABLE_COMMAND = 0x1000;

        // send indirect events interface
        public static final Class[] INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN;
        public static final Class[] INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT;
        /**
         * Two inputs: a short at INDIRECTEVENT_INDEX 0 and a byte[] at EVENTPARAMETER_INDEX 1.
         */
        public static final int INDIRECT_EVENT_SIMULATION_COMMAND_INDIRECTEVENT_INDEX = 0;
        public static final int INDIRECT_EVENT_SIMULATION_COMMAND_EVENTPARAMETER_INDEX = 1;
        /**
         * 0x1004 is 4100.
         */
        public static final short INDIRECT_EVENT_SIMULATION_COMMAND = 0x1004;

        // device detached event simulation
        public static final Class[] SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN;
        public static final Class[] SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT;
        public static final int SEND_DEVICE_DETACHED_EVENT_COMMAND_MILLISECONDS_INDEX = 0;
        /**
         * 0x105 is 261, next after SEND_DEVICE_ATTACHED_EVENT_COMMAND at 260.
         */
        public static final short SEND_DEVICE_DETACHED_EVENT_COMMAND = 0x105;

        // Registers each command ID with its input and output payload types
        static
        {
            // Each ID appears only once in this block. A new entry should use a value not already
            // listed here.
            declare(SET_GENES_GUID_COMMAND, SET_GENES_GUID_COMMAND_PAYLOAD_IN, SET_GENES_GUID_COMMAND_PAYLOAD_OUT);
            // Each blank final pair is assigned and then passed to declare in the next statement.
            // Every OUT array assigned in this block is new Class[0], a separate zero-length array
            // per command.
            SET_PAIRING_MODE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_PAIRING_MODE_COMMAND, SET_PAIRING_MODE_COMMAND_PAYLOAD_IN, SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT);
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND, CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT);
            AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(AUTO_ANSWER_ON_DON_COMMAND, AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN, AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT);
            // byte.class comes before short[].class, and that order must match BUTTONACTION_INDEX
            // 0 and BUTTONIDS_INDEX 1.
            BUTTON_SIMULATION_COMMAND_PAYLOAD_IN = new Class[]{byte.class, short[].class};
            BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(BUTTON_SIMULATION_COMMAND, BUTTON_SIMULATION_COMMAND_PAYLOAD_IN, BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT);
            // Both arrays are empty, so the description records only that the id exists.
            CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN = new Class[0];
            CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CLEAR_TOMBSTONE_COMMAND, CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN, CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT);
            MAKE_CALL_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            MAKE_CALL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(MAKE_CALL_COMMAND, MAKE_CALL_COMMAND_PAYLOAD_IN, MAKE_CALL_COMMAND_PAYLOAD_OUT);
            SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SEND_DEVICE_ATTACHED_EVENT_COMMAND, SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN,
                    SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT);
            CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CLOSE_PHYSICAL_CONNECTION_COMMAND, CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN,
                    CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT);
            CALL_ANSWER_COMMAND_PAYLOAD_IN = new Class[0];
            CALL_ANSWER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CALL_ANSWER_COMMAND, CALL_ANSWER_COMMAND_PAYLOAD_IN, CALL_ANSWER_COMMAND_PAYLOAD_OUT);
            // The interface type byte comes first and the volume byte second, as the index
            // constants expect.
            SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_RINGTONE_VOLUME_COMMAND, SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN, SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT);
            SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_BOOLEAN_COMMAND, SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN, SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT);
            CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_MUTE_REMINDER_TIMING_COMMAND, CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN,
                    CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT);
            SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_AUDIO_BANDWIDTH_COMMAND, SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN, SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT);
            TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(TEXT_TO_SPEECH_TEST_COMMAND, TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN, TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT);
            CONFIGURE_A2DP_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_A2DP_COMMAND, CONFIGURE_A2DP_COMMAND_PAYLOAD_IN, CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT);
            THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN = new Class[0];
            THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(THROW_COMMAND_EXCEPTION_COMMAND, THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN,
                    THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT);
            VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(VOCALYST_INFO_NUMBER_COMMAND, VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN, VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT);
            SET_PASSWORD_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_PASSWORD_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_PASSWORD_COMMAND, SET_PASSWORD_COMMAND_PAYLOAD_IN, SET_PASSWORD_COMMAND_PAYLOAD_OUT);
            SET_ONE_SHORT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SET_ONE_SHORT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_SHORT_COMMAND, SET_ONE_SHORT_COMMAND_PAYLOAD_IN, SET_ONE_SHORT_COMMAND_PAYLOAD_OUT);
            CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND, CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN,
                    CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT);
            SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ANTI_STARTLE_COMMAND, SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN, SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT);
            VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND, VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_TIME_WEIGHTED_AVERAGE_COMMAND, SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_OUT);
            SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_IN = new Class[]{byte[].class};
            SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_BYTE_ARRAY_COMMAND, SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_IN, SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_OUT);
            // A short[] as one input value.
            SET_FEATURE_LOCK_COMMAND_PAYLOAD_IN = new Class[]{short[].class};
            SET_FEATURE_LOCK_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_FEATURE_LOCK_COMMAND, SET_FEATURE_LOCK_COMMAND_PAYLOAD_IN, SET_FEATURE_LOCK_COMMAND_PAYLOAD_OUT);
            SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND, SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_OUT);
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND, CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_OUT);
            SET_ONE_STRING_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_ONE_STRING_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_STRING_COMMAND, SET_ONE_STRING_COMMAND_PAYLOAD_IN, SET_ONE_STRING_COMMAND_PAYLOAD_OUT);
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND, CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_IN,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_OUT);
            SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND, SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN,
                    SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT);
            SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN = new Class[]{boolean.class, boolean.class};
            SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_TWO_BOOLEANS_COMMAND, SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN, SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT);
            CALL_END_COMMAND_PAYLOAD_IN = new Class[0];
            CALL_END_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CALL_END_COMMAND, CALL_END_COMMAND_PAYLOAD_IN, CALL_END_COMMAND_PAYLOAD_OUT);
            SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND, SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_IN,
                    SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_OUT);
            SET_G616_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_G616_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_G616_COMMAND, SET_G616_COMMAND_PAYLOAD_IN, SET_G616_COMMAND_PAYLOAD_OUT);
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND, RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND, SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN,
                    SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT);
            SET_ONE_LONG_COMMAND_PAYLOAD_IN = new Class[]{long.class};
            SET_ONE_LONG_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_LONG_COMMAND, SET_ONE_LONG_COMMAND_PAYLOAD_IN, SET_ONE_LONG_COMMAND_PAYLOAD_OUT);
            CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_MUTE_TONE_VOLUME_COMMAND, CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_IN,
                    CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_OUT);
            SET_RINGTONE_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_RINGTONE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_RINGTONE_COMMAND, SET_RINGTONE_COMMAND_PAYLOAD_IN, SET_RINGTONE_COMMAND_PAYLOAD_OUT);
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND, CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_OUT);
            // Three ints. Reordering them without changing the COUNT, DELAY and DATALENGTH indexes
            // would mislabel the values, even though the types would still match.
            START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN = new Class[]{int.class, int.class, int.class};
            START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(START_GENERATING_EVENTS_COMMAND, START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN, START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT);
            SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN = new Class[]{short[].class};
            SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_SHORT_ARRAY_COMMAND, SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN, SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT);
            SET_TWO_STRINGS_COMMAND_PAYLOAD_IN = new Class[]{String.class, String.class};
            SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_TWO_STRINGS_COMMAND, SET_TWO_STRINGS_COMMAND_PAYLOAD_IN, SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT);
            SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_VOCALYST_PHONE_NUMBER_COMMAND, SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN,
                    SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT);
            // Ten entries written across two lines. A missing or extra entry would shift every
            // index after it.
            CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN = new Class[]{byte.class, boolean.class, boolean.class,
                    boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};
            CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND, CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT);
            CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND, CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT);
            TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(TEST_INTERFACE_ENABLE_DISABLE_COMMAND, TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SET_ONE_BYTE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_ONE_BYTE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_BYTE_COMMAND, SET_ONE_BYTE_COMMAND_PAYLOAD_IN, SET_ONE_BYTE_COMMAND_PAYLOAD_OUT);
            SET_ONE_INT_COMMAND_PAYLOAD_IN = new Class[]{int.class};
            SET_ONE_INT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_ONE_INT_COMMAND, SET_ONE_INT_COMMAND_PAYLOAD_IN, SET_ONE_INT_COMMAND_PAYLOAD_OUT);
            CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND, CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT);
            // short then byte[], for INDIRECTEVENT_INDEX 0 and EVENTPARAMETER_INDEX 1.
            INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN = new Class[]{short.class, byte[].class};
            INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(INDIRECT_EVENT_SIMULATION_COMMAND, INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN,
                    INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT);
            SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SEND_DEVICE_DETACHED_EVENT_COMMAND, SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN,
                    SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT);
            // REDIAL_COMMAND is registered with two empty arrays.
            REDIAL_COMMAND_PAYLOAD_IN = new Class[0];
            REDIAL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(REDIAL_COMMAND, REDIAL_COMMAND_PAYLOAD_IN, REDIAL_COMMAND_PAYLOAD_OUT);
            CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND, CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN,
                    CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT);
            SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(SET_AUDIO_TRANSMIT_GAIN_COMMAND, SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN,
                    SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT);
            // The last registration. Every blank final of Commands must be assigned by this point,
            // which the compiler checks at the end of the static initializer.
            CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare(CONFIGURE_AUTO_TRANSFER_CALL_COMMAND, CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT);
        }
    }

    //---------------------------------------------------------------
    // EVENTS
    //---------------------------------------------------------------

    /*
     * Event identifiers and their payload signatures, exposed as read-only sets.
     */
    public static class Events
    {
        /**
         * Registry of event descriptions. The explicit type argument is equivalent to the diamond
         * used by the other registries.
         */
        private static final Set<SignatureDescription> EVENTS = new HashSet<SignatureDescription>();
        /**
         * 0x1000 is 4096, the same number as TEST_INTERFACE_ENABLE_DISABLE_COMMAND. The command
         * takes one boolean in, and the event reports one boolean out.
         */
        public static final short TEST_INTERFACE_ENABLE_DISABLE_EVENT = 0x1000;

        public static Set<SignatureDescription> getSignatures()
        {
            // Read-only wrapper over EVENTS; add or remove through it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableSet(EVENTS);
        }

        public static Set<SignatureDescription> getInputSignatures()
        {
            // Same view as getSignatures.
            return Collections.unmodifiableSet(EVENTS);
        }

        public static Set<SignatureDescription> getOutputSignatures()
        {
            // Same view again.
            return Collections.unmodifiableSet(EVENTS);
        }

        private static void declare(short id)
        {
            EVENTS.add(new SignatureDescription(id));
        }

        private static void declare(short id, Class[] signature)
        {
            EVENTS.add(new SignatureDescription(id, signature));
        }

        private static void declare(short id, Class[] signatureIn, Class[] signatureOut)
        {
            // Every event in the static block comes through this form, with id, IN and OUT in that
            // order.
            EVENTS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        public static short[] getIDs()
        {
          // Ids of all registered events in HashSet order. This very call initializes Events first
          // if needed.
          return Definitions.getIDs(EVENTS);
        }

        public static Class[] getSignature(short id)
        {
            // Searches EVENTS only, so 2054 is answered from SIGNAL_STRENGTH_EVENT here. Unknown
            // ids give null.
            return Definitions.getSignature(EVENTS, id);
        }

        public static Class[] getInputSignature(short id)
        {
            // Input side of an event, or null when Events never declared the id.
            return Definitions.getInputSignature(EVENTS, id);
        }

        public static Class[] getOutputSignature(short id)
        {
            // Output side, which describes the event's values. For 4, PERIODIC_TEST_EVENT_EVENT,
            // the description was built with {long, byte[]}.
            return Definitions.getOutputSignature(EVENTS, id);
        }
        /**
         * Empty array: the input side of this event carries no payload values.
         *
         * Every IN signature in this class is empty. Only the OUT array describes the values an
         * event carries.
         */
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_IN = new Class[]
            {

            };
        /**
         * Boolean.TYPE is the class of the primitive boolean, not java.lang.Boolean. This payload
         * field is therefore described as primitive, and a check against Boolean.class would not match
         * it.
         *
         * Entries are primitive class literals. boolean.class and Boolean.class are different
         * Class objects, so writing the wrapper type here would register a different signature.
         */
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = new Class[]
            {
              Boolean.TYPE,
            };
        /**
         * Slot 0 of the one-entry OUT array above.
         */
        public static final int TEST_INTERFACE_ENABLE_DISABLE_EVENT_TESTINTERFACEENABLE_INDEX = 0;
        /**
         * 0x0A16 is 2582, the same number as VOCALYST_INFO_NUMBER_COMMAND. The command's one
         * String input reappears here as the event's one String output.
         */
        public static final short VOCALYST_INFO_NUMBER_EVENT = 0x0a16;
        /**
         * Field initializers like this one run before the static block, so the arrays are ready
         * when it registers them.
         */
        public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_IN  = {};
        public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_OUT = {String.class};
        public static final int VOCALYST_INFO_NUMBER_EVENT_INFOPHONENUMBER_INDEX = 0;
        /**
         * 0x1008 is 4104; the output is one short, indexed as BUTTON.
         */
        public static final short RAW_BUTTON_TEST_EVENT_EVENT = 0x1008;
        public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_IN  = {};
        public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_OUT = {short.class};
        public static final int RAW_BUTTON_TEST_EVENT_EVENT_BUTTON_INDEX = 0;
        /**
         * 0x0050 is 80. The one-value events 0x0050 to 0x0057 carry the same type as the setting
         * and command with the same id.
         */
        public static final short SET_ONE_BOOLEAN_EVENT = 0x0050;
        public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int SET_ONE_BOOLEAN_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0A24 is 2596. The output is one boolean, the type SET_PAIRING_MODE_COMMAND takes in.
         */
        public static final short SET_PAIRING_MODE_EVENT = 0x0a24;
        public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int SET_PAIRING_MODE_EVENT_ENABLE_INDEX = 0;
        /**
         * 0x0051 is 81; the output is one byte.
         */
        public static final short SET_ONE_BYTE_EVENT = 0x0051;
        public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_OUT = {byte.class};
        public static final int SET_ONE_BYTE_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0F06 is 3846. The output is {byte, byte}, with INTERFACETYPE at 0 and VOLUME at 1,
         * which is the command's input layout.
         */
        public static final short SET_RINGTONE_VOLUME_EVENT = 0x0f06;
        public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_OUT = {byte.class, byte.class};
        public static final int SET_RINGTONE_VOLUME_EVENT_INTERFACETYPE_INDEX = 0;
        public static final int SET_RINGTONE_VOLUME_EVENT_VOLUME_INDEX = 1;
        /**
         * 0x0216 is 534; the output is one boolean.
         */
        public static final short CONFIGURE_WEARING_SENSOR_ENABLED_EVENT = 0x0216;
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_WEARINGSTATESENSORENABLED_INDEX = 0;
        /**
         * 0x0400 is 1024; the output is one byte.
         */
        public static final short CONFIGURE_MUTE_TONE_VOLUME_EVENT = 0x0400;
        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_OUT = {byte.class};
        public static final int CONFIGURE_MUTE_TONE_VOLUME_EVENT_MUTETONEVOLUME_INDEX = 0;
        /**
         * 0x0056 is 86; the output is one short[].
         */
        public static final short SET_ONE_SHORT_ARRAY_EVENT = 0x0056;
        public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_OUT = {short[].class};
        public static final int SET_ONE_SHORT_ARRAY_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0C00 is 3072; the output is one byte at ADDRESS_INDEX 0. DISCONNECTED_DEVICE_EVENT at
         * 0x0C02 has the same layout.
         */
        public static final short CONNECTED_DEVICE_EVENT = 0x0c00;
        public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_OUT = {byte.class};
        public static final int CONNECTED_DEVICE_EVENT_ADDRESS_INDEX = 0;
        /**
         * 0x020C is 524; the output is one boolean.
         */
        public static final short CONFIGURE_AUTO_TRANSFER_CALL_EVENT = 0x020c;
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int CONFIGURE_AUTO_TRANSFER_CALL_EVENT_AUTOTRANSFERCALL_INDEX = 0;
        /**
         * 0x0F12 is 3858; the output is one short[] at COMMANDS_INDEX 0.
         */
        public static final short SET_FEATURE_LOCK_EVENT = 0x0f12;
        public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_OUT = {short[].class};
        public static final int SET_FEATURE_LOCK_EVENT_COMMANDS_INDEX = 0;
        /**
         * 0x0060 is 96; the output is two booleans.
         */
        public static final short SET_TWO_BOOLEANS_EVENT = 0x0060;
        public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_OUT = {boolean.class, boolean.class};
        public static final int SET_TWO_BOOLEANS_EVENT_FIRST_VALUE_INDEX = 0;
        public static final int SET_TWO_BOOLEANS_EVENT_SECOND_VALUE_INDEX = 1;
        /**
         * 0x0E1E is 3614. The output is four bytes, with the same index values as
         * AUDIO_STATUS_SETTING.
         */
        public static final short AUDIO_STATUS_EVENT = 0x0e1e;
        public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_IN  = {};
        public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_OUT = {byte.class, byte.class, byte.class, byte.class};
        public static final int AUDIO_STATUS_EVENT_CODEC_INDEX = 0;
        public static final int AUDIO_STATUS_EVENT_DIRECTION_INDEX = 1;
        public static final int AUDIO_STATUS_EVENT_SPEAKER_GAIN_INDEX = 2;
        public static final int AUDIO_STATUS_EVENT_MIC_GAIN_INDEX = 3;
        /**
         * 0x0F10 is 3856; the output is one byte.
         */
        public static final short SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT = 0x0f10;
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_OUT = {byte.class};
        public static final int SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_TWA_INDEX = 0;
        /**
         * 0x0055 is 85; the output is one String.
         */
        public static final short SET_ONE_STRING_EVENT = 0x0055;
        public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_OUT = {String.class};
        public static final int SET_ONE_STRING_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0053 is 83; the output is one int.
         */
        public static final short SET_ONE_INT_EVENT = 0x0053;
        public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_OUT = {int.class};
        public static final int SET_ONE_INT_EVENT_VALUE_INDEX = 0;
        /**
         * 0x100A is 4106; the output is one boolean.
         */
        public static final short VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT = 0x100a;
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_VOICERECOGNTIONEVENTENABLE_INDEX = 0;
        /**
         * 0x0A20 is 2592, also GENES_GUID_ALREADY_SET_EXCEPTION in its own set. The output is one
         * short.
         */
        public static final short CONFIGURE_MUTE_REMINDER_TIMING_EVENT = 0x0a20;
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_OUT = {short.class};
        public static final int CONFIGURE_MUTE_REMINDER_TIMING_EVENT_SECONDS_INDEX = 0;
        /**
         * 0x0A32 is 2610; the output is one boolean.
         */
        public static final short CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT = 0x0a32;
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_OUT = {boolean.class};
        public static final int CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_ENABLE_INDEX = 0;
        /**
         * 0x0A1C is 2588, two above BATTERY_INFO_SETTING (0x0A1A).
         */
        public static final short BATTERY_STATUS_CHANGED_EVENT = 0x0a1c;
        public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_IN  = {};
        /**
         * Same five types as BATTERY_INFO_SETTING's OUT. Slot 3, MINUTESOFTALKTIME, is the only
         * short.
         */
        public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_OUT = {byte.class, byte.class, boolean.class, short.class, boolean.class};
        public static final int BATTERY_STATUS_CHANGED_EVENT_LEVEL_INDEX = 0;
        public static final int BATTERY_STATUS_CHANGED_EVENT_NUMLEVELS_INDEX = 1;
        public static final int BATTERY_STATUS_CHANGED_EVENT_CHARGING_INDEX = 2;
        public static final int BATTERY_STATUS_CHANGED_EVENT_MINUTESOFTALKTIME_INDEX = 3;
        public static final int BATTERY_STATUS_CHANGED_EVENT_TALKTIMEISHIGHESTIMATE_INDEX = 4;
        /**
         * 0x0200 is 512.
         */
        public static final short WEARING_STATE_CHANGED_EVENT = 0x0200;
        /**
         * From this event on, the payload arrays are blank finals assigned in the static block
         * rather than by initializers.
         */
        public static final Class[] WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN;
        public static final Class[] WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT;
        public static final int WEARING_STATE_CHANGED_EVENT_WORN_INDEX = 0;
        /**
         * 0x0A08 is 2568; the output, set in the static block, is one boolean.
         */
        public static final short CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT = 0x0a08;
        public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_ENABLE_INDEX = 0;
        /**
         * 0x0208 is 520; the output is one boolean.
         */
        public static final short CONFIGURE_AUTO_PAUSE_MEDIA_EVENT = 0x0208;
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_AUTOPAUSEMEDIA_INDEX = 0;
        /**
         * 0x0054 is 84; the output is one long.
         */
        public static final short SET_ONE_LONG_EVENT = 0x0054;
        public static final Class[] SET_ONE_LONG_EVENT_PAYLOAD_IN;
        public static final Class[] SET_ONE_LONG_EVENT_PAYLOAD_OUT;
        public static final int SET_ONE_LONG_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0802 is 2050. The output is one byte, at the index constant named INDEX_INDEX.
         */
        public static final short CUSTOM_BUTTON_EVENT = 0x0802;
        public static final Class[] CUSTOM_BUTTON_EVENT_PAYLOAD_IN;
        public static final Class[] CUSTOM_BUTTON_EVENT_PAYLOAD_OUT;
        public static final int CUSTOM_BUTTON_EVENT_INDEX_INDEX = 0;
        /**
         * 0x0804 is 2052; the output is one byte.
         */
        public static final short CONFIGURE_CALLER_ANNOUNCEMENT_EVENT = 0x0804;
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0806 is 2054. The static block sets its OUT to three bytes.
         */
        public static final short SIGNAL_STRENGTH_EVENT = 0x0806;
        public static final Class[] SIGNAL_STRENGTH_EVENT_PAYLOAD_IN;
        public static final Class[] SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT;
        public static final int SIGNAL_STRENGTH_EVENT_STRENGTH_INDEX = 0;
        public static final int SIGNAL_STRENGTH_EVENT_NEARFAR_INDEX = 1;
        /**
         * 0x0F0E is 3854; the output is one byte.
         */
        public static final short SET_TIME_WEIGHTED_AVERAGE_EVENT = 0x0f0e;
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN;
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT;
        public static final int SET_TIME_WEIGHTED_AVERAGE_EVENT_TWA_INDEX = 0;
        /**
         * 0x0C02 is 3074; the output is one byte at ADDRESS_INDEX 0.
         */
        public static final short DISCONNECTED_DEVICE_EVENT = 0x0c02;
        public static final Class[] DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN;
        public static final Class[] DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT;
        public static final int DISCONNECTED_DEVICE_EVENT_ADDRESS_INDEX = 0;
        /**
         * 0x0A0C is 2572; the output is one boolean.
         */
        public static final short CONFIGURE_A2DP_EVENT = 0x0a0c;
        public static final Class[] CONFIGURE_A2DP_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_A2DP_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_A2DP_EVENT_ENABLE_INDEX = 0;
        /**
         * 0x0A28 is 2600; the output is one byte, indexed as URGENCY.
         */
        public static final short LOW_BATTERY_VOICE_PROMPT_EVENT = 0x0a28;
        public static final Class[] LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN;
        public static final Class[] LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT;
        public static final int LOW_BATTERY_VOICE_PROMPT_EVENT_URGENCY_INDEX = 0;
        /**
         * 0x1007 is 4103; the output is one boolean.
         */
        public static final short RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT = 0x1007;
        public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN;
        public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT;
        public static final int RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_RAWBUTTONEVENTENABLE_INDEX = 0;
        /**
         * 0x0057 is 87; the output is one byte[].
         */
        public static final short SET_ONE_BYTE_ARRAY_EVENT = 0x0057;
        public static final Class[] SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN;
        public static final Class[] SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT;
        public static final int SET_ONE_BYTE_ARRAY_EVENT_VALUE_INDEX = 0;
        /**
         * 0x0E00 is 3584. The output is {byte, String}, with STATE at 0 and NUMBER at 1, the
         * layout of CALL_STATUS_SETTING.
         */
        public static final short CALL_STATUS_CHANGE_EVENT = 0x0e00;
        public static final Class[] CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN;
        public static final Class[] CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT;
        public static final int CALL_STATUS_CHANGE_EVENT_STATE_INDEX = 0;
        public static final int CALL_STATUS_CHANGE_EVENT_NUMBER_INDEX = 1;
        /**
         * 0x0A2E is 2606; the output is one boolean.
         */
        public static final short CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT = 0x0a2e;
        public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_ENABLE_INDEX = 0;
        /**
         * 0x0210 is 528; the output is one boolean.
         */
        public static final short CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT = 0x0210;
        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_AUTOLOCKCALLBUTTON_INDEX = 0;
        /**
         * 0x0F0A is 3850; the output is one boolean.
         */
        public static final short SET_ANTI_STARTLE_EVENT = 0x0f0a;
        public static final Class[] SET_ANTI_STARTLE_EVENT_PAYLOAD_IN;
        public static final Class[] SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT;
        public static final int SET_ANTI_STARTLE_EVENT_ANTISTARTLE_INDEX = 0;
        /**
         * 0x100B is 4107, one above the enable/disable event at 0x100A. Its IN array is declared
         * next, but its OUT array and index come further down, after SET_RINGTONE_EVENT.
         */
        public static final short VOICE_RECOGNITION_TEST_EVENT_EVENT = 0x100b;
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN;
        /**
         * Written in decimal: 97 is 0x61, the SET_TWO_STRINGS id that the setting and the command
         * use as well.
         */
        public static final short SET_TWO_STRINGS_EVENT = 97;
        public static final Class[] SET_TWO_STRINGS_EVENT_PAYLOAD_IN;
        public static final Class[] SET_TWO_STRINGS_EVENT_PAYLOAD_OUT;
        public static final int SET_TWO_STRINGS_EVENT_FIRST_VALUE_INDEX = 0;
        public static final int SET_TWO_STRINGS_EVENT_SECOND_VALUE_INDEX = 1;

        /**
         * 2048 is 0x0800, also CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND. The static block gives
         * this event the command's ten-field layout on the OUT side.
         */
        public static final short CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT = 2048;
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT;
        /**
         * Indexes 0 to 9 carry the same values as the command's, so one set of index values reads
         * both.
         */
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_CONNECTIONID_INDEX = 0;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_ENABLE_INDEX = 1;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_DONONLY_INDEX = 2;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_TREND_INDEX = 3;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_REPORT_RSSI_AUDIO_INDEX = 4;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_REPORT_NEAR_FAR_AUDIO_INDEX = 5;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_REPORT_NEAR_FAR_TO_BASE_INDEX = 6;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_SENSITIVITY_INDEX = 7;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_NEAR_THRESHOLD_INDEX = 8;
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_MAX_TIMEOUT_INDEX = 9;

        /**
         * 516 is 0x0204; the output is one boolean.
         */
        public static final short AUTO_ANSWER_ON_DON_EVENT = 516;
        public static final Class[] AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN;
        public static final Class[] AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT;
        public static final int AUTO_ANSWER_ON_DON_EVENT_ANSWERONDON_INDEX = 0;

        /**
         * 3842 is 0x0F02. The output is {byte, byte}, INTERFACETYPE then RINGTONE.
         */
        public static final short SET_RINGTONE_EVENT = 3842;
        public static final Class[] SET_RINGTONE_EVENT_PAYLOAD_IN;
        public static final Class[] SET_RINGTONE_EVENT_PAYLOAD_OUT;
        public static final int SET_RINGTONE_EVENT_INTERFACETYPE_INDEX = 0;
        public static final int SET_RINGTONE_EVENT_RINGTONE_INDEX = 1;

        /**
         * OUT partner of VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN above, set to one short in
         * the static block.
         */
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT;
        public static final int VOICE_RECOGNITION_TEST_EVENT_EVENT_VOICERECOGNITONID_INDEX = 0;

        /**
         * 3848 is 0x0F08; the output is one byte.
         */
        public static final short SET_DEFAULT_OUTBOUND_INTERFACE_EVENT = 3848;
        public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN;
        public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT;
        public static final int SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_INTERFACETYPE_INDEX = 0;

        /**
         * 3852 is 0x0F0C; the output is one boolean.
         */
        public static final short SET_G616_EVENT = 3852;
        public static final Class[] SET_G616_EVENT_PAYLOAD_IN;
        public static final Class[] SET_G616_EVENT_PAYLOAD_OUT;
        public static final int SET_G616_EVENT_ENABLE_INDEX = 0;

        /**
         * 1028 is 0x0404; the output is one byte.
         */
        public static final short CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT = 1028;
        public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN;
        public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT;
        public static final int CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_RINGTYPE_INDEX = 0;

        /**
         * 4 is 0x0004, the only single-digit event id. OUT is {long, byte[]}, with TIME at 0 and
         * BYTEARRAY at 1.
         */
        public static final short PERIODIC_TEST_EVENT_EVENT = 4;
        public static final Class[] PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN;
        public static final Class[] PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT;
        public static final int PERIODIC_TEST_EVENT_EVENT_TIME_INDEX = 0;
        public static final int PERIODIC_TEST_EVENT_EVENT_BYTEARRAY_INDEX = 1;

        /**
         * 3844 is 0x0F04. The output is {byte, byte}, INTERFACETYPE then BANDWIDTH.
         */
        public static final short SET_AUDIO_BANDWIDTH_EVENT = 3844;
        public static final Class[] SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN;
        public static final Class[] SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT;
        public static final int SET_AUDIO_BANDWIDTH_EVENT_INTERFACETYPE_INDEX = 0;
        public static final int SET_AUDIO_BANDWIDTH_EVENT_BANDWIDTH_INDEX = 1;

        /**
         * 2618 is 0x0A3A. Both arrays are set empty, so the event carries no values.
         */
        public static final short CLEAR_TOMBSTONE_EVENT = 2618;
        public static final Class[] CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN;
        public static final Class[] CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT;

        /**
         * 82 is 0x0052; the output is one short.
         */
        public static final short SET_ONE_SHORT_EVENT = 82;
        public static final Class[] SET_ONE_SHORT_EVENT_PAYLOAD_IN;
        public static final Class[] SET_ONE_SHORT_EVENT_PAYLOAD_OUT;
        public static final int SET_ONE_SHORT_EVENT_VALUE_INDEX = 0;

        /**
         * 2578 is 0x0A12; the output is one String.
         */
        public static final short SET_VOCALYST_PHONE_NUMBER_EVENT = 2578;
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN;
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT;
        public static final int SET_VOCALYST_PHONE_NUMBER_EVENT_VOCALYSTPHONENUMBER_INDEX = 0;

        /**
         * 2590 is 0x0A1E; the output is one byte[] at GUID_INDEX 0.
         */
        public static final short SET_GENES_GUID_EVENT = 2590;
        public static final Class[] SET_GENES_GUID_EVENT_PAYLOAD_IN;
        public static final Class[] SET_GENES_GUID_EVENT_PAYLOAD_OUT;
        public static final int SET_GENES_GUID_EVENT_GUID_INDEX = 0;

        static
        {
            // This block runs once, on first initialization of Events. Java runs static field
            // initializers and static blocks in source order, so the arrays declared above already
            // hold their values here. Moving the block above those declarations makes each read an
            // illegal forward reference.
            declare(TEST_INTERFACE_ENABLE_DISABLE_EVENT,
                    TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            declare(VOCALYST_INFO_NUMBER_EVENT,
                    VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_IN,
                    VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_OUT);

            declare(RAW_BUTTON_TEST_EVENT_EVENT,
                    RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_IN,
                    RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_OUT);

            declare(SET_ONE_BOOLEAN_EVENT,
                    SET_ONE_BOOLEAN_EVENT_PAYLOAD_IN,
                    SET_ONE_BOOLEAN_EVENT_PAYLOAD_OUT);

            declare(SET_PAIRING_MODE_EVENT,
                    SET_PAIRING_MODE_EVENT_PAYLOAD_IN,
                    SET_PAIRING_MODE_EVENT_PAYLOAD_OUT);

            declare(SET_ONE_BYTE_EVENT,
                    SET_ONE_BYTE_EVENT_PAYLOAD_IN,
                    SET_ONE_BYTE_EVENT_PAYLOAD_OUT);

            declare(SET_RINGTONE_VOLUME_EVENT,
                    SET_RINGTONE_VOLUME_EVENT_PAYLOAD_IN,
                    SET_RINGTONE_VOLUME_EVENT_PAYLOAD_OUT);

            declare(CONFIGURE_WEARING_SENSOR_ENABLED_EVENT,
                    CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_IN,
                    CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_OUT);

            declare(CONFIGURE_MUTE_TONE_VOLUME_EVENT,
                    CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_IN,
                    CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_OUT);

            declare(SET_ONE_SHORT_ARRAY_EVENT,
                    SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_IN,
                    SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_OUT);

            declare(CONNECTED_DEVICE_EVENT,
                    CONNECTED_DEVICE_EVENT_PAYLOAD_IN,
                    CONNECTED_DEVICE_EVENT_PAYLOAD_OUT);

            declare(CONFIGURE_AUTO_TRANSFER_CALL_EVENT,
                    CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_OUT);

            declare(SET_FEATURE_LOCK_EVENT,
                    SET_FEATURE_LOCK_EVENT_PAYLOAD_IN,
                    SET_FEATURE_LOCK_EVENT_PAYLOAD_OUT);

            declare(SET_TWO_BOOLEANS_EVENT,
                    SET_TWO_BOOLEANS_EVENT_PAYLOAD_IN,
                    SET_TWO_BOOLEANS_EVENT_PAYLOAD_OUT);

            declare(AUDIO_STATUS_EVENT,
                    AUDIO_STATUS_EVENT_PAYLOAD_IN, AUDIO_STATUS_EVENT_PAYLOAD_OUT);

            declare(SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT,
                    SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_IN, SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_OUT);

            declare(SET_ONE_STRING_EVENT,
                    SET_ONE_STRING_EVENT_PAYLOAD_IN,
                    SET_ONE_STRING_EVENT_PAYLOAD_OUT);

            declare(SET_ONE_INT_EVENT,
                    SET_ONE_INT_EVENT_PAYLOAD_IN,
                    SET_ONE_INT_EVENT_PAYLOAD_OUT);

            declare(VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            declare(CONFIGURE_MUTE_REMINDER_TIMING_EVENT,
                    CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_IN,
                    CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_OUT);

            declare(CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_IN,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_OUT);

            declare(BATTERY_STATUS_CHANGED_EVENT,
                    BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_IN,
                    BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_OUT);

            // The 22 calls above use arrays set by field initializers. From here on, each pair is
            // assigned just before its declare call.
            WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN = new Class[0];
            WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(WEARING_STATE_CHANGED_EVENT,
                    WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN,
                    WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT);

            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT);

            CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(CONFIGURE_AUTO_PAUSE_MEDIA_EVENT,
                    CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT);

            SET_ONE_LONG_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_LONG_EVENT_PAYLOAD_OUT = new Class[]{long.class};
            declare(SET_ONE_LONG_EVENT,
                    SET_ONE_LONG_EVENT_PAYLOAD_IN,
                    SET_ONE_LONG_EVENT_PAYLOAD_OUT);

            CUSTOM_BUTTON_EVENT_PAYLOAD_IN = new Class[0];
            CUSTOM_BUTTON_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(CUSTOM_BUTTON_EVENT,
                    CUSTOM_BUTTON_EVENT_PAYLOAD_IN,
                    CUSTOM_BUTTON_EVENT_PAYLOAD_OUT);

            CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(CONFIGURE_CALLER_ANNOUNCEMENT_EVENT,
                    CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN,
                    CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT);

            SIGNAL_STRENGTH_EVENT_PAYLOAD_IN = new Class[0];
            // Three bytes out.
            SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class, byte.class};
            declare(SIGNAL_STRENGTH_EVENT,
                    SIGNAL_STRENGTH_EVENT_PAYLOAD_IN,
                    SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT);

            SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN = new Class[0];
            SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(SET_TIME_WEIGHTED_AVERAGE_EVENT,
                    SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT);

            DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN = new Class[0];
            DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(DISCONNECTED_DEVICE_EVENT,
                    DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN,
                    DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT);

            CONFIGURE_A2DP_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_A2DP_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(CONFIGURE_A2DP_EVENT,
                    CONFIGURE_A2DP_EVENT_PAYLOAD_IN,
                    CONFIGURE_A2DP_EVENT_PAYLOAD_OUT);

            LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN = new Class[0];
            LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(LOW_BATTERY_VOICE_PROMPT_EVENT,
                    LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN,
                    LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT);

            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN = new Class[0];
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT = new Class[]{byte[].class};
            declare(SET_ONE_BYTE_ARRAY_EVENT,
                    SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN,
                    SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT);

            CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN = new Class[0];
            // byte then String, matching STATE_INDEX 0 and NUMBER_INDEX 1.
            CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT = new Class[]{byte.class, String.class};
            declare(CALL_STATUS_CHANGE_EVENT,
                    CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN,
                    CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT);

            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT);

            CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT);

            SET_ANTI_STARTLE_EVENT_PAYLOAD_IN = new Class[0];
            SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(SET_ANTI_STARTLE_EVENT,
                    SET_ANTI_STARTLE_EVENT_PAYLOAD_IN,
                    SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT);

            VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            // One short, read at VOICERECOGNITONID_INDEX 0.
            VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT = new Class[]{short.class};
            declare(VOICE_RECOGNITION_TEST_EVENT_EVENT,
                    VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT);

            SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN = new Class[0];
            SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class};
            declare(SET_AUDIO_BANDWIDTH_EVENT,
                    SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN,
                    SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT);

            PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            // A long at TIME_INDEX 0 and a byte[] at BYTEARRAY_INDEX 1.
            PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT = new Class[]{long.class, byte[].class};
            declare(PERIODIC_TEST_EVENT_EVENT,
                    PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN,
                    PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT);

            AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN = new Class[0];
            AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(AUTO_ANSWER_ON_DON_EVENT,
                    AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN,
                    AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT);

            SET_TWO_STRINGS_EVENT_PAYLOAD_IN = new Class[0];
            // Two Strings out, matching the two inputs of SET_TWO_STRINGS_COMMAND.
            SET_TWO_STRINGS_EVENT_PAYLOAD_OUT = new Class[]{String.class, String.class};
            declare(SET_TWO_STRINGS_EVENT,
                    SET_TWO_STRINGS_EVENT_PAYLOAD_IN,
                    SET_TWO_STRINGS_EVENT_PAYLOAD_OUT);

            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT);

            SET_G616_EVENT_PAYLOAD_IN = new Class[0];
            SET_G616_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare(SET_G616_EVENT,
                    SET_G616_EVENT_PAYLOAD_IN,
                    SET_G616_EVENT_PAYLOAD_OUT);

            SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN = new Class[0];
            SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare(SET_DEFAULT_OUTBOUND_INTERFACE_EVENT,
                    SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN,
                    SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT);

            SET_RINGTONE_EVENT_PAYLOAD_IN = new Class[0];
            SET_RINGTONE_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class};
            declare(SET_RINGTONE_EVENT,
                    SET_RINGTONE_EVENT_PAYLOAD_IN,
                    SET_RINGTONE_EVENT_PAYLOAD_OUT);

            SET_ONE_SHORT_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_SHORT_EVENT_PAYLOAD_OUT = new Class[]{short.class};
            declare(SET_ONE_SHORT_EVENT,
                    SET_ONE_SHORT_EVENT_PAYLOAD_IN,
                    SET_ONE_SHORT_EVENT_PAYLOAD_OUT);

            SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN = new Class[0];
            SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT = new Class[]{String.class};
            declare(SET_VOCALYST_PHONE_NUMBER_EVENT,
                    SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN,
                    SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT);

            CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN = new Class[0];
            // Both arrays are empty, so the description registers only the id.
            CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT = new Class[0];
            declare(CLEAR_TOMBSTONE_EVENT,
                    CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN,
                    CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT);

            SET_GENES_GUID_EVENT_PAYLOAD_IN = new Class[0];
            SET_GENES_GUID_EVENT_PAYLOAD_OUT = new Class[]{byte[].class};
            declare(SET_GENES_GUID_EVENT,
                    SET_GENES_GUID_EVENT_PAYLOAD_IN,
                    SET_GENES_GUID_EVENT_PAYLOAD_OUT);

            CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            // The same ten entries, in the same order, as
            // CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN. The indexes 0 to 9 above assume
            // exactly this order.
            CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT = new Class[]{byte.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};
            // The last registration of Events. All blank finals of the class must be assigned by
            // here, or the class does not compile.
            declare(CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT,
                    CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN,
                    CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT);
        }
    }
}
