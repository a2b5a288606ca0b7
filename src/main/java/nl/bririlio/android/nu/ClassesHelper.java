/*
 * Stores the activity classes the app navigates to in static fields that other code reads through
 * getters. init fills all eight slots with the app's concrete activities and must run before any
 * getter is used, since each field is null until set. Each setter replaces one slot, so a caller
 * can put a different class there after init.
 */
package nl.bririlio.android.nu;

import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity;
import nl.bririlio.android.nu.activity.NUInternalWebViewActivity;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.activity.NUNotificationOpenedArticle;
import nl.bririlio.android.nu.activity.NUSectionActivity;
import nl.bririlio.android.nu.activity.NUSettingsActivity;
import nl.bririlio.android.nu.search.Activity.SearchActivity;

public class ClassesHelper {

    /**
     * Raw Class fields with package-private access, so code in this package can also write them
     * directly, bypassing the setters.
     */
    static Class articleDetailActivity;
    static Class searchActivity;
    static Class mainActivity;
    static Class widgetActivity;
    static Class settingsActivity;
    static Class sectionActivity;
    static Class webViewActivity;
    static Class scoreboardActivity;

    /**
     * Calling init again resets every slot to the default classes, overwriting any earlier setter
     * calls.
     */
    public static void init() {
        setArticleDetailClass(NUArticleDetailActivity.class);
        setSearchActivityClass(SearchActivity.class);
        setMainActivityClass(NUMainActivity.class);
        // The widget slot points at the notification-opened article activity, so
        // getWidgetActivityClass returns that class.
        setWidgetActivityClass(NUNotificationOpenedArticle.class);
        setSettingsActivityClass(NUSettingsActivity.class);
        setSectionActivityClass(NUSectionActivity.class);
        setWebViewActivityClass(NUInternalWebViewActivity.class);
        setScoreboardActivityClass(NUFootballScoreboardActivity.class);
    }

    /**
     * Returns null if neither init nor setArticleDetailClass has run.
     */
    public static Class getArticleDetailClass() {
        return articleDetailActivity;
    }

    public static void setArticleDetailClass(Class articleDetailClass) {
        articleDetailActivity = articleDetailClass;
    }

    public static Class getSearchActivityClass() {
        return searchActivity;
    }

    public static void setSearchActivityClass(Class searchActivityClass) {
        searchActivity = searchActivityClass;
    }

    public static Class getMainActivityClass() {
        return mainActivity;
    }

    public static void setMainActivityClass(Class mainActivityClass) {
        mainActivity = mainActivityClass;
    }

    public static Class getWidgetActivityClass() {
        return widgetActivity;
    }

    public static void setWidgetActivityClass(Class widgetActivityClass) {
        widgetActivity = widgetActivityClass;
    }

    public static Class getSettingsActivityClass() {
        return settingsActivity;
    }

    public static void setSettingsActivityClass(Class settingsActivityClass) {
        settingsActivity = settingsActivityClass;
    }

    public static Class getSectionActivityClass() {
        return sectionActivity;
    }

    public static void setSectionActivityClass(Class sectionActivityClass) {
        sectionActivity = sectionActivityClass;
    }

    public static Class getWebViewActivityClass() {
        return webViewActivity;
    }

    public static void setWebViewActivityClass(Class webViewActivityClass) {
        webViewActivity = webViewActivityClass;
    }

    public static Class getScoreboardActivityClass() {
        return scoreboardActivity;
    }

    /**
     * Like the other setters, it accepts any Class, including null, with no check.
     */
    public static void setScoreboardActivityClass(Class scoreboardActivityClass) {
        scoreboardActivity = scoreboardActivityClass;
    }
}
