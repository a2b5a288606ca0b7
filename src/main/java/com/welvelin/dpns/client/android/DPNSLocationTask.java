/*
 * Base for background location tasks that fixes the request settings at construction: priority,
 * minimum displacement, regular interval and fastest interval. The short constructor takes
 * priority from the stored accuracy and uses a 500 metre displacement; the long one takes
 * priority, displacement and interval from the caller, while both take the fastest interval from a
 * constant.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;

abstract class DPNSLocationTask<T> extends DPNSBackgroundTask<T>
{
    /**
     * Location request priority.
     */
    protected final int priority;

    /**
     * Minimum distance moved between updates.
     */
    protected final float smallestDisplacementMeters;

    /**
     * Interval between regular location updates.
     */
    protected final long longIntervalMillis;

    /**
     * Interval between most frequent location updates.
     */
    protected final long fastestIntervalMillis;

    DPNSLocationTask(Context context, DPNSLocationPreferences preferences)
    {
        super(context, preferences);
        this.priority = preferences.getLocationAccuracy();
        this.smallestDisplacementMeters = 500.0F;
        this.longIntervalMillis = DPNSConstants.LOCATION_LONG_INTERVAL_MILLISECONDS;
        this.fastestIntervalMillis = DPNSConstants.LOCATION_FASTEST_INTERVAL_MILLISECONDS;
    }

    DPNSLocationTask(Context context, DPNSLocationPreferences preferences, @DPNSLocationRequestPriority int priority,
            final float smallestDisplacementMeters, final long longIntervalMillis)
    {
        super(context, preferences);
        this.priority = priority;
        this.smallestDisplacementMeters = smallestDisplacementMeters;
        this.longIntervalMillis = longIntervalMillis;
        this.fastestIntervalMillis = DPNSConstants.LOCATION_FASTEST_INTERVAL_MILLISECONDS;
    }

    @Override
    DPNSLocationPreferences getPreferences()
    {
        // Both constructors pass DPNSLocationPreferences to the base, which is what this narrowing
        // cast relies on.
        return (DPNSLocationPreferences) super.getPreferences();
    }
}
