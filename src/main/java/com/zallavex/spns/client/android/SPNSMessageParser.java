/*
 * Builds a push message from a raw string map by URL-decoding each value as UTF-8, keeping the
 * alert key apart and putting every other key into the extras. Values that fail to decode are
 * dropped from the extras, or leave the alert null. equals and hashCode work against any
 * SPNSMessage through its alert and extras, and toDataUri re-encodes both into a form-urlencoded
 * data URI.
 */
package com.zallavex.spns.client.android;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Not part of the public API.</p>
 */
class SPNSMessageParser implements SPNSMessage {

    private static final String KEY_ALERT = "alert";
    private static final String CHARSET = "UTF-8";

    @Nullable
    private final String alert;
    @NonNull
    private final Map<String, String> extras;

    SPNSMessageParser(@NonNull Map<String, String> map) {
        final int size;
        if (map.containsKey(KEY_ALERT)) {
            alert = getDecodedValue(map, KEY_ALERT);
            // Presizes the extras map with the entry count minus the alert, so a map holding an
            // alert and two extras gives a capacity of 2.
            size = map.size() - 1;
        } else {
            // A missing alert key yields an empty string, while a present key whose value is null
            // or fails to decode yields null.
            alert = "";
            size = map.size();
        }
        extras = new HashMap<>(size);
        for (String key : map.keySet()) {
            if (!KEY_ALERT.equals(key)) {
                String value = getDecodedValue(map, key);
                // Entries whose value is null or fails to decode are left out, so extras can hold
                // fewer keys than the input map.
                if (value != null) {
                    extras.put(key, value);
                }
            }
        }
    }

    @Nullable
    @Override
    public String getAlertMessage() {
        return alert;
    }

    @NonNull
    @Override
    public Map<String, String> getExtraData() {
        // Returns a read-only view, so callers cannot change the message's extras.
        return Collections.unmodifiableMap(extras);
    }

    @Nullable
    private String getDecodedValue(@NonNull Map<String, String> map, @NonNull String key) {
        String decodedValue = null;
        String value = map.get(key);
        if (value != null) {
            try {
                // URLDecoder turns '+' into a space and '%XX' escapes into bytes; a malformed
                // escape such as a lone '%' throws IllegalArgumentException, which the
                // RuntimeException branch catches.
                decodedValue = URLDecoder.decode(value, CHARSET);
            } catch (UnsupportedEncodingException | RuntimeException e) {
                if (SPNSLog.LOG_ENABLED) {
                    Log.w("SPNS", String.format("Invalid URL encoded format of extra data '%s': %s", key, value));
                }
            }
        }
        return decodedValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SPNSMessage))
            return false;

        SPNSMessage otherSPNSMessage = (SPNSMessage) other;
        String otherAlert = otherSPNSMessage.getAlertMessage();
        Map<String, String> otherExtras = otherSPNSMessage.getExtraData();

        // The alert comparison is null-safe, and map equality makes the order of extras
        // irrelevant.
        return (alert == null ? otherAlert == null : alert.equals(otherAlert))
             && extras.equals(otherExtras);
    }

    @Override
    public int hashCode() {
        int alertHash = alert != null ? alert.hashCode() : 0;
        // Example: a null alert with empty extras gives (527 + 0) * 31 + 0 = 16337.
        return ((527 + alertHash) * 31) + extras.hashCode();
    }

    @NonNull
    @Override
    public Uri toDataUri() {
        final String dataUriTemplate = "data:application/x-www-form-urlencoded;charset=%s,";
        Uri.Builder uriBuilder = new Uri.Builder();
        // A null alert is left out entirely, while an empty alert still adds 'alert=' to the
        // query.
        if (alert != null) {
            uriBuilder.appendQueryParameter(KEY_ALERT, alert);
        }
        for (Map.Entry<String, String> e : extras.entrySet()) {
            uriBuilder.appendQueryParameter(e.getKey(), e.getValue());
        }
        String query = uriBuilder.build().getEncodedQuery();
        // Example: alert 'Hi' and extra a=b give
        // 'data:application/x-www-form-urlencoded;charset=UTF-8,alert=Hi&a=b', with the extras in
        // hash-map order.
        String uriString = String.format(dataUriTemplate, CHARSET) + (query != null ? query : "");
        return Uri.parse(uriString);
    }
}
