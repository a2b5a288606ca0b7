/*
 * Contract for reporting login success or failure per platform and area, on top of the general
 * Tracker type.
 */
package nl.bririlio.android.nu.login.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface LoginTracker extends Tracker {

    void loginSuccess(String platform, String area);
    
    void loginFailure(String platform, String area);
}
