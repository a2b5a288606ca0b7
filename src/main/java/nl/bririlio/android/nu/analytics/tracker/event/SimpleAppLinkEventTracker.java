/*
 * Turns each app-link callback into a single SKCustomEvent and sends it through the EventLogger.
 * The category marks where the interaction happened (front page, in-between screen, external app
 * or article). The action marks what happened, and the label is the normalized item id or anchor.
 * Front page and article events share action names and differ only in category.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.core.block.models.Article;
import java.util.Locale;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleAppLinkEventTracker implements AppLinkEventTracker {

    private static final String CATEGORY_FRONTPAGE = "app-link-frontpage";
    private static final String CATEGORY_INBETWEEN_SCREEN = "app-inbetween-screen";
    private static final String CATEGORY_EXTERNAL_APP = "external-app";
    private static final String CATEGORY_APP_LINK_ARTICLE = "app-link-article";

    /**
     * These three actions are used only with the in-between screen category.
     */
    private static final String ACTION_SHOW = "show";
    private static final String ACTION_CANCEL = "cancel";
    private static final String ACTION_OPEN_STORE = "open-store";
    /**
     * %s is filled with the article id, e.g. id "123" gives "direct-open-article-123". A null id
     * gives "direct-open-article-null", as String.format prints "null".
     */
    private static final String ACTION_DIRECT_OPEN = "direct-open-article-%s";
    /**
     * Shared by the front page and article categories; the category tells the two apart.
     */
    private static final String ACTION_LINK_BLOCK = "link-block";
    private static final String ACTION_OPEN_APP = "open-app";
    private static final String ACTION_OPEN_APP_STORE = "open-app-store";

    /**
     * Every event from this class goes out through this single logger.
     */
    private final EventLogger logger;

    public SimpleAppLinkEventTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void openAppFromDirectOpenArticleFromFrontpage(String articleId, String anchor) {
        // Formats with Locale.ROOT so the action text does not depend on the device locale.
        logger.send(createFenravoKitEvent(
                CATEGORY_FRONTPAGE,
                String.format(Locale.ROOT, ACTION_DIRECT_OPEN, articleId),
                AnalyticsUtil.normalizeLabel(anchor)
        ));
    }

    @Override
    public void openAppFromLinkBlockFromFrontpage(String itemId) {
        logger.send(createFenravoKitEvent(
                CATEGORY_FRONTPAGE,
                ACTION_LINK_BLOCK,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void showInbetweenScreen(String itemId) {
        logger.send(createFenravoKitEvent(
                CATEGORY_INBETWEEN_SCREEN,
                ACTION_SHOW,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void cancelInbetweenScreen(String itemId) {
        logger.send(createFenravoKitEvent(
                CATEGORY_INBETWEEN_SCREEN,
                ACTION_CANCEL,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void openStoreFromInbetweenScreen(String itemId) {
        logger.send(createFenravoKitEvent(
                CATEGORY_INBETWEEN_SCREEN,
                ACTION_OPEN_STORE,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void openExternalApp(boolean installed, String itemId) {
        // true gives "open-app" and false gives "open-app-store", both in the external-app
        // category.
        logger.send(createFenravoKitEvent(
                CATEGORY_EXTERNAL_APP,
                installed ? ACTION_OPEN_APP : ACTION_OPEN_APP_STORE,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void openAppFromLinkBlockInArticle(String itemId) {
        logger.send(createFenravoKitEvent(
                CATEGORY_APP_LINK_ARTICLE,
                ACTION_LINK_BLOCK,
                AnalyticsUtil.normalizeLabel(itemId)
        ));
    }

    @Override
    public void openAppFromRelatedDirectOpenArticle(Article article, String anchor) {
        // The in-article counterpart of openAppFromDirectOpenArticleFromFrontpage.
        logger.send(createFenravoKitEvent(
                CATEGORY_APP_LINK_ARTICLE,
                String.format(Locale.ROOT, ACTION_DIRECT_OPEN, article.id()),
                AnalyticsUtil.normalizeLabel(anchor)
        ));
    }

    /**
     * Builds a new event for each call, with arguments in category, action, name order.
     */
    private Event createFenravoKitEvent(String category, String action, String name) {
        return new SKCustomEvent(category, action, name);
    }
}
