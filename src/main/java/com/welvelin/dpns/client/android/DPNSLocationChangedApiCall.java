/*
 * Sends a device's location to the ping server's location endpoint as path segments under the
 * device secret. buildUri appends latitude and longitude, then any non-empty geotags as key=value
 * segments. Only a 200 response counts as success.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

/**
 * Class that handles location endpoint.
 * @hide
 */
class DPNSLocationChangedApiCall extends DPNSApiCall<Void> {

    private DPNSLocation DPNSLocation;

    DPNSLocationChangedApiCall(Context context, DPNSLocationPreferences DPNSLocationPreferences, DPNSLocation DPNSLocation) throws DPNSConfigurationException {
        super(context, DPNSLocationPreferences);
        this.DPNSLocation = DPNSLocation;
    }

    @Override
    protected String getName() {
        return "Location changed";
    }

    @Override
    Uri getBaseUri() {
        String url = DPNSApiHelper.getInstance(getPreferences()).getPingUrl("location/");
        return Uri.parse(url);
    }

    /**
     * Segment order is fixed: secret, latitude, longitude, then cc, adm1, adm2, loc1, loc2 and
     * zip. For latitude 52.5 and longitude 13.4 with only a country code, the segments after the
     * secret are 52.5, 13.4 and cc= followed by the encoded code. With no location the path stops
     * after the secret, so geotags are never sent without coordinates.
     */
    @Override
    void buildUri(Uri.Builder uriBuilder) throws DPNSException {
        String deviceSecret = getDeviceSecret();
        if (!TextUtils.isEmpty(deviceSecret)) {
            uriBuilder.appendPath(deviceSecret);
        } else {
            // A missing or empty secret aborts the call with DPNSException, so no request is built
            // without it.
            throw new DPNSException("Device secret is not available in Location changed API call.");
        }

        Location location = DPNSLocation.getLocation();
        if (location != null) {
            uriBuilder.appendPath(String.valueOf(location.getLatitude()));
            uriBuilder.appendPath(String.valueOf(location.getLongitude()));
        } else {
            return;
        }

        DPNSGeotags DPNSGeotags = DPNSLocation.getGeotags();
        if (DPNSGeotags != null) {
            appendToPathEncoded(uriBuilder, "cc", DPNSGeotags.getCountryCode());
            appendToPathEncoded(uriBuilder, "adm1", DPNSGeotags.getAdministrativeArea());
            appendToPathEncoded(uriBuilder, "adm2", DPNSGeotags.getSubAdministrativeArea());
            appendToPathEncoded(uriBuilder, "loc1", DPNSGeotags.getLocality());
            appendToPathEncoded(uriBuilder, "loc2", DPNSGeotags.getSubLocality());
            appendToPathEncoded(uriBuilder, "zip", DPNSGeotags.getPostalCode());
        } else {
            return;
        }
    }

    private void appendToPathEncoded(Uri.Builder uriBuilder, String key, String value) {
        // Null and empty values are skipped, so absent geotags leave no segment at all. If UTF-8
        // encoding fails, that tag is logged and dropped, and the rest of the path is still built.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            uriBuilder.appendPath(String.format("%s=%s", key, URLEncoder.encode(value, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Unsupported encoding when tags appended to Uri.", e);
            }
        }
    }

    @Override
    boolean isResponseCodeAcceptable(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    /**
     * This call neither sets nor clears the base class's dirty-data flag.
     */
    @Override
    boolean shouldSetDirtyDataFlag() {
        return false;
    }

    @Override
    boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }
}
