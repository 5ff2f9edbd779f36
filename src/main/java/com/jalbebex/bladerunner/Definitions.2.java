package com.jalbebex.bladerunner;

/**
 * Holder for protocol constants only. Nothing in it is instantiated or carries state.
 */
public class Definitions
{
    /**
     * Setting identifiers, with their payload types and the indexes of the payload fields.
     */
    public static class Settings
    {
        /**
         * Ids are written in hex and stored as signed shorts. Every id here is at most 0x7FFF
         * (32767), so each literal fits without a cast; 0x1006, for example, is 4102. An id of
         * 0x8000 or more would need an explicit (short) cast and would read back as negative.
         */
        public static final short GET_MUTE_TONE_VOLUME_SETTING = 0x0402;
        /**
         * These arrays are blank finals, so Java requires each one to be assigned exactly once
         * during class initialization. Otherwise the class does not compile, and the reference can
         * never be reassigned afterwards.
         */
        public static final Class[] GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_IN;
        /**
         * The IN and OUT arrays are separate, so the field indexes of each count from 0
         * independently. An index is valid only against the array it was defined for.
         */
        public static final Class[] GET_MUTE_TONE_VOLUME_SETTING_PAYLOAD_OUT;
        /**
         * Each *_INDEX is a position in the matching payload array. Reordering the Class entries
         * without updating the indexes makes readers pick up the wrong field.
         */
        public static final int GET_MUTE_TONE_VOLUME_SETTING_MUTETONEVOLUME_INDEX = 0;

        public static final short GET_AUTO_LOCK_CALL_BUTTON_SETTING = 0x0212;
        public static final Class[] GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_IN;
        public static final Class[] GET_AUTO_LOCK_CALL_BUTTON_SETTING_PAYLOAD_OUT;
        public static final int GET_AUTO_LOCK_CALL_BUTTON_SETTING_AUTOLOCKCALLBUTTON_INDEX = 0;

        public static final short DEVICE_STATUS_SETTING = 0x1006;
        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_IN;
        public static final Class[] DEVICE_STATUS_SETTING_PAYLOAD_OUT;
        /**
         * The byte count sits at slot 0, ahead of the data at slot 1, so a reader can size the
         * status data before reading it.
         */
        public static final int DEVICE_STATUS_SETTING_NUMBEROFDEVICESTATUSBYTES_INDEX = 0;
        public static final int DEVICE_STATUS_SETTING_DEVICESTATUSDATA_INDEX = 1;

        public static final short DEVICE_STATUS_CAPABILITIES_SETTING = 0x1005;
        public static final Class[] DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_IN;
        public static final Class[] DEVICE_STATUS_CAPABILITIES_SETTING_PAYLOAD_OUT;
        /**
         * Only one field is indexed here, so the supported ids come back together in slot 0.
         */
        public static final int DEVICE_STATUS_CAPABILITIES_SETTING_SUPPORTEDDEVICESTATUSIDS_INDEX = 0;

        public static final short CALL_STATUS_SETTING = 0x0e02;
        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_IN;
        public static final Class[] CALL_STATUS_SETTING_PAYLOAD_OUT;
        public static final int CALL_STATUS_SETTING_STATE_INDEX = 0;
        /**
         * State comes first and the number second, so code that reads only the state needs slot 0
         * alone.
         */
        public static final int CALL_STATUS_SETTING_NUMBER_INDEX = 1;

        public static final short WEARING_STATE_SETTING = 0x0202;
        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_IN;
        public static final Class[] WEARING_STATE_SETTING_PAYLOAD_OUT;
        public static final int WEARING_STATE_SETTING_WORN_INDEX = 0;

        public static final short MANUFACTURER_SETTING = 0x0a36;
        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_IN;
        public static final Class[] MANUFACTURER_SETTING_PAYLOAD_OUT;
        public static final int MANUFACTURER_SETTING_NAME_INDEX = 0;

        public static final short PASSWORD_SETTING = 0x0f16;
        public static final Class[] PASSWORD_SETTING_PAYLOAD_IN;
        public static final Class[] PASSWORD_SETTING_PAYLOAD_OUT;
        public static final int PASSWORD_SETTING_PASSWORD_INDEX = 0;

        public static final short PAIRING_MODE_SETTING = 0x0a26;
        public static final Class[] PAIRING_MODE_SETTING_PAYLOAD_IN;
        public static final Class[] PAIRING_MODE_SETTING_PAYLOAD_OUT;
        public static final int PAIRING_MODE_SETTING_ENABLED_INDEX = 0;

        public static final short VR_CALL_REJECT_AND_ANSWER_SETTING = 0x0a0a;
        public static final Class[] VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_IN;
        public static final Class[] VR_CALL_REJECT_AND_ANSWER_SETTING_PAYLOAD_OUT;
        public static final int VR_CALL_REJECT_AND_ANSWER_SETTING_ENABLE_INDEX = 0;

        public static final short AUTO_ANSWER_ON_DON_SETTING = 0x0206;
        public static final Class[] AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_IN;
        public static final Class[] AUTO_ANSWER_ON_DON_SETTING_PAYLOAD_OUT;
        public static final int AUTO_ANSWER_ON_DON_SETTING_ANSWERONDON_INDEX = 0;

        public static final short SPOKEN_ANSWER_IGNORE_COMMAND_SETTING = 0x0a30;
        public static final Class[] SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_IN;
        public static final Class[] SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_PAYLOAD_OUT;
        public static final int SPOKEN_ANSWER_IGNORE_COMMAND_SETTING_ENABLED_INDEX = 0;

        public static final short AUTO_PAUSE_MEDIA_SETTING = 0x020a;
        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_IN;
        public static final Class[] AUTO_PAUSE_MEDIA_SETTING_PAYLOAD_OUT;
        public static final int AUTO_PAUSE_MEDIA_SETTING_AUTOPAUSEMEDIA_INDEX = 0;

        public static final short LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING = 0x0a34;
        public static final Class[] LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_IN;
        public static final Class[] LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_PAYLOAD_OUT;
        public static final int LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING_ENABLED_INDEX = 0;

        public static final short WEARING_SENSOR_ENABLED_SETTING = 0x0214;
        public static final Class[] WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_IN;
        public static final Class[] WEARING_SENSOR_ENABLED_SETTING_PAYLOAD_OUT;
        public static final int WEARING_SENSOR_ENABLED_SETTING_ENABLED_INDEX = 0;

        public static final short FEATURE_LOCK_SETTING = 0x0f12;
        public static final Class[] FEATURE_LOCK_SETTING_PAYLOAD_IN;
        public static final Class[] FEATURE_LOCK_SETTING_PAYLOAD_OUT;
        public static final int FEATURE_LOCK_SETTING_COMMANDS_INDEX = 0;

        public static final short PROTECTED_STATE_SETTING = 0x0f18;
        public static final Class[] PROTECTED_STATE_SETTING_PAYLOAD_IN;
        public static final Class[] PROTECTED_STATE_SETTING_PAYLOAD_OUT;
        public static final int PROTECTED_STATE_SETTING_STATE_INDEX = 0;

        public static final short GENES_GUID_SETTING = 0x0a1e;
        public static final Class[] GENES_GUID_SETTING_PAYLOAD_IN;
        public static final Class[] GENES_GUID_SETTING_PAYLOAD_OUT;
        public static final int GENES_GUID_SETTING_GUID_INDEX = 0;

        public static final short VOCALYST_PHONE_NUMBER_SETTING = 0x0a10;
        public static final Class[] VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_IN;
        public static final Class[] VOCALYST_PHONE_NUMBER_SETTING_PAYLOAD_OUT;
        public static final int VOCALYST_PHONE_NUMBER_SETTING_VOCALYSTPHONENUMBER_INDEX = 0;

        public static final short SPOKEN_LANGUAGE_SETTING = 0x0e1a;
        public static final Class[] SPOKEN_LANGUAGE_SETTING_PAYLOAD_IN;
        public static final Class[] SPOKEN_LANGUAGE_SETTING_PAYLOAD_OUT;
        public static final int SPOKEN_LANGUAGE_SETTING_USBLANGID_INDEX = 0;

        public static final short AUDIO_STATUS_SETTING = 0x0e1e;
        public static final Class[] AUDIO_STATUS_SETTING_PAYLOAD_IN;
        public static final Class[] AUDIO_STATUS_SETTING_PAYLOAD_OUT;
        public static final int AUDIO_STATUS_SETTING_CODEC_INDEX = 0;
        /**
         * Audio status has four fields in a fixed order: codec 0, direction 1, speaker gain 2, mic
         * gain 3. A payload array shorter than four entries cannot supply the mic gain.
         */
        public static final int AUDIO_STATUS_SETTING_DIRECTION_INDEX = 1;
        public static final int AUDIO_STATUS_SETTING_SPEAKER_GAIN_INDEX = 2;
        public static final int AUDIO_STATUS_SETTING_MIC_GAIN_INDEX = 3;

        public static final short BATTERY_INFO_SETTING = 0x0a1a;
        public static final Class[] BATTERY_INFO_SETTING_PAYLOAD_IN;
        public static final Class[] BATTERY_INFO_SETTING_PAYLOAD_OUT;
        /**
         * Battery info spans slots 0 to 4, so its payload array needs at least five entries. For
         * example, level sits at 0 and the talk-time estimate flag at 4.
         */
        public static final int BATTERY_INFO_SETTING_LEVEL_INDEX = 0;
        public static final int BATTERY_INFO_SETTING_NUMLEVELS_INDEX = 1;
        public static final int BATTERY_INFO_SETTING_CHARGING_INDEX = 2;
        public static final int BATTERY_INFO_SETTING_MINUTESOFTALKTIME_INDEX = 3;
        public static final int BATTERY_INFO_SETTING_TALKTIMEISHIGHESTIMATE_INDEX = 4;

        public static final short MUTE_REMINDER_TIMING_SETTING = 0x0a22;
        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_IN;
        public static final Class[] MUTE_REMINDER_TIMING_SETTING_PAYLOAD_OUT;
        public static final int MUTE_REMINDER_TIMING_SETTING_SECONDS_INDEX = 0;

        public static final short SIGNAL_STRENGTH_CONFIGURATION_SETTING = 0x0806;
        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_IN;
        public static final Class[] SIGNAL_STRENGTH_CONFIGURATION_SETTING_PAYLOAD_OUT;
        /**
         * Both connection id indexes are 0 because one points into the IN array and the other into
         * the OUT array. They do not collide.
         */
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_CONNECTIONID_IN_INDEX = 0;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_CONNECTIONID_OUT_INDEX = 0;
        /**
         * In the OUT array the remaining configuration follows the connection id at slots 1 to 9.
         * That is ten fields in all, with the max timeout last.
         */
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_ENABLE_INDEX = 1;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_DONONLY_INDEX = 2;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_TREND_INDEX = 3;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_RSSI_AUDIO_INDEX = 4;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_NEAR_FAR_AUDIO_INDEX = 5;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_REPORT_NEAR_FAR_TO_BASE_INDEX = 6;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_SENSITIVITY_INDEX = 7;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_NEAR_THRESHOLD_INDEX = 8;
        public static final int SIGNAL_STRENGTH_CONFIGURATION_SETTING_MAX_TIMEOUT_INDEX = 9;

        public static final short DEVICE_INTERFACES_SETTING = 0x0f00;
        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_IN;
        public static final Class[] DEVICE_INTERFACES_SETTING_PAYLOAD_OUT;
        public static final int DEVICE_INTERFACES_SETTING_INTERFACESANDRINGTONES_INDEX = 0;

        public static final short RINGTONES_SETTING = 0x0f02;
        public static final Class[] RINGTONES_SETTING_PAYLOAD_IN;
        public static final Class[] RINGTONES_SETTING_PAYLOAD_OUT;
        public static final int RINGTONES_SETTING_RINGTONES_INDEX = 0;

        public static final short RINGTONE_VOLUMES_SETTING = 0x0f06;
        public static final Class[] RINGTONE_VOLUMES_SETTING_PAYLOAD_IN;
        public static final Class[] RINGTONE_VOLUMES_SETTING_PAYLOAD_OUT;
        public static final int RINGTONE_VOLUMES_SETTING_VOLUMES_INDEX = 0;

        public static final short BANDWIDTHS_SETTING = 0x0f04;
        public static final Class[] BANDWIDTHS_SETTING_PAYLOAD_IN;
        public static final Class[] BANDWIDTHS_SETTING_PAYLOAD_OUT;
        public static final int BANDWIDTHS_SETTING_BANDWIDTHS_INDEX = 0;

        public static final short G616_SETTING = 0x0f0c;
        public static final Class[] G616_SETTING_PAYLOAD_IN;
        public static final Class[] G616_SETTING_PAYLOAD_OUT;
        public static final int G616_SETTING_ENABLED_INDEX = 0;

        public static final short A2DP_IS_ENABLED_SETTING = 0x0a0e;
        public static final Class[] A2DP_IS_ENABLED_SETTING_PAYLOAD_IN;
        public static final Class[] A2DP_IS_ENABLED_SETTING_PAYLOAD_OUT;
        public static final int A2DP_IS_ENABLED_SETTING_ENABLE_INDEX = 0;

        public static final short TIME_WEIGHTED_AVERAGE_SETTING = 0x0f0e;
        public static final Class[] TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_IN;
        public static final Class[] TIME_WEIGHTED_AVERAGE_SETTING_PAYLOAD_OUT;
        public static final int TIME_WEIGHTED_AVERAGE_SETTING_TWA_INDEX = 0;

        public static final short TIME_WEIGHTED_AVERAGE_PERIOD_SETTING = 0x0f10;
        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_IN;
        public static final Class[] TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_PAYLOAD_OUT;
        public static final int TIME_WEIGHTED_AVERAGE_PERIOD_SETTING_TWA_INDEX = 0;

        /**
         * Here too both indexes are 0. The item address and the configuration value are indexed in
         * different arrays, named by their IN and OUT payload constants.
         */
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_IN;
        public static final Class[] SINGLE_NVRAM_CONFIGURATION_READ_SETTING_PAYLOAD_OUT;
        public static final int SINGLE_NVRAM_CONFIGURATION_READ_SETTING_CONFIGURATIONITEMADDRESS_INDEX = 0;
        public static final int SINGLE_NVRAM_CONFIGURATION_READ_SETTING_NVRAMCONFIGURATION_INDEX = 0;

        /**
         * The generic ONE_* and TWO_* ids fall in the 0x0050 to 0x0061 range. Apart from the
         * two-string setting, each carries a single value at slot 0.
         */
        public static final short ONE_STRING_SETTING = 0x0055;
        public static final Class[] ONE_STRING_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_STRING_SETTING_PAYLOAD_OUT;
        public static final int ONE_STRING_SETTING_VALUE_INDEX = 0;

        public static final short ONE_BYTE_ARRAY_SETTING = 0x0057;
        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_BYTE_ARRAY_SETTING_PAYLOAD_OUT;
        public static final int ONE_BYTE_ARRAY_SETTING_VALUE_INDEX = 0;

        public static final short ONE_INT_SETTING = 0x0053;
        public static final Class[] ONE_INT_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_INT_SETTING_PAYLOAD_OUT;
        public static final int ONE_INT_SETTING_VALUE_INDEX = 0;

        public static final short ONE_BYTE_SETTING = 0x0051;
        public static final Class[] ONE_BYTE_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_BYTE_SETTING_PAYLOAD_OUT;
        public static final int ONE_BYTE_SETTING_VALUE_INDEX = 0;

        public static final short PRODUCT_NAME_SETTING = 0x0a00;
        public static final Class[] PRODUCT_NAME_SETTING_PAYLOAD_IN;
        public static final Class[] PRODUCT_NAME_SETTING_PAYLOAD_OUT;
        public static final int PRODUCT_NAME_SETTING_PRODUCTNAME_INDEX = 0;

        public static final short ONE_SHORT_SETTING = 0x0052;
        public static final Class[] ONE_SHORT_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_SHORT_SETTING_PAYLOAD_OUT;
        public static final int ONE_SHORT_SETTING_VALUE_INDEX = 0;

        /**
         * The pid is the only indexed field, at slot 0.
         */
        public static final short USB_PID_SETTING = 0x0a02;
        public static final Class[] USB_PID_SETTING_PAYLOAD_IN;
        public static final Class[] USB_PID_SETTING_PAYLOAD_OUT;
        public static final int USB_PID_SETTING_PID_INDEX = 0;

        public static final short ONE_BOOLEAN_SETTING = 0x0050;
        public static final Class[] ONE_BOOLEAN_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_BOOLEAN_SETTING_PAYLOAD_OUT;
        public static final int ONE_BOOLEAN_SETTING_VALUE_INDEX = 0;

        public static final short TWO_STRINGS_SETTING = 0x0061;
        public static final Class[] TWO_STRINGS_SETTING_PAYLOAD_IN;
        public static final Class[] TWO_STRINGS_SETTING_PAYLOAD_OUT;
        /**
         * The two strings keep their order: the first value at 0 and the second at 1.
         */
        public static final int TWO_STRINGS_SETTING_FIRST_VALUE_INDEX = 0;
        public static final int TWO_STRINGS_SETTING_SECOND_VALUE_INDEX = 1;

        public static final short FIRMWARE_VERSION_SETTING = 0x0a04;
        public static final Class[] FIRMWARE_VERSION_SETTING_PAYLOAD_IN;
        public static final Class[] FIRMWARE_VERSION_SETTING_PAYLOAD_OUT;
        /**
         * Build target precedes release. Swapping these indexes swaps the two values silently,
         * because both fields are read by position.
         */
        public static final int FIRMWARE_VERSION_SETTING_BUILDTARGET_INDEX = 0;
        public static final int FIRMWARE_VERSION_SETTING_RELEASE_INDEX = 1;

        public static final short ONE_LONG_SETTING = 0x0054;
        public static final Class[] ONE_LONG_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_LONG_SETTING_PAYLOAD_OUT;
        public static final int ONE_LONG_SETTING_VALUE_INDEX = 0;

        public static final short ONE_SHORT_ARRAY_SETTING = 0x0056;
        public static final Class[] ONE_SHORT_ARRAY_SETTING_PAYLOAD_IN;
        public static final Class[] ONE_SHORT_ARRAY_SETTING_PAYLOAD_OUT;
        public static final int ONE_SHORT_ARRAY_SETTING_VALUE_INDEX = 0;

        /**
         * Like the other single-flag settings, anti-startle indexes only its enabled state, at
         * slot 0.
         */
        public static final short ANTI_STARTLE_SETTING = 0x0f0a;
        public static final Class[] ANTI_STARTLE_SETTING_PAYLOAD_IN;
        public static final Class[] ANTI_STARTLE_SETTING_PAYLOAD_OUT;
        public static final int ANTI_STARTLE_SETTING_ENABLED_INDEX = 0;
    }
}
