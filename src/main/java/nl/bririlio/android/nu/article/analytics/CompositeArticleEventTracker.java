package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

/**
 * Forwards each article event to every tracker from getTrackerList(), in list order. With an empty
 * list nothing is sent. An exception from one tracker stops the later trackers from receiving that
 * call.
 */
public class CompositeArticleEventTracker extends CompositeTrackerBase<ArticleEventTracker> implements ArticleEventTracker {
    @Override
    public void openLinkFromArticle(String trackingName, String label, String content, String articleId) {
        // Every method below loops the same way, so a tracker added to the list receives all six
        // events.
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

    @Override
    public void openSection(String sectionTitle) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.openSection(sectionTitle);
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
    public void bookmarkStateChanged(String articleId, BookmarkEventType type) {
        for (ArticleEventTracker tracker : getTrackerList()) {
            tracker.bookmarkStateChanged(articleId, type);
        }
    }
}
