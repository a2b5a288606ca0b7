package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.net.HttpURLConnection;

/**
 * API call that pings the DPNS server with the device secret.
 */
class DPNSPingApiCall extends DPNSApiCall<Void> {

    /**
     * Creates a Ping API call.
     *
     * @param context Context of the application.
     * @param preferences DPNS preferences object.
     * @throws DPNSConfigurationException Thrown if the application is not properly configured.
     */
    DPNSPingApiCall(Context context, DPNSPreferences preferences)
            throws DPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Ping";
    }

    @Override
    Uri getBaseUri() {
        // The ping path segment "ping/" is resolved through DPNSApiHelper; the device secret is
        // appended after it in buildUri.
        return Uri.parse(DPNSApiHelper.getInstance(getPreferences()).getPingUrl("ping/"));
    }

    @Override
    void buildUri(Uri.Builder uriBuilder) throws DPNSException {
        String deviceSecret = getDeviceSecret();
        // A null or empty secret stops the call with DPNSException before any request is sent.
        if (TextUtils.isEmpty(deviceSecret)) {
            throw new DPNSException("Device secret is not available in Ping API call.");
        }

        // appendPath encodes the secret as a single path segment.
        uriBuilder.appendPath(deviceSecret);
    }

    @Override
    boolean isResponseCodeAcceptable(int responseCode) {
        // Only 200 counts as success; any other 2xx code is treated as a failure.
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    @Override
    boolean shouldSetDirtyDataFlag() {
        // A ping never sets or clears the dirty data flag.
        return false;
    }

    @Override
    boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }
}
