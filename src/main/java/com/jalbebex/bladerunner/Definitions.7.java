package com.jalbebex.bladerunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Definitions
{

  /*
   * Event identifiers and their payload signatures, exposed as read-only sets.
   */
  public static class Events
  {

    /**
     * Declared before any other static member so it is non-null when a static initializer calls
     * declare. Static initializers run in textual order, so a declare call placed above this line
     * would add to a null set. HashSet keeps no order, so iterating the returned sets yields no
     * defined sequence. Whether two descriptions with the same id collapse into one depends on
     * SignatureDescription's equals.
     */
    private static final Set<SignatureDescription> EVENTS = new HashSet<SignatureDescription>();
    /**
     * Ids are int hex literals narrowed to short. Every id shown is at most 0x7FFF, so the cast
     * keeps its value; 0x1000 stays 4096. An id of 0x8000 or above would become negative after the
     * cast.
     */
    public static final short TEST_INTERFACE_ENABLE_DISABLE_EVENT = (short) 0x1000;

    /**
     * Returns a read-only view of the live set, not a copy. Later declare calls show through it,
     * and add or remove on the view throws UnsupportedOperationException.
     */
    public static Set<SignatureDescription> getSignatures() {
        return Collections.unmodifiableSet(EVENTS);
    }

    /**
     * Returns the same view as getSignatures and getOutputSignatures. No filtering by direction
     * happens here.
     */
    public static Set<SignatureDescription> getInputSignatures() {
        return Collections.unmodifiableSet(EVENTS);
    }

    public static Set<SignatureDescription> getOutputSignatures() {
        return Collections.unmodifiableSet(EVENTS);
    }

    /**
     * The declare overloads differ only in which SignatureDescription constructor they call, and
     * each adds to EVENTS. A call made after a view has been handed out still changes what that
     * view shows.
     */
    private static void declare(short id) {
        EVENTS.add(new SignatureDescription(id));
    }

    private static void declare(short id, Class[] signature) {
        EVENTS.add(new SignatureDescription(id, signature));
    }

    /**
     * For events whose input and output payloads differ. TEST_INTERFACE_ENABLE_DISABLE_EVENT is
     * one such case: its input is empty and its output holds one boolean.
     */
    private static void declare(short id, Class[] signatureIn, Class[] signatureOut) {
        EVENTS.add(new SignatureDescription(id, signatureIn, signatureOut));
    }

    public static short[] getIDs() {
      return Definitions.getIDs(EVENTS);
    }

    /**
     * The lookups pass EVENTS to the outer Definitions helpers. Only ids added through declare are
     * in that set.
     */
    public static Class[] getSignature(short id) {
        return Definitions.getSignature(EVENTS, id);
    }

    public static Class[] getInputSignature(short id) {
        return Definitions.getInputSignature(EVENTS, id);
    }

    public static Class[] getOutputSignature(short id) {
        return Definitions.getOutputSignature(EVENTS, id);
    }
    /**
     * Empty array: the input side of this event carries no payload values.
     */
    public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_IN = new Class[]
        {
           
        };
    /**
     * Boolean.TYPE is the class of the primitive boolean, not java.lang.Boolean. This payload
     * field is therefore described as primitive, and a check against Boolean.class would not match
     * it.
     */
    public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_EVENT_PAYLOAD_OUT = new Class[]
        {
          Boolean.TYPE,
        };
    /**
     * Position in the output payload above. Index 0 is its only element, Boolean.TYPE.
     */
    public static final int TEST_INTERFACE_ENABLE_DISABLE_EVENT_TESTINTERFACEENABLE_INDEX = 0;
    public static final short VOCALYST_INFO_NUMBER_EVENT = (short) 0x0a16;
    /**
     * These are blank finals. Java requires each one to be assigned exactly once in a static
     * initializer of Events, or the class does not compile.
     */
    public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_IN;
    public static final Class[] VOCALYST_INFO_NUMBER_EVENT_PAYLOAD_OUT;
    public static final int VOCALYST_INFO_NUMBER_EVENT_INFOPHONENUMBER_INDEX = 0;
    public static final short RAW_BUTTON_TEST_EVENT_EVENT = (short) 0x1008;
    public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_IN;
    public static final Class[] RAW_BUTTON_TEST_EVENT_EVENT_PAYLOAD_OUT;
    public static final int RAW_BUTTON_TEST_EVENT_EVENT_BUTTON_INDEX = 0;
    public static final short SET_ONE_BOOLEAN_EVENT = (short) 0x0050;
    public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_BOOLEAN_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_BOOLEAN_EVENT_VALUE_INDEX = 0;
    public static final short SET_PAIRING_MODE_EVENT = (short) 0x0a24;
    public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_IN;
    public static final Class[] SET_PAIRING_MODE_EVENT_PAYLOAD_OUT;
    public static final int SET_PAIRING_MODE_EVENT_ENABLE_INDEX = 0;
    public static final short SET_ONE_BYTE_EVENT = (short) 0x0051;
    public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_BYTE_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_BYTE_EVENT_VALUE_INDEX = 0;
    public static final short SET_RINGTONE_VOLUME_EVENT = (short) 0x0f06;
    public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_IN;
    public static final Class[] SET_RINGTONE_VOLUME_EVENT_PAYLOAD_OUT;
    public static final int SET_RINGTONE_VOLUME_EVENT_INTERFACETYPE_INDEX = 0;
    /**
     * Index constants count from 0 in field order within their event. Here interface type comes
     * first and volume second, so swapping them changes how every reader picks these values.
     */
    public static final int SET_RINGTONE_VOLUME_EVENT_VOLUME_INDEX = 1;
    public static final short CONFIGURE_WEARING_SENSOR_ENABLED_EVENT = (short) 0x0216;
    public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_WEARING_SENSOR_ENABLED_EVENT_WEARINGSTATESENSORENABLED_INDEX = 0;
    public static final short CONFIGURE_MUTE_TONE_VOLUME_EVENT = (short) 0x0400;
    public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_MUTE_TONE_VOLUME_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_MUTE_TONE_VOLUME_EVENT_MUTETONEVOLUME_INDEX = 0;
    public static final short SET_ONE_SHORT_ARRAY_EVENT = (short) 0x0056;
    public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_SHORT_ARRAY_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_SHORT_ARRAY_EVENT_VALUE_INDEX = 0;
    public static final short CONNECTED_DEVICE_EVENT = (short) 0x0c00;
    public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_IN;
    public static final Class[] CONNECTED_DEVICE_EVENT_PAYLOAD_OUT;
    public static final int CONNECTED_DEVICE_EVENT_ADDRESS_INDEX = 0;
    public static final short CONFIGURE_AUTO_TRANSFER_CALL_EVENT = (short) 0x020c;
    public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_AUTO_TRANSFER_CALL_EVENT_AUTOTRANSFERCALL_INDEX = 0;
    public static final short SET_FEATURE_LOCK_EVENT = (short) 0x0f12;
    public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_IN;
    public static final Class[] SET_FEATURE_LOCK_EVENT_PAYLOAD_OUT;
    public static final int SET_FEATURE_LOCK_EVENT_COMMANDS_INDEX = 0;
    public static final short SET_TWO_BOOLEANS_EVENT = (short) 0x0060;
    public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_IN;
    public static final Class[] SET_TWO_BOOLEANS_EVENT_PAYLOAD_OUT;
    public static final int SET_TWO_BOOLEANS_EVENT_FIRST_VALUE_INDEX = 0;
    public static final int SET_TWO_BOOLEANS_EVENT_SECOND_VALUE_INDEX = 1;
    public static final short AUDIO_STATUS_EVENT = (short) 0x0e1e;
    public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_IN;
    public static final Class[] AUDIO_STATUS_EVENT_PAYLOAD_OUT;
    public static final int AUDIO_STATUS_EVENT_CODEC_INDEX = 0;
    /**
     * Four fields for this event, numbered 0 through 3: codec, direction, speaker gain, mic gain.
     */
    public static final int AUDIO_STATUS_EVENT_DIRECTION_INDEX = 1;
    public static final int AUDIO_STATUS_EVENT_SPEAKER_GAIN_INDEX = 2;
    public static final int AUDIO_STATUS_EVENT_MIC_GAIN_INDEX = 3;
    public static final short SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT = (short) 0x0f10;
    public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_IN;
    public static final Class[] SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_PAYLOAD_OUT;
    public static final int SET_TIME_WEIGHTED_AVERAGE_PERIOD_EVENT_TWA_INDEX = 0;
    public static final short SET_ONE_STRING_EVENT = (short) 0x0055;
    public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_STRING_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_STRING_EVENT_VALUE_INDEX = 0;
    public static final short SET_ONE_INT_EVENT = (short) 0x0053;
    public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_INT_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_INT_EVENT_VALUE_INDEX = 0;
    public static final short VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT = (short) 0x100a;
    public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN;
    public static final Class[] VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT;
    public static final int VOICE_RECOGNITION_TEST_EVENT_ENABLE_DISABLE_EVENT_VOICERECOGNTIONEVENTENABLE_INDEX = 0;
    public static final short CONFIGURE_MUTE_REMINDER_TIMING_EVENT = (short) 0x0a20;
    public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_MUTE_REMINDER_TIMING_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_MUTE_REMINDER_TIMING_EVENT_SECONDS_INDEX = 0;
    public static final short CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT = (short) 0x0a32;
    public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT_ENABLE_INDEX = 0;
    public static final short BATTERY_STATUS_CHANGED_EVENT = (short) 0x0a1c;
    public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_IN;
    public static final Class[] BATTERY_STATUS_CHANGED_EVENT_PAYLOAD_OUT;
    public static final int BATTERY_STATUS_CHANGED_EVENT_LEVEL_INDEX = 0;
    /**
     * Five fields for this event, numbered 0 through 4. Renumbering one shifts every reader that
     * indexes by these constants.
     */
    public static final int BATTERY_STATUS_CHANGED_EVENT_NUMLEVELS_INDEX = 1;
    public static final int BATTERY_STATUS_CHANGED_EVENT_CHARGING_INDEX = 2;
    public static final int BATTERY_STATUS_CHANGED_EVENT_MINUTESOFTALKTIME_INDEX = 3;
    public static final int BATTERY_STATUS_CHANGED_EVENT_TALKTIMEISHIGHESTIMATE_INDEX = 4;
    public static final short WEARING_STATE_CHANGED_EVENT = (short) 0x0200;
    public static final Class[] WEARING_STATE_CHANGED_EVENT_PAYLOAD_IN;
    public static final Class[] WEARING_STATE_CHANGED_EVENT_PAYLOAD_OUT;
    public static final int WEARING_STATE_CHANGED_EVENT_WORN_INDEX = 0;
    public static final short CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT = (short) 0x0a08;
    public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT_ENABLE_INDEX = 0;
    public static final short CONFIGURE_AUTO_PAUSE_MEDIA_EVENT = (short) 0x0208;
    public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_AUTO_PAUSE_MEDIA_EVENT_AUTOPAUSEMEDIA_INDEX = 0;
    public static final short SET_ONE_LONG_EVENT = (short) 0x0054;
    public static final Class[] SET_ONE_LONG_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_LONG_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_LONG_EVENT_VALUE_INDEX = 0;
    public static final short CUSTOM_BUTTON_EVENT = (short) 0x0802;
    public static final Class[] CUSTOM_BUTTON_EVENT_PAYLOAD_IN;
    public static final Class[] CUSTOM_BUTTON_EVENT_PAYLOAD_OUT;
    public static final int CUSTOM_BUTTON_EVENT_INDEX_INDEX = 0;
    public static final short CONFIGURE_CALLER_ANNOUNCEMENT_EVENT = (short) 0x0804;
    public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_CALLER_ANNOUNCEMENT_EVENT_VALUE_INDEX = 0;
    public static final short SIGNAL_STRENGTH_EVENT = (short) 0x0806;
    public static final Class[] SIGNAL_STRENGTH_EVENT_PAYLOAD_IN;
    public static final Class[] SIGNAL_STRENGTH_EVENT_PAYLOAD_OUT;
    public static final int SIGNAL_STRENGTH_EVENT_STRENGTH_INDEX = 0;
    public static final int SIGNAL_STRENGTH_EVENT_NEARFAR_INDEX = 1;
    public static final short SET_TIME_WEIGHTED_AVERAGE_EVENT = (short) 0x0f0e;
    public static final Class[] SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_IN;
    public static final Class[] SET_TIME_WEIGHTED_AVERAGE_EVENT_PAYLOAD_OUT;
    public static final int SET_TIME_WEIGHTED_AVERAGE_EVENT_TWA_INDEX = 0;
    public static final short DISCONNECTED_DEVICE_EVENT = (short) 0x0c02;
    public static final Class[] DISCONNECTED_DEVICE_EVENT_PAYLOAD_IN;
    public static final Class[] DISCONNECTED_DEVICE_EVENT_PAYLOAD_OUT;
    public static final int DISCONNECTED_DEVICE_EVENT_ADDRESS_INDEX = 0;
    public static final short CONFIGURE_A2DP_EVENT = (short) 0x0a0c;
    public static final Class[] CONFIGURE_A2DP_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_A2DP_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_A2DP_EVENT_ENABLE_INDEX = 0;
    public static final short LOW_BATTERY_VOICE_PROMPT_EVENT = (short) 0x0a28;
    public static final Class[] LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_IN;
    public static final Class[] LOW_BATTERY_VOICE_PROMPT_EVENT_PAYLOAD_OUT;
    public static final int LOW_BATTERY_VOICE_PROMPT_EVENT_URGENCY_INDEX = 0;
    public static final short RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT = (short) 0x1007;
    public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_IN;
    public static final Class[] RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_PAYLOAD_OUT;
    public static final int RAW_BUTTONTEST_EVENT_ENABLE_DISABLE_EVENT_RAWBUTTONEVENTENABLE_INDEX = 0;
    public static final short SET_ONE_BYTE_ARRAY_EVENT = (short) 0x0057;
    public static final Class[] SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ONE_BYTE_ARRAY_EVENT_PAYLOAD_OUT;
    public static final int SET_ONE_BYTE_ARRAY_EVENT_VALUE_INDEX = 0;
    public static final short CALL_STATUS_CHANGE_EVENT = (short) 0x0e00;
    public static final Class[] CALL_STATUS_CHANGE_EVENT_PAYLOAD_IN;
    public static final Class[] CALL_STATUS_CHANGE_EVENT_PAYLOAD_OUT;
    public static final int CALL_STATUS_CHANGE_EVENT_STATE_INDEX = 0;
    public static final int CALL_STATUS_CHANGE_EVENT_NUMBER_INDEX = 1;
    public static final short CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT = (short) 0x0a2e;
    public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT_ENABLE_INDEX = 0;
    public static final short CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT = (short) 0x0210;
    public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_IN;
    public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_PAYLOAD_OUT;
    public static final int CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT_AUTOLOCKCALLBUTTON_INDEX = 0;
    public static final short SET_ANTI_STARTLE_EVENT = (short) 0x0f0a;
    public static final Class[] SET_ANTI_STARTLE_EVENT_PAYLOAD_IN;
    public static final Class[] SET_ANTI_STARTLE_EVENT_PAYLOAD_OUT;
    public static final int SET_ANTI_STARTLE_EVENT_ANTISTARTLE_INDEX = 0;
    public static final short VOICE_RECOGNITION_TEST_EVENT_EVENT = (short) 0x100b;
    public static final Class[] VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_IN;

  }

}
