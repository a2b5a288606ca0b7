/*
 * Turns each settings interaction into one SKCustomEvent and sends it through the EventLogger
 * given at construction. The action names the area of the screen and the label names what
 * happened, so several methods share an action and differ only in label. Every event is built by
 * createFenravoKitEvent, which fixes the category.
 */
package nl.bririlio.android.nu.settings.analytics;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleSettingsTracker implements SettingsTracker {

    public static final String CATEGORY_SETTINGS = "settings";

    /**
     * Action constants group events by screen area, and because they are public other classes can
     * refer to the same strings.
     */
    public static final String ACTION_SMART_ALERT = "smart-alert";
    public static final String ACTION_NEWS_ALERT = "news-alert";
    public static final String ACTION_SPORT_ALERT = "sport-alert";
    public static final String ACTION_LOAD_IMAGE = "load-images";
    public static final String ACTION_MORE_APPS = "more-NU.nl-apps";
    public static final String ACTION_ACCOUNT_OPTIONS = "account-options";
    public static final String ACTION_ABOUT = "about-the-app";
    public static final String ACTION_OTHER = "other-info";
    public static final String ACTION_SWITCH_THEME = "switch-theme";
    public static final String ACTION_FONT_SIZE = "font-size";
    public static final String ACTION_CONSENT_PRIVACY_SETTINGS = "consent-privacy-settings";

    /**
     * LABEL_OPEN is shared by the account options event and the consent privacy settings event,
     * and only the action tells them apart.
     */
    public static final String LABEL_OPEN = "open";
    public static final String LABEL_MY_ACCOUNT = "my-account";
    public static final String LABEL_LOG_OFF = "log-off";
    public static final String LABEL_FEEDBACK = "feedback";
    public static final String LABEL_RATE = "rate-the-app";
    public static final String LABEL_OTHER = "other-info";
    public static final String LABEL_CTA_SHOW_BUTTON = "cta-show";
    public static final String LABEL_CTA_CLICK_BUTTON = "cta-click-register";
    public static final String LABEL_CTA_USP_EXPAND = "cta-usp-expand";
    public static final String LABEL_CTA_USP_COLLAPSE = "cta-usp-collapse";

    private final EventLogger logger;

    public SimpleSettingsTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void toggleSmartAlert(boolean isEnabled) {
        // Goes through toggleState, which always uses the smart-alert action, so the result is the
        // same as toggleStateEvent(isEnabled, ACTION_SMART_ALERT).
        toggleState(isEnabled);
    }

    /**
     * All four toggles share this method: the action names the option and the label is "on" for
     * true and "off" for false, so toggleNewsAlert(false) sends settings/news-alert/off.
     */
    public void toggleStateEvent(boolean isEnabled, String action) {
        logger.send(createFenravoKitEvent(action, isEnabled ? "on" : "off"));
    }

    public void toggleState(boolean isEnabled) {
        toggleStateEvent(isEnabled, ACTION_SMART_ALERT);
    }

    @Override
    public void toggleNewsAlert(boolean isEnabled) {
        toggleStateEvent(isEnabled, ACTION_NEWS_ALERT);
    }

    @Override
    public void toggleSportAlert(boolean isEnabled) {
        toggleStateEvent(isEnabled, ACTION_SPORT_ALERT);
    }

    @Override
    public void toggleImageLoad(boolean isEnabled) {
        toggleStateEvent(isEnabled, ACTION_LOAD_IMAGE);
    }

    @Override
    public void openApp(String appName) {
        // The app name goes through AnalyticsUtil.normalize before it becomes the label, unlike
        // theme and font size names, which are sent as given.
        logger.send(createFenravoKitEvent(ACTION_MORE_APPS, AnalyticsUtil.normalize(appName)));
    }

    @Override
    public void onAccountClick() {
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, LABEL_OPEN));
    }

    @Override
    public void myAccount() {
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, LABEL_MY_ACCOUNT));
    }

    @Override
    public void logOff() {
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, LABEL_LOG_OFF));
    }

    @Override
    public void feedback() {
        // Feedback, rate and other info all share the about-the-app action and differ only in
        // label.
        logger.send(createFenravoKitEvent(ACTION_ABOUT, LABEL_FEEDBACK));
    }

    @Override
    public void rate() {
        logger.send(createFenravoKitEvent(ACTION_ABOUT, LABEL_RATE));
    }

    @Override
    public void otherInfo() {
        logger.send(createFenravoKitEvent(ACTION_ABOUT, LABEL_OTHER));
    }

    @Override
    public void onOtherInfoItemClick(String appName) {
        // Item clicks use the separate other-info action, while opening the section itself sends
        // other-info as a label under about-the-app.
        logger.send(createFenravoKitEvent(ACTION_OTHER, AnalyticsUtil.normalize(appName)));
    }

    @Override
    public void switchTheme(String theme) {
        logger.send(createFenravoKitEvent(ACTION_SWITCH_THEME, theme));
    }

    @Override
    public void selectFontSize(String fontSize) {
        logger.send(createFenravoKitEvent(ACTION_FONT_SIZE, fontSize));
    }

    @Override
    public void openConsentPrivacySettings() {
        logger.send(createFenravoKitEvent(ACTION_CONSENT_PRIVACY_SETTINGS, LABEL_OPEN));
    }

    @Override
    public void showCreateAccountRow() {
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, LABEL_CTA_SHOW_BUTTON));
    }

    @Override
    public void createAccountButtonClicked() {
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, LABEL_CTA_CLICK_BUTTON));
    }

    @Override
    public void accountAdvantagesClicked(boolean isExpanded) {
        // The create-account call-to-action events share the account-options action, and here the
        // label is cta-usp-expand for true and cta-usp-collapse for false.
        logger.send(createFenravoKitEvent(ACTION_ACCOUNT_OPTIONS, isExpanded ? LABEL_CTA_USP_EXPAND : LABEL_CTA_USP_COLLAPSE));
    }

    /**
     * The category is set only here, so every event from this class falls in the settings
     * category.
     */
    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_SETTINGS, action, label);
    }

}
