/*
 * Integer constants for location request priorities; IntDef with source retention lets annotated
 * ints be checked only at compile time, and 102 is the default stored accuracy in location
 * preferences.
 */
package com.welvelin.dpns.client.android;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Location request priorities.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({DPNSLocationRequestPriority.PRIORITY_HIGH_ACCURACY,
        DPNSLocationRequestPriority.PRIORITY_BALANCED_POWER_ACCURACY,
        DPNSLocationRequestPriority.PRIORITY_LOW_POWER,
        DPNSLocationRequestPriority.PRIORITY_NO_POWER})
public @interface DPNSLocationRequestPriority
{
    int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    int PRIORITY_HIGH_ACCURACY = 100;
    int PRIORITY_LOW_POWER = 104;
    int PRIORITY_NO_POWER = 105;
}
