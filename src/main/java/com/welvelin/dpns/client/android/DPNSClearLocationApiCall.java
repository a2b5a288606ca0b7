/*
 * Sends the request that clears this device's location. The URL is the location base URL followed
 * by the device secret and "clear". Only HTTP 200 counts as success, and the call neither sets nor
 * clears the dirty-data flag.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.net.HttpURLConnection;

/**
 * DPNSClearLocationApiCall is used to clear the device location from the push gateway.
 */

class DPNSClearLocationApiCall extends DPNSApiCall<Void> {

    /**
     * Constructor with parameters.
     *
     * @param context     To read resources from.
     * @param preferences DPNSLocationPreferences instance parameter.
     */
    DPNSClearLocationApiCall(Context context, DPNSLocationPreferences preferences) throws DPNSConfigurationException {
        super(context, preferences);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getName() {
        return "Clear location";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    Uri getBaseUri() {
        return Uri.parse(DPNSApiHelper.getInstance(getPreferences()).getPingUrl("location/"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void buildUri(final Uri.Builder builder) throws DPNSException {
        // Without a device secret the path cannot name the device, so the call fails with
        // DPNSException before any request is made.
        String deviceSecret = getDeviceSecret();
        if (!TextUtils.isEmpty(deviceSecret)) {
            builder.appendPath(deviceSecret);
            builder.appendPath("clear");
        } else {
            throw new DPNSException("Device secret is not available in clear location API call.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean shouldSetDirtyDataFlag() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean isResponseCodeAcceptable(final int responseCode) {
        // Any other status, including other 2xx codes such as 204, is not accepted.
        return responseCode == HttpURLConnection.HTTP_OK;
    }
}
