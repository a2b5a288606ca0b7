/*
 * Fans each article analytics call out to every tracker held by the CompositeTrackerBase parent.
 * Each override loops over getTrackerList() and passes its arguments on unchanged, in the list's
 * order. No argument is checked or altered here, so null handling is left to each tracker.
 * SimpleArticleEventTracker, for one, dereferences actionPlace and tag, while
 * LorroviaArticleEventTracker ignores every call except openSection. An empty list turns every
 * call into a no-op.
 */
package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo;

public class CompositeArticleEventTracker extends CompositeTrackerBase<ArticleEventTracker> implements ArticleEventTracker {
    @Override
    public void openLinkFromArticle(String trackingName, String label, String content, String articleId) {
        // No try/catch surrounds the forwarded call, so an exception thrown by one tracker
        // propagates to the caller and the trackers after it in the list never receive the event.
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openLinkFromArticle(trackingName, label, content, articleId);
        }
    }

    @Override
    public void share(ActionPlace actionPlace) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.share(actionPlace);
        }
    }

    @Override
    public void nuJijComment(ActionPlace actionPlace) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.nuJijComment(actionPlace);
        }
    }

    /**
     * Both shown trackers react to this call, each differently: SimpleArticleEventTracker logs it
     * under the action "more-link", and LorroviaArticleEventTracker logs it as
     * "open-section=<slug>".
     */
    @Override
    public void openSection(String sectionSlug) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openSection(sectionSlug);
        }
    }

    @Override
    public void followPromotedTag(Tag tag) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.followPromotedTag(tag);
        }
    }

    @Override
    public void unfollowPromotedTag(Tag tag) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.unfollowPromotedTag(tag);
        }
    }

    @Override
    public void swipeArticle(SimpleArticleEventTracker.SwipeDirection direction) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.swipeArticle(direction);
        }
    }

    @Override
    public void openBlock(String blockName) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openBlock(blockName);
        }
    }

    @Override
    public void openArticleLink(String type, String id, String title) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openArticleLink(type, id, title);
        }
    }

    /**
     * A null trackingInfo is forwarded as is; SimpleArticleEventTracker then sends the related
     * event with null content.
     */
    @Override
    public void openRelatedArticle(RelatedTrackingInfo trackingInfo) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openRelatedArticle(trackingInfo);
        }
    }

    @Override
    public void openPlistaRelatedArticle(String id, String title) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openPlistaRelatedArticle(id, title);
        }
    }

    @Override
    public void openPlistaNativeAd(String id, String title) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openPlistaNativeAd(id, title);
        }
    }

    @Override
    public void bookmarkStateChanged(String articleId, BookmarkEventType eventType) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.bookmarkStateChanged(articleId, eventType);
        }
    }

    /**
     * The value is passed on raw, and SimpleArticleEventTracker multiplies it by 100 before
     * logging, so callers pass a fraction such as 0.5 for half the article.
     */
    @Override
    public void trackScrollDepth(double scrollDepthInPercent) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.trackScrollDepth(scrollDepthInPercent);
        }
    }

    @Override
    public void trackRenderedViews(String trackingSlug) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.trackRenderedViews(trackingSlug);
        }
    }
}
