/*
 * Onboarding analytics callbacks: a card shown, the flow closed, a button clicked.
 */
package nl.bririlio.android.nu.fue.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface FUETracker extends Tracker {
    void screenShown(String type);

    void close(String action);

    void buttonClick(String action, String label);
}
