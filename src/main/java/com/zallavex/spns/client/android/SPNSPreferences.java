/*
 * Loads the SDK configuration once from a properties file in the app's assets and exposes it
 * read-only, while typed getters and setters keep runtime state (quiet time, push switch, tags,
 * registration id, notification builder class, sync flags and dates) in a named preference store
 * held by the base class. Every setter commits its change with apply(). The constructor must
 * succeed in loading the config before anything else; it then runs a fixed chain of one-time
 * migrations that rewrite or drop data left in older layouts, including a parcel file read through
 * a custom class loader.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/** Manages the SDK's preferences and configuration. */
class SPNSPreferences extends SPNSBasePreferences {

    private static final String LOG_TAG = "SPNS";

    /**
     * Store name handed to the base class; all keys below, including the migrated ones, live under
     * it.
     */
    private static final String SHARED_PREFERENCES_NAME = "SPNS client SDK for Android";

    /**
     * Asset read once in the constructor; it supplies the debug flag, sender id and application
     * secret, and is never written back.
     */
    private static final String CONFIG_FILE_NAME = "spns.properties";
    private static final String CONFIG_KEY_DEBUG = "debug";
    private static final String CONFIG_KEY_GCM_SENDER_ID = "gcmSender";
    private static final String CONFIG_KEY_SPNS_APP_SECRET = "spnsSecret";

    private static final String KEY_QUIET_ENABLED = "quietTimeEnabled";
    private static final String KEY_QUIET_START = "quietStartTime";
    private static final String KEY_QUIET_END = "quietEndTime";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_NOTIFICATION_BUILDER = "notificationBuilder";

    /**
     * Only the presence of this key matters: setDirtyData(false) removes it instead of storing
     * false.
     */
    private static final String KEY_DIRTY_DATA = "dirty_data";
    private static final String KEY_LAST_FULL_SYNC_DATE = "lastFullSyncDate";
    private static final String KEY_LAST_RECEIVE_DATE = "lastReceiveDate";

    // Legacy keys for migration purposes.
    private static final String OLD_FILE_NAME = "push.prefs";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_SOUND = "sound";
    private static final String KEY_LIGHTS = "lights";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_SENDER_IDS = "senderIds";
    private static final String KEY_QUIET_ZONE = "quietTimeZone";

    /**
     * Filled only in the constructor and read afterwards, so config values never change for the
     * lifetime of this object.
     */
    @NonNull private final Properties spnsProperties = new Properties();
    @NonNull private final Context context;

    /**
     * A missing or unreadable config aborts construction, but migration problems do not, so a
     * caller either gets no instance or one whose config is loaded.
     */
    SPNSPreferences(@NonNull Context context) throws SPNSConfigurationException {
        super(context, SHARED_PREFERENCES_NAME);
        this.context = context;

        // Load the contents of the config file.
        try {
            // The catch below is broad, so a missing asset, an I/O error and a malformed escape in
            // the file all end in the same configuration exception.
            InputStream configFileStream = context.getAssets().open(CONFIG_FILE_NAME);
            try {
                spnsProperties.load(configFileStream);
            } finally {
                configFileStream.close();
            }
        } catch (Exception e) {
            String message = String.format("The configuration file %s is missing or invalid",
                    CONFIG_FILE_NAME);
            Log.w(LOG_TAG, message, e);
            throw new SPNSConfigurationException(message, e);
        }

        // Order matters: the parcel migration can write old millisecond quiet times as longs,
        // which the quiet-time step then converts, and it can write tags that the last step then
        // checks for length.
        try {
            // Migrate old preferences parcel if it exists.
            migratePreferencesFromParcel();
            // Obsolete system tray builder parameters.
            migratePreferencesRemoveBuilderParameters();
            // Quiet time values stored in the old format.
            migratePreferencesQuietTime();
            // Obsolete sender ID keys.
            migratePreferencesRemoveRegisteredSenderIds();
            // Validate existing tag names.
            migratePreferencesRemoveTooLongTags();
        } catch (RuntimeException e) {
          // Swallowing the error keeps the instance usable, but any migration after the one that
          // threw is skipped until the next construction.
          Log.w(LOG_TAG, "Failed to migrate the old-style preferences.", e);
        }
    }

    boolean isDebugEnabled() {
        String debug = spnsProperties.getProperty(CONFIG_KEY_DEBUG);
        // Boolean.valueOf gives true only for "true" in any letter case; a missing key gives
        // false, so debug logging is off by default.
        return Boolean.valueOf(debug);
    }

    @NonNull
    private String getNonNullStringProperty(@NonNull String property, @NonNull String label)
            throws SPNSConfigurationException {
        String value = spnsProperties.getProperty(property);

        // Both null and empty fail, but a value of only spaces is returned as it is.
        if (value == null || value.length() == 0) {
            String message = String.format(
                    "The %s is not configured properly in the %s field of the %s file",
                    label, property, CONFIG_FILE_NAME);
            throw new SPNSConfigurationException(message);
        }

        return value;
    }

    @NonNull
    String getGCMSender() throws SPNSConfigurationException {
        return getNonNullStringProperty(CONFIG_KEY_GCM_SENDER_ID, "GCM sender ID");
    }

    @NonNull
    String getSPNSSecret() throws SPNSConfigurationException {
        return getNonNullStringProperty(CONFIG_KEY_SPNS_APP_SECRET, "SPNS application secret");
    }

    @Nullable
    SPNSQuietTime getQuietTime() {
        // When quiet time is disabled the method returns null, even if start and end values are
        // still stored.
        boolean quietTimeEnabled = getBoolean(KEY_QUIET_ENABLED, false);
        SPNSQuietTime quietTime = null;
        if (quietTimeEnabled) {
            // A missing start or end falls back to 0 minutes rather than failing.
            int start = getInt(KEY_QUIET_START, 0);
            int end = getInt(KEY_QUIET_END, 0);
            SPNSClockTime clockTimeStart = new SPNSClockTime(start);
            SPNSClockTime clockTimeEnd = new SPNSClockTime(end);
            quietTime = new SPNSQuietTime(clockTimeStart, clockTimeEnd);
        }
        return quietTime;
    }

    void setQuietTime(@NonNull SPNSQuietTime quietTime) {
        // Times are stored as total minutes of the day, the same unit getQuietTime rebuilds them
        // from.
        int start = quietTime.getStart().getTotalMinutes();
        int end = quietTime.getEnd().getTotalMinutes();
        putInt(KEY_QUIET_START, start);
        putInt(KEY_QUIET_END, end);
        // Enabling is written together with the times in one apply, so a reader never sees the
        // flag on without the new start and end.
        putBoolean(KEY_QUIET_ENABLED, true);
        apply();
    }

    void disableQuietTime() {
        putBoolean(KEY_QUIET_ENABLED, false);
        // Removing the times, not just clearing the flag, means a later enable must always supply
        // fresh values.
        remove(KEY_QUIET_START);
        remove(KEY_QUIET_END);
        apply();
    }

    boolean isPushEnabled() {
        // Push counts as disabled until something explicitly stores true.
        return getBoolean(KEY_ENABLED, false);
    }

    void setPushEnabled(boolean pushEnabled) {
        putBoolean(KEY_ENABLED, pushEnabled);
        apply();
    }

    /** Returns a copy of the stored tags. */
    @NonNull
    Set<String> getTags() {
        Set<String> storedTags = getStringSet(KEY_TAGS, null);
        // Copying means callers may change the returned set, as the tag-length migration does with
        // its iterator, without altering the stored set.
        return (storedTags != null) ? new HashSet<>(storedTags) : new HashSet<String>(0);
    }

    /**
     * Stores the tags <b>directly without validation</b>.
     * @param tags Tags to store.
     */
    void setTags(@Nullable Set<String> tags) {
        putStringSet(KEY_TAGS, tags);
        apply();
    }

    @Nullable
    String getRegistrationId() {
        return getString(KEY_REGISTRATION_ID, null);
    }

    void setRegistrationId(@NonNull String registrationId) {
        putString(KEY_REGISTRATION_ID, registrationId);
        apply();
    }

    @NonNull
    Class<? extends PushNotificationBuilder> getPushNotificationBuilder() {
        // The builder is kept as a class name, so a renamed or removed class only shows up here
        // when it is loaded.
        final String className = getString(KEY_NOTIFICATION_BUILDER, null);
        if (className != null) {
            try {
                Class<?> someClass = Class.forName(className);
                Class<? extends PushNotificationBuilder> notificationBuilderClass =
                        validatePushNotificationBuilder(someClass);
                if (notificationBuilderClass != null) {
                    // Only a loadable, concrete subclass of PushNotificationBuilder is returned as
                    // configured.
                    return notificationBuilderClass;
                }
                if (SPNSLog.LOG_ENABLED) { // Notification builder class invalid.
                    Log.e(LOG_TAG, String.format(
                            "Push notification builder class is invalid: %s", className));
                }
            } catch (ClassNotFoundException e) { // Notification class not found.
                if (SPNSLog.LOG_ENABLED) {
                    Log.e(LOG_TAG, String.format(
                            "Push notification builder class not found: %s", className));
                }
            }
        }
        // No stored name, an unknown class and an invalid class all fall back to the basic
        // builder.
        return BasicPushNotificationBuilder.class;
    }

    /**
     * Validates a potential push notification builder class.
     * @param someClass The class to check.
     * @return {@code someClass}, if it's a valid, non-abstract subclass of {@link
     * PushNotificationBuilder}, {@code null} otherwise.
     */
    @Nullable
    private static Class<? extends PushNotificationBuilder> validatePushNotificationBuilder(
            @NonNull Class<?> someClass) {
        // Interfaces report the abstract modifier, so they are rejected along with abstract
        // classes.
        if (PushNotificationBuilder.class.isAssignableFrom(someClass)
                && !Modifier.isAbstract(someClass.getModifiers())) {
            // The cast is safe because PushNotificationBuilder is assignable from someClass.
            @SuppressWarnings("unchecked")
            Class<? extends PushNotificationBuilder> cast =
                    (Class<? extends PushNotificationBuilder>) someClass;
            return cast;
        } else {
            return null;
        }
    }

    void setPushNotificationBuilder(@Nullable
                                    Class<? extends PushNotificationBuilder> pushNotificationBuilder) {
        // A null argument stores NoPushNotificationBuilder by name, so reading back gives that
        // class, not the basic default returned when nothing was ever stored.
        Class<? extends PushNotificationBuilder> cls =
                pushNotificationBuilder != null ? pushNotificationBuilder
                        : NoPushNotificationBuilder.class;
        String className = cls.getName();
        putString(KEY_NOTIFICATION_BUILDER, className);
        apply();
    }

    /** Should we try to update the data on the server? */
    boolean hasDirtyData() {
        // Tells callers whether local changes still need to reach the server; the flag is raised
        // again by the tag migration.
        return isSet(KEY_DIRTY_DATA);
    }

    void setDirtyData(boolean hasDirtyData) {
        // Clearing removes the key, keeping hasDirtyData's presence check correct.
        if (hasDirtyData) putBoolean(KEY_DIRTY_DATA, true);
        else remove(KEY_DIRTY_DATA);
        apply();
    }

    @Nullable
    Date getLastFullSyncDate() {
        return getDate(KEY_LAST_FULL_SYNC_DATE, null);
    }

    void setLastFullSyncDate() {
        // The date comes from the moment of the call; no date can be passed in.
        putCurrentDate(KEY_LAST_FULL_SYNC_DATE);
        apply();
    }

    /** Returns the last receive date, or {@code null} if it is unknown. */
    @Nullable
    Date getLastReceiveDate() {
        return getDate(KEY_LAST_RECEIVE_DATE, null);
    }

    void setLastReceiveDate() {
        // Same as the full-sync setter but for the receive date, read back as null until first
        // set.
        putCurrentDate(KEY_LAST_RECEIVE_DATE);
        apply();
    }

    /**
     * {@link Parcelable} stand-in to access the parcel with a compatible layout.
     *
     * @see SPNSMigrationClassLoader
     */
    private static class SPNSMigrationParcelable implements Parcelable {

        /**
         * Static, so the class loader (which has no reference to an instance) can hand results to
         * migratePreferencesFromParcel; both are set while the bundle is read and read after it.
         */
        @Nullable static String originalPushNotificationBuilderClassName;
        @Nullable static Class<? extends PushNotificationBuilder> migratedPushNotificationBuilderClass;

        public static final Creator<SPNSMigrationParcelable> CREATOR =
                new Creator<SPNSMigrationParcelable>() {
                    @Override
                    @NonNull
                    public SPNSMigrationParcelable createFromParcel(@NonNull Parcel source) {
                        // Reading back into this type lets the old bundle unmarshal even when the
                        // builder class it names no longer exists.
                        return new SPNSMigrationParcelable(); // The parcel content is ignored.
                    }

                    @NonNull
                    @Override
                    public SPNSMigrationParcelable[] newArray(int size) {
                        return new SPNSMigrationParcelable[0];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Only reading old parcels is needed; this type is never written.
            throw new UnsupportedOperationException("Writing is not supported.");
        }
    }

    /** Substitute class loader to map old and new class names to an empty internal class. */
    private static class SPNSMigrationClassLoader extends ClassLoader {

        SPNSMigrationClassLoader() {
            // Delegating to the SDK's own loader lets super.loadClass find current SDK classes and
            // classes visible to it.
            super(PushNotificationBuilder.class.getClassLoader());
        }

        @NonNull
        @Override
        protected Class<SPNSMigrationParcelable> loadClass(@NonNull String name, boolean resolve) {
            // Remember the requested class name as the original one.
            SPNSMigrationParcelable.originalPushNotificationBuilderClassName = name;
            // The name above is overwritten on every request, so after a bundle read it holds the
            // last class name asked for.
            Class<?> cls = null;

            // 1. Try the original name.
            try {
                cls = super.loadClass(name, resolve);
            } catch (ClassNotFoundException e) {
            }

            // 2. Try the new name if the original failed.
            if (cls == null) {
                // Map the old package name to the current one.
                String newPackage = PushNotificationBuilder.class.getPackage().getName() + ".";
                // Example: a name made of the legacy prefix plus BuilderX is retried as the
                // current package of PushNotificationBuilder followed by ".BuilderX".
                if (name.startsWith("hu.bririlio.spns.android.gcm.")) {
                    String newName = newPackage + name.substring("hu.bririlio.spns.android.gcm.".length());
                    try {
                        cls = super.loadClass(newName, false);
                    } catch (ClassNotFoundException e) {
                    }
                }
            }

            // Only a concrete PushNotificationBuilder subclass is recorded; any other loaded class
            // is ignored but still answered with the migration parcelable.
            if (cls != null) {
                // If the class could be loaded, save the migrated notification builder.
                Class<? extends PushNotificationBuilder> notificationBuilderClass =
                        validatePushNotificationBuilder(cls);
                if (notificationBuilderClass != null) {
                    SPNSMigrationParcelable.migratedPushNotificationBuilderClass = notificationBuilderClass;
                }
            }

            // Since no methods are called, unmarshalling will succeed even if the class is missing.
            return SPNSMigrationParcelable.class;
        }
    }

    /** Reads the old preference parcel style and migrates all possible values. */
    private synchronized void migratePreferencesFromParcel() {
        // The debug flag is read once and gates most logs here; read and migration failures are
        // logged regardless.
        boolean debug = isDebugEnabled();
        // Reading preferences from a parcel stored in a private file.

        FileInputStream configFile;
        try {
            // The file may be missing.
            configFile = context.openFileInput(OLD_FILE_NAME);
        } catch (FileNotFoundException e) {
            // A missing file is the normal case once migration has succeeded, because the file is
            // deleted at the end.
            if (debug) Log.d(LOG_TAG,
                    "The old-style preferences file does not exist, migration is unnecessary.");
            return;
        }

        byte[] serializedBytes;
        try {
            try {
                // available() is only a starting size; the loop reads until end of stream, so a
                // low estimate just grows the buffer.
                ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(configFile.available());

                try {
                    byte[] readBuffer = new byte[4096];
                    int reads;
                    while ((reads = configFile.read(readBuffer)) != -1) {
                        outputBuffer.write(readBuffer, 0, reads);
                    }
                } finally {
                    try {
                        outputBuffer.close();
                    } catch (IOException e) {
                        if (debug) Log.w(LOG_TAG,
                                "Failed to close the byte array output stream " +
                                        "used to load the old-style preferences parcel.",
                                e);
                    }
                }
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all
                // bytes read.
                serializedBytes = outputBuffer.toByteArray();
            } finally {
                try {
                    configFile.close();
                } catch (IOException e) {
                    if (debug) Log.w(LOG_TAG, "Failed to close the old-style preferences file.", e);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Returning here leaves the old file in place, so the next construction tries again.
            Log.w(LOG_TAG, "Failed to read the old-style preferences.", e);
            return;
        }

        // The parcel is recycled in the finally block on every path after this point.
        Parcel parcel = Parcel.obtain();
        try {
            ClassLoader classLoader = new SPNSMigrationClassLoader();
            // The bundle resolves parcelable values through the migration loader, which is how the
            // builder class name is captured.
            Bundle bundle = new Bundle(classLoader); // Bundle must have our classloader.
            parcel.unmarshall(serializedBytes, 0, serializedBytes.length);
            // Moves reading back to the first byte so readFromParcel sees the whole bundle.
            parcel.setDataPosition(0); // To be able to read the parcel.
            bundle.readFromParcel(parcel); // Get the old keysets.

            // Store all data from the old bundle.
            for (String key : bundle.keySet()) {
                // Keys not listed below, including any old registration id or push switch, are
                // dropped.
                if (key == null) continue;
                switch (key) {
                    case KEY_QUIET_ENABLED:
                    case KEY_DIRTY_DATA:
                        boolean booleanValue = bundle.getBoolean(key);
                        // A false dirty flag is removed instead of stored, matching setDirtyData.
                        if (KEY_DIRTY_DATA.equals(key) && !booleanValue) remove(key);
                        else putBoolean(key, booleanValue);
                        break;
                    case KEY_QUIET_START:
                    case KEY_QUIET_END:
                        // Old start and end values are written as longs; the quiet-time migration
                        // that runs next decides whether they are millisecond timestamps.
                        long longValue = bundle.getLong(key);
                        putLong(key, longValue);
                        break;
                    case KEY_TAGS: // Can be null.
                        // Old tags were stored as an array; a null array leaves the stored tags
                        // untouched.
                        String[] tagsArray = bundle.getStringArray(key);
                        if (tagsArray != null) {
                            Set<String> tagsSet = new HashSet<>(Arrays.asList(tagsArray));
                            putStringSet(key, tagsSet);
                        }
                        break;
                    case KEY_NOTIFICATION_BUILDER:
                        // The class loader recorded the builder class while the bundle was read.
                        Class<? extends PushNotificationBuilder> migratedNotificationBuilderClass =
                                SPNSMigrationParcelable.migratedPushNotificationBuilderClass;
                        // The key's value itself is not used; the class loader's static fields
                        // already hold the result of reading it.
                        String originalName =
                                SPNSMigrationParcelable.originalPushNotificationBuilderClassName;
                        if (originalName == null) originalName = "unknown class";
                        if (migratedNotificationBuilderClass != null) {
                            if (debug) {
                                // Check if name has changed.
                                String migratedName = migratedNotificationBuilderClass.getName();
                                if (!migratedName.equals(originalName)) {
                                    Log.i(LOG_TAG, String.format(
                                            "The push notification builder class has been changed " +
                                                    "from %s to %s.", originalName, migratedName));
                                }
                            }
                            // Goes through the normal setter so the class is stored by name like
                            // any other builder.
                            setPushNotificationBuilder(migratedNotificationBuilderClass);
                        } else {
                            if (debug) Log.w(LOG_TAG, String.format(
                                    "Failed to migrate the push notification builder " +
                                            "class from the old-style preferences file: %s",
                                    originalName));
                        }
                        break;
                    default:
                        break;
                }
            }

            // Data is committed before the file is deleted, so a crash in between at worst repeats
            // the migration.
            apply(); // Data migration is complete.
            boolean success = context.deleteFile(OLD_FILE_NAME);
            if (debug) {
                if (success) {
                    Log.i(LOG_TAG, "Migration complete. " +
                            "The old-style preferences file has been deleted.");
                } else {
                    Log.w(LOG_TAG, "Migration complete, " +
                            "but the old-style preferences file couldn't be deleted.");
                }
            }
        } catch (RuntimeException e) { // Migration failed, keep the old file.
            // The file is kept on failure, so the whole migration is retried on the next
            // construction.
            Log.w(LOG_TAG, "Failed to migrate the old-style preferences.", e);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Only keys that are present are removed and logged, so repeated runs on every construction
     * cost little beyond the final apply.
     */
    private synchronized void migratePreferencesRemoveKeys(@NonNull String[] keys) {
        boolean debug = isDebugEnabled();
        for (String key : keys) {
            if (isSet(key)) {
                if (debug) Log.d(LOG_TAG, String.format(
                        "Removing the obsolete '%s' preference.", key));
                remove(key);
            }
        }
        apply();
    }

    /** Remove any settings set by the no-longer supported builder preferences. */
    private synchronized void migratePreferencesRemoveBuilderParameters() {
        // Old vibrate, sound and light settings are dropped because nothing reads them any more.
        String[] removeKeys = new String[] { KEY_VIBRATE, KEY_SOUND, KEY_LIGHTS };
        migratePreferencesRemoveKeys(removeKeys);
    }

    /** Deletes the no-longer used registered sender ID keys. */
    private synchronized void migratePreferencesRemoveRegisteredSenderIds() {
        // The old app-version and sender-id keys are removed on every construction; absent keys
        // are skipped.
        String[] removeKeys = new String[] { KEY_APP_VERSION, KEY_SENDER_IDS };
        migratePreferencesRemoveKeys(removeKeys);
    }

    /**
     * Reads old quiet time values stored as millisecond {@code long}s and converts them to
     * minutes of the day, then removes the obsolete time zone key.
     */
    private synchronized void migratePreferencesQuietTime() {

        boolean debug = isDebugEnabled();

        boolean enabled = getBoolean(KEY_QUIET_ENABLED, false);
        // Times are only converted when quiet time is enabled; the time zone key below is removed
        // either way.
        if (enabled) {
            try {
                // Reading with getLong throws ClassCastException when the stored values are ints,
                // which is how new-format data is told apart and skipped.
                long start = getLong(KEY_QUIET_START, 0L);
                long end = getLong(KEY_QUIET_END, 0L);
                // No minute-of-day value exceeds 24 * 60 = 1440, so a larger value must be an old
                // timestamp; e.g. start 1500000 is read as milliseconds and turned into a local
                // clock time.
                if (start > 1440 || end > 1440) {
                    // The time was stored old-style, as milliseconds since 1970.
                    // Convert to local time and migrate to new style.
                    Calendar local = Calendar.getInstance();
                    // The timestamps are read in the device's current time zone, so only their
                    // time of day survives.
                    local.setTimeInMillis(start);
                    SPNSClockTime startTime = new SPNSClockTime(local);
                    local.setTimeInMillis(end);
                    SPNSClockTime endTime = new SPNSClockTime(local);
                    SPNSQuietTime time = new SPNSQuietTime(startTime, endTime);
                    if (debug) Log.d(LOG_TAG, String.format(
                            "Migrating quiet time: the device won't receive push messages from %s to %s.",
                            startTime, endTime));
                    // Overwrites the longs with int minutes, so the next construction hits the
                    // ClassCastException path and leaves them alone.
                    setQuietTime(time); // Saves in the new format.
                    apply();
                }
            } catch (ClassCastException e) {
                // The values are already stored with the new int type.
            }
        }

        // Remove an obsolete key.

        String[] removeKeys = new String[] { KEY_QUIET_ZONE };
        migratePreferencesRemoveKeys(removeKeys);
    }

    /** Validates and removes too long tag names. */
    private synchronized void migratePreferencesRemoveTooLongTags() {
        // Works on a copy, so removing through the iterator does not touch the stored set until
        // setTags writes it back.
        Set<String> tags = getTags();
        boolean tagsChanged = false;

        for (Iterator<String> iterator = tags.iterator(); iterator.hasNext(); ) {
            String tagName = iterator.next();
            try {
                // Only the too-long-name exception is caught here; any other exception leaves the
                // loop.
                SPNSRegistrationEditorImplementation.validateTag(tagName);
            } catch (SPNSTagNameTooLongException e) {
                if (SPNSLog.LOG_ENABLED) {
                    int lengthLimit = e.getTagNameLengthLimit();
                    Log.i(LOG_TAG, String.format(
                            "Migrating tag names: tag name exceeds %d characters, removing: %s",
                            lengthLimit, tagName));
                }
                iterator.remove();
                tagsChanged = true;
            }
        }

        if (tagsChanged) {
            setTags(tags);
            // Marking the data dirty makes the shortened tag set a pending change to be sent to
            // the server.
            setDirtyData(true);
        }
    }
}
