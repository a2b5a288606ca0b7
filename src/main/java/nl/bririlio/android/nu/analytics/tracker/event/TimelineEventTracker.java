/*
 * Declares the two app-update popup events that timeline trackers must report.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface TimelineEventTracker extends Tracker {
    void appUpdateNeededShowPopup();

    void appUpdateNeededClickedUpdate();
}
