package com.welvelin.dpns.client.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class DPNSPreferences extends DPNSGlobalPreferences {

    private static DPNSPreferences sInstance;

    private static final String KEY_SERVICE_TYPE = "serviceType";

    private static final String KEY_TAGS = "tags";
    private static final String KEY_QUIET_ENABLED = "quietTimeEnabled";
    private static final String KEY_QUIET_START = "quietStartTime";
    private static final String KEY_QUIET_END = "quietEndTime";
    private static final String KEY_QUIET_ZONE = "quietTimeZone";
    private static final String KEY_ADVERTISING_ID = "advertisingId";
    private static final String KEY_LAST_FULL_SYNC_DATE = "lastFullSyncDate";
    private static final String KEY_LAST_RECEIVE_DATE = "lastReceiveDate";
    private static final String KEY_LAST_PING_DATE = "lastPingDate";
    private static final String KEY_NOTIFICATION_BUILDER = "notificationBuilder";

    /**
     * Private so that getInstance is the only way to create an instance.
     */
    private DPNSPreferences(final Context context) {
        super(context);
    }

    /**
     * Returns the shared instance of this class, creating it on first use.
     *
     * @param context a context instance needed for creating the shared preferences
     */
    static synchronized DPNSPreferences getInstance(final Context context) {
        // The first caller's context is kept for the lifetime of the shared instance; later
        // contexts are ignored.
        if (sInstance == null) {
            sInstance = new DPNSPreferences(context);
        }
        return sInstance;
    }

    @Override
    protected void migratePreferences(final String key, final Bundle bundle) {
        // Only these keys need conversion from the old bundle format; any other key is skipped
        // here.
        switch (key) {
            case KEY_TAGS:
                final String[] tags = bundle.getStringArray(key);
                if (tags != null) {
                    putStringSet(key, new HashSet<String>(Arrays.asList(tags)));
                }
                break;
            case KEY_QUIET_START:
            case KEY_QUIET_END:
                // Old start and end values are copied as longs, and migratePreferencesQuietTime
                // later rewrites them as ints when they hold milliseconds.
                putLong(key, bundle.getLong(key));
                break;
            case KEY_NOTIFICATION_BUILDER:
                // These static fields were filled by DPNSMigrationClassLoader while the bundle was
                // being read, so this code must run after that read.
                final String originalClsName = DPNSMigrationParcelable.originalPushNotificationBuilderClassName;
                final Class<? extends PushNotificationBuilder> migratedCls = DPNSMigrationParcelable.migratedPushNotificationBuilderClass;
                final String originalClsNameToPrint = originalClsName != null ? originalClsName : "unknown class";

                if (migratedCls != null) {
                    if (isDebugEnabled()) {
                        final String migratedClsName = migratedCls.getName();
                        if (!migratedClsName.equals(originalClsNameToPrint)) {
                            Log.i("DPNS", String.format("The push notification builder class has been changed from %s to %s.",
                                    originalClsNameToPrint, migratedClsName));
                        }
                    }
                    // The migrated class is stored by name, so getPushNotificationBuilder can load
                    // it again with Class.forName.
                    setPushNotificationBuilder(migratedCls);
                } else if (isDebugEnabled()) {
                    Log.w("DPNS", String.format("Failed to migrate the push notification builder class from the old-style preferences file: %s", originalClsNameToPrint));
                }
                break;
        }
    }

    @Override
    protected void migrateTask() {
        // Quiet time is migrated before tags, but the two steps use separate keys and do not
        // depend on each other.
        migratePreferencesQuietTime();
        migratePreferencesRemoveTooLongTags();
    }

    @Override
    protected ClassLoader getMigrationClassLoader() {
        return new DPNSMigrationClassLoader();
    }

    /**
     * Returns the quiet time, during which push messages will be not delivered to the device. It
     * is null if the quiet time is not enabled.
     */
    DPNSQuietTime getQuietTime() {
        // Start and end are read only while the enabled flag is set, so stale values left after
        // disabling are never used.
        final boolean isQuietEnabled = getBoolean(KEY_QUIET_ENABLED, false);
        if (isQuietEnabled) {
            final int quietStart = getInt(KEY_QUIET_START, 0);
            final int quietEnd = getInt(KEY_QUIET_END, 0);
            final DPNSClockTime clockTimeStart = new DPNSClockTime(quietStart);
            final DPNSClockTime clockTimeEnd = new DPNSClockTime(quietEnd);
            return new DPNSQuietTime(clockTimeStart, clockTimeEnd);
        }
        return null;
    }

    /**
     * Saves and enables the quiet time, during which push messages are not received.
     *
     * @param quietTime quiet time, non-null
     */
    public void setQuietTime(final DPNSQuietTime quietTime) {
        // Both ends are stored as int minutes of the day, for example 22:30 becomes 1350. The
        // enabled flag is written last, and all three values go out in one apply.
        final int start = quietTime.getStart().getTotalMinutes();
        final int end = quietTime.getEnd().getTotalMinutes();
        putInt(KEY_QUIET_START, start);
        putInt(KEY_QUIET_END, end);
        putBoolean(KEY_QUIET_ENABLED, true);
        apply();
    }

    /**
     * Resets the quiet time to avoid blocking push messages.
     */
    public void disableQuietTime() {
        // After this call getQuietTime returns null until setQuietTime is called again.
        putBoolean(KEY_QUIET_ENABLED, false);
        remove(KEY_QUIET_START);
        remove(KEY_QUIET_END);
        apply();
    }

    /**
     * Returns the tags of this device registered to the push notification server.
     */
    public Set<String> getTags() {
        // A copy is returned, so callers may change it without touching the stored set. The result
        // is never null and is empty when no tags are saved.
        Set<String> tagSet = getStringSet(KEY_TAGS, null);
        if (tagSet != null) {
            tagSet = new HashSet<>(tagSet);
        } else {
            tagSet = new HashSet<>(0);
        }
        return tagSet;
    }

    public void setTags(final Set<String> tags) {
        putStringSet(KEY_TAGS, tags);
        apply();
    }

    String getAdvertisingId() {
        return getString(KEY_ADVERTISING_ID, null);
    }

    void setAdvertisingId(final String advertisingId) {
        putString(KEY_ADVERTISING_ID, advertisingId);
        apply();
    }

    /**
     * Only a missing value defaults to BasicPushNotificationBuilder. A stored
     * NoPushNotificationBuilder name is returned as that class.
     */
    public Class<? extends PushNotificationBuilder> getPushNotificationBuilder() {
        final String clsName = getString(KEY_NOTIFICATION_BUILDER, null);
        if (clsName == null) {
            return BasicPushNotificationBuilder.class;
        }

        try {
            final Class<? extends PushNotificationBuilder> cls = validatePushNotificationBuilder(Class.forName(clsName));
            if (cls != null) {
                return cls;
            } else if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", String.format("Push notification builder class is invalid: %s", clsName));
            }
        } catch (final ClassNotFoundException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", String.format("Push notification builder class not found: %s", clsName), e);
            }
        }
        // Reached when the stored class is missing, abstract or not a PushNotificationBuilder.
        return BasicPushNotificationBuilder.class;
    }

    public void setPushNotificationBuilder(final Class<? extends PushNotificationBuilder> builderCls) {
        // A null builder is stored as NoPushNotificationBuilder, which keeps it apart from the
        // unset default.
        final String clsName = (builderCls != null ? builderCls : NoPushNotificationBuilder.class).getName();
        putString(KEY_NOTIFICATION_BUILDER, clsName);
        apply();
    }

    Date getLastFullSyncDate() {
        return getDate(KEY_LAST_FULL_SYNC_DATE, null);
    }

    void setLastFullSyncDate() {
        putCurrentDate(KEY_LAST_FULL_SYNC_DATE);
        apply();
    }

    Date getLastReceiveDate() {
        return getDate(KEY_LAST_RECEIVE_DATE, null);
    }

    void setLastReceiveDate() {
        putCurrentDate(KEY_LAST_RECEIVE_DATE);
        apply();
    }

    Date getLastPingDate() {
        return getDate(KEY_LAST_PING_DATE, null);
    }

    void setLastPingDate() {
        putCurrentDate(KEY_LAST_PING_DATE);
        apply();
    }

    String getServiceType() {
        // With no stored value the class that the setting dpns.serviceType (system property) names
        // is used, else the Google client class, so resetServiceType falls back to it.
        return getString(KEY_SERVICE_TYPE, System.getProperty("dpns.serviceType", "com.welvelin.dpns.client.android.DPNSGoogleCloudMessagingClient"));
    }

    void setServiceTypeHuawei() {
        putString(KEY_SERVICE_TYPE, "com.welvelin.dpns.client.android.DPNSHuaweiCloudMessagingClient");
        apply();
    }

    void setServiceTypeFirebase() {
        putString(KEY_SERVICE_TYPE, "com.welvelin.dpns.client.android.DPNSGoogleCloudMessagingClient");
        apply();
    }

    void resetServiceType() {
        remove(KEY_SERVICE_TYPE);
        apply();
    }

    /**
     * Removes tags too long from the shared preferences.
     */
    private synchronized void migratePreferencesRemoveTooLongTags() {
        // getTags returns a copy, so removing through the iterator changes nothing stored until
        // setTags is called below.
        final Set<String> set = getTags();
        boolean hasChanged = false;
        for (final Iterator<String> it = set.iterator(); it.hasNext(); ) {
            final String tag = it.next();
            try {
                DPNSRegistrationEditorImplementation.validateTag(tag);
            } catch (final DPNSTagNameTooLongException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.i("DPNS", String.format("Migrating tag names: tag name exceeds %d characters, removing: %s",
                            e.getTagNameLengthLimit(), tag), e);
                }
                it.remove();
                hasChanged = true;
            }
        }
        if (hasChanged) {
            // Tags are written only when at least one was removed.
            setTags(set);
            // Mark the data as dirty.
            setDirtyData(true);
        }
    }

    /**
     * Quiet time is changed to be stored as integers, but some old versions saved it as longs and that's it.
     */
    private synchronized void migratePreferencesQuietTime() {
        final boolean isDebugEnabled = isDebugEnabled();
        final boolean isQuietEnabled = getBoolean(KEY_QUIET_ENABLED, false);
        if (isQuietEnabled) {
            // Older values were stored as milliseconds of a Calendar instead of minutes.
            try {
                // A ClassCastException from these reads is taken to mean the values are already
                // ints, and it is caught below.
                final long quietStart = getLong(KEY_QUIET_START, 0);
                final long quietEnd = getLong(KEY_QUIET_END, 0);
                // A day has 1440 minutes (24 × 60), so a larger value cannot be a minute of the
                // day and is read as epoch milliseconds. A value of exactly 1440 is still treated
                // as minutes.
                if (quietStart > 1440 || quietEnd > 1440) { // These are milliseconds instead of minutes
                    final Calendar calendar = Calendar.getInstance();
                    // The same Calendar is reused, so each DPNSClockTime must be built before the
                    // next setTimeInMillis.
                    calendar.setTimeInMillis(quietStart);
                    final DPNSClockTime clockTimeStart = new DPNSClockTime(calendar);

                    calendar.setTimeInMillis(quietEnd);
                    final DPNSClockTime clockTimeEnd = new DPNSClockTime(calendar);

                    final DPNSQuietTime quietTime = new DPNSQuietTime(clockTimeStart, clockTimeEnd);
                    if (isDebugEnabled) {
                        Log.d("DPNS", String.format("Migrating quiet time: the device won't receive push messages from %s to %s.",
                                clockTimeStart, clockTimeEnd));
                    }
                    setQuietTime(quietTime);
                    apply();
                }
            } catch (final ClassCastException e) {
                if (isDebugEnabled) {
                    Log.w("DPNS", "Quiet time values are stored as integers now, instead of long values, so there is nothing to do.", e);
                }
            }
        }

        // Removing hanging preference
        migratePreferencesRemoveKeys(new String[]{KEY_QUIET_ZONE});
    }

    /**
     * Checks whether the provided {@link Class} is subtype of {@link PushNotificationBuilder}.
     * If it is, it returns the cast version of it, otherwise {@code} null will be returned.
     *
     * @param cls a {@link Class} object
     * @return cast {@link Class} object or {@code null}
     */
    @SuppressWarnings("unchecked")
    private Class<? extends PushNotificationBuilder> validatePushNotificationBuilder(final Class<?> cls) {
        // Interfaces also carry the abstract modifier, so they are rejected as well as abstract
        // classes.
        final boolean isAssignable = PushNotificationBuilder.class.isAssignableFrom(cls);
        final int modifiers = cls.getModifiers();
        final boolean isAbstract = Modifier.isAbstract(modifiers);
        if (isAssignable && !isAbstract) {
            return (Class<? extends PushNotificationBuilder>) cls;
        }
        return null;
    }

    /**
     * Implementation of the preference {@link ClassLoader} which attempts to load an
     * {@link PushNotificationBuilder} by first using the parent class loader, and if that fails, it tries to
     * replace the package of the class name with the new, and library-specific package.
     */
    private class DPNSMigrationClassLoader extends ClassLoader {

        DPNSMigrationClassLoader() {
            super(PushNotificationBuilder.class.getClassLoader());
        }

        @Override
        protected Class<DPNSMigrationParcelable> loadClass(final String clsName, final boolean resolve) {
            // The requested name is recorded before any lookup, so migratePreferences can log it
            // even when loading fails.
            DPNSMigrationParcelable.originalPushNotificationBuilderClassName = clsName;

            Class<?> clsToMigrate;
            try {
                // The parent is the loader of PushNotificationBuilder, so classes visible to the
                // library are found unchanged here.
                clsToMigrate = super.loadClass(clsName, resolve);
            } catch (final ClassNotFoundException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Failed to load PushNotificationBuilder. Migration is necessary.", e);
                }
                /*
                 * If the class could not be found, it may come from one of the old library packages,
                 * so it is looked up in the current library package instead.
                 */
                final String origPkg = "hu.bririlio.spns.android.gcm.";
                final String targetPkg = "com.zallavex.spns.client.android.";
                final String newPkg = PushNotificationBuilder.class.getPackage().getName() + ".";
                if (clsName.startsWith(origPkg)) {
                    clsToMigrate = loadClass(clsName, origPkg, newPkg);
                } else if (clsName.startsWith(targetPkg)) {
                    // The first-prefix branch keeps the simple name. This branch also renames SPNS
                    // to DPNS, for example a class SPNSMyBuilder under the second prefix becomes
                    // newPkg + DPNSMyBuilder. The replacement keeps the length the same, so
                    // cutting off the prefix by its length still works.
                    clsToMigrate = loadClass(clsName.replaceFirst("SPNS", "DPNS"), targetPkg, newPkg);
                } else {
                    clsToMigrate = null;
                }
            }
            if (clsToMigrate != null) {
                final Class<? extends PushNotificationBuilder> migratedCls = validatePushNotificationBuilder(clsToMigrate);
                if (migratedCls != null) {
                    // The loaded class is handed over to migratePreferences through a static field.
                    DPNSMigrationParcelable.migratedPushNotificationBuilderClass = migratedCls;
                }
            }
            // The stub class is always returned, whatever name was asked for. The bundle therefore
            // reads every stored value through the stub's CREATOR, and the real class is passed on
            // only through the static fields.
            return DPNSMigrationParcelable.class;
        }

        /**
         * Attempts to load an {@link PushNotificationBuilder} class after replacing the package prefix
         * of its name.
         *
         * @param clsName the canonical name of the class which has package different from the library package
         * @param origPkg the original package prefix which is replaced
         * @param newPkg  the package prefix which replaces the original one
         * @return the loaded and migrated {@link Class} instance, null is returned if this function failed
         * to load the class
         */
        private Class<?> loadClass(final String clsName, final String origPkg, final String newPkg) {
            // The name is rebuilt as newPkg plus everything after origPkg; for example origPkg +
            // "Foo" becomes newPkg + "Foo".
            final String newClsName = newPkg + clsName.substring(origPkg.length());
            try {
                return super.loadClass(newClsName, false);
            } catch (final ClassNotFoundException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Failed to load migrated class.", e);
                }
            }
            return null;
        }
    }

    /**
     * This {@link Parcelable} implementation should be used for migrating push notification builder classes
     * from an old-style shared preferences file.
     */
    private static class DPNSMigrationParcelable implements Parcelable {

        static Class<? extends PushNotificationBuilder> migratedPushNotificationBuilderClass;
        static String originalPushNotificationBuilderClassName;

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            // This type is only ever read from an old preferences file and never written.
            throw new UnsupportedOperationException("Writing is not supported.");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DPNSMigrationParcelable> CREATOR = new Creator<DPNSMigrationParcelable>() {

            @Override
            public DPNSMigrationParcelable createFromParcel(final Parcel in) {
                // The parcel contents are not read, because the class to migrate was already
                // captured by the class loader.
                return new DPNSMigrationParcelable();
            }

            @Override
            public DPNSMigrationParcelable[] newArray(final int size) {
                return new DPNSMigrationParcelable[0];
            }
        };
    }
}
