package com.jalbebex.bladerunner;

/**
 * Groups definitions in nested static classes. Events registers its signatures when Events itself
 * is first initialized. Loading or using Definitions alone does not trigger that registration.
 */
public class Definitions {

    /**
     * Blade Runner event payload signatures, registered by event id.
     */
    public static class Events {

        /**
         * Every IN signature in this class is empty. Only the OUT array describes the values an
         * event carries.
         */
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_IN  = {};
        /**
         * Entries are primitive class literals. boolean.class and Boolean.class are different
         * Class objects, so writing the wrapper type here would register a different signature.
         */
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = {boolean.class};


        public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_IN  = {};
        public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_OUT = {String.class};


        public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_IN  = {};
        public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_OUT = {short.class};


        public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_OUT = {boolean.class};

        public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_OUT = {boolean.class};



        public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_OUT = {byte.class};

        public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_IN  = {};
        /**
         * Two byte entries. SET_RINGTONE and SET_AUDIO_BANDWIDTH use the same shape under
         * different ids.
         */
        public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_OUT = {byte.class, byte.class};


        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_OUT = {boolean.class};

        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_OUT = {byte.class};

        public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_IN  = {};
        /**
         * short[].class is a single array-valued entry. It is a different class from short.class,
         * which SET_ONE_SHORT uses for one scalar value.
         */
        public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_OUT = {short[].class};

        public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_OUT = {byte.class};


        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_OUT = {boolean.class};

        public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_OUT = {short[].class};

        public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_OUT = {boolean.class, boolean.class};

        public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_IN  = {};
        /**
         * Four byte entries, the longest run of a single type among the OUT signatures.
         */
        public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_OUT = {byte.class, byte.class, byte.class, byte.class};


        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_OUT = {byte.class};

        public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_OUT = {String.class};

        public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_IN  = {};
        public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_OUT = {int.class};


        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN  = {};
        public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = {boolean.class};

        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_OUT = {short.class};

        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_IN  = {};
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_OUT = {boolean.class};

        public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_IN  = {};
        /**
         * Five entries in this order: byte, byte, boolean, short, boolean. Swapping two of them
         * changes the signature registered for 0x0A1C.
         */
        public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_OUT = {byte.class, byte.class, boolean.class, short.class, boolean.class};

        static{
            // This block runs once, on first initialization of Events. Java runs static field
            // initializers and static blocks in source order, so the arrays declared above already
            // hold their values here. Moving the block above those declarations makes each read an
            // illegal forward reference. Each id is cast because a hex literal is an int. Every id
            // here is at most 0x7FFF, so the cast keeps the value; for example, 0x100B stays 4107.
            declare((short) 0x1000,
                    TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            declare((short) 0x0A16,
                    VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_IN,
                    VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_OUT);

            declare((short) 0x1008,
                    RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_IN,
                    RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_OUT);

            declare((short) 0x0050,
                    SET_ONE_BOOLEAN_EVENT_PAYLOAD_IN,
                    SET_ONE_BOOLEAN_EVENT_PAYLOAD_OUT);

            declare((short) 0x0A24,
                    SET_PAIRING_MODE_EVENT_PAYLOAD_IN,
                    SET_PAIRING_MODE_EVENT_PAYLOAD_OUT);

            declare((short) 0x0051,
                    SET_ONE_BYTE_EVENT_PAYLOAD_IN,
                    SET_ONE_BYTE_EVENT_PAYLOAD_OUT);

            declare((short) 0x0F06,
                    SET_RINGTONE_VOLUME_EVENT_PAYLOAD_IN,
                    SET_RINGTONE_VOLUME_EVENT_PAYLOAD_OUT);

            declare((short) 0x0216,
                    CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_IN,
                    CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_OUT);

            declare((short) 0x0400,
                    CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_IN,
                    CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_OUT);

            declare((short) 0x0056,
                    SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_IN,
                    SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_OUT);

            declare((short) 0x0C00,
                    CONNECTED_DEVICE_EVENT_PAYLOAD_IN,
                    CONNECTED_DEVICE_EVENT_PAYLOAD_OUT);

            declare((short) 0x020C,
                    CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_OUT);

            declare((short) 0x0F12,
                    SET_FEATURE_LOCK_EVENT_PAYLOAD_IN,
                    SET_FEATURE_LOCK_EVENT_PAYLOAD_OUT);

            declare((short) 0x0060,
                    SET_TWO_BOOLEANS_EVENT_PAYLOAD_IN,
                    SET_TWO_BOOLEANS_EVENT_PAYLOAD_OUT);

            declare((short) 0x0E1E,
                    AUDIO_STATUS_EVENT_PAYLOAD_IN, AUDIO_STATUS_EVENT_PAYLOAD_OUT);

            declare((short) 0x0F10,
                    SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_IN, SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_OUT);

            declare((short) 0x0055,
                    SET_ONE_STRING_EVENT_PAYLOAD_IN,
                    SET_ONE_STRING_EVENT_PAYLOAD_OUT);

            declare((short) 0x0053,
                    SET_ONE_INT_EVENT_PAYLOAD_IN,
                    SET_ONE_INT_EVENT_PAYLOAD_OUT);

            declare((short) 0x100A,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            declare((short) 0x0A20,
                    CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_IN,
                    CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_OUT);

            declare((short) 0x0A32,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_IN,
                    CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_OUT);

            declare((short) 0x0A1C,
                    BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_IN,
                    BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_OUT);

            // From here on, each signature is assigned inside the block, just before its declare
            // call. That way the call receives the new arrays rather than whatever the field held
            // before. A new Class[0] is the same empty signature as the {} form used above.
            WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN = new Class[0];
            WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0200,
                    WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN,
                    WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT);

            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A08,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN,
                    CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT);

            CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0208,
                    CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT);

            SET_ONE_LONG_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_LONG_EVENT_PAYLOAD_OUT = new Class[]{long.class};
            declare((short) 0x0054,
                    SET_ONE_LONG_EVENT_PAYLOAD_IN,
                    SET_ONE_LONG_EVENT_PAYLOAD_OUT);

            CUSTOM_BUTTON_EVENT_PAYLOAD_IN = new Class[0];
            CUSTOM_BUTTON_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0802,
                    CUSTOM_BUTTON_EVENT_PAYLOAD_IN,
                    CUSTOM_BUTTON_EVENT_PAYLOAD_OUT);

            CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0804,
                    CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN,
                    CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT);

            SIGNAL_STRENGTH_EVENT_PAYLOAD_IN = new Class[0];
            SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class, byte.class};
            declare((short) 0x0806,
                    SIGNAL_STRENGTH_EVENT_PAYLOAD_IN,
                    SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT);

            SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN = new Class[0];
            SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0F0E,
                    SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN,
                    SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT);

            DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN = new Class[0];
            DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0C02,
                    DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN,
                    DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT);

            CONFIGURE_A2DP_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_A2DP_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A0C,
                    CONFIGURE_A2DP_EVENT_PAYLOAD_IN,
                    CONFIGURE_A2DP_EVENT_PAYLOAD_OUT);

            LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN = new Class[0];
            LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0A28,
                    LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN,
                    LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT);

            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN = new Class[0];
            RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x1007,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN,
                    RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT);

            SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT = new Class[]{byte[].class};
            declare((short) 0x0057,
                    SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN,
                    SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT);

            CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN = new Class[0];
            CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT = new Class[]{byte.class, String.class};
            declare((short) 0x0E00,
                    CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN,
                    CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT);

            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A2E,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN,
                    CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT);

            CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0210,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN,
                    CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT);

            SET_ANTI_STARTLE_EVENT_PAYLOAD_IN = new Class[0];
            SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0F0A,
                    SET_ANTI_STARTLE_EVENT_PAYLOAD_IN,
                    SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT);

            VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT = new Class[]{short.class};
            declare((short) 0x100B,
                    VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN,
                    VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT);

            SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN = new Class[0];
            SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class};
            declare((short) 0x0F04,
                    SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN,
                    SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT);

            PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            // The only OUT signature that pairs a scalar with an array: a long first, then a
            // byte[].
            PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT = new Class[]{long.class, byte[].class};
            declare((short) 0x0004,
                    PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN,
                    PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT);

            AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN = new Class[0];
            AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0204,
                    AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN,
                    AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT);

            SET_TWO_STRINGS_EVENT_PAYLOAD_IN = new Class[0];
            SET_TWO_STRINGS_EVENT_PAYLOAD_OUT = new Class[]{String.class, String.class};
            declare((short) 0x0061,
                    SET_TWO_STRINGS_EVENT_PAYLOAD_IN,
                    SET_TWO_STRINGS_EVENT_PAYLOAD_OUT);

            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0404,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN,
                    CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT);

            SET_G616_EVENT_PAYLOAD_IN = new Class[0];
            SET_G616_EVENT_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0F0C,
                    SET_G616_EVENT_PAYLOAD_IN,
                    SET_G616_EVENT_PAYLOAD_OUT);

            SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN = new Class[0];
            SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0F08,
                    SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN,
                    SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT);

            SET_RINGTONE_EVENT_PAYLOAD_IN = new Class[0];
            SET_RINGTONE_EVENT_PAYLOAD_OUT = new Class[]{byte.class, byte.class};
            declare((short) 0x0F02,
                    SET_RINGTONE_EVENT_PAYLOAD_IN,
                    SET_RINGTONE_EVENT_PAYLOAD_OUT);

            SET_ONE_SHORT_EVENT_PAYLOAD_IN = new Class[0];
            SET_ONE_SHORT_EVENT_PAYLOAD_OUT = new Class[]{short.class};
            declare((short) 0x0052,
                    SET_ONE_SHORT_EVENT_PAYLOAD_IN,
                    SET_ONE_SHORT_EVENT_PAYLOAD_OUT);

            SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN = new Class[0];
            SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT = new Class[]{String.class};
            declare((short) 0x0A12,
                    SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN,
                    SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT);

            // Both arrays are empty. This is the only event here registered with no values at all,
            // on either side.
            CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN = new Class[0];
            CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT = new Class[0];
            declare((short) 0x0A3A,
                    CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN,
                    CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT);

            SET_GENES_GUID_EVENT_PAYLOAD_IN = new Class[0];
            SET_GENES_GUID_EVENT_PAYLOAD_OUT = new Class[]{byte[].class};
            declare((short) 0x0A1E,
                    SET_GENES_GUID_EVENT_PAYLOAD_IN,
                    SET_GENES_GUID_EVENT_PAYLOAD_OUT);

            // Ten entries: one byte, six booleans, two bytes, then one short. Inserting an entry
            // anywhere but the end shifts the position of every later one in the signature
            // registered for 0x0800.
            CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN = new Class[0];
            CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT = new Class[]{byte.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};
            declare((short) 0x0800,
                    CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN,
                    CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT);
        }

    }

}
