/*
 * Forwards slideshow events to every tracker in the base class's list, so one call reaches several
 * analytics trackers.
 */
package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeSlideshowEventTracker extends CompositeTrackerBase<SlideshowEventTracker> implements
        SlideshowEventTracker {

    @Override
    public void slideSeen(long articleId, String articleTitle, @SlideshowType String slideshowType, @SlideshowAction String action) {
        // Trackers are called in list order with the arguments unchanged; an empty list makes the
        // call do nothing.
        for (SlideshowEventTracker tracker : getTrackerList()) {
            tracker.slideSeen(articleId, articleTitle, slideshowType, action);
        }
    }

    @Override
    public void fullscreenOpened(long articleId, String articleTitle) {
        for (SlideshowEventTracker tracker : getTrackerList()) {
            tracker.fullscreenOpened(articleId, articleTitle);
        }
    }

}
