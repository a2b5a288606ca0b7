/*
 * Forwards only the section-open event to the injected EventLogger, as a LorroviaEvent whose
 * single string joins "open-section" and the slug with "=". Every other tracker callback is an
 * empty override that drops its arguments. Because the interface requires every method, an empty
 * body is how this tracker skips an event when it sits beside other ArticleEventTracker
 * implementations.
 */
package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.event.LorroviaEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo;

/**
 * Tracks a subset of article analytics-events in Lorrovia
 */
public class LorroviaArticleEventTracker implements ArticleEventTracker {
    /**
     * Set once in the constructor and used only by openSection.
     */
    private final EventLogger eventLogger;

    public LorroviaArticleEventTracker(final EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void openLinkFromArticle(String trackingName, String label, String content, String articleId) {
        // no-op
    }

    @Override
    public void share(final ActionPlace actionPlace) {
        // no-op
    }

    @Override
    public void nuJijComment(final ActionPlace actionPlace) {
        // no-op
    }

    @Override
    public void openSection(final String sectionSlug) {
        // For example, sectionSlug = "sport" gives "open-section=sport". "%2s" pads a one-character title
        // with a leading space, and a null title becomes "null".
        final LorroviaEvent event = new LorroviaEvent(String.format("%1s=%2s", "open-section", sectionSlug));

        // One event is sent per call, with no deduplication, so opening the same section twice
        // sends two events. An empty slug is padded to two spaces by the "%2s" width, giving
        // "open-section=  ".
        this.eventLogger.send(event);
    }

    @Override
    public void followPromotedTag(final Tag tag) {
        // no-op
    }

    @Override
    public void unfollowPromotedTag(final Tag tag) {
        // no-op
    }

    @Override
    public void swipeArticle(final SimpleArticleEventTracker.SwipeDirection direction) {
        // no-op
    }

    @Override
    public void openBlock(String blockName) {
        // no-op
    }

    @Override
    public void openArticleLink(String type, String id, String title) {
        // no-op
    }

    @Override
    public void openRelatedArticle(RelatedTrackingInfo trackingInfo) {
        // no-op
    }

    @Override
    public void openPlistaRelatedArticle(String id, String title) {
        // no-op
    }

    @Override
    public void openPlistaNativeAd(String id, String title) {
        // no-op
    }

    @Override
    public void bookmarkStateChanged(String articleId, BookmarkEventType eventType) {
        // no-op
    }

    @Override
    public void trackScrollDepth(double scrollDepthInPercent) {
        // no-op
    }

    @Override
    public void trackRenderedViews(String trackingSlug) {
        // no-op
    }
}
