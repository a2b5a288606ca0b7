/*
 * Fetches the remote feature configuration as JSON and turns it into a DPNSRemoteConfiguration, or
 * rebuilds one from values already stored in DPNSGlobalPreferences. The DPNSCachingApiCall base
 * class runs the request. This subclass supplies the address through getBaseUri and buildUri, the
 * parsing of a successful body through getResultForSuccess, and the stored result through
 * getCachedResultItem. DPNSConfigurationTask calls it and writes the parsed items back into the
 * same preferences that getCachedResultItem reads, which keeps the parsed and cached forms in
 * step.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

class DPNSConfigurationApiCall extends DPNSCachingApiCall<DPNSRemoteConfiguration> {

    /**
     * Top-level JSON keys of the response body. Any other top-level key is skipped by
     * getResultForSuccess, so extra server fields do no harm.
     */
    private static final String KEY_CONFIGURATION_ITEM_LOCATION = "location";
    private static final String KEY_CONFIGURATION_ITEM_DELIVERY_STATISTICS = "deliveryStatistics";
    private static final String KEY_CONFIGURATION_ITEM_IN_APP = "inApp";
    private static final String KEY_CONFIGURATION_ITEM_ENCRYPTION = "encryption";
    /**
     * Field names inside each item object. publicKey is read only for the encryption item and is
     * skipped inside the other three.
     */
    private static final String KEY_CONFIGURATION_ITEM_FIELD_ENABLED = "enabled";
    private static final String KEY_CONFIGURATION_ITEM_FIELD_PUBLICKEY = "publicKey";

    @Override
    protected String getName() {
        return "Configuration";
    }

    DPNSConfigurationApiCall(final Context context, final DPNSGlobalPreferences preferences)
            throws DPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    Uri getBaseUri() {
        // A custom server (DPNSEngine.setCustomServers) serves the configurations below its base URL.
        String customServer = getPreferences().getCustomServer();
        // This is plain string concatenation, so the stored custom server needs a trailing slash
        // for configurations/ to become its own path segment. An empty or null value selects the
        // built-in CONFIGURATION_BASE_URL instead.
        return Uri.parse(TextUtils.isEmpty(customServer) ? DPNSConstants.CONFIGURATION_BASE_URL
                : customServer + "configurations/");
    }

    /**
     * Appends two path segments in order, the DPNS secret and then CONFIGURATION_URL, so the
     * request path is the base, then the secret, then the configuration file name.
     */
    @Override
    void buildUri(Uri.Builder uriBuilder) throws DPNSException {
        try {
            String dpnsSecret = getPreferences().getDpnsConfiguration().getDpnsSecret();

            // An empty secret throws a plain DPNSException. The catch below matches only the
            // DPNSConfigurationException subclass, so this exception leaves the method as thrown,
            // without the extra log line.
            if (TextUtils.isEmpty(dpnsSecret)) {
                throw new DPNSException("Failed to create DPNS configuration " +
                        "url. Reason: Missing DPNS secret.");
            }

            uriBuilder.appendPath(dpnsSecret);
            uriBuilder.appendPath(DPNSConstants.CONFIGURATION_URL);
        } catch (DPNSConfigurationException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to create DPNS configuration url.", e);
            }
            // A DPNSConfigurationException raised while reading the stored configuration is logged
            // when logging is on, and is then rethrown wrapped in a DPNSException.
            throw new DPNSException("Failed to create DPNS configuration url.", e);
        }
    }

    @Override
    protected DPNSRemoteConfiguration getCachedResultItem() {
        // A null encryption flag means no configuration has been stored yet, so null is returned
        // instead of a result built from unset preferences. DPNSConfigurationTask writes this flag
        // whenever it receives a non-null remote configuration.
        Boolean encryptionEnabled = getPreferences().isEncryptionEnabled();
        if (encryptionEnabled == null) {
            return null;
        }

        // All four items are set here, whereas a parsed result holds only the items that the JSON
        // contained.
        final DPNSRemoteConfiguration remoteConfiguration = new DPNSRemoteConfiguration();
        remoteConfiguration.setLocation(new DPNSConfigurationItem(getPreferences()
                .isLocationSendingEnabled()));
        remoteConfiguration.setDeliveryStatistics(new DPNSConfigurationItem(getPreferences()
                .isDeliveryStatisticsSendingEnabled()));
        remoteConfiguration.setInApp(new DPNSConfigurationItem(getPreferences()
                .isInAppEnabled()));
        remoteConfiguration.setEncryption(new DPNSEncryptionConfigurationItem(encryptionEnabled
                , getPreferences().getEncryptionRemotePublicKey()));

        return remoteConfiguration;
    }

    @Override
    DPNSRemoteConfiguration getResultForSuccess(String resultBody) throws Exception {
        // An empty body yields null, and DPNSConfigurationTask treats that as nothing to update.
        if (TextUtils.isEmpty(resultBody)) {
            return null;
        }

        final DPNSRemoteConfiguration result = new DPNSRemoteConfiguration();
        final JsonReader reader = new JsonReader(new StringReader(resultBody));

        // The body must be a JSON object, and a malformed body makes the reader throw out of this
        // method. Example:
        // {"location":{"enabled":true},"encryption":{"enabled":false,"publicKey":"abc"},"other":1}
        // sets location enabled and encryption disabled with key abc. It skips other and leaves
        // delivery statistics and in-app unset.
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case KEY_CONFIGURATION_ITEM_LOCATION:
                    result.setLocation(parseConfigurationItem(reader));
                    break;
                case KEY_CONFIGURATION_ITEM_DELIVERY_STATISTICS:
                    result.setDeliveryStatistics(parseConfigurationItem(reader));
                    break;
                case KEY_CONFIGURATION_ITEM_IN_APP:
                    result.setInApp(parseConfigurationItem(reader));
                    break;
                case KEY_CONFIGURATION_ITEM_ENCRYPTION:
                    result.setEncryption(parseEncryptionConfigurationItem(reader));
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        return result;
    }

    private DPNSConfigurationItem parseConfigurationItem(JsonReader reader) {
        return parseConfigurationItem(reader, new DPNSConfigurationItem());
    }

    /**
     * The cast holds because the two-argument overload returns the very object it was given, or
     * null.
     */
    private DPNSEncryptionConfigurationItem parseEncryptionConfigurationItem(JsonReader reader) {
        return (DPNSEncryptionConfigurationItem) parseConfigurationItem(reader, new
                DPNSEncryptionConfigurationItem());
    }

    /**
     * Reads one item object into the given instance, consuming its opening and closing braces. An
     * IOException is logged when logging is on, and null is returned for this item.
     */
    private DPNSConfigurationItem parseConfigurationItem(JsonReader reader,
            DPNSConfigurationItem item) {
        try {
            reader.beginObject();

            // The runtime type of the passed instance picks the accepted field set, and encryption
            // items also accept publicKey.
            if (item instanceof DPNSEncryptionConfigurationItem) {
                parseEncryptionItem(reader, (DPNSEncryptionConfigurationItem) item);
            } else {
                parseRegularItem(reader, item);
            }

            reader.endObject();
            return item;
        } catch (IOException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to parse DPNS configuration item.", e);
            }
        }
        return null;
    }

    private void parseRegularItem(JsonReader reader, DPNSConfigurationItem item) throws IOException {
        while (reader.hasNext()) {
            // Fields other than enabled are skipped, and an absent enabled leaves the item's
            // existing value. nextBoolean throws IllegalStateException for a non-boolean value,
            // which the caller's IOException catch does not handle.
            if (KEY_CONFIGURATION_ITEM_FIELD_ENABLED.equals(reader.nextName())) {
                item.setEnabled(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
    }

    private void parseEncryptionItem(JsonReader reader, DPNSEncryptionConfigurationItem item) throws IOException {
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            if (KEY_CONFIGURATION_ITEM_FIELD_ENABLED.equals(fieldName)) {
                item.setEnabled(reader.nextBoolean());
            } else if (KEY_CONFIGURATION_ITEM_FIELD_PUBLICKEY.equals(fieldName)) {
                item.setPublicKey(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
    }

    @Override
    boolean isResponseCodeAcceptable(int code) {
        // 200 OK or 304 Not Modified
        return code == 200 || code == 304;
    }

    @Override
    boolean shouldUseAuthentication() {
        return true;
    }

    /**
     * Together with the next override, this leaves the dirty-data flag untouched, both when the
     * request is made and after it succeeds.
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
