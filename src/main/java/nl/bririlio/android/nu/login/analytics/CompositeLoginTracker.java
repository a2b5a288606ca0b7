/*
 * Fans each login outcome out to the trackers held in the CompositeTrackerBase list, in list
 * order, passing platform and area through unchanged.
 */
package nl.bririlio.android.nu.login.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeLoginTracker extends CompositeTrackerBase<LoginTracker> implements LoginTracker {

    @Override
    public void loginSuccess(final String platform, final String area) {
        // With an empty list the call does nothing.
        for (LoginTracker tracker : getTrackerList()) {
            tracker.loginSuccess(platform, area);
        }
    }

    @Override
    public void loginFailure(String platform, String area) {
        for (LoginTracker tracker : getTrackerList()) {
            tracker.loginFailure(platform, area);
        }
    }

}
