package com.jalbebex.bladerunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups the protocol's command definitions. Commands keeps all of its state in static members, so
 * it is reached without an instance.
 */
public class Definitions {

    /**
     * <p>
     * Command identifiers, their payload signatures and the indexes of their payload parameters.
     * </p>
     * <p>
     * This class provides static methods to query IDs and signatures.
     * </p>
     */
    public static class Commands {
        
        /**
         * Every declared command lands in this set. Only the private declare overloads add to it,
         * and callers only get unmodifiable views, so entries can come from within Commands alone.
         * A HashSet keeps no declaration order. Whether a repeated ID yields a second entry
         * depends on how SignatureDescription defines equality.
         */
        private static final Set<SignatureDescription> COMMANDS = new HashSet<>();
        
        /**
         * Get the Commands's signatures.
         * 
         * @return Commands's signatures.
         */
        public static Set<SignatureDescription> getSignatures() {
			// The view is read-only but live, so anything declared after this call still shows up
			// through it. Calling add or remove on it throws UnsupportedOperationException.
			return Collections.unmodifiableSet(COMMANDS);
        }
        
        /**
         * Get the Commands's input signatures.
         * 
         * @return Commands's input signatures.
         */
        public static Set<SignatureDescription> getInputSignatures() {
			// Returns the same view as getSignatures. No filtering by input or output happens
			// here, so the result holds every declared command, including ones declared with only
			// an ID.
			return Collections.unmodifiableSet(COMMANDS);
        }
        
        /**
         * Get the Commands's output signatures.
         * 
         * @return Commands's output signatures.
         */
        public static Set<SignatureDescription> getOutputSignatures() {
			// Like getInputSignatures, this is the full set, not just the commands that have an
			// output signature.
			return Collections.unmodifiableSet(COMMANDS);
        }
        
        /**
         * Declares an ID with no signature. Every ID in this class fits a short without a cast;
         * the largest is 4108 (0x100C), well under 32767.
         */
        private static void declare(short id) {
			COMMANDS.add(new SignatureDescription(id));
        }

        /**
         * Declares a single signature rather than separate input and output arrays. How that maps
         * onto input and output is left to SignatureDescription.
         */
        private static void declare(short id, Class[] signature) {
			COMMANDS.add(new SignatureDescription(id, signature));
        }

        /**
         * Input and output signatures are passed separately, input first. Swapping the two
         * arguments would swap what the command is declared to take and to return.
         */
        private static void declare(short id, Class[] signatureIn, Class[] signatureOut) {
			COMMANDS.add(new SignatureDescription(id, signatureIn, signatureOut));
        }
        
        /**
         * Get an array of IDs corresponding to each of the Commands.
         * 
         * @return Commands's IDs.
         */
        public static short[] getIDs() {
            // The whole set is passed, including commands declared with only an ID. Any order in
            // the result comes from Definitions.getIDs, since the set itself has none.
            return Definitions.getIDs(COMMANDS);
        }
        
        /**
         * Get the ordered parameter types of the command identified by <code>id</code>.
         * 
         * @param id Command identifier.
         * @return The ordered types of the command parameters.
         */
        public static Class[] getSignature(short id) {
            // The lookup runs over the shared COMMANDS set. What an ID that was never declared
            // returns is decided by Definitions.getSignature.
            return Definitions.getSignature(COMMANDS, id);
        }
        
         /**
         * Get the ordered input parameter types of the command identified by <code>id</code>.
         * 
         * @param id Command identifier.
         * @return The ordered types of the command's input parameters.
         */
        public static Class[] getInputSignature(short id) {
            // Same lookup pattern as getSignature, but restricted to the input side;
            // getOutputSignature below covers the output side.
            return Definitions.getInputSignature(COMMANDS, id);
        }

         /**
         * Get the ordered output parameter types of the command identified by <code>id</code>.
         * 
         * @param id Command identifier.
         * @return The ordered types of the command's output parameters.
         */
        public static Class[] getOutputSignature(short id) {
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
         */
        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_IN = {byte[].class};

        /**
         * Empty, not null: the command has no output parameters. Code that reads element 0 of this
         * array gets an ArrayIndexOutOfBoundsException.
         */
        public static final Class[] SET_GENES_GUID_COMMAND_PAYLOAD_OUT = {};

        /**
         * Indexes count from 0 within PAYLOAD_IN, so this must stay the position of the byte[] in
         * that array.
         */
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
         */
        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_PAIRING_MODE_COMMAND_PAYLOAD_OUT;

        /**
         * Each _INDEX constant is a zero-based position in the matching PAYLOAD_IN array.
         * Renumbering one without reordering that array makes readers pick the wrong parameter.
         */
        public static final int SET_PAIRING_MODE_COMMAND_ENABLE_INDEX = 0;

        /**
         * Configure auto-lock call button command
         *
         * <p>ID: 0x0210</p>
         *
         */
        public static final short CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND = 528;

        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_IN;

        public static final Class[] CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_PAYLOAD_OUT;

        public static final int CONFIGURE_AUTO_LOCK_CALL_BUTTON_COMMAND_AUTOLOCKCALLBUTTON_INDEX = 0;

        /**
         * Auto answer on DON command
         *
         * <p>ID: 0x0204</p>
         *
         */
        public static final short AUTO_ANSWER_ON_DON_COMMAND = 516;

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

        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_IN;

        public static final Class[] BUTTON_SIMULATION_COMMAND_PAYLOAD_OUT;

        /**
         * Two parameters: the action sits at 0 and the button IDs at 1. Both indexes must follow
         * the order of BUTTON_SIMULATION_COMMAND_PAYLOAD_IN.
         */
        public static final int BUTTON_SIMULATION_COMMAND_BUTTONACTION_INDEX = 0;

        public static final int BUTTON_SIMULATION_COMMAND_BUTTONIDS_INDEX = 1;

        /**
         * Clear tombstone
         *
         * <p>ID: 0x0A3A</p>
         *
         */
        public static final short CLEAR_TOMBSTONE_COMMAND = 2618;

        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_IN;

        public static final Class[] CLEAR_TOMBSTONE_COMMAND_PAYLOAD_OUT;

        /**
         * Make Call
         *
         * <p>ID: 0x0E0C</p>
         *
         */
        public static final short MAKE_CALL_COMMAND = 3596;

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

        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_IN;

        public static final Class[] CALL_ANSWER_COMMAND_PAYLOAD_OUT;

        /**
         * Set ringtone volume
         *
         * <p>ID: 0x0F06</p>
         *
         */
        public static final short SET_RINGTONE_VOLUME_COMMAND = 3846;

        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_RINGTONE_VOLUME_COMMAND_PAYLOAD_OUT;

        public static final int SET_RINGTONE_VOLUME_COMMAND_INTERFACETYPE_INDEX = 0;

        /**
         * The interface type comes first (0) and the volume second (1). SET_AUDIO_BANDWIDTH and
         * SET_RINGTONE use the same interface-then-value layout, so a shared reader can take the
         * interface from index 0 for all three.
         */
        public static final int SET_RINGTONE_VOLUME_COMMAND_VOLUME_INDEX = 1;

        /**
         * Set Single Boolean Property Command
         *
         * <p>ID: 0x0050</p>
         *
         */
        public static final short SET_ONE_BOOLEAN_COMMAND = 80;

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

        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_IN;

        public static final Class[] THROW_COMMAND_EXCEPTION_COMMAND_PAYLOAD_OUT;

        /**
         * Vocalyst INFO phone number command
         *
         * <p>ID: 0x0A16</p>
         *
         */
        public static final short VOCALYST_INFO_NUMBER_COMMAND = 2582;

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

        public static final Class[] SET_TWO_BOOLEANS_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_TWO_BOOLEANS_COMMAND_PAYLOAD_OUT;

        /**
         * The two values are told apart only by position: the first at 0, the second at 1.
         * Swapping the constants swaps which property each value sets.
         */
        public static final int SET_TWO_BOOLEANS_COMMAND_FIRST_VALUE_INDEX = 0;

        public static final int SET_TWO_BOOLEANS_COMMAND_SECOND_VALUE_INDEX = 1;

        /**
         * Call end
         *
         * <p>ID: 0x0E06</p>
         *
         */
        public static final short CALL_END_COMMAND = 3590;

        public static final Class[] CALL_END_COMMAND_PAYLOAD_IN;

        public static final Class[] CALL_END_COMMAND_PAYLOAD_OUT;

        /**
         * Set default outbound interface
         *
         * <p>ID: 0x0F08</p>
         *
         */
        public static final short SET_DEFAULT_OUTBOUND_INTERFACE_COMMAND = 3848;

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

        public static final Class[] SET_RINGTONE_COMMAND_PAYLOAD_IN;

        public static final Class[] SET_RINGTONE_COMMAND_PAYLOAD_OUT;

        public static final int SET_RINGTONE_COMMAND_INTERFACETYPE_INDEX = 0;

        /**
         * Matches SET_RINGTONE_VOLUME: the interface type at 0, then the value being set at 1.
         */
        public static final int SET_RINGTONE_COMMAND_RINGTONE_INDEX = 1;

        /**
         * Configure Spoken Answer Ignore Command Command
         *
         * <p>ID: 0x0A2E</p>
         *
         */
        public static final short CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_COMMAND = 2606;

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
         * As with the other commands, this ID's doc gives 0x0001, which is 1 in decimal.
         */
        public static final Class[] START_GENERATING_EVENTS_COMMAND_PAYLOAD_IN;

    }

}
