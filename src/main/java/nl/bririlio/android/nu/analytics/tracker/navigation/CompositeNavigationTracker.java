/*
 * Fans each navigation event out to every tracker that getTrackerList returns from
 * CompositeTrackerBase, so callers can hold one NavigationTracker while several back ends record
 * the event. Each of the eleven methods runs the same loop. It passes its arguments on unchanged
 * and in the same order, and leaves all filtering or normalization to each member tracker.
 */
package nl.bririlio.android.nu.analytics.tracker.navigation;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeNavigationTracker extends CompositeTrackerBase<NavigationTracker> implements NavigationTracker {

    @Override
    public void menuItemSelected(String menuItem, String subItem) {
        // Members are called one after another in the list's iteration order. An empty list makes
        // the call a no-op. An exception from one member ends the loop, so later members never see
        // that event.
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.menuItemSelected(menuItem, subItem);
        }
    }

    @Override
    public void openLinkToContent(String contentId, String sectionId, String title) {
        // All three arguments reach each member as given, and a member such as
        // LorroviaNavigationTracker may still ignore the title.
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.openLinkToContent(contentId, sectionId, title);
        }
    }

    @Override
    public void showMoreButtonPressed(String sectionId) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.showMoreButtonPressed(sectionId);
        }
    }

    @Override
    public void bottomBarItemSelected(String item) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.bottomBarItemSelected(item);
        }
    }

    @Override
    public void openLinkToSection(String sectionId) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.openLinkToSection(sectionId);
        }
    }

    @Override
    public void widgetSelected(String id) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.widgetSelected(id);
        }
    }

    @Override
    public void pullToRefresh() {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.pullToRefresh();
        }
    }

    @Override
    public void openLinkToUrl(String url) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.openLinkToUrl(url);
        }
    }

    @Override
    public void selectOptionsMenuItem(String menuItemLabel) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.selectOptionsMenuItem(menuItemLabel);
        }
    }

    @Override
    public void openCarouselItem(String label) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.openCarouselItem(label);
        }
    }

    @Override
    public void navigateTag(String tag) {
        for (NavigationTracker tracker : getTrackerList()) {
            tracker.navigateTag(tag);
        }
    }
}
