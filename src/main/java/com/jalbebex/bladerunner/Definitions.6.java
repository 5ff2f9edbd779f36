package com.jalbebex.bladerunner;

/**
 * Holds the protocol definitions; the command ID to payload-type table lives in the nested
 * Commands class.
 */
public class Definitions {

    /**
     * Maps each command ID to the ordered list of value types in its input payload and its output
     * payload. The table is built only in the static block below. That block runs the first time
     * Commands itself is initialized, for example when one of its fields is read. Using the outer
     * Definitions class does not run it. None of these array fields is a compile-time constant, so
     * reading any of them triggers the registration.
     */
    public static class Commands {

        /**
         * Uses field initializers, which run in textual order before the static block, so both
         * arrays already exist when declare first reads them. The empty braces give a zero-length
         * array, the same as new Class[0] used later.
         */
        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_IN = {byte[].class};
        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_OUT = {};
        /**
         * These are blank finals. Each must be assigned exactly once inside the static block, and
         * before it is passed to declare. Reading one before its assignment does not compile.
         */
        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT;
        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT;
        public static final Class[] AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN;
        public static final Class[] AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT;
        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_IN;
        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT;
        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN;
        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT;
        public static final Class[] MAKE_CALL_COMMAND_PAYLOAD_IN;
        public static final Class[] MAKE_CALL_COMMAND_PAYLOAD_OUT;
        public static final Class[] SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN;
        public static final Class[] SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT;
        public static final Class[] CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN;
        public static final Class[] CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT;
        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_IN;
        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT;
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT;
        public static final Class[] TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN;
        public static final Class[] TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT;
        public static final Class[] CONFIGURE_A2DP_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT;
        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN;
        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT;
        public static final Class[] VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN;
        public static final Class[] VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_PASSWORD_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_PASSWORD_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_ONE_SHORT_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_SHORT_COMMAND_PAYLOAD_OUT;
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT;
        public static final Class[] SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT;
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN;
        public static final Class[] CALL_END_COMMAND_PAYLOAD_IN;

        // Registers each command ID with its input and output payload types
        static {
            // The (short) cast is required because a method call will not narrow an int literal on
            // its own. Every ID in this block lies between 1 and 4108, well inside the short range
            // of -32768 to 32767, so the cast never changes a value. Each ID appears only once in
            // this block. A new entry should use a value not already listed here.
            declare((short) 2590, SET_GENES_GUID_COMMAND_PAYLOAD_IN, SET_GENES_GUID_COMMAND_PAYLOAD_OUT);
            // Every entry follows the same order: assign IN, assign OUT, then call declare. If a
            // declare call moves above its assignments, it reads blank finals that are not yet
            // assigned.
            SET_PAIRING_MODE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT = new Class[0];
            // The OUT arrays in this block are all zero-length, so these commands declare no
            // output payload values.
            declare((short) 2596, SET_PAIRING_MODE_COMMAND_PAYLOAD_IN, SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT);
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 528, CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT);
            AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 516, AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_IN, AUTO_ANSWER_ON_DON_COMMAND_PAYLOAD_OUT);
            // Element order is significant. A byte followed by a short array is a different
            // signature from the same two types reversed, and declare receives the array exactly
            // as written.
            BUTTON_SIMULATION_COMMAND_PAYLOAD_IN = new Class[]{byte.class, short[].class};
            BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4098, BUTTON_SIMULATION_COMMAND_PAYLOAD_IN, BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT);
            // An empty IN array declares a command that carries no input values. It is still
            // registered with its own ID.
            CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN = new Class[0];
            CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2618, CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN, CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT);
            MAKE_CALL_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            MAKE_CALL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3596, MAKE_CALL_COMMAND_PAYLOAD_IN, MAKE_CALL_COMMAND_PAYLOAD_OUT);
            SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 260, SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_IN,
                    SEND_DEVICE_ATTACHED_EVENT_COMMAND_PAYLOAD_OUT);
            CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 259, CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_IN,
                    CLOSE_PHYSICAL_CONNECTION_COMMAND_PAYLOAD_OUT);
            CALL_ANSWER_COMMAND_PAYLOAD_IN = new Class[0];
            CALL_ANSWER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3588, CALL_ANSWER_COMMAND_PAYLOAD_IN, CALL_ANSWER_COMMAND_PAYLOAD_OUT);
            // Two separate byte entries mean two single-byte values, not one byte array.
            // byte.class and byte[].class are distinct Class objects.
            SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3846, SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN, SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT);
            SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT = new Class[0];
            // The generic SET_ONE_* and SET_TWO_* commands use the small IDs 80 to 87, 96 and 97.
            // Each one differs from its neighbours only in the value type it carries.
            declare((short) 80, SET_ONE_BOOLEAN_COMMAND_PAYLOAD_IN, SET_ONE_BOOLEAN_COMMAND_PAYLOAD_OUT);
            CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2592, CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_IN,
                    CONFIGURE_MUTE_REMINDER_TIMING_COMMAND_PAYLOAD_OUT);
            SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3844, SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_IN, SET_AUDIO_BANDWIDTH_COMMAND_PAYLOAD_OUT);
            TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4108, TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_IN, TEXT_TO_SPEECH_TEST_COMMAND_PAYLOAD_OUT);
            CONFIGURE_A2DP_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2572, CONFIGURE_A2DP_COMMAND_PAYLOAD_IN, CONFIGURE_A2DP_COMMAND_PAYLOAD_OUT);
            THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN = new Class[0];
            THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 256, THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN,
                    THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT);
            VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2582, VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_IN, VOCALYST_INFO_NUMBER_COMMAND_PAYLOAD_OUT);
            SET_PASSWORD_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_PASSWORD_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3862, SET_PASSWORD_COMMAND_PAYLOAD_IN, SET_PASSWORD_COMMAND_PAYLOAD_OUT);
            SET_ONE_SHORT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SET_ONE_SHORT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 82, SET_ONE_SHORT_COMMAND_PAYLOAD_IN, SET_ONE_SHORT_COMMAND_PAYLOAD_OUT);
            CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 534, CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_IN,
                    CONFIGURE_WEARING_SENSOR_ENABLED_COMMAND_PAYLOAD_OUT);
            SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3850, SET_ANTI_STARTLE_COMMAND_PAYLOAD_IN, SET_ANTI_STARTLE_COMMAND_PAYLOAD_OUT);
            VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4106, VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3854, SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_COMMAND_PAYLOAD_OUT);
            SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_IN = new Class[]{byte[].class};
            SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 87, SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_IN, SET_ONE_BYTE_ARRAY_COMMAND_PAYLOAD_OUT);
            SET_FEATURE_LOCK_COMMAND_PAYLOAD_IN = new Class[]{short[].class};
            SET_FEATURE_LOCK_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3858, SET_FEATURE_LOCK_COMMAND_PAYLOAD_IN, SET_FEATURE_LOCK_COMMAND_PAYLOAD_OUT);
            SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3856, SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_PERIOD_COMMAND_PAYLOAD_OUT);
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 1028, CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_COMMAND_PAYLOAD_OUT);
            SET_ONE_STRING_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_ONE_STRING_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 85, SET_ONE_STRING_COMMAND_PAYLOAD_IN, SET_ONE_STRING_COMMAND_PAYLOAD_OUT);
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2568, CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_IN,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_COMMAND_PAYLOAD_OUT);
            SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 257, SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN,
                    SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT);
            SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN = new Class[]{boolean.class, boolean.class};
            SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 96, SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN, SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT);
            CALL_END_COMMAND_PAYLOAD_IN = new Class[0];
            CALL_END_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3590, CALL_END_COMMAND_PAYLOAD_IN, CALL_END_COMMAND_PAYLOAD_OUT);
            SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3848, SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_IN,
                    SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND_PAYLOAD_OUT);
            SET_G616_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            SET_G616_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3852, SET_G616_COMMAND_PAYLOAD_IN, SET_G616_COMMAND_PAYLOAD_OUT);
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4103, RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 258, SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_IN,
                    SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH_COMMAND_PAYLOAD_OUT);
            // long.class appears only for this command, making it the one 64-bit input in the
            // table.
            SET_ONE_LONG_COMMAND_PAYLOAD_IN = new Class[]{long.class};
            SET_ONE_LONG_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 84, SET_ONE_LONG_COMMAND_PAYLOAD_IN, SET_ONE_LONG_COMMAND_PAYLOAD_OUT);
            CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 1024, CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_IN,
                    CONFIGURE_MUTE_TONE_VOLUME_COMMAND_PAYLOAD_OUT);
            SET_RINGTONE_COMMAND_PAYLOAD_IN = new Class[]{byte.class, byte.class};
            SET_RINGTONE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3842, SET_RINGTONE_COMMAND_PAYLOAD_IN, SET_RINGTONE_COMMAND_PAYLOAD_OUT);
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2606, CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND_PAYLOAD_OUT);
            // Three int entries give three separate int values. This is the only command here
            // whose input uses int more than once.
            START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN = new Class[]{int.class, int.class, int.class};
            START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT = new Class[0];
            // ID 1 is the smallest value declared in this block.
            declare((short) 1, START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN, START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT);
            SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN = new Class[]{short[].class};
            SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 86, SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN, SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT);
            SET_TWO_STRINGS_COMMAND_PAYLOAD_IN = new Class[]{String.class, String.class};
            SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 97, SET_TWO_STRINGS_COMMAND_PAYLOAD_IN, SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT);
            SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN = new Class[]{String.class};
            SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2578, SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN,
                    SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT);
            // This array has ten entries in order: one byte, six booleans, two bytes and one
            // short. Inserting, removing or reordering an entry changes the declared signature for
            // ID 2048.
            CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN = new Class[]{byte.class, boolean.class, boolean.class,
                    boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};
            CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2048, CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN,
                    CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT);
            CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2610, CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT);
            TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4096, TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN,
                    TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT);
            SET_ONE_BYTE_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_ONE_BYTE_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 81, SET_ONE_BYTE_COMMAND_PAYLOAD_IN, SET_ONE_BYTE_COMMAND_PAYLOAD_OUT);
            SET_ONE_INT_COMMAND_PAYLOAD_IN = new Class[]{int.class};
            SET_ONE_INT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 83, SET_ONE_INT_COMMAND_PAYLOAD_IN, SET_ONE_INT_COMMAND_PAYLOAD_OUT);
            CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 520, CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT);
            // A single short is followed by a byte array. The array length is not fixed by this
            // declaration, only its element type.
            INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN = new Class[]{short.class, byte[].class};
            INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 4100, INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN,
                    INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT);
            SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN = new Class[]{short.class};
            SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 261, SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN,
                    SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT);
            REDIAL_COMMAND_PAYLOAD_IN = new Class[0];
            REDIAL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3598, REDIAL_COMMAND_PAYLOAD_IN, REDIAL_COMMAND_PAYLOAD_OUT);
            CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 2052, CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN,
                    CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT);
            SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN = new Class[]{byte.class};
            SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 3592, SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN,
                    SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT);
            CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN = new Class[]{boolean.class};
            CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT = new Class[0];
            declare((short) 524, CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN,
                    CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT);
        }
    }
}
