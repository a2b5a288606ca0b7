package com.welvelin.dpns.client.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * DPNSBootCompletedReceiver listens to the boot completed event so that when the device is rebooted
 * the DPNS engine is initialised again.
 * <p />
 * Usage: Simply extend this class and add your extension in the application manifest. The receiver must
 * listen to ACTION_BOOT_COMPLETED intent action.
 */

abstract class DPNSBootCompletedReceiver extends BroadcastReceiver {
    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (DPNSLog.LOG_ENABLED) {
            Log.i("DPNS", "DPNS received boot completed event. ");
        }

        // Rebuilds the engine from the stored configuration after a reboot. If no valid
        // configuration is stored, it logs and stops.
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        DPNSConfiguration config;
        try {
            config = preferences.getDpnsConfiguration();
            // Uses the application context, since the receiver's context is only valid during
            // onReceive.
            DPNS.getInstance(context.getApplicationContext(), config);
        } catch (DPNSConfigurationException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to get the DPNS engine instance.", e);
            }
            return;
        }

        // The location setting is only read for logging; this receiver does not change it.
        boolean postDeviceEnabled = preferences.isLocationSendingEnabled();
        if (DPNSLog.LOG_ENABLED) {
            Log.i("DPNS", "Current state of location based push: "
                    + (postDeviceEnabled ? "enabled" : "disabled"));
        }
    }
}
