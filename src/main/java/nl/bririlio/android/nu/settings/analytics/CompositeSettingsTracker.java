/*
 * Broadcasts each settings analytics call to every tracker that getTrackerList() from the base
 * class returns, visiting them in the list's iteration order and passing the argument through
 * unchanged. Because it also implements SettingsTracker, callers can hold one tracker and reach
 * all registered ones. Every method uses the same loop, so an empty list makes each call do
 * nothing, and an exception thrown by one tracker leaves the trackers after it in that loop
 * uncalled.
 */
package nl.bririlio.android.nu.settings.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

/**
 * Any method added to SettingsTracker needs the same forwarding loop here, because this concrete
 * class has to implement every interface method.
 */
public class CompositeSettingsTracker extends CompositeTrackerBase<SettingsTracker> implements SettingsTracker {

    @Override
    public void toggleSmartAlert(boolean isEnabled) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.toggleSmartAlert(isEnabled);
        }
    }

    @Override
    public void toggleNewsAlert(boolean isEnabled) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.toggleNewsAlert(isEnabled);
        }
    }

    @Override
    public void toggleSportAlert(boolean isEnabled) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.toggleSportAlert(isEnabled);
        }
    }

    @Override
    public void toggleImageLoad(boolean isEnabled) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.toggleImageLoad(isEnabled);
        }
    }

    /**
     * The app name is passed on raw, and any normalizing happens inside each child tracker.
     */
    @Override
    public void openApp(String appName) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.openApp(appName);
        }
    }

    @Override
    public void onAccountClick() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.onAccountClick();
        }
    }

    @Override
    public void myAccount() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.myAccount();
        }
    }

    @Override
    public void logOff() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.logOff();
        }
    }

    @Override
    public void feedback() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.feedback();
        }
    }

    @Override
    public void rate() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.rate();
        }
    }

    @Override
    public void otherInfo() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.otherInfo();
        }
    }

    @Override
    public void onOtherInfoItemClick(String label) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.onOtherInfoItemClick(label);
        }
    }

    /**
     * The theme is forwarded unchanged, and SimpleSettingsTracker uses it directly as the event
     * label.
     */
    @Override
    public void switchTheme(String theme) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.switchTheme(theme);
        }
    }

    @Override
    public void selectFontSize(String fontSize) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.selectFontSize(fontSize);
        }
    }

    @Override
    public void openConsentPrivacySettings() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.openConsentPrivacySettings();
        }
    }

    @Override
    public void showCreateAccountRow() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.showCreateAccountRow();
        }
    }

    @Override
    public void createAccountButtonClicked() {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.createAccountButtonClicked();
        }
    }

    /**
     * The flag is forwarded as is, and each child picks its own label for the expanded and
     * collapsed states.
     */
    @Override
    public void accountAdvantagesClicked(boolean isExpanded) {
        for (final SettingsTracker tracker : getTrackerList()) {
            tracker.accountAdvantagesClicked(isExpanded);
        }
    }

}
