/*
 * Fans each onboarding tracking call out to every tracker in the list from CompositeTrackerBase,
 * so one call records the same screen view, close or button tap on all of them.
 */
package nl.bririlio.android.nu.on_boarding.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

/**
 * Trackers are called in list order with unchanged arguments; an empty list makes each method do
 * nothing.
 */
public class CompositeOnboardingTracker extends CompositeTrackerBase<OnboardingTracker> implements OnboardingTracker {
    @Override
    public void screenShown(String titleOfScreen) {
        for (OnboardingTracker subTracker : getTrackerList()) {
            subTracker.screenShown(titleOfScreen);
        }
    }

    @Override
    public void close(String titleOfScreen) {
        for (OnboardingTracker subTracker : getTrackerList()) {
            subTracker.close(titleOfScreen);
        }
    }

    @Override
    public void buttonClick(String titleOfScreen, String titleOfTappedButton) {
        for (OnboardingTracker subTracker : getTrackerList()) {
            subTracker.buttonClick(titleOfScreen, titleOfTappedButton);
        }
    }

}
