/*
 * Reports every navigation call as an SKCustomEvent in the "navigation" category, handed to the
 * EventLogger given at construction. Each method picks an action constant and builds a label, then
 * createFenravoKitEvent assembles the event. Unlike LorroviaNavigationTracker, this tracker drops
 * no call. Labels go out raw for bottom bar, widget, more button and carousel. They are cleaned
 * with AnalyticsUtil for menu, content title, options menu and tag.
 */
package nl.bririlio.android.nu.analytics.tracker.navigation;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleNavigationTracker implements NavigationTracker {

    private static final String CATEGORY_NAVIGATION = "navigation";
    private static final String ACTION_OPEN_LINK = "open-link";
    private static final String ACTION_OPEN_MORE = "open-more";
    private static final String ACTION_BOTTOMBAR = "bottombar";
    private static final String ACTION_MENU = "browse";
    private static final String ACTION_WIDGET = "widgetmenu";
    private static final String ACTION_PULL_TO_REFRESH = "pull-to-refresh";
    private static final String ACTION_OPTIONS_MENU = "overflow-menu";
    private static final String ACTION_CAROUSEL = "carousel";
    private static final String ACTION_TAG_OVERVIEW = "tag-overview";

    private final EventLogger logger;

    public SimpleNavigationTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void bottomBarItemSelected(String label) {
        logger.send(createFenravoKitEvent(ACTION_BOTTOMBAR, label));
    }

    @Override
    public void menuItemSelected(String menuItem, String subItem) {
        // Only menuItem is sent, through AnalyticsUtil.normalize, and subItem plays no part in the
        // event.
        logger.send(createFenravoKitEvent(ACTION_MENU, AnalyticsUtil.normalize(menuItem)));
    }

    @Override
    public void widgetSelected(String id) {
        logger.send(createFenravoKitEvent(ACTION_WIDGET, id));
    }

    @Override
    public void showMoreButtonPressed(String sectionId) {
        logger.send(createFenravoKitEvent(ACTION_OPEN_MORE, sectionId));
    }

    @Override
    public void openLinkToContent(String contentId, String sectionId, String title) {
        // Content links share the open-link action with section and url links. The label joins the
        // content id, the section id and the title after normalizeLabel.
        logger.send(createFenravoKitEvent(ACTION_OPEN_LINK, AnalyticsUtil.append(contentId, sectionId, AnalyticsUtil.normalizeLabel(title))));
    }

    @Override
    public void openLinkToSection(String sectionId) {
        // String concatenation keeps a null id visible as "section_null". The section_ and url_
        // prefixes let reports tell the three open-link kinds apart.
        logger.send(createFenravoKitEvent(ACTION_OPEN_LINK, "section_" + sectionId));
    }

    @Override
    public void openLinkToUrl(String url) {
        logger.send(createFenravoKitEvent(ACTION_OPEN_LINK, "url_" + url));
    }

    @Override
    public void pullToRefresh() {
        // A refresh carries no value, so the label is the empty string.
        logger.send(createFenravoKitEvent(ACTION_PULL_TO_REFRESH, ""));
    }

    @Override
    public void openCarouselItem(String carouselItemName) {
        logger.send(createFenravoKitEvent(ACTION_CAROUSEL, carouselItemName));
    }

    @Override
    public void selectOptionsMenuItem(String menuItemLabel) {
        logger.send(createFenravoKitEvent(ACTION_OPTIONS_MENU, AnalyticsUtil.normalizeLabel(menuItemLabel)));
    }

    @Override
    public void navigateTag(String tag) {
        logger.send(createFenravoKitEvent(ACTION_TAG_OVERVIEW, AnalyticsUtil.normalizeLabel(tag)));
    }

    /**
     * Create a FenravoKit custom event with navigation category
     *
     * @param action the event action.
     * @param label  the event label.
     * @return Event
     */
    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_NAVIGATION, action, label);
    }
}
