package com.welvelin.dpns.client.android;

import android.text.TextUtils;

/**
 * Internal helper class to retrieve the correct URL for the DPNS API.
 * A custom server configured in {@link DPNSGlobalPreferences} takes precedence
 * over the default URL when {@link #getUrl(String)} or an override is called.
 */
class DPNSApiHelper {

    /*
    *
    *    Private attributes
    *
    * */
    private static DPNSApiHelper sInstance;
    private DPNSGlobalPreferences preferences;

    /*
    *
    *    Construction and initialization
    *
    * */
    synchronized static DPNSApiHelper getInstance(DPNSGlobalPreferences preferences) {
        // This is synchronized, so concurrent first calls create a single instance. The
        // preferences from the first call are kept and later arguments are ignored.
        if (sInstance == null) {
            sInstance = new DPNSApiHelper(preferences);
        }
        return sInstance;
    }

    private DPNSApiHelper(DPNSGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Gets the base URL.
     */
    String getBaseUrl() {
        return getUrl(null);
    }

    /*
    *
    *    API methods
    *
    * */

    /**
     * Get the full URL for the given api path.
     *
     * @param apiMethod The method you want to call, e.g. 'register'.
     */
    String getUrl(String apiMethod) {
        return getUrl(false, apiMethod);
    }

    /**
     * Get the full ping URL for the given api path.
     *
     * @param apiMethod The method you want to ping
     */
    String getPingUrl(String apiMethod) {
        return getUrl(true, apiMethod);
    }

    /*
    *
    *    Private methods
    *
    * */

    /**
     * Get ping or API base URL, depending on the config.
     */
    private String getUrl(boolean isPing, String apiMethod) {
        // The custom servers are read from the preferences on every call, so a changed setting
        // takes effect without a new instance.
        String baseUrl = getUrlForRequest(isPing,
                preferences.getCustomServer(),
                preferences.getCustomPingServer());

        if (!TextUtils.isEmpty(apiMethod)) {
            // Plain concatenation with no separator: a base ending in "/api/" plus "register"
            // gives ".../api/register". A custom server must supply its own trailing slash.
            return baseUrl + apiMethod;
        }
        return baseUrl;
    }

    /**
     * Get the correct URL for the given settings.
     */
    private String getUrlForRequest(boolean isPing, String customServer, String customPingServer) {
        final String PRODUCTION_URL = "https://client.pushhost.example/api/";
        final String PRODUCTION_PING_URL = "https://ping.pushhost.example/api/";

        String baseUrl;
        if (isPing) {
            baseUrl = getBaseUrlForRequest(PRODUCTION_PING_URL, customPingServer);
        } else {
            baseUrl = getBaseUrlForRequest(PRODUCTION_URL, customServer);
        }

        return baseUrl;
    }

    /**
     * Get the correct URL for the given base url and custom server.
     */
    private String getBaseUrlForRequest(String defaultUrl, String customServer) {
        // An empty custom server counts as unset and falls back to the default.
        if (!TextUtils.isEmpty(customServer)) {
            return customServer;
        }
        return defaultUrl;
    }
}
