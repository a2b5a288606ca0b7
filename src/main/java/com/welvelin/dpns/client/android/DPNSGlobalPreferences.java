package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared Preferences and migrations.
 */
abstract class DPNSGlobalPreferences extends DPNSBasePreferences {

    /**
     * The name of the file.
     */
    private static final String SHARED_PREFERENCES_NAME = "DPNS client SDK for Android";

    private static final String KEY_DEVICE_SECRET = "deviceSecret";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_DIRTY_DATA = "dirty_data";
    private static final String KEY_CUSTOM_SERVER = "customServer";
    private static final String KEY_CUSTOM_PING_SERVER = "customPingServer";
    private static final String KEY_DELIVERY_STATISTICS_SENDING_ENABLED =
            "deliveryStatisticsSendingEnabled";
    private static final String KEY_LOCATION_UPDATES_ENABLED = "locationEnabled";
    private static final String KEY_LOCATION_SENDING_ENABLED = "locationSendingEnabled";
    private static final String KEY_ENCRYPTION_ENABLED = "encryptionEnabled";
    private static final String KEY_ENCRYPTION_REMOTE_PUBLIC_KEY = "encryptionRemotePublicKey";

    private static final String CONFIG_KEY_DEBUG = "debug";
    private static final String CONFIG_KEY_DPNS_APP_SECRET = "dpnsSecret";
    private static final String CONFIG_KEY_GCM_SENDER_ID = "gcmSender";
    private static final String KEY_PENDING_DELIVERY_STATUSES = "pendingDeliveryStatuses";
    private static final String KEY_CONNECTION_CACHE_LIST = "connectionCacheList";

    /*
     * Old-style Preferences were kept in a file via a custom Parcel.
     */
    private static final String OLD_FILE_NAME = "push.prefs";
    private static final String KEY_QUIET_ENABLED = "quietTimeEnabled";
    private static final String KEY_SENDER_IDS = "senderIds";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_IN_APP_ENABLED = "inAppEnabled";
    private static final String KEY_REGISTRATION_ID = "registrationId";

    /**
     * These Builder keys are only ever removed, by migratePreferencesRemoveBuilderParameters.
     */
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_SOUND = "sound";
    private static final String KEY_LIGHTS = "lights";

    protected ClassLoader getMigrationClassLoader() {
        // The system class loader is used by default,
        // but you can override this method if your implementation requires an alternate
        // class loader.
        // For example, if the Bundle key-values are defined in a class
        // within a 3rd-party library, the system class loader may not
        // be able to find the class.
        return ClassLoader.getSystemClassLoader();
    }

    /**
     * Constructor.
     */
    DPNSGlobalPreferences(final Context context) {
        // Setup Shared Preferences.
        super(context, SHARED_PREFERENCES_NAME);

        /*
         * Migrate any preferences used by any previous version of the SDK.
         */
        migrate(context);
    }

    /**
     * Stages the sender, secret and debug flag and writes them with one apply. The configuration
     * must carry a non-null secret, since equals is called on it.
     */
    void setDPNSConfiguration(final DPNSConfiguration configuration) {
        final String sender = configuration.getGcmSender();
        final String dpnsSecret = configuration.getDpnsSecret();
        final String oldDPNSSecret = getString(CONFIG_KEY_DPNS_APP_SECRET, null);

        putString(CONFIG_KEY_GCM_SENDER_ID, sender);
        putString(CONFIG_KEY_DPNS_APP_SECRET, dpnsSecret);
        putBoolean(CONFIG_KEY_DEBUG, configuration.isDebug());

        // A changed secret, or no secret stored before, discards the stored device secret.
        if (!dpnsSecret.equals(oldDPNSSecret)) {
            remove(KEY_DEVICE_SECRET);
        }

        apply();
    }

    /**
     * Gets configuration information previously set via {@link #setDPNSConfiguration}.
     *
     * @return {@link DPNSCloudMessagingClient} configuration information.
     */
    public DPNSConfiguration getDpnsConfiguration() throws DPNSConfigurationException {
        final DPNSConfiguration configuration = new DPNSConfiguration();

        configuration.setGcmSender(getGCMSender());
        // Throws DPNSConfigurationException when the stored secret is null or empty, so no
        // configuration is returned without one.
        configuration.setDpnsSecret(getDPNSSecret());
        configuration.setDebug(isDebugEnabled());

        return configuration;
    }

    /**
     * Order matters: the old parcel file is copied first, obsolete keys are removed next,
     * migrateTask then sees the cleaned store, and the legacy file is copied last. All of this
     * runs from the constructor, so overrides of migrateTask, migratePreferences and
     * getMigrationClassLoader run before subclass field initializers.
     */
    private void migrate(Context context) {
        try {
            /*
             * Migrate the Old-Style Preferences, contained within a file as a
             * serialized Parcel.
             */
            migratePreferencesFromParcel(context);

            /*
             * Remove Preferences for some Builder parameters.
             */
            migratePreferencesRemoveBuilderParameters();

            /*
             * Remove locally stored registered senderIds.
             */
            migratePreferencesRemoveRegisteredSenderIds();

            /*
             * Remove invalid registrationIds that may have been stored
             */
            migratePreferencesRemoveInvalidRegistrationId();

            /*
             * Run task implemented by subclasses after previous
             * migrations have been run.
             */
            migrateTask();

            /*
             * Migrate Preferences.
             */
            migratePreferencesFromLegacy(context);
        } catch (final Exception e) {
            // An exception skips the remaining steps and is only logged, so it does not fail
            // construction; the steps run again on the next construction.
            Log.w("DPNS",
                    "Failed to migrate the old-style preferences.", e);
        }
    }

    /*
     * Logging
     */

    public boolean isDebugEnabled() {
        return getBoolean(CONFIG_KEY_DEBUG, false);
    }

    /*
     * Google Cloud Messaging
     */

    public String getGCMSender() {
        return getString(CONFIG_KEY_GCM_SENDER_ID, null);
    }

    /*
     * DPNS
     */

    String getDPNSSecret() throws DPNSConfigurationException {
        return getNonNullStringPreference(CONFIG_KEY_DPNS_APP_SECRET, "DPNS application secret");
    }

    public boolean isPushEnabled() {
        // Push delivery is on until explicitly disabled.
        return getBoolean(KEY_ENABLED, true);
    }

    public void setPushEnabled(boolean enabled) {
        putBoolean(KEY_ENABLED, enabled);
        apply();
    }


    public boolean isInAppEnabled() {
        // In-app messages likewise default to enabled.
        return getBoolean(KEY_IN_APP_ENABLED, true);
    }

    public void setInAppEnabled(boolean enabled) {
        putBoolean(KEY_IN_APP_ENABLED, enabled);
        apply();
    }

    public String getRegistrationId() {
        return getString(KEY_REGISTRATION_ID, null);
    }

    public void setRegistrationId(String registrationId) {
        putString(KEY_REGISTRATION_ID, registrationId);
        apply();
    }

    public String getDeviceSecret() {
        return getString(KEY_DEVICE_SECRET, null);
    }

    public void setDeviceSecret(String deviceSecret) {
        putString(KEY_DEVICE_SECRET, deviceSecret);
        apply();
    }

    /*
     * Connection Cache List
     */

    private DPNSHTTPHeaderCacheList getDPNSHTTPHeaderCacheList() {
        DPNSHTTPHeaderCacheList defaultConnectionCacheList = new DPNSHTTPHeaderCacheList();
        Serializable connectionCacheList = getSerializable(KEY_CONNECTION_CACHE_LIST,
                defaultConnectionCacheList);
        // A missing entry, or one of another type, yields a fresh empty list. The stored entry
        // stays until the next write replaces it.
        if (connectionCacheList == null ||
                !(connectionCacheList instanceof DPNSHTTPHeaderCacheList)) {
            return new DPNSHTTPHeaderCacheList();
        }
        return (DPNSHTTPHeaderCacheList) connectionCacheList;
    }

    private void setConnectionCacheList(ArrayList<DPNSHTTPHeaderCache> arrayList) {
        try {
            putSerializable(KEY_CONNECTION_CACHE_LIST, arrayList);
            apply();
        } catch (IOException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to serialize connection cache list", e);
            }
        }
    }

    /*
     * Caching for DPNSHttpRequest
     */

    void setDPNSHTTPHeaderCache(DPNSHTTPHeaderCache cache) {
        // indexOf and remove rely on DPNSHTTPHeaderCache.equals. Removing the match before adding
        // keeps one entry per equal key and moves the updated entry to the end.
        DPNSHTTPHeaderCacheList arrayList = getDPNSHTTPHeaderCacheList();
        int index = arrayList.indexOf(cache);
        if (index != -1) {
            arrayList.remove(index);
        }
        arrayList.add(cache);
        // The whole list is rewritten on every update.
        setConnectionCacheList(arrayList);
    }

    /**
     * Gets the HttpHeaderCacheList from the device
     * Checks for the cache values on given headerPage
     *
     * @param headerPage on which current cache headers must be given
     * @return HttpHeaderCache object if cache headers exist else returns null.
     */
    DPNSHTTPHeaderCache getDPNSHTTPHeaderCache(String headerPage) {
        DPNSHTTPHeaderCacheList DPNSHTTPHeaderCacheList = getDPNSHTTPHeaderCacheList();
        if (DPNSHTTPHeaderCacheList.isEmpty()) {
            return null;
        }
        // The probe carries only the URL, so it matches an entry only if equals compares URLs.
        DPNSHTTPHeaderCache cache = new DPNSHTTPHeaderCache();
        cache.setUrl(headerPage);
        int index = DPNSHTTPHeaderCacheList.indexOf(cache);
        if (index != -1) {
            return DPNSHTTPHeaderCacheList.get(index);
        }
        return null;
    }

    /*
     * Other
     */

    public boolean hasDirtyData() {
        // The flag is the key's presence, not its stored value. setDirtyData(false) therefore
        // removes the key instead of writing false.
        return isSet(KEY_DIRTY_DATA);
    }

    void setDirtyData(boolean dirty) {
        if (dirty) {
            putBoolean(KEY_DIRTY_DATA, true);
        } else {
            remove(KEY_DIRTY_DATA);
        }
        apply();
    }

    String getCustomServer() {
        return getString(KEY_CUSTOM_SERVER, System.getProperty("dpns.customServer"));
    }

    void setCustomServer(String customServer) {
        String currentServer = getCustomServer();
        // The device secret is cleared whenever the server changes, and on every clear even if no
        // server was set. Setting the same non-empty URL again keeps it. setDeviceSecret applies
        // by itself, before the server entry is written.
        if (TextUtils.isEmpty(customServer) || !customServer.equals(currentServer)) {
            setDeviceSecret(null);
        }
        if (!TextUtils.isEmpty(customServer)) {
            putString(KEY_CUSTOM_SERVER, customServer);
        } else {
            remove(KEY_CUSTOM_SERVER);
        }
        apply();
    }

    /**
     * @exclude
     *
     * Returns the custom DPNS server the client will ping.
     *
     * @return String representing the custom server URL
     */
    String getCustomPingServer() {
        return getString(KEY_CUSTOM_PING_SERVER, System.getProperty("dpns.customPingServer"));
    }

    /**
     * @exclude
     *
     * Sets the custom DPNS server the client will ping.
     *
     * @param customPingServer the custom server URL
     */
    void setCustomPingServer(String customPingServer) {
        String currentServer = getCustomPingServer();
        // Same rule as setCustomServer, and it clears the same device secret, so changing either
        // server invalidates it.
        if (TextUtils.isEmpty(customPingServer) || !customPingServer.equals(currentServer)) {
            setDeviceSecret(null);
        }
        if (!TextUtils.isEmpty(customPingServer)) {
            putString(KEY_CUSTOM_PING_SERVER, customPingServer);
        } else {
            remove(KEY_CUSTOM_PING_SERVER);
        }
        apply();
    }

    /*
     * Delivery Statistics.
     */

    void setDeliveryStatisticsSendingEnabled(boolean enabled) {
        putBoolean(KEY_DELIVERY_STATISTICS_SENDING_ENABLED, enabled);
        apply();
    }

    public boolean isDeliveryStatisticsSendingEnabled() {
        // Delivery statistics are sent unless explicitly disabled.
        return getBoolean(KEY_DELIVERY_STATISTICS_SENDING_ENABLED, true);
    }

    /*
     * Location updates.
     */

    /**
     * Turns on or off automatic location updates.
     *
     * @param enabled true to enable the location updates; false to disable.
     */
    public void setAutomaticLocationUpdates(boolean enabled) {
        putBoolean(KEY_LOCATION_UPDATES_ENABLED, enabled);
        apply();
    }

    /**
     * Gets whether or not automatic location updates are enabled.
     *
     * @return true if automatic location updates are enabled; false if not.
     */
    public boolean isAutomaticLocationUpdatesEnabled() {
        // Automatic location updates are off until enabled, while location sending below defaults
        // to on.
        return getBoolean(KEY_LOCATION_UPDATES_ENABLED, false);
    }

    /**
     * @exclude
     *
     * Turns on or off location sending.
     *
     * @param enabled true to enable location sending; false to disable.
     */
    void setLocationSendingEnabled(boolean enabled) {
        putBoolean(KEY_LOCATION_SENDING_ENABLED, enabled);
        apply();
    }

    /**
     * @exclude
     *
     * Gets whether or not location sending is enabled.
     *
     * @return true if location sending is enabled; false if not.
     */
    boolean isLocationSendingEnabled() {
        return getBoolean(KEY_LOCATION_SENDING_ENABLED, true);
    }

    /*
     * Encryption
     */

    void setEncryptionEnabled(Boolean enabled) {
        putBoolean(KEY_ENCRYPTION_ENABLED, enabled);
        apply();
    }

    Boolean isEncryptionEnabled() {
        // Tri-state: null means never set, which callers can tell apart from an explicit false.
        if (isSet(KEY_ENCRYPTION_ENABLED)) {
            return getBoolean(KEY_ENCRYPTION_ENABLED, false);
        }

        return null;
    }

    String getEncryptionRemotePublicKey() {
        return getString(KEY_ENCRYPTION_REMOTE_PUBLIC_KEY, null);
    }

    void setEncryptionRemotePublicKey(String value) {
        putString(KEY_ENCRYPTION_REMOTE_PUBLIC_KEY, value);
        apply();
    }

    /*
     * Version
     */

    long getAppVersion() {
        // The version may have been stored as an int.
        try {
            return getLong(KEY_APP_VERSION, 0);
        } catch (ClassCastException longException) {
        }
        try {
            return getInt(KEY_APP_VERSION, 0);
        } catch (ClassCastException intException) {
        }

        // Reached only when the stored value is neither a long nor an int. A missing key already
        // returns 0 from getLong.
        return 0;
    }

    void setAppVersion(long version) {
        putLong(KEY_APP_VERSION, version);
        apply();
    }

    private String getNonNullStringPreference(String key, String description)
            throws DPNSConfigurationException {
        String value = getString(key, null);
        // Null and empty are rejected alike. For the secret the message reads "The DPNS
        // application secret is not configured properly".
        if (value == null || value.length() == 0) {
            String message = String.format("The %s is not configured properly", description);
            throw new DPNSConfigurationException(message);
        }
        return value;
    }

    /*
     * MIGRATION
     */

    protected void migrateTask() {

    }

    /*
     * Migration Steps
     */

    /**
     * Override this method in order to implement a custom migration for an item
     * of the old-style preferences file that is not migrated by default.
     */
    protected void migratePreferences(String name, Bundle bundle) {
    }

    /**
     * Runs on every construction, and a missing file is the usual case. The old file is deleted
     * only after a successful copy, so a read error leaves it for another attempt next time.
     */
    private synchronized void migratePreferencesFromParcel(final Context context)
    {
        final boolean debug = isDebugEnabled();

        try (FileInputStream fis = context.openFileInput(OLD_FILE_NAME)) {
            byte data[] = DPNSIOUtil.getBytesFromStream(fis);

            parseAndProcessParcelData(context, data, debug);
        } catch (FileNotFoundException fnfe) {
            if (debug) {
                Log.d("DPNS", "The old-style preferences file does not exist, migration is unnecessary.");
            }
        } catch (IOException ioe) {
            if (debug) {
                Log.w("DPNS", "Failed to read the old-style preferences.", ioe);
            }
        }
    }

    private void parseAndProcessParcelData(Context context, byte[] data, boolean debug) {
        // parse
        Parcel parcel = Parcel.obtain();
        try {
            final ClassLoader classLoader = getMigrationClassLoader();
            final Bundle bundle = new Bundle(classLoader);
            // unmarshall leaves the read position at the end of the data, so it is reset before
            // the Bundle reads from it.
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            // The class loader from getMigrationClassLoader resolves any custom classes among the
            // stored values when they are read.
            bundle.readFromParcel(parcel);

            // write the parsed parcel data
            for (final String name : bundle.keySet())
            {
                if (name == null)
                    continue;

                switch (name)
                {
                    // Only these two flags are copied. Every other key goes to migratePreferences,
                    // which does nothing by default, so such values are lost once the file is
                    // deleted.
                    case KEY_QUIET_ENABLED:
                    case KEY_DIRTY_DATA:
                        if (KEY_DIRTY_DATA.equals(name) && !bundle.getBoolean(name)) {
                            remove(name);
                        } else {
                            putBoolean(name, bundle.getBoolean(name));
                        }
                        break;
                    default:
                        migratePreferences(name, bundle);
                }
            }

            // apply the preferences, and remove the old file
            apply();

            // Deletion follows apply so the values are staged before their source goes away. If
            // deletion fails, the file is read and copied again on the next construction.
            final boolean fileWasDeleted = context.deleteFile(OLD_FILE_NAME);

            if (debug) {
                if (fileWasDeleted)
                {
                    Log.i("DPNS", "Migration complete. The old-style preferences file has been deleted.");
                } else {
                    Log.w("DPNS", "Migration complete, but the old-style preferences file couldn't be deleted.");
                }
            }
        } catch (RuntimeException re) {
            // A malformed parcel is logged and the file is left in place.
            Log.w("DPNS", "Failed to migrate the old-style preferences.", re);
        } finally {
            // The obtained Parcel is returned to the pool on every path.
            parcel.recycle();
        }
    }

    /**
     * Migrates the preferences from the Legacy SDK preferences file to the client
     * SDK, renaming keys as necessary, and clears the legacy file.
     */
    private synchronized void migratePreferencesFromLegacy(final Context context) {
        // With the current name the legacy file is "SPNS client SDK for Android". A missing legacy
        // file yields an empty map, so this step then writes nothing new.
        final SharedPreferences legacyPrefs = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME.replaceFirst("^DPNS", "SPNS"), Context.MODE_PRIVATE);

        /*
         * Iterate over the items in the legacy preferences file, renaming the keys.
         */
        for (Map.Entry<String, ?> pref : legacyPrefs.getAll().entrySet()) {
            // Only a leading "spns" is renamed, so "spnsSecret" becomes "dpnsSecret" and other
            // keys keep their names. Copied values overwrite current entries of the same name.
            put(pref.getKey().replaceFirst("^spns", "dpns"), pref.getValue());
        }

        // write the preferences
        apply();

        // delete the legacy preferences
        legacyPrefs.edit().clear().apply();
    }

    synchronized void migratePreferencesRemoveKeys(final String keys[]) {
        final boolean debug = isDebugEnabled();

        for (String key : keys) {
            // Unset keys are skipped, so only keys actually present are logged and removed. One
            // apply covers all removals.
            if (!isSet(key)) {
                continue;
            }

            if (debug) {
                Log.d("DPNS", String.format("Removing the obsolete '%s' preference.", key));
            }
            remove(key);
        }

        apply();
    }

    /**
     * Removes a stored registrationId that is known to be invalid.
     */
    private synchronized void migratePreferencesRemoveInvalidRegistrationId() {
        final String keys[] = new String[] {KEY_REGISTRATION_ID};
        final String registrationId = getRegistrationId();

        // Null or empty IDs are left alone. Only IDs listed in
        // DPNSConstants.INVALID_REGISTRATION_IDS are removed.
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        if (DPNSConstants.INVALID_REGISTRATION_IDS.contains(registrationId)) {
            migratePreferencesRemoveKeys(keys);
        }
    }

    /**
     * Removes some Builder parameters from the Preferences.
     */
    private synchronized void migratePreferencesRemoveBuilderParameters() {
        final String keys[] = new String[] {KEY_VIBRATE, KEY_SOUND, KEY_LIGHTS};
        migratePreferencesRemoveKeys(keys);
    }

    /**
     * Removes locally stored registered senderIds.
     */
    private synchronized void migratePreferencesRemoveRegisteredSenderIds() {
        final String keys[] = new String[] {KEY_SENDER_IDS};
        migratePreferencesRemoveKeys(keys);
    }

    synchronized List<DPNSDeliveryStatisticsStatus> getPendingDeliveryStatuses() {
        List<DPNSDeliveryStatisticsStatus> defaultStatusList = new ArrayList<>();
        Serializable pendingDeliveryStatuses = getSerializable(KEY_PENDING_DELIVERY_STATUSES,
                (Serializable) defaultStatusList);
        if (pendingDeliveryStatuses != null) {
            // The stored value is assumed to be a list of statuses. Callers change the returned
            // list and write it back with setPendingDeliveryStatuses.
            return ((List<DPNSDeliveryStatisticsStatus>) pendingDeliveryStatuses);
        }
        return new ArrayList<>();
    }

    synchronized void setPendingDeliveryStatuses(List<DPNSDeliveryStatisticsStatus> statusList) {
        // A null or empty list removes the entry rather than storing an empty one.
        if (statusList == null || statusList.isEmpty()) {
            remove(KEY_PENDING_DELIVERY_STATUSES);
        } else {
            try {
                // List itself is not Serializable. Copying into an ArrayList gives a serializable
                // value whatever list type the caller passed.
                ArrayList<DPNSDeliveryStatisticsStatus> statusArrayList =
                        new ArrayList<>(statusList);
                putSerializable(KEY_PENDING_DELIVERY_STATUSES, statusArrayList);
            } catch (IOException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Failed to serialize " +
                            "pending delivery statuses.", e);
                }
            }
        }
        apply();
    }

    /**
     * statusList must not be null. Only statuses already pending, matched by equals, are replaced;
     * ones not found are not added.
     */
    synchronized void updatePendingDeliveryStatuses(List<DPNSDeliveryStatisticsStatus> statusList) {
        List<DPNSDeliveryStatisticsStatus> existingStatuses = getPendingDeliveryStatuses();

        for (DPNSDeliveryStatisticsStatus status : statusList) {
            int index = existingStatuses.indexOf(status);
            if (index != -1) {
                existingStatuses.set(index, status);
            }
        }

        setPendingDeliveryStatuses(existingStatuses);
    }

    /**
     * Removes every pending status equal to one in statusList, through the iterator so the list
     * can change while it is walked. Removing the last one deletes the stored entry.
     */
    synchronized void removePendingDeliveryStatuses(List<DPNSDeliveryStatisticsStatus> statusList) {
        List<DPNSDeliveryStatisticsStatus> existingStatuses = getPendingDeliveryStatuses();

        Iterator<DPNSDeliveryStatisticsStatus> existingStatusIterator = existingStatuses.iterator();
        while (existingStatusIterator.hasNext()) {
            DPNSDeliveryStatisticsStatus existing = existingStatusIterator.next();
            if (statusList.contains(existing)) {
                existingStatusIterator.remove();
            }
        }

        setPendingDeliveryStatuses(existingStatuses);
    }
}
