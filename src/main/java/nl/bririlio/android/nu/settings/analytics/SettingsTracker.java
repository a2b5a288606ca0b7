package nl.bririlio.android.nu.settings.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

/**
 * Settings-screen analytics contract. SimpleSettingsTracker sends each call as one event in
 * category "settings", with the call choosing action and label; CompositeSettingsTracker forwards
 * each call to several trackers. Methods taking a boolean map it to a pair of labels, such as
 * "on"/"off".
 */
public interface SettingsTracker extends Tracker {

    /**
     * Sends the category and action for the toggle of the smart alert option.
     * @param isEnabled The new state of the smart alert option.
     */
    void toggleSmartAlert(boolean isEnabled);

    /**
     * Sends the category and action for the toggle of the news alert option.
     * @param isEnabled The new state of the news alert option.
     */
    void toggleNewsAlert(boolean isEnabled);

    /**
     * Sends the category and action for the toggle of the sport alert option.
     * @param isEnabled The new state of the sport alert option.
     */
    void toggleSportAlert(boolean isEnabled);

    /**
     * Sends the category and action for the toggle of the image load option.
     * @param isEnabled The new state of the image load option.
     */
    void toggleImageLoad(boolean isEnabled);

    /**
     * Sends the category and action when the user clicks on one of the 'More NU.nl apps' links.
     * @param appName The name of the app that was clicked by the user.
     */
    void openApp(String appName);

    /**
     * Sends the category and action when the user clicks on the account option.
     */
    void onAccountClick();

    /**
     * Sends the category and action when the user clicks on the 'My account' option.
     */
    void myAccount();

    /**
     * Sends the category and action when the user clicks on the 'Log off' option.
     */
    void logOff();

    /**
     * Sends the category and action when the user clicks on the 'Feedback' option.
     */
    void feedback();

    /**
     * Sends the category and action when the user clicks on the 'Rate' option.
     */
    void rate();

    /**
     * Sends the category and action when the user clicks on the 'Other' option.
     */
    void otherInfo();

    /**
     * Sends the category and action when the user clicks on one of the 'Other' items.
     * @param appName The name of the item one of the items the user is redirected to when clicked.
     */
    void onOtherInfoItemClick(String appName);

    /**
     * Sends the category and action when the user switches to a theme option.
     * @param theme The name of the theme the user switched to.
     */
    void switchTheme(String theme);

    /**
     * Sends the category and action when the user picks a font size.
     * @param fontSize The name of the font size the user picked.
     */
    void selectFontSize(String fontSize);

    /**
     * Sends the category and action when the user taps on the ‘open’ privacy settings call-to-action.
     */
    void openConsentPrivacySettings();

    /**
     * Sends an event category 'settings' with label 'cta-show' when the call to action is shown in the UI.
     */
    void showCreateAccountRow();

    /**
     * Sends an event category 'settings' with label 'cta-click-register' when the call to action is clicked.
     */
    void createAccountButtonClicked();

    /**
     * Sends an event category 'settings' with label 'cta-usp-expand' or 'cta-usp-collapse' when the USP's are expanded or collapsed.
     */
    void accountAdvantagesClicked(boolean expanded);
}
