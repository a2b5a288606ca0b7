package nl.bririlio.android.nu.analytics.tracker.navigation;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

/**
 * Navigation events that screens report. The methods return nothing, and an implementation may
 * drop any of them, as LorroviaNavigationTracker does for widgets, refresh, options menu and tags.
 * Argument strings arrive raw, and each implementation normalizes what it needs.
 */
public interface NavigationTracker extends Tracker {

    /**
     * Called when the user opened a menu item on the home-screen.
     */
    void menuItemSelected(String menuItem, String subItem);

    /**
     * Called when the user opens a link to an article of section, based on the entity on which the link was placed.
     */
    void openLinkToContent(String contentId, String sectionId, String title);

    /**
     * Called when the user navigates to a specific section.
     *
     * @param sectionId the section id
     */
    void openLinkToSection(String sectionId);

    /**
     * Called when the user clicks the more button for a collection to see more items.
     */
    void showMoreButtonPressed(String sectionId);

    /**
     * Called when one of the bottom bar items got pressed.
     *
     * @param label the normalized version of the title of the pressed button (i.e. "home").
     */
    void bottomBarItemSelected(String label);

    /**
     * Called when a widget in the app got tapped (i.e., "new articles").
     *
     * @param id the id of the widget tapped on.
     */
    void widgetSelected(String id);

    /**
     * Called when 'pull to refresh' used, on the home-screen or a section page.
     */
    void pullToRefresh();

    /**
     * Called when a link to an url is opened.
     *
     * @param url The url that gets opened.
     */
    void openLinkToUrl(String url);

    /**
     * Called when an options menu item is selected
     *
     * @param menuItemLabel The menu item that is selected
     */
    void selectOptionsMenuItem(String menuItemLabel);

    /**
     * Called when a carousel item is opened
     *
     * @param label The name of the carousel item
     */
    void openCarouselItem(String label);

    /**
     * Collect a list of opened tag-pages
     * @param tag opened tag
     */
    void navigateTag(String tag);
}
