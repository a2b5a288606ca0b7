/*
 * Unregisters a given registration ID instead of the value the base call's getRegistrationId would
 * supply, and opts out of both dirty-data hooks.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;

class SPNSUnregistrationOfExpiredIdApiCall extends SPNSUnregistrationApiCall {

    @NonNull
    private final String registrationId;

    @Override
    @NonNull
    protected String getName() {
        return "Unregistration of expired registration ID";
    }

    SPNSUnregistrationOfExpiredIdApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences,
                                         @NonNull String registrationId)
            throws SPNSConfigurationException {
        super(context, preferences);

        this.registrationId = registrationId;
    }

    @Override
    @NonNull
    protected String getRegistrationId() {
        return this.registrationId;
    }

    /**
     * Both hooks answer false, so cleaning up an old ID leaves the dirty flag of the current
     * registration untouched.
     */
    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return false;
    }

    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

}
