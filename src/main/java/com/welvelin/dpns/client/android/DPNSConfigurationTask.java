/*
 * Runs DPNSConfigurationApiCall with this task's context and preferences, then copies each present
 * item of the returned configuration into DPNSGlobalPreferences.
 * DPNSConfigurationApiCall.getCachedResultItem later reads these values back.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

/**
 * This class has the purpose of updating the DPNS global preferences with the remote
 * configuration retrieved from DPNS server.
 */
class DPNSConfigurationTask extends DPNSBackgroundTask<Void> {

    @Override
    protected String getName() {
        return "Configuration";
    }

    DPNSConfigurationTask(final Context context, final DPNSGlobalPreferences preferences) {
        super(context, preferences);
    }

    @Override
    public Void call() throws DPNSException {
        final Context context = getContext();
        final DPNSGlobalPreferences preferences = getPreferences();
        final DPNSConfigurationApiCall apiCall = new DPNSConfigurationApiCall(context, preferences);
        // Exceptions from the call propagate out of call() before updateConfiguration runs, so
        // preferences stay unchanged on failure.
        final DPNSRemoteConfiguration remoteConfiguration = apiCall.call();
        updateConfiguration(remoteConfiguration, preferences);
        return null;
    }

    private void updateConfiguration(final DPNSRemoteConfiguration remoteConfiguration, final
    DPNSGlobalPreferences preferences) {
        // A null configuration, such as the one produced for an empty response body, changes
        // nothing.
        if (remoteConfiguration == null) {
            return;
        }

        if (remoteConfiguration.getLocation() != null) {
            preferences.setLocationSendingEnabled(remoteConfiguration.getLocation().isEnabled());
        }

        if (remoteConfiguration.getDeliveryStatistics() != null) {
            preferences.setDeliveryStatisticsSendingEnabled(remoteConfiguration
                    .getDeliveryStatistics().isEnabled());
        }

        // In-app is only ever switched off here. A remote true leaves the stored value as it is,
        // while a remote false logs a warning and disables it.
        if (remoteConfiguration.getInApp() != null &&
                !remoteConfiguration.getInApp().isEnabled()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", DPNSConstants.ERROR_MESSAGE_DISABLED_FEATURE_IN_APP);
            }
            preferences.setInAppEnabled(false);
        }

        // Unlike the other items, a missing encryption item turns encryption off. A present one
        // writes both its flag and its public key.
        if (remoteConfiguration.getEncryption() != null) {
            preferences.setEncryptionEnabled(remoteConfiguration.getEncryption().isEnabled());
            preferences.setEncryptionRemotePublicKey(remoteConfiguration.getEncryption()
                    .getPublicKey());
        } else {
            preferences.setEncryptionEnabled(false);
        }
    }
}
