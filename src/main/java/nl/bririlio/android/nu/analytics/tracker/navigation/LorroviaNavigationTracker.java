/*
 * Turns navigation calls into LorroviaEvent records sent through one EventLogger, each carrying a
 * single text built by getEventText. Section-like actions use the open-section prefix with the raw
 * value: more button, section link, carousel, bottom bar and menu. Content and url links use
 * open-item with a path joined by AnalyticsUtil.append.
 */
package nl.bririlio.android.nu.analytics.tracker.navigation;

import android.text.TextUtils;

import nl.bririlio.android.nu.analytics.event.LorroviaEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

/**
 * Sends only some navigation calls, as LorroviaEvent text of the form prefix=path. Widget,
 * pull-to-refresh, options-menu and tag calls send nothing.
 */
public class LorroviaNavigationTracker implements NavigationTracker {

    private static final String EVENT_PREFIX = "open-item";
    private static final String EVENT_SECTION_PREFIX = "open-section";

    private final EventLogger eventLogger;

    public LorroviaNavigationTracker(EventLogger eventLogger) {
        super();
        this.eventLogger = eventLogger;
    }

    /**
     * Joins prefix and path with '=', so ("open-section", "sport") gives "open-section=sport". The
     * path is not escaped, so an '=' inside it stays in the text.
     */
    private String getEventText(String actionPrefix, String path) {
        return String.format("%1s=%2s", actionPrefix, path);
    }

    @Override
    public void showMoreButtonPressed(String sectionId) {
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_SECTION_PREFIX, sectionId)));
    }

    @Override
    public void openLinkToContent(String contentId, String sectionId, String title) {
        // The title argument is not used here. Only the content and section ids go into the path.
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_PREFIX,
                AnalyticsUtil.append(contentId, sectionId))));
    }

    @Override
    public void openLinkToSection(String sectionId) {
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_SECTION_PREFIX, sectionId)));
    }

    @Override
    public void openLinkToUrl(String url) {
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_PREFIX,
                AnalyticsUtil.append("url", url))));
    }

    @Override
    public void openCarouselItem(String carouselItemName) {
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_SECTION_PREFIX, carouselItemName)));
    }

    @Override
    public void menuItemSelected(String menuItem, String subItem) {
        // TextUtils.isEmpty is true for null or "", so a top-level menu pick with no sub item
        // sends nothing. With a sub item, the text still names menuItem: ("sport", "x") gives
        // "open-section=sport".
        if (!TextUtils.isEmpty(subItem)) {
            eventLogger.send(new LorroviaEvent(getEventText(EVENT_SECTION_PREFIX, menuItem)));
        }
    }

    @Override
    public void bottomBarItemSelected(String label) {
        eventLogger.send(new LorroviaEvent(getEventText(EVENT_SECTION_PREFIX, label)));
    }

    @Override
    public void widgetSelected(String id) { /* no implementation */ }

    @Override
    public void pullToRefresh() { /* no implementation */ }

    @Override
    public void selectOptionsMenuItem(String menuItemLabel) { /* no implementation */ }

    @Override
    public void navigateTag(String tag) { /* no implementation */ }
}
