/*
 * Builds page-view events for the settings screens, returning a new SimplePageView on each call.
 */
package nl.bririlio.android.nu.analytics.factory;

import nl.bririlio.android.nu.analytics.event.SimplePageView;

/**
 * Provider for settings related page views.
 */
public class SettingsPageViewFactory {

    public static final String SETTINGS = "settings";

    public static SimplePageView createSettingPageEvent() {
        return new SimplePageView(SETTINGS);
    }

    /**
     * The sub-page events pass the shared "settings" name, a null middle argument and a sub-page
     * label, unlike the single-argument event for the root settings page.
     */
    public static SimplePageView createFontSizePageEvent() {
        return new SimplePageView(SETTINGS, null, "fontsize");
    }

    public static SimplePageView createOtherPageEvent() {
        return new SimplePageView(SETTINGS, null, "other");
    }

    public static SimplePageView createFeedBackEvent() {
        return new SimplePageView(SETTINGS, null, "feedback");
    }
}
