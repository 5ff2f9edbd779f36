package com.jalbebex.bladerunner;

public class Definitions {

	/**
	 * Each event pairs an id with in and out payload type arrays, plus one zero-based _INDEX
	 * constant per named field. Ids are typed short, so a new id must lie within -32768..32767.
	 */
	public static class Events {
		/**
		 * Static final primitives with literal values are compile-time constants, so Java inlines
		 * them into the classes that use them. Changing a value means recompiling those classes
		 * too.
		 */
		public static final short SET_TWO_STRINGS_EVENT = 97;
		/**
		 * These are blank finals. Java requires each PAYLOAD array in Events to be assigned
		 * exactly once in a static initializer, or the class does not compile.
		 */
		public static final Class[] SET_TWO_STRINGS_EVENT_PAYLOAD_IN;
		public static final Class[] SET_TWO_STRINGS_EVENT_PAYLOAD_OUT;
		public static final int SET_TWO_STRINGS_EVENT_FIRST_VALUE_INDEX = 0;
		public static final int SET_TWO_STRINGS_EVENT_SECOND_VALUE_INDEX = 1;

		public static final short CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT = 2048;
		public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_IN;
		public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENT_EVENT_PAYLOAD_OUT;
		/**
		 * The field positions run 0 through 9 with no gaps. Adding or removing a field means
		 * renumbering every index after it.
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

		public static final short AUTO_ANSWER_ON_DON_EVENT = 516;
		public static final Class[] AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_IN;
		public static final Class[] AUTO_ANSWER_ON_DON_EVENT_PAYLOAD_OUT;
		public static final int AUTO_ANSWER_ON_DON_EVENT_ANSWERONDON_INDEX = 0;

		public static final short SET_RINGTONE_EVENT = 3842;
		public static final Class[] SET_RINGTONE_EVENT_PAYLOAD_IN;
		public static final Class[] SET_RINGTONE_EVENT_PAYLOAD_OUT;
		public static final int SET_RINGTONE_EVENT_INTERFACETYPE_INDEX = 0;
		public static final int SET_RINGTONE_EVENT_RINGTONE_INDEX = 1;

		public static final Class[] VOICE_RECOGNITION_TEST_EVENT_EVENT_PAYLOAD_OUT;
		public static final int VOICE_RECOGNITION_TEST_EVENT_EVENT_VOICERECOGNITONID_INDEX = 0;

		public static final short SET_DEFAULT_OUTBOUND_INTERFACE_EVENT = 3848;
		public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_IN;
		public static final Class[] SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_PAYLOAD_OUT;
		public static final int SET_DEFAULT_OUTBOUND_INTERFACE_EVENT_INTERFACETYPE_INDEX = 0;

		public static final short SET_G616_EVENT = 3852;
		public static final Class[] SET_G616_EVENT_PAYLOAD_IN;
		public static final Class[] SET_G616_EVENT_PAYLOAD_OUT;
		public static final int SET_G616_EVENT_ENABLE_INDEX = 0;

		public static final short CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT = 1028;
		public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_IN;
		public static final Class[] CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_PAYLOAD_OUT;
		public static final int CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT_RINGTYPE_INDEX = 0;

		public static final short PERIODIC_TEST_EVENT_EVENT = 4;
		public static final Class[] PERIODIC_TEST_EVENT_EVENT_PAYLOAD_IN;
		public static final Class[] PERIODIC_TEST_EVENT_EVENT_PAYLOAD_OUT;
		public static final int PERIODIC_TEST_EVENT_EVENT_TIME_INDEX = 0;
		public static final int PERIODIC_TEST_EVENT_EVENT_BYTEARRAY_INDEX = 1;

		public static final short SET_AUDIO_BANDWIDTH_EVENT = 3844;
		public static final Class[] SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_IN;
		public static final Class[] SET_AUDIO_BANDWIDTH_EVENT_PAYLOAD_OUT;
		public static final int SET_AUDIO_BANDWIDTH_EVENT_INTERFACETYPE_INDEX = 0;
		public static final int SET_AUDIO_BANDWIDTH_EVENT_BANDWIDTH_INDEX = 1;

		/**
		 * No _INDEX constants follow, so this event defines no named payload fields.
		 */
		public static final short CLEAR_TOMBSTONE_EVENT = 2618;
		public static final Class[] CLEAR_TOMBSTONE_EVENT_PAYLOAD_IN;
		public static final Class[] CLEAR_TOMBSTONE_EVENT_PAYLOAD_OUT;

		public static final short SET_ONE_SHORT_EVENT = 82;
		public static final Class[] SET_ONE_SHORT_EVENT_PAYLOAD_IN;
		public static final Class[] SET_ONE_SHORT_EVENT_PAYLOAD_OUT;
		public static final int SET_ONE_SHORT_EVENT_VALUE_INDEX = 0;

		public static final short SET_VOCALYST_PHONE_NUMBER_EVENT = 2578;
		public static final Class[] SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_IN;
		public static final Class[] SET_VOCALYST_PHONE_NUMBER_EVENT_PAYLOAD_OUT;
		public static final int SET_VOCALYST_PHONE_NUMBER_EVENT_VOCALYSTPHONENUMBER_INDEX = 0;

		public static final short SET_GENES_GUID_EVENT = 2590;
		public static final Class[] SET_GENES_GUID_EVENT_PAYLOAD_IN;
		public static final Class[] SET_GENES_GUID_EVENT_PAYLOAD_OUT;
		public static final int SET_GENES_GUID_EVENT_GUID_INDEX = 0;

	}
}
