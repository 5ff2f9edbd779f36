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
	 * Maps an event ID to its setting ID; filled once on first use.
	 */
	static Map<Short, Short> mDeviceEventToSettingMap = new HashMap<Short, Short>();
	
	static boolean mUpdated = false;
	
	/**
	 * Everything here is static, so no instance is needed.
	 */
	protected DeviceEventToSettingMap(){
	}
	
	static Map<Short, Short> getSettingEventMap()
	{		
		// An ID gets an entry only if Definitions.Events reports it and the switch lists it; a
		// lookup for any other ID returns null.
		if (!mUpdated)
		{		
			short[] eventIds = Definitions.Events.getIDs();
			for(short id : eventIds)
			{
				switch (id)
				{
				// Most settings are the event ID plus 2. Some are minus 2 (534 to 532, 2578 to
				// 2576), and some map to themselves (2052, 2590, 3614, 3842).
				case 512:
					mDeviceEventToSettingMap.put((short) 512, (short) 514);
					break;
				case 516:
					mDeviceEventToSettingMap.put((short) 516, (short) 518);
					break;
				case 520:
					mDeviceEventToSettingMap.put((short) 520, (short) 522);
					break;
				case 524:
					mDeviceEventToSettingMap.put((short) 524, (short) 526);
					break;
				case 528:
					mDeviceEventToSettingMap.put((short) 528, (short) 530);
					break;
				case 534:
					mDeviceEventToSettingMap.put((short) 534, (short) 532);
					break;
				case 1024:
					mDeviceEventToSettingMap.put((short) 1024, (short) 1026);
					break;
				case 1028:
					mDeviceEventToSettingMap.put((short) 1028, (short) 1030);
					break;
				case 2052:
					mDeviceEventToSettingMap.put((short) 2052, (short) 2052);
					break;
				case 2568:
					mDeviceEventToSettingMap.put((short) 2568, (short) 2570);
					break;
				case 2572:
					mDeviceEventToSettingMap.put((short) 2572, (short) 2574);
					break;
				case 2578:
					mDeviceEventToSettingMap.put((short) 2578, (short) 2576);
					break;
				case 2582:
					mDeviceEventToSettingMap.put((short) 2582, (short) 2580);
					break;
				case 2588:
					mDeviceEventToSettingMap.put((short) 2588, (short) 2586);
					break;
				case 2590:
					mDeviceEventToSettingMap.put((short) 2590, (short) 2590);
					break;
				case 2592:
					mDeviceEventToSettingMap.put((short) 2592, (short) 2594);
					break;
				case 2596:
					mDeviceEventToSettingMap.put((short) 2596, (short) 2598);
					break;
				case 2606:
					mDeviceEventToSettingMap.put((short) 2606, (short) 2608);
					break;
				case 2610:
					mDeviceEventToSettingMap.put((short) 2610, (short) 2612);
					break;
				case 2618:
					mDeviceEventToSettingMap.put((short) 2618, (short) 2616);
					break;
				case 3584:
					mDeviceEventToSettingMap.put((short) 3584, (short) 3586);
					break;
				case 3614:
					mDeviceEventToSettingMap.put((short) 3614, (short) 3614);
					break;
				case 3842:
					mDeviceEventToSettingMap.put((short) 3842, (short) 3842);
					break;
				case 3844:
					mDeviceEventToSettingMap.put((short) 3844, (short) 3844);
					break;
				case 3846:
					mDeviceEventToSettingMap.put((short) 3846, (short) 3846);
					break;
				case 3850:
					mDeviceEventToSettingMap.put((short) 3850, (short) 3850);
					break;
				case 3852:
					mDeviceEventToSettingMap.put((short) 3852, (short) 3852);
					break;
				case 3858:
					mDeviceEventToSettingMap.put((short) 3858, (short) 3858);
					break;
				default:
					break;
				}
			}
			
			// Later calls return the same live map without rescanning, so changes made to it by a
			// caller persist.
			mUpdated = true;
			
			return mDeviceEventToSettingMap;
		}
		else
		{
			return mDeviceEventToSettingMap;
		}
	}
}
