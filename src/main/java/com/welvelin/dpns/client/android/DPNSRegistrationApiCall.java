/*
 * Builds and interprets the device-registration request, as one kind of synchronization call whose
 * steps the parent class drives. The body carries the token, the push and in-app flags, any tags
 * and, when encryption is on, the key material. Authentication is used only while no device secret
 * is stored. The response headers then supply that secret, and once it is saved the installation
 * identifier is stored as well. A successful result also records the app version and the full-sync
 * date.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles device registration on the push notification server.
 */
class DPNSRegistrationApiCall extends DPNSSynchronizationApiCall<Void> {

    DPNSRegistrationApiCall(final Context context, final DPNSPreferences preferences) throws DPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Registration";
    }

    /**
     * When registering a device, all known properties are sent to the push notification server including
     * registration status and tags.
     *
     * @return the JSON body for the request
     */
    @Override
    protected String getPostBody() throws JSONException {
        final JSONObject json = new JSONObject();
        final DPNSPreferences preferences = (DPNSPreferences)getPreferences();

        final String registrationId = preferences.getRegistrationId();
        json.put("token", registrationId);
        // Push counts as enabled only when the user enabled it and a registration token exists.
        // For example, push enabled with a null token sends false.
        json.put("push_enabled", preferences.isPushEnabled() && !TextUtils.isEmpty(registrationId));
        json.put("in_app_enabled", preferences.isInAppEnabled());
        // The tags field is left out when there are no tags. getTags returns a fresh copy each
        // time, so both calls read the same stored set.
        if (!preferences.getTags().isEmpty()) {
            json.put("tags", new JSONArray(preferences.getTags()));
        }

        if (DPNSEngineUtility.isEncryptionEnabled(getContext())) {
            final String publicKeyStr = DPNSEncryptionHelper.getPublicKeyStr(getContext());
            final String authSecretStr = DPNSEncryptionHelper.getAuthSecretStr(getContext());
            // Both values must be available. If only one is available, neither is sent.
            if (publicKeyStr != null && authSecretStr != null) {
                json.put("public_key", publicKeyStr);
                json.put("auth_secret", authSecretStr);
            }
        }

        return json.toString();
    }

    @Override
    boolean shouldUseAuthentication() {
        // At first registration there is no device secret to send for authentication
        return TextUtils.isEmpty(((DPNSPreferences)getPreferences()).getDeviceSecret());
    }

    @Override
    protected boolean isResponseCodeAcceptable(final int responseCode) {
        // A 201 Created response is accepted in addition to whatever codes the parent accepts.
        return super.isResponseCodeAcceptable(responseCode) || responseCode == HttpURLConnection.HTTP_CREATED;
    }

    @Override
    protected void parseHeaders(final String responseBody, final Map<String, List<String>> headerFields) {
        // This is read before the secret is saved below, so it tells whether this was a first
        // registration. Reading it after setDeviceSecret would give false.
        final boolean shouldUseAuthentication = shouldUseAuthentication();

        if (headerFields != null && !headerFields.isEmpty()) {
            final String deviceSecret = getDeviceSecretFromHeaders(headerFields);
            // A missing secret is only logged, and only at first registration. Otherwise the
            // secret already stored stays in place.
            if (TextUtils.isEmpty(deviceSecret)) {
                if (shouldUseAuthentication && DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Device secret header field has no value at first registration. Device secret cannot be saved.");
                }
            } else {
                final DPNSPreferences preferences = (DPNSPreferences)getPreferences();
                preferences.setDeviceSecret(deviceSecret);
                String advertisingId;
                try {
                    // The identifier comes from the configured messaging client's provider. A
                    // configuration failure yields null instead of aborting header parsing.
                    advertisingId = DPNSCloudMessagingClient.provideClient(getContext(), preferences).getUniqueInstallationIdentifierProvider()
                            .getIdentifier(getContext());
                } catch (final DPNSConfigurationException e) {
                    advertisingId = null;
                    if (shouldUseAuthentication && DPNSLog.LOG_ENABLED) {
                        Log.e("DPNS", "Unique installation identifier is not available.", e);
                    }
                }
                // A null or empty identifier leaves any previously stored value unchanged.
                if (!TextUtils.isEmpty(advertisingId)) {
                    preferences.setAdvertisingId(advertisingId);
                }
            }
        } else if (shouldUseAuthentication && DPNSLog.LOG_ENABLED) {
            Log.e("DPNS", "There are no header fields at first registration. Device secret cannot be saved.");
        }
    }

    private String getDeviceSecretFromHeaders(final Map<String, List<String>> headerFields) {
        // Try with the newest name first, then with the old one
        String deviceSecret = getHeader(headerFields, "X-PNS-Device-Secret");
        // The older header name is tried only when the newer one is absent or empty.
        if (TextUtils.isEmpty(deviceSecret)) {
            deviceSecret = getHeader(headerFields, "X-SPNS-Device-Secret");
        }

        return deviceSecret;
    }

    @Override
    Void getResultForSuccess(final String responseBody) throws Exception {
        // The parent's result is taken first. The version and sync date are stored only if that
        // call does not throw.
        final Void result = super.getResultForSuccess(responseBody);

        final DPNSPreferences preferences = (DPNSPreferences)getPreferences();
        preferences.setAppVersion(DPNSCommonUtility.getAppVersionCode(getContext()));
        preferences.setLastFullSyncDate();

        return result;
    }
}
