/*
 * Declares callbacks for app-link interactions: opening articles or link blocks from the front
 * page or an article, the in-between screen before a store visit, and opening an external app.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface AppLinkEventTracker extends Tracker {

    void openAppFromDirectOpenArticleFromFrontpage(String articleId, String anchor);

    void openAppFromLinkBlockFromFrontpage(String itemId);

    void showInbetweenScreen(String itemId);

    void cancelInbetweenScreen(String itemId);

    void openStoreFromInbetweenScreen(String itemId);

    /**
     * installed says whether the external app is present.
     */
    void openExternalApp(boolean installed, String itemId);

    void openAppFromLinkBlockInArticle(String itemId);

    void openAppFromRelatedDirectOpenArticle(Article article, String anchor);
}
