package com.jalbebex.bladerunner;

public class Definitions {

    
    public static class Commands {

        // set one short array command
        public static final short SET_ONE_SHORT_ARRAY_COMMAND = (short) 0x56;
        /**
         * Each command pairs a short id with PAYLOAD_IN and PAYLOAD_OUT type arrays. These are
         * blank finals, so Java requires each to be assigned exactly once in this class's static
         * initializer. Final fixes only the reference, not the elements, and every user shares the
         * same array, so callers must not write into it.
         */
        public static final Class[] SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_SHORT_ARRAY_COMMAND_PAYLOAD_OUT;
        /**
         * The _INDEX constants give a field's position, counted from 0, in the order the command's
         * fields are listed.
         */
        public static final int SET_ONE_SHORT_ARRAY_COMMAND_VALUE_INDEX = 0;
        /**
         * This id belongs to the set one byte group below, even though it sits above that group's
         * comment.
         */
        public static final short SET_ONE_BYTE_COMMAND = (short) 0x51;

        // set one byte command
        public static final Class[] SET_ONE_BYTE_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_BYTE_COMMAND_PAYLOAD_OUT;
        public static final int SET_ONE_BYTE_COMMAND_VALUE_INDEX = 0;

        // set one int command
        public static final Class[] SET_ONE_INT_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_ONE_INT_COMMAND_PAYLOAD_OUT;
        public static final int SET_ONE_INT_COMMAND_VALUE_INDEX = 0;
        public static final short SET_ONE_INT_COMMAND = (short) 0x53;

        // set caller annoucement command
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND_VALUE_INDEX = 0;
        public static final short CONFIGURE_CALLER_ANNOUNCEMENT_COMMAND = (short) 0x804;

        // redial command
        public static final Class[] REDIAL_COMMAND_PAYLOAD_IN;
        public static final Class[] REDIAL_COMMAND_PAYLOAD_OUT;
        public static final short REDIAL_COMMAND = (short) 0xe0e;

        // start generating events
        public static final Class[] START_GENERATING_EVENTS_COMMAND_PAYLOAD_OUT;
        /**
         * The three positions are count at 0, delay at 1 and data length at 2. Changing one means
         * changing every place that reads that position.
         */
        public static final int START_GENERATING_EVENTS_COMMAND_COUNT_INDEX = 0;
        public static final int START_GENERATING_EVENTS_COMMAND_DELAY_INDEX = 1;
        public static final int START_GENERATING_EVENTS_COMMAND_DATALENGTH_INDEX = 2;

        // set 2 strings command
        public static final Class[] SET_TWO_STRINGS_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_TWO_STRINGS_COMMAND_PAYLOAD_OUT;
        /**
         * The two strings are kept apart only by position, first at 0 and second at 1. Swapping
         * the indices would silently swap the values.
         */
        public static final int SET_TWO_STRINGS_COMMAND_FIRST_VALUE_INDEX = 0;
        public static final int SET_TWO_STRINGS_COMMAND_SECOND_VALUE_INDEX = 1;
        public static final short SET_TWO_STRINGS_COMMAND = (short) 0x61;

        // configure auto-pause media command
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND_AUTOPAUSEMEDIA_INDEX = 0;
        public static final short CONFIGURE_AUTO_PAUSE_MEDIA_COMMAND = (short) 0x208;

        // configure auto-transfer call command
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_AUTO_TRANSFER_CALL_COMMAND_AUTOTRANSFERCALL_INDEX = 0;
        public static final short CONFIGURE_AUTO_TRANSFER_CALL_COMMAND = (short) 0x20c;

        // set audio transmit gain command
        public static final Class[] SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_AUDIO_TRANSMIT_GAIN_COMMAND_PAYLOAD_OUT;
        public static final int SET_AUDIO_TRANSMIT_GAIN_COMMAND_GAIN_INDEX = 0;
        public static final short SET_AUDIO_TRANSMIT_GAIN_COMMAND = (short) 0xe08;

        // set Vocalyst phone number command
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_IN;
        public static final Class[] SET_VOCALYST_PHONE_NUMBER_COMMAND_PAYLOAD_OUT;
        public static final int SET_VOCALYST_PHONE_NUMBER_COMMAND_VOCALYSTPHONENUMBER_INDEX = 0;
        public static final short SET_VOCALYST_PHONE_NUMBER_COMMAND = (short) 0xa12;

        // configure signal strength events
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_PAYLOAD_OUT;
        /**
         * This command has ten positions, 0 to 9. Inserting a field shifts every index after it,
         * so the later numbers must move together.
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
        public static final int CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND_MAX_TIMEOUT_INDEX = 9;
        public static final short CONFIGURE_SIGNAL_STRENGTH_EVENTS_COMMAND = (short) 0x800;

        // configure LYNC Dial Tone On Call Press
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_IN;
        public static final Class[] CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_PAYLOAD_OUT;
        public static final int CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND_ENABLE_INDEX = 0;
        public static final short CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_COMMAND = (short) 0xa32;

        // test interface enable/disable command
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_IN;
        public static final Class[] TEST_INTERFACE_ENABLE_DISABLE_COMMAND_PAYLOAD_OUT;
        public static final int TEST_INTERFACE_ENABLE_DISABLE_COMMAND_TESTINTERFACEENABLE_INDEX = 0;
        public static final short TEST_INTERFACE_ENABLE_DISABLE_COMMAND = (short) 0x1000;

        // send indirect events interface
        public static final Class[] INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_IN;
        public static final Class[] INDIRECT_EVENT_SIMULATION_COMMAND_PAYLOAD_OUT;
        public static final int INDIRECT_EVENT_SIMULATION_COMMAND_INDIRECTEVENT_INDEX = 0;
        /**
         * The indirect event comes first, at 0, and its parameter follows at 1.
         */
        public static final int INDIRECT_EVENT_SIMULATION_COMMAND_EVENTPARAMETER_INDEX = 1;
        public static final short INDIRECT_EVENT_SIMULATION_COMMAND = (short) 0x1004;

        // device detached event simulation
        public static final Class[] SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_IN;
        public static final Class[] SEND_DEVICE_DETACHED_EVENT_COMMAND_PAYLOAD_OUT;
        public static final int SEND_DEVICE_DETACHED_EVENT_COMMAND_MILLISECONDS_INDEX = 0;
        public static final short SEND_DEVICE_DETACHED_EVENT_COMMAND = (short) 0x105;


    }

}
