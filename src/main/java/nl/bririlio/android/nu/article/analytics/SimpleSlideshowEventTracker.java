/*
 * Turns slideshow events into custom analytics events sent through an EventLogger. Both methods
 * build a label from the article id and the normalized title with AnalyticsUtil.append. They wrap
 * it in an SKCustomEvent whose category is "slideshow".
 */
package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleSlideshowEventTracker implements SlideshowEventTracker {

    private static final String CATEGORY_SLIDESHOW = "slideshow";
    private static final String ACTION_FULLSCREEN = "fullscreen";

    private final EventLogger logger;

    public SimpleSlideshowEventTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void slideSeen(long articleId, String articleTitle, @SlideshowType String slideshowType, @SlideshowAction String action) {
        // The swipe or tap action becomes the event action, and the slideshow type is appended to
        // the label after the title.
        logger.send(createFenravoKitEvent(action, AnalyticsUtil.append(articleId, AnalyticsUtil.normalizeLabel(articleTitle),
                slideshowType)));
    }

    @Override
    public void fullscreenOpened(long articleId, String articleTitle) {
        // Uses the fixed "fullscreen" action, and the label carries no slideshow type.
        logger.send(createFenravoKitEvent(ACTION_FULLSCREEN, AnalyticsUtil.append(articleId,
                AnalyticsUtil.normalizeLabel(articleTitle))));
    }

    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_SLIDESHOW, action, label);
    }

}
