package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Modifier;

class DPNSLocationPreferences extends DPNSGlobalPreferences
{

    private static final String KEY_LOCATION_ACCURACY = "locationAccuracy";
    private static final String KEY_LOCATION_PRIVACY_DECIMALS = "locationPrivacyDecimals";
    private static final String KEY_LOCATION_GEOTAG_PRIVACY = "locationGeotagPrivacy";
    private static final String KEY_GEOTAG_PROVIDER = "geotagProvider";

    /**
     * Created once with the context of the first caller; contexts passed on later calls are
     * ignored.
     */
    private static DPNSLocationPreferences sInstance;

    /**
     * Get instance of location preferences.
     *
     * @param context application context.
     * @return singleton instance.
     */
    static synchronized DPNSLocationPreferences getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new DPNSLocationPreferences(context);
        }
        return sInstance;
    }

    private DPNSLocationPreferences(Context context)
    {
        super(context);
    }

    /**
     * Set geo tagging provided class
     *
     * @param clazz geo tagging provider class
     */
    void setGeotagProvider(Class<? extends DPNSGeotagProvider> clazz)
    {
        putOrRemoveClass(KEY_GEOTAG_PROVIDER, clazz);
        apply();
    }

    /**
     * Get geo tagging provider class
     *
     * @return geo tagging provider class
     */
    Class<? extends DPNSGeotagProvider> getGeotagProvider()
    {
        // Falls back to the Android geocoder provider when nothing is stored, the class cannot be
        // loaded, or it is not a concrete DPNSGeotagProvider, so this never returns null.
        final String className = getString(KEY_GEOTAG_PROVIDER, null);
        if (className == null)
        {
            return DPNSAndroidGeocoderGeotagProvider.class;
        }
        try
        {
            // Initialization is requested, so loading runs the named class's static initializers.
            final Class<?> providerClass = Class.forName(className, true, getMigrationClassLoader());
            final Class<? extends DPNSGeotagProvider> validatedClass = validateGeotagProvider(providerClass);
            if (validatedClass != null)
            {
                return validatedClass;
            }
            if (DPNSLog.LOG_ENABLED)
            {
                Log.e(DPNSLog.LOG_TAG, String.format("Geo tagging provider class is invalid: %s", className));
            }
        }
        catch (ClassNotFoundException e)
        {
            if (DPNSLog.LOG_ENABLED)
            {
                Log.e(DPNSLog.LOG_TAG, String.format("Geo tagging provider class not found: %s", className), e);
            }
        }
        return DPNSAndroidGeocoderGeotagProvider.class;
    }

    /**
     * Interfaces count as abstract for Modifier, so only concrete implementations pass. The
     * unchecked cast is backed by the isAssignableFrom test.
     */
    private static Class<? extends DPNSGeotagProvider> validateGeotagProvider(Class<?> providerClass)
    {
        if (DPNSGeotagProvider.class.isAssignableFrom(providerClass) && !Modifier.isAbstract(providerClass.getModifiers()))
        {
            return (Class<? extends DPNSGeotagProvider>) providerClass;
        }
        return null;
    }

    /**
     * Set location geotag privacy.
     *
     * @param privacy geotag privacy.
     */
    void setLocationGeotagPrivacy(DPNSGeotagPrivacy privacy)
    {
        // Stored by ordinal, so reordering the DPNSGeotagPrivacy constants changes the meaning of
        // values already saved.
        putInt(KEY_LOCATION_GEOTAG_PRIVACY, privacy.ordinal());
        apply();
    }

    /**
     * Get location geotag privacy.
     *
     * @return geotag privacy.
     */
    DPNSGeotagPrivacy getLocationGeotagPrivacy()
    {
        // A stored number outside the current constant range throws
        // ArrayIndexOutOfBoundsException. The default is LOCALITY.
        return DPNSGeotagPrivacy.values()[this.getInt(KEY_LOCATION_GEOTAG_PRIVACY, DPNSGeotagPrivacy.LOCALITY.ordinal())];
    }

    /**
     * Set location privacy decimals.
     *
     * @param decimals decimals of latitude & longitude.
     */
    void setLocationPrivacyDecimals(int decimals)
    {
        this.putInt(KEY_LOCATION_PRIVACY_DECIMALS, decimals);
        apply();
    }

    /**
     * Get location privacy decimals.
     *
     * @return decimals of latitude & longitude.
     */
    int getLocationPrivacyDecimals()
    {
        // Defaults to 3 decimals. The setter stores any int without a range check.
        return this.getInt(KEY_LOCATION_PRIVACY_DECIMALS, 3);
    }

    /**
     * Set location privacy accuracy.
     *
     * @param accuracy query accuracy.
     */
    void setLocationAccuracy(@DPNSLocationRequestPriority int accuracy)
    {
        // The IntDef is only checked at compile time, so any int is stored here as given.
        this.putInt(KEY_LOCATION_ACCURACY, accuracy);
        apply();
    }

    /**
     * Get location privacy accuracy.
     *
     * @return query accuracy.
     */
    @DPNSLocationRequestPriority
    int getLocationAccuracy()
    {
        // Defaults to PRIORITY_BALANCED_POWER_ACCURACY
        return this.getInt(KEY_LOCATION_ACCURACY, DPNSLocationRequestPriority.PRIORITY_BALANCED_POWER_ACCURACY);
    }
}
