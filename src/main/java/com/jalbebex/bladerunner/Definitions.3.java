package com.jalbebex.bladerunner;

/**
 * Holds the type layout of each setting request and response, keyed by a numeric setting id.
 */
public class Definitions {

    /**
     * Every setting has an IN array and an OUT array. IN lists the types sent with the request,
     * and OUT lists the types that come back, in the order written. An empty array means no values
     * on that side.
     */
    public static class Settings {
        /**
         * These field initializers appear above the static block, so they run before it. Every
         * array passed to declare in the first group is already set when declare is called.
         */
        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] TOMBSTONE_SETTING_PAYLOAD_OUT = {byte[].class};

        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] TWO_BOOLEANS_SETTING_PAYLOAD_OUT = {boolean.class, boolean.class};

        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_OUT = {byte.class};

        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT = {short[].class};

        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_OUT = {String.class};

        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_OUT = {byte.class};

        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] AUTO_TRANSFER_CALL_SETTING_PAYLOAD_OUT = {boolean.class};

        /**
         * This is one of only three settings whose IN array is not empty. This one and
         * SIGNAL_STRENGTH_CONFIGURATION each take one byte, and the NVRAM read takes a long.
         */
        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_IN = new Class[]{byte.class};
        public static final Class[] CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_OUT = {byte.class, byte.class, byte.class};

        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT = {short[].class};

        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_IN = new Class[0];
        /**
         * This is the only setting here with both arrays empty, so nothing is sent and nothing
         * comes back.
         */
        public static final Class[] THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_OUT = new Class[0];

        /**
         * This is the only IN payload wider than a byte. It is a single long passed with the read
         * request.
         */
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_IN = new Class[]{long.class};
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_OUT = {byte[].class};

        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_OUT = {boolean.class};

        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_IN = new Class[]{byte.class};
        /**
         * The ten OUT entries are, in order: one byte, six booleans, two bytes, then one short.
         * Inserting or removing an entry shifts the position of every field after it.
         */
        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_OUT = {byte.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, byte.class, byte.class, short.class};

        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_OUT = {byte[].class};

        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_OUT = {byte.class};

        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_OUT = {boolean.class};

        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_OUT = {short.class};

        public static final Class[] ONE_STRING_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] ONE_STRING_SETTING_PAYLOAD_OUT = {String.class};

        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_IN = new Class[0];
        /**
         * The OUT payload is a fixed short followed by a byte array of any length. The array is
         * the final entry.
         */
        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_OUT = {short.class, byte[].class};

        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_OUT = {String.class};

        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_OUT = {byte[].class};

        public static final Class[] GENES_GUID_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] GENES_GUID_SETTING_PAYLOAD_OUT = {byte[].class};

        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_IN = new Class[0];
        /**
         * The OUT payload is a byte followed by a String, so the two types differ and their order
         * matters.
         */
        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_OUT = {byte.class, String.class};

        public static final Class[] RINGTONES_SETTING_PAYLOAD_IN = new Class[0];
        public static final Class[] RINGTONES_SETTING_PAYLOAD_OUT = {byte[].class};

        // Registers the payload types of each setting id; some of the arrays are declared elsewhere in this class
        static {
            // 2616 is written in decimal, unlike most ids here, and equals 0x0A38 (10 * 256 + 56),
            // which puts it beside the other 0x0Axx ids. All ids in this block stay below 0x7FFF,
            // so the short cast never turns one negative.
            declare((short) 2616,
                    TOMBSTONE_SETTING_PAYLOAD_IN, TOMBSTONE_SETTING_PAYLOAD_OUT);
            // 96 is 0x0060, the id just below TWO_STRINGS at 0x0061. The generic one-value shapes
            // take 0x0050 to 0x0057 and the two-value shapes take 0x0060 and 0x0061.
            declare((short) 96,
                    TWO_BOOLEANS_SETTING_PAYLOAD_IN, TWO_BOOLEANS_SETTING_PAYLOAD_OUT);
            declare((short) 0x0804,
                    CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_IN, CALLER_ANNOUNCEMENT_SETTING_PAYLOAD_OUT);
            declare((short) 0x1001,
                    BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN, BUTTON_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT);
            declare((short) 0x0A14,
                    VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_IN, VOCALYST_INFO_NUMBER_SETTING_PAYLOAD_OUT);
            declare((short) 0x0406,
                    GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_IN, GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING_PAYLOAD_OUT);
            declare((short) 0x020E,
                    AUTO_TRANSFER_CALL_SETTING_PAYLOAD_IN, AUTO_TRANSFER_CALL_SETTING_PAYLOAD_OUT);
            declare((short) 0x0800,
                    CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_IN, CURRENT_SIGNAL_STRENGTH_SETTING_PAYLOAD_OUT);
            declare((short) 0x1003,
                    INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_IN, INDIRECT_EVENT_SIMULATION_CAPABILITIES_SETTING_PAYLOAD_OUT);
            declare((short) 0x0100,
                    THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_IN, THROW_SETTING_EXCEPTION_SETTING_PAYLOAD_OUT);
            declare((short) 0x1009,
                    SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_IN, SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_OUT);
            declare((short) 0x020A,
                    AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_IN, AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_OUT);
            declare((short) 0x0806,
                    SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_IN, SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_OUT);
            declare((short) 0x0F00,
                    DEVICE_INTERFACES_SETTING_PAYLOAD_IN, DEVICE_INTERFACES_SETTING_PAYLOAD_OUT);
            declare((short) 0x0F10,
                    TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_IN, TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_OUT);
            declare((short) 0x0202,
                    WEARING_STATE_SETTING_PAYLOAD_IN, WEARING_STATE_SETTING_PAYLOAD_OUT);
            declare((short) 0x0A22,
                    MUTE_REMINDER_TIMING_SETTING_PAYLOAD_IN, MUTE_REMINDER_TIMING_SETTING_PAYLOAD_OUT);
            // This is the generic single-String shape. The other generic single-value shapes sit
            // at 0x0050 (boolean), 0x0051 (byte), 0x0052 (short), 0x0053 (int), 0x0054 (long),
            // 0x0056 (short array) and 0x0057 (byte array).
            declare((short) 0x0055,
                    ONE_STRING_SETTING_PAYLOAD_IN, ONE_STRING_SETTING_PAYLOAD_OUT);
            declare((short) 0x1006,
                    DEVICE_STATUS_SETTING_PAYLOAD_IN, DEVICE_STATUS_SETTING_PAYLOAD_OUT);
            declare((short) 0x0A36,
                    MANUFACTURER_SETTING_PAYLOAD_IN, MANUFACTURER_SETTING_PAYLOAD_OUT);
            declare((short) 0x0057,
                    ONE_BYTE_ARRAY_SETTING_PAYLOAD_IN, ONE_BYTE_ARRAY_SETTING_PAYLOAD_OUT);
            declare((short) 0x0A1E,
                    GENES_GUID_SETTING_PAYLOAD_IN, GENES_GUID_SETTING_PAYLOAD_OUT);
            declare((short) 0x0E02,
                    CALL_STATUS_SETTING_PAYLOAD_IN, CALL_STATUS_SETTING_PAYLOAD_OUT);
            // This is the last id in the first group. Each id in this block appears only once.
            declare((short) 0x0F02,
                    RINGTONES_SETTING_PAYLOAD_IN, RINGTONES_SETTING_PAYLOAD_OUT);

            // From here on, each array pair is assigned inside this block, immediately before the
            // declare call that reads it. The assignment has to stay above its declare call,
            // because declare reads the field at the moment it runs.
            A2DP_IS_ENABLED_SETTING_PAYLOAD_IN = new Class[0];
            A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A0E,
                    A2DP_IS_ENABLED_SETTING_PAYLOAD_IN, A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT);

            TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN = new Class[0];
            TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0F0E,
                    TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN, TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT);

            WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN = new Class[0];
            WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0214,
                    WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN, WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT);

            GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN = new Class[0];
            GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0212,
                    GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN, GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT);

            SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN = new Class[0];
            SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A30,
                    SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN, SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT);

            // The int shape sits at 0x0053, between the short (0x0052) and long (0x0054) shapes
            // declared elsewhere in this block.
            ONE_INT_SETTING_PAYLOAD_IN = new Class[0];
            ONE_INT_SETTING_PAYLOAD_OUT = new Class[]{int.class};
            declare((short) 0x0053,
                    ONE_INT_SETTING_PAYLOAD_IN, ONE_INT_SETTING_PAYLOAD_OUT);

            VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN = new Class[0];
            VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A0A,
                    VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN, VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT);

            AUDIO_STATUS_SETTING_PAYLOAD_IN = new Class[0];
            // Four separate bytes come back, not a byte array, so the count is fixed at four.
            AUDIO_STATUS_SETTING_PAYLOAD_OUT = new Class[]{byte.class, byte.class, byte.class, byte.class};
            declare((short) 0x0E1E,
                    AUDIO_STATUS_SETTING_PAYLOAD_IN, AUDIO_STATUS_SETTING_PAYLOAD_OUT);

            AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN = new Class[0];
            AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0206,
                    AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN, AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT);

            FEATURE_LOCK_SETTING_PAYLOAD_IN = new Class[0];
            FEATURE_LOCK_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare((short) 0x0F12,
                    FEATURE_LOCK_SETTING_PAYLOAD_IN, FEATURE_LOCK_SETTING_PAYLOAD_OUT);

            ONE_BYTE_SETTING_PAYLOAD_IN = new Class[0];
            ONE_BYTE_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0051,
                    ONE_BYTE_SETTING_PAYLOAD_IN, ONE_BYTE_SETTING_PAYLOAD_OUT);

            PRODUCT_NAME_SETTING_PAYLOAD_IN = new Class[0];
            PRODUCT_NAME_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare((short) 0x0A00,
                    PRODUCT_NAME_SETTING_PAYLOAD_IN, PRODUCT_NAME_SETTING_PAYLOAD_OUT);

            SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN = new Class[0];
            SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare((short) 0x0E1A,
                    SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN, SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT);

            PROTECTED_STATE_SETTING_PAYLOAD_IN = new Class[0];
            PROTECTED_STATE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0F18,
                    PROTECTED_STATE_SETTING_PAYLOAD_IN, PROTECTED_STATE_SETTING_PAYLOAD_OUT);

            ONE_SHORT_SETTING_PAYLOAD_IN = new Class[0];
            ONE_SHORT_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare((short) 0x0052,
                    ONE_SHORT_SETTING_PAYLOAD_IN, ONE_SHORT_SETTING_PAYLOAD_OUT);

            PASSWORD_SETTING_PAYLOAD_IN = new Class[0];
            PASSWORD_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare((short) 0x0F16,
                    PASSWORD_SETTING_PAYLOAD_IN, PASSWORD_SETTING_PAYLOAD_OUT);

            GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN = new Class[0];
            GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT = new Class[]{byte.class};
            declare((short) 0x0402,
                    GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN, GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT);

            LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN = new Class[0];
            LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A34,
                    LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN, LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT);

            USB_PID_SETTING_PAYLOAD_IN = new Class[0];
            USB_PID_SETTING_PAYLOAD_OUT = new Class[]{short.class};
            declare((short) 0x0A02,
                    USB_PID_SETTING_PAYLOAD_IN, USB_PID_SETTING_PAYLOAD_OUT);

            VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN = new Class[0];
            VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT = new Class[]{String.class};
            declare((short) 0x0A10,
                    VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN, VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT);

            ONE_BOOLEAN_SETTING_PAYLOAD_IN = new Class[0];
            ONE_BOOLEAN_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0050,
                    ONE_BOOLEAN_SETTING_PAYLOAD_IN, ONE_BOOLEAN_SETTING_PAYLOAD_OUT);

            TWO_STRINGS_SETTING_PAYLOAD_IN = new Class[0];
            TWO_STRINGS_SETTING_PAYLOAD_OUT = new Class[]{String.class, String.class};
            declare((short) 0x0061,
                    TWO_STRINGS_SETTING_PAYLOAD_IN, TWO_STRINGS_SETTING_PAYLOAD_OUT);

            BATTERY_INFO_SETTING_PAYLOAD_IN = new Class[0];
            // The OUT payload mixes five types: byte, byte, boolean, short, boolean. Reordering
            // the entries would pair fields with the wrong types.
            BATTERY_INFO_SETTING_PAYLOAD_OUT = new Class[]{byte.class, byte.class, boolean.class, short.class, boolean.class};
            declare((short) 0x0A1A,
                    BATTERY_INFO_SETTING_PAYLOAD_IN, BATTERY_INFO_SETTING_PAYLOAD_OUT);

            PAIRING_MODE_SETTING_PAYLOAD_IN = new Class[0];
            PAIRING_MODE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0A26,
                    PAIRING_MODE_SETTING_PAYLOAD_IN, PAIRING_MODE_SETTING_PAYLOAD_OUT);

            BANDWIDTHS_SETTING_PAYLOAD_IN = new Class[0];
            BANDWIDTHS_SETTING_PAYLOAD_OUT = new Class[]{byte[].class};
            declare((short) 0x0F04,
                    BANDWIDTHS_SETTING_PAYLOAD_IN, BANDWIDTHS_SETTING_PAYLOAD_OUT);

            FIRMWARE_VERSION_SETTING_PAYLOAD_IN = new Class[0];
            // Two shorts come back, not one int, so the two values stay separate.
            FIRMWARE_VERSION_SETTING_PAYLOAD_OUT = new Class[]{short.class, short.class};
            declare((short) 0x0A04,
                    FIRMWARE_VERSION_SETTING_PAYLOAD_IN, FIRMWARE_VERSION_SETTING_PAYLOAD_OUT);

            ONE_LONG_SETTING_PAYLOAD_IN = new Class[0];
            ONE_LONG_SETTING_PAYLOAD_OUT = new Class[]{long.class};
            declare((short) 0x0054,
                    ONE_LONG_SETTING_PAYLOAD_IN, ONE_LONG_SETTING_PAYLOAD_OUT);

            ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN = new Class[0];
            ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare((short) 0x0056,
                    ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN, ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT);

            RINGTONE_VOLUMES_SETTING_PAYLOAD_IN = new Class[0];
            RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT = new Class[]{byte[].class};
            declare((short) 0x0F06,
                    RINGTONE_VOLUMES_SETTING_PAYLOAD_IN, RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT);

            ANTI_STARTLE_SETTING_PAYLOAD_IN = new Class[0];
            ANTI_STARTLE_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0F0A,
                    ANTI_STARTLE_SETTING_PAYLOAD_IN, ANTI_STARTLE_SETTING_PAYLOAD_OUT);

            DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN = new Class[0];
            DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT = new Class[]{short[].class};
            declare((short) 0x1005,
                    DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN, DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT);

            G616_SETTING_PAYLOAD_IN = new Class[0];
            G616_SETTING_PAYLOAD_OUT = new Class[]{boolean.class};
            declare((short) 0x0F0C,
                    G616_SETTING_PAYLOAD_IN, G616_SETTING_PAYLOAD_OUT);
        }
    }
}
