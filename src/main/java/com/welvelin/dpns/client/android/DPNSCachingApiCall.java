/*
 * Adds HTTP caching to an API call using response headers stored per URL in the global
 * preferences. parseHeaders records each response's headers together with the request time.
 * getCachedResult serves the subclass's stored result while the Cache-Control max-age says it is
 * fresh. Otherwise provideAdditionalHeaders sends the stored ETag as If-None-Match so the server
 * can validate it.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class DPNSCachingApiCall<T> extends DPNSApiCall<T> {
    private static final String KEY_HEADER_ETAG = "ETag";
    private static final String KEY_HEADER_CACHE_CONTROL = "Cache-Control";

    /**
     * Constructor with parameters.
     *
     * @param context     To read resources from.
     * @param preferences DPNSGlobalPreferences instance parameter.
     */
    DPNSCachingApiCall(final Context context, final DPNSGlobalPreferences preferences) throws DPNSConfigurationException {
        super(context, preferences);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> provideAdditionalHeaders(final String url) {
        DPNSHTTPHeaderCache cache = getPreferences().getDPNSHTTPHeaderCache(url);
        T cachedResult = getCachedResultItem();
        // The validator is sent only when both a stored result and stored headers exist. If either
        // is missing, the request is sent without extra headers.
        if (cachedResult == null) {
            return null;
        } else if (cache == null) {
            return null;
        }

        String etag = getHeader(cache.getHeaderFields(), KEY_HEADER_ETAG);
        if (TextUtils.isEmpty(etag)) {
            return null;
        }

        return Collections.singletonMap("If-None-Match", etag);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void parseHeaders(final String url, final Map<String, List<String>> originalHeaderFields) {
        if (TextUtils.isEmpty(url) || originalHeaderFields == null || originalHeaderFields.isEmpty()) {
            return;
        }

        // Copied so the stored cache does not share the map passed in. Empty or missing headers
        // leave the previous cache entry untouched.
        Map<String, List<String>> headerFields = new LinkedHashMap<>(originalHeaderFields);
        DPNSHTTPHeaderCache cache = new DPNSHTTPHeaderCache(url, headerFields, new Date());
        getPreferences().setDPNSHTTPHeaderCache(cache);
    }

    private String findCacheAge(final String cacheControlHead) {
        // Example: "public, max-age=300" yields "300", and a header with no max-age directive
        // yields null.
        Pattern pattern = Pattern.compile("max-age=(\\d+)");
        Matcher matcher = pattern.matcher(cacheControlHead);
        if (matcher.find()) {
            if (matcher.groupCount() > 0) {
                return matcher.group(1);
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected T getCachedResult(final String url) {
        T cachedResultItem = null;

        DPNSHTTPHeaderCache cache = getPreferences().getDPNSHTTPHeaderCache(url);
        if (cache == null) {
            return cachedResultItem;
        }

        String cacheControl = getHeader(cache.getHeaderFields(), KEY_HEADER_CACHE_CONTROL);
        if (TextUtils.isEmpty(cacheControl)) {
            return cachedResultItem;
        }

        String cacheAgeValue = findCacheAge(cacheControl);
        int maxAge = -1;
        if (!TextUtils.isEmpty(cacheAgeValue)) {
            maxAge = Integer.parseInt(cacheAgeValue);
        }

        Date now = new Date();
        Date lastUpdate = cache.getLastRequestTime();
        // Example: with max-age=300 and a request 200 s ago, 200000 <= 300000, so the cached item
        // is returned. After 301 s, or with max-age 0 or absent, the method returns null and no
        // cached item is served.
        if (maxAge > 0 && (now.getTime() - lastUpdate.getTime()) <= TimeUnit.SECONDS.toMillis(maxAge)) {
            cachedResultItem = getCachedResultItem();
        }

        return cachedResultItem;
    }

    /**
     * Returns cached result item of type T.
     *
     * @return Returns cached result item of type T.
     */
    protected abstract T getCachedResultItem();
}
