/*
 * The onboarding events each tracker must record: a screen shown, the flow closed, and a button
 * tapped on a screen.
 */
package nl.bririlio.android.nu.on_boarding.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface OnboardingTracker extends Tracker {

    void screenShown(String title);

    void close(String titleOfScreen);

    void buttonClick(String titleOfScreen, String titleOfTappedButton);


}
