package com.jalbebex.bladerunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the protocol's numeric IDs and their payload type lists, grouped per category in nested
 * classes. IDs are unique only within one category, so a lookup must go through the matching
 * nested class.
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
     * Returns the IDs of the given set in HashSet iteration order, not declaration order, so
     * callers must not rely on positions. An empty set gives a zero-length array.
     */
    private static short[] getIDs(final Set<SignatureDescription> signatures)
    {
        // The array is sized from the set up front. The set must not change during the loop, or
        // the index would run past or short of the array.
        final short[] result = new short[signatures.size()];

        int i = 0;

        for (SignatureDescription sd : signatures)
        {
            result[i] = sd.getID();
            i++;
        }

        return result;
    }

    /**
     * Linear scan that returns the first entry with a matching ID, or null when the ID was never
     * declared. If two entries shared an ID, which one is found would depend on HashSet iteration
     * order.
     */
    private static Class[] getSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            if (sig.getID() == id)
            {
                return sig.getSignature();
            }
        }

        return null;
    }

    /**
     * Same scan as getSignature, but it returns the entry's input types. The result is null for an
     * unknown ID.
     */
    private static Class[] getInputSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            if (sig.getID() == id)
            {
                return sig.getInputSignature();
            }
        }

        return null;
    }

    /**
     * Same scan as getSignature, but it returns the entry's output types. The result is null for
     * an unknown ID.
     */
    private static Class[] getOutputSignature(final Set<SignatureDescription> signatures, final short id)
    {
        for (SignatureDescription sig : signatures)
        {
            if (sig.getID() == id)
            {
                return sig.getOutputSignature();
            }
        }

        return null;
    }

    //---------------------------------------------------------------
    // EXCEPTIONS
    //---------------------------------------------------------------

    public static class Exceptions
    {
        /**
         * This set must be declared above the static block. Static initializers run in textual
         * order, so declaring it later would leave the set null when declare runs.
         */
        private static final Set<SignatureDescription> EXCEPTIONS = new HashSet<>();

        public static final short NUMBER_OUT_OF_RANGE_EXCEPTION = 2054;

        public static final short NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION = 3858;

        /**
         * 256 is also used by Settings.THROW_SETTING_EXCEPTION_SETTING, so the same number means
         * different things depending on the category looked up.
         */
        public static final short SIMULATED_EXCEPTION_EXCEPTION = 256;

        /**
         * All three accessors return the same read-only view of the whole set, not a copy. Callers
         * cannot add entries, but they see any entry added later.
         */
        public static Set<SignatureDescription> getSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        public static Set<SignatureDescription> getInputSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        public static Set<SignatureDescription> getOutputSignatures()
        {
            return Collections.unmodifiableSet(EXCEPTIONS);
        }

        /**
         * This is private, so the set changes only from inside this class. The shown declarations
         * all happen in the static block during class initialization.
         */
        private static void declare(final short id)
        {
            EXCEPTIONS.add(new SignatureDescription(id));
        }

        private static void declare(final short id, final Class[] signature)
        {
            EXCEPTIONS.add(new SignatureDescription(id, signature));
        }

        private static void declare(final short id,
                    final Class[] signatureIn,
                    final Class[] signatureOut)
        {
            EXCEPTIONS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        /**
         * Delegates with this category's set. The order is unspecified, as in Definitions.getIDs.
         */
        public static short[] getIDs()
        {
            return Definitions.getIDs(EXCEPTIONS);
        }

        public static Class[] getSignature(final short id)
        {
            return Definitions.getSignature(EXCEPTIONS, id);
        }

        public static Class[] getInputSignature(final short id)
        {
            return Definitions.getInputSignature(EXCEPTIONS, id);
        }

        public static Class[] getOutputSignature(final short id)
        {
            return Definitions.getOutputSignature(EXCEPTIONS, id);
        }

        /**
         * An empty array means the message carries zero fields in that direction.
         */
        public static final Class[] NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * Two long fields. For example, a payload of {10, 99} reports 10 at MINIMUM_INDEX and 99
         * at MAXIMUM_INDEX.
         */
        public static final Class[] NUMBER_OUT_OF_RANGE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            long.class,
            long.class
        };

        /**
         * These index constants are positions in the PAYLOAD_OUT array above. They must change
         * together with that array's order.
         */
        public static final int NUMBER_OUT_OF_RANGE_EXCEPTION_MINIMUM_INDEX = 0;

        public static final int NUMBER_OUT_OF_RANGE_EXCEPTION_MAXIMUM_INDEX = 1;

        public static final Class[] NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] NO_FEATURE_LOCK_WHEN_NOT_PROTECTED_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final Class[] SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] SIMULATED_EXCEPTION_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short COMMAND_UNKNOWN_EXCEPTION = 16;

        public static final Class[] COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] COMMAND_UNKNOWN_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short INVALID_PACKET_LENGTH_EXCEPTION = 20;

        public static final Class[] INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] INVALID_PACKET_LENGTH_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        public static final int INVALID_PACKET_LENGTH_EXCEPTION_INVALIDLENGTH_INDEX = 0;

        /**
         * 2616 is also TOMBSTONE_SETTING in Settings. The categories are separate sets, so the two
         * do not collide.
         */
        public static final short NO_TOMBSTONE_EXCEPTION = 2616;

        public static final Class[] NO_TOMBSTONE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] NO_TOMBSTONE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        /**
         * Position 0 of the single short in NO_TOMBSTONE_EXCEPTION_PAYLOAD_OUT.
         */
        public static final int NO_TOMBSTONE_EXCEPTION_INVALIDLENGTH_INDEX = 0;

        public static final short INVALID_MESSAGE_TYPE_EXCEPTION = 24;

        public static final Class[] INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] INVALID_MESSAGE_TYPE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            short.class
        };

        public static final int INVALID_MESSAGE_TYPE_EXCEPTION_INVALIDTYPE_INDEX = 0;

        public static final short GENES_GUID_ALREADY_SET_EXCEPTION = 2592;

        public static final Class[] GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] GENES_GUID_ALREADY_SET_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short SETTING_UNKNOWN_EXCEPTION = 18;

        public static final Class[] SETTING_UNKNOWN_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] SETTING_UNKNOWN_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short MESSAGE_TOO_SHORT_EXCEPTION = 26;

        public static final Class[] MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] MESSAGE_TOO_SHORT_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short MEMORY_ALLOCATION_FAILED_EXCEPTION = 28;

        public static final Class[] MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] MEMORY_ALLOCATION_FAILED_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };

        public static final short INVALID_PACKET_TYPE_EXCEPTION = 22;

        public static final Class[] INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        /**
         * This is the only payload in this category typed as a byte.
         */
        public static final Class[] INVALID_PACKET_TYPE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            byte.class
        };

        public static final int INVALID_PACKET_TYPE_EXCEPTION_INVALIDTYPE_INDEX = 0;

        public static final short ILLEGAL_VALUE_EXCEPTION = 2056;

        public static final Class[] ILLEGAL_VALUE_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] ILLEGAL_VALUE_EXCEPTION_PAYLOAD_OUT = new Class[]{
            long.class
        };

        public static final int ILLEGAL_VALUE_EXCEPTION_VALUE_INDEX = 0;

        public static final short NO_GENES_GUID_EXCEPTION = 2590;

        public static final Class[] NO_GENES_GUID_EXCEPTION_PAYLOAD_IN = new Class[]{
        };

        public static final Class[] NO_GENES_GUID_EXCEPTION_PAYLOAD_OUT = new Class[]{
        };


        /**
         * Runs once, at class initialization, after all the payload arrays above have been
         * assigned, so every array passed here is non-null. Moving this block above those fields
         * would register nulls.
         */
        static
        {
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

            declare(NO_GENES_GUID_EXCEPTION,
                        NO_GENES_GUID_EXCEPTION_PAYLOAD_IN,
                        NO_GENES_GUID_EXCEPTION_PAYLOAD_OUT);
        }
    }

    //---------------------------------------------------------------
    // SETTINGS
    //---------------------------------------------------------------

    public static class Settings
    {
        /**
         * IDs here may repeat numbers from Exceptions, for example 256 and 2616, so lookups stay
         * separate per category.
         */
        private static final Set<SignatureDescription> SETTINGS = new HashSet<>();

        public static final short TOMBSTONE_SETTING = 2616;

        public static final short TWO_BOOLEANS_SETTING = 96;

        public static final short CALLER_ANNOUNCEMENT_SETTING = 2052;

        public static final short BUTTON_SIMULATION_CAPABILITIES_SETTING = 4097;

        public static final short VOCALYST_INFO_NUMBER_SETTING = 2580;

        public static final short GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING = 1030;

        public static final short AUTO_TRANSFER_CALL_SETTING = 526;

        public static final short CURRENT_SIGNAL_STRENGTH_SETTING = 2048;

        public static final short INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING = 4099;

        public static final short THROW_SETTING_EXCEPTION_SETTING = 256;

        public static final short SINGLE_NVRAM_CONFIGURATION_READ_SETTING = 4105;

        /**
         * As in Exceptions, these three methods return one shared read-only view of the full set.
         */
        public static Set<SignatureDescription> getSignatures()
        {
            return Collections.unmodifiableSet(SETTINGS);
        }

        public static Set<SignatureDescription> getInputSignatures()
        {
            return Collections.unmodifiableSet(SETTINGS);
        }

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
            SETTINGS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }

        public static short[] getIDs()
        {
            return Definitions.getIDs(SETTINGS);
        }

        public static Class[] getSignature(final short id)
        {
            return Definitions.getSignature(SETTINGS, id);
        }

        public static Class[] getInputSignature(final short id)
        {
            return Definitions.getInputSignature(SETTINGS, id);
        }

        public static Class[] getOutputSignature(final short id)
        {
            return Definitions.getOutputSignature(SETTINGS, id);
        }

        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_IN = new Class[]{
        };

        /**
         * A single byte-array field. Its position is given by TOMBSTONE_SETTING_CRASHDUMP_INDEX.
         */
        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_OUT = new Class[]{
            byte[].class
        };

        public static final int TOMBSTONE_SETTING_CRASHDUMP_INDEX = 0;

        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_IN;

        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_OUT;

        /**
         * FIRST and SECOND are positions 0 and 1 in this setting's payload.
         */
        public static final int TWO_BOOLEANS_SETTING_FIRST_VALUE_INDEX = 0;

        public static final int TWO_BOOLEANS_SETTING_SECOND_VALUE_INDEX = 1;

        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_IN;

        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_OUT;

        public static final int CALLER_ANNOUNCEMENT_SETTING_VALUE_INDEX = 0;

        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN;

        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT;

        public static final int BUTTON_SIMULATION_CAPABILITIES_SETTING_SUPPORTEDBUTTONIDS_INDEX = 0;

        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_IN;

        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_OUT;

        public static final int VOCALYST_INFO_NUMBER_SETTING_INFOPHONENUMBER_INDEX = 0;

        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_IN;

        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_OUT;

        public static final int GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_RINGTYPE_INDEX = 0;

        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_IN;

        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_OUT;

        public static final int AUTO_TRANSFER_CALL_SETTING_AUTOTRANSFERCALL_INDEX = 0;

        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_IN;

        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_OUT;

        /**
         * CONNECTIONID, STRENGTH and NEARFAR are positions 0, 1 and 2 in the same payload. They
         * must stay in step with the order of that payload's types.
         */
        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_CONNECTIONID_INDEX = 0;

        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_STRENGTH_INDEX = 1;

        public static final int CURRENT_SIGNAL_STRENGTH_SETTING_NEARFAR_INDEX = 2;

        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN;

        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT;

        public static final int INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_SUPPORTEDINDIRECTEVENTIDS_INDEX = 0;

        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_IN;

        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_OUT;
    }
}
