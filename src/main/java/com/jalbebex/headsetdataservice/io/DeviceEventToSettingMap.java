/*
 * Builds, on the first call to getSettingEventMap, a static map from event IDs to the IDs of their
 * matching settings, then returns that same map on every later call. It walks the IDs returned by
 * Definitions.Events.getIDs and adds a pair only for IDs the switch recognizes. A case constant
 * that getIDs does not return is never added. The map and its build flag are package-visible
 * static state shared by all callers.
 */
package com.jalbebex.headsetdataservice.io;

import com.jalbebex.bladerunner.Definitions;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a map from event IDs to the IDs of their matching settings.
 *
 */
class DeviceEventToSettingMap 
{
	/**
	 * Keys and values are boxed Short objects. A lookup with an Integer key misses even when the
	 * numbers are equal, because Integer never equals Short.
	 */
	static Map<Short, Short> sDeviceEventToSettingMap = new HashMap<Short, Short>();
	
	/**
	 * Set to true after the first build. If getIDs returned an empty array, the map stays empty
	 * and is not rebuilt later.
	 */
	static boolean sUpdated = false;
	
	/**
	 * All members are static, so no instance is needed to use the map.
	 */
	protected DeviceEventToSettingMap(){
	}
	
	static Map<Short, Short> getSettingEventMap()
	{		
		if (!sUpdated)
		{		
			// Only IDs in this array can become keys. Whether each event below gets a mapping
			// depends on getIDs including it.
			short[] eventIds = Definitions.Events.getIDs();
			for(short id : eventIds)
			{
				// Each case puts the ID it matched as the key, so a duplicate ID in the array just
				// rewrites the same pair.
				switch (id)
				{
				case Definitions.Events.WEARING_STATE_CHANGED_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.WEARING_STATE_CHANGED_EVENT, Definitions.Settings.WEARING_STATE_SETTING);
					break;
				case Definitions.Events.AUTO_ANSWER_ON_DON_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.AUTO_ANSWER_ON_DON_EVENT, Definitions.Settings.AUTO_ANSWER_ON_DON_SETTING);
					break;
				case Definitions.Events.CONFIGURE_AUTO_PAUSE_MEDIA_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_AUTO_PAUSE_MEDIA_EVENT, Definitions.Settings.AUTO_PAUSE_MEDIA_SETTING);
					break;
				case Definitions.Events.CONFIGURE_AUTO_TRANSFER_CALL_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_AUTO_TRANSFER_CALL_EVENT, Definitions.Settings.AUTO_TRANSFER_CALL_SETTING);
					break;
				case Definitions.Events.CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT:
					// Some events map to settings whose names start with GET_; the pairing is used
					// exactly as written.
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_AUTO_LOCK_CALL_BUTTON_EVENT, Definitions.Settings.GET_AUTO_LOCK_CALL_BUTTON_SETTING);
					break;
				case Definitions.Events.CONFIGURE_WEARING_SENSOR_ENABLED_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_WEARING_SENSOR_ENABLED_EVENT, Definitions.Settings.WEARING_SENSOR_ENABLED_SETTING);
					break;
				case Definitions.Events.CONFIGURE_MUTE_TONE_VOLUME_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_MUTE_TONE_VOLUME_EVENT, Definitions.Settings.GET_MUTE_TONE_VOLUME_SETTING);
					break;
				case Definitions.Events.CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_SECOND_INBOUND_CALL_RING_TYPE_EVENT, Definitions.Settings.GET_SECOND_INBOUND_CALL_RING_TYPE_SETTING);
					break;
				case Definitions.Events.CONFIGURE_CALLER_ANNOUNCEMENT_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_CALLER_ANNOUNCEMENT_EVENT, Definitions.Settings.CALLER_ANNOUNCEMENT_SETTING);
					break;
				case Definitions.Events.CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_VR_CALL_REJECT_AND_ANSWER_EVENT, Definitions.Settings.VR_CALL_REJECT_AND_ANSWER_SETTING);
					break;
				case Definitions.Events.CONFIGURE_A2DP_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_A2DP_EVENT, Definitions.Settings.A2DP_IS_ENABLED_SETTING);
					break;
				case Definitions.Events.SET_VOCALYST_PHONE_NUMBER_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_VOCALYST_PHONE_NUMBER_EVENT, Definitions.Settings.VOCALYST_PHONE_NUMBER_SETTING);
					break;
				case Definitions.Events.VOCALYST_INFO_NUMBER_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.VOCALYST_INFO_NUMBER_EVENT, Definitions.Settings.VOCALYST_INFO_NUMBER_SETTING);
					break;
				case Definitions.Events.BATTERY_STATUS_CHANGED_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.BATTERY_STATUS_CHANGED_EVENT, Definitions.Settings.BATTERY_INFO_SETTING);
					break;
				case Definitions.Events.SET_GENES_GUID_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_GENES_GUID_EVENT, Definitions.Settings.GENES_GUID_SETTING);
					break;
				case Definitions.Events.CONFIGURE_MUTE_REMINDER_TIMING_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_MUTE_REMINDER_TIMING_EVENT, Definitions.Settings.MUTE_REMINDER_TIMING_SETTING);
					break;
				case Definitions.Events.SET_PAIRING_MODE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_PAIRING_MODE_EVENT, Definitions.Settings.PAIRING_MODE_SETTING);
					break;
				case Definitions.Events.CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_SPOKEN_ANSWER_IGNORE_COMMAND_EVENT, Definitions.Settings.SPOKEN_ANSWER_IGNORE_COMMAND_SETTING);
					break;
				case Definitions.Events.CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CONFIGURE_LYNC_DIAL_TONE_ON_CALL_PRESS_EVENT, Definitions.Settings.LYNC_DIAL_TONE_ON_CALL_PRESS_SETTING);
					break;
				case Definitions.Events.CLEAR_TOMBSTONE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CLEAR_TOMBSTONE_EVENT, Definitions.Settings.TOMBSTONE_SETTING);
					break;
				case Definitions.Events.CALL_STATUS_CHANGE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.CALL_STATUS_CHANGE_EVENT, Definitions.Settings.CALL_STATUS_SETTING);
					break;
				case Definitions.Events.AUDIO_STATUS_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.AUDIO_STATUS_EVENT, Definitions.Settings.AUDIO_STATUS_SETTING);
					break;
				case Definitions.Events.SET_RINGTONE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_RINGTONE_EVENT, Definitions.Settings.RINGTONES_SETTING);
					break;
				case Definitions.Events.SET_AUDIO_BANDWIDTH_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_AUDIO_BANDWIDTH_EVENT, Definitions.Settings.BANDWIDTHS_SETTING);
					break;
				case Definitions.Events.SET_RINGTONE_VOLUME_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_RINGTONE_VOLUME_EVENT, Definitions.Settings.RINGTONE_VOLUMES_SETTING);
					break;
				case Definitions.Events.SET_ANTI_STARTLE_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_ANTI_STARTLE_EVENT, Definitions.Settings.ANTI_STARTLE_SETTING);
					break;
				case Definitions.Events.SET_G616_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_G616_EVENT, Definitions.Settings.G616_SETTING);
					break;
				case Definitions.Events.SET_FEATURE_LOCK_EVENT:
					sDeviceEventToSettingMap.put(Definitions.Events.SET_FEATURE_LOCK_EVENT, Definitions.Settings.FEATURE_LOCK_SETTING);
					break;
				// An event ID with no case here gets no entry, so a lookup for it returns null.
				default:
					break;
				}
			}
			
			// The flag is set only after the whole loop, so a completed map is what later calls
			// receive.
			sUpdated = true;
			
			// The live map is returned, not a copy, so changes a caller makes are seen by every
			// later call.
			return sDeviceEventToSettingMap;
		}
		else
		{
			return sDeviceEventToSettingMap;
		}
	}
}
