package com.jalbebex.service.bluetooth.extensions.intent;

/**
 * A class which encapsulate the Intents involved in notifying the Bluetooth Event Service that its
 * process was recreated.
 */
public class BluetoothServiceRecreate {

    /**
     * A static class containing the Actions involved in notifying the Bluetooth Event Service that
     * its process was recreated.
     */
    public static class IntentAction {

        /**
         * An Intent containing this Action is received by the Bluetooth Event Service when its
         * process was recreated.
         */
        public static final String ACTION_RECREATED = "com.jalbebex.service.bluetooth.headsetdataservice.ACTION_RECREATED";
    }
}
