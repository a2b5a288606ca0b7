/*
 * Posts every given delivery status as one JSON array to the ping server's "delivery/" endpoint,
 * under a path segment holding the device secret. Only HTTP 200 counts as success, and this call
 * leaves the dirty data flag alone both before and after the request.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONArray;

/**
 * The responsibility of this call is to synchronize all pending delivery statuses with the remote DPNS server to keep track of the device
 * related delivery health statistics.
 */
class DPNSDeliveryStatisticsSynchronizationApiCall
        extends DPNSApiCall<Void> {

    private List<DPNSDeliveryStatisticsStatus> deliveryStatuses;

    DPNSDeliveryStatisticsSynchronizationApiCall(Context context, DPNSGlobalPreferences preferences, List<DPNSDeliveryStatisticsStatus> deliveryStatuses)
            throws DPNSConfigurationException {
        super(context, preferences);

        this.deliveryStatuses = deliveryStatuses;
    }

    @Override
    protected String getName() {
        return "Delivery statistics synchronization";
    }

    @Override
    Uri getBaseUri() {
        return Uri.parse(DPNSApiHelper.getInstance(getPreferences()).getPingUrl("delivery/"));
    }

    @Override
    void buildUri(Uri.Builder builder)
            throws DPNSException {
        final String deviceSecret = getDeviceSecret();
        // Fails before any request is sent when there is no device secret, because the secret is
        // the last path segment of the URL.
        if (TextUtils.isEmpty(deviceSecret)) {
            throw new DPNSException("Device secret is not available in " + getName() + " API call.");
        }

        builder.appendPath(deviceSecret);
    }

    @Override
    String getPostBody()
            throws Exception {
        JSONArray jsonArray = new JSONArray();
        // Entries keep list order; an empty list gives the body "[]".
        for (DPNSDeliveryStatisticsStatus deliveryStatus : deliveryStatuses) {
            jsonArray.put(deliveryStatus.toJson());
        }

        return jsonArray.toString();
    }

    @Override
    boolean isResponseCodeAcceptable(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    @Override
    boolean shouldClearDirtyDataFlagOnSuccess() {
        // Both dirty flag hooks return false, so delivery statistics never mark or clear shared
        // sync state.
        return false;
    }

    @Override
    boolean shouldSetDirtyDataFlag() {
        return false;
    }

}
