/*
 * Turns each article interaction into an SKCustomEvent and hands it to the EventLogger passed to
 * the constructor. Each event carries the fixed category "article", an action string chosen per
 * method and an optional content string. Every method follows the same path: it picks the action,
 * builds the content (often joining several values with AnalyticsUtil.append and passing titles or
 * labels through AnalyticsUtil.normalizeLabel), creates the event through createFenravoKitEvent
 * and sends it at once. Nothing is buffered or deduplicated, so each call produces one send.
 */
package nl.bririlio.android.nu.article.analytics;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo;

public class SimpleArticleEventTracker implements ArticleEventTracker {
    /**
     * Shared by every event this class sends, since createFenravoKitEvent is the only place events
     * are built.
     */
    private static final String CATEGORY_ARTICLE = "article";

    private static final String ACTION_CLICKOUT = "clickout";
    private static final String ACTION_SHARE = "share";
    private static final String ACTION_NUJIJ = "nujij";
    private static final String ACTION_MORE_LINK = "more-link";
    private static final String ACTION_ADDTAG_INARTICLE_FOLLOW = "addtag-inarticle-follow-with-notification";
    private static final String ACTION_ADDTAG_INARTICLE_UNFOLLOW = "addtag-inarticle-unfollow";
    private static final String ACTION_OPEN_BLOCK = "open-block";
    private static final String ACTION_OPEN_LINK = "open-link";
    private static final String ACTION_RELATED = "related";
    private static final String ACTION_PLISTA_RELATED = "plista-related";
    private static final String ACTION_PLISTA_NATIVE_AD = "plista-native-ad";
    /**
     * Ends in a hyphen because bookmarkStateChanged appends the event type to it.
     */
    private static final String ACTION_BOOKMARK = "bookmark-";
    private static final String ACTION_SCROLL_DEPTH = "scroll-depth";
    private static final String ACTION_RENDERED_VIEWS = "rendered-views";

    private final EventLogger logger;

    public SimpleArticleEventTracker(final EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void openLinkFromArticle(String trackingName, String label, String content, String articleId) {
        final String action = ACTION_CLICKOUT;

        // The content parts go to append in the order tracking name, normalized label, content,
        // article id. Only the label is normalized; the other three are passed as given.
        final Event event = createFenravoKitEvent(action, AnalyticsUtil.append(trackingName, AnalyticsUtil.normalizeLabel(label), content, articleId));

        this.logger.send(event);
    }

    @Override
    public void share(ActionPlace actionPlace) {
        final String action = ACTION_SHARE;

        // actionPlace is dereferenced, so a null place throws NullPointerException before anything
        // is sent; nuJijComment behaves the same way.
        final Event event = createFenravoKitEvent(action, actionPlace.getValue());

        this.logger.send(event);
    }

    @Override
    public void nuJijComment(ActionPlace actionPlace) {
        final String action = ACTION_NUJIJ;

        final Event event = createFenravoKitEvent(action, actionPlace.getValue());

        this.logger.send(event);
    }

    @Override
    public void openSection(String sectionSlug) {
        final String action = ACTION_MORE_LINK;

        final Event event = createFenravoKitEvent(action, sectionSlug);

        this.logger.send(event);
    }

    @Override
    public void followPromotedTag(Tag tag) {
        final String action = ACTION_ADDTAG_INARTICLE_FOLLOW;

        // Only the tag's id is used as content. A null tag throws before the event is built, and
        // unfollowPromotedTag works the same way.
        final Event event = createFenravoKitEvent(action, AnalyticsUtil.normalizeLabel(tag.getId()));

        this.logger.send(event);
    }

    @Override
    public void unfollowPromotedTag(Tag tag) {
        final String action = ACTION_ADDTAG_INARTICLE_UNFOLLOW;

        final Event event = createFenravoKitEvent(action, AnalyticsUtil.normalizeLabel(tag.getId()));

        this.logger.send(event);
    }

    @Override
    public void swipeArticle(SwipeDirection direction) {
        // The direction's value ("swipe-next" or "swipe-previous") is the action.
        final Event event = createFenravoKitEvent(direction.getValue(), null);

        this.logger.send(event);
    }

    @Override
    public void openBlock(String blockName) {
        this.logger.send(createFenravoKitEvent(ACTION_OPEN_BLOCK, blockName));
    }

    @Override
    public void openArticleLink(String type, String id, String title) {
        // The content order is type, then id, then normalized title; only the title is normalized.
        this.logger.send(createFenravoKitEvent(ACTION_OPEN_LINK, AnalyticsUtil.append(type, id, AnalyticsUtil.normalizeLabel(title))));
    }

    @Override
    public void openRelatedArticle(RelatedTrackingInfo trackingInfo) {
        // Without tracking info the event goes out without content.
        this.logger.send(createFenravoKitEvent(ACTION_RELATED, trackingInfo == null ? null : trackingInfo.getLabel()));
    }

    @Override
    public void openPlistaRelatedArticle(String id, String title) {
        // Uses the same content shape as the next method (id followed by normalized title); the
        // two events differ only in their action.
        this.logger.send(createFenravoKitEvent(ACTION_PLISTA_RELATED, AnalyticsUtil.append(id, AnalyticsUtil.normalizeLabel(title))));
    }

    @Override
    public void openPlistaNativeAd(String id, String title) {
        this.logger.send(createFenravoKitEvent(ACTION_PLISTA_NATIVE_AD, AnalyticsUtil.append(id, AnalyticsUtil.normalizeLabel(title))));
    }

    @Override
    public void bookmarkStateChanged(String articleId, BookmarkEventType eventType) {
        // The action is "bookmark-add", "bookmark-remove" or "bookmark-cancel".
        this.logger.send(createFenravoKitEvent(ACTION_BOOKMARK + eventType, articleId));
    }

    @Override
    public void trackScrollDepth(double scrollDepthInPercent) {
        this.logger.send(createFenravoKitEvent(ACTION_SCROLL_DEPTH, formatDepth(scrollDepthInPercent)));
    }

    @Override
    public void trackRenderedViews(String trackingSlug) {
        this.logger.send(createFenravoKitEvent(ACTION_RENDERED_VIEWS, trackingSlug));
    }

    private Event createFenravoKitEvent(final String action, final String content) {
        return new SKCustomEvent(CATEGORY_ARTICLE, action, content);
    }

    private String formatDepth(final double scrollDepthInPercent) {
        // The depth is scaled by 100 and truncated toward zero, not rounded: 0.756 becomes 75.6
        // and then "75". Values above 1.0 give numbers above 100, and NaN becomes "0".
        final int depthInPercent = (int) (scrollDepthInPercent * 100);
        return String.valueOf(depthInPercent);
    }

    /**
     * Each constant's value also serves as the action string, which swipeArticle uses directly.
     */
    public enum SwipeDirection {
        NEXT("swipe-next"),
        PREVIOUS("swipe-previous");

        private final String value;

        SwipeDirection(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the value instead of the constant name, so concatenating or logging a direction
         * gives "swipe-next" rather than "NEXT".
         */
        public String toString() {
            return getValue();
        }
    }
}
