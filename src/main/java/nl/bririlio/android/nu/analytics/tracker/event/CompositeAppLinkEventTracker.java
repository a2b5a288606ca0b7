/*
 * Fans each app-link callback out to every tracker from getTrackerList, in list order, with the
 * same arguments. With an empty list a call does nothing. A delegate that throws ends the loop, so
 * later delegates do not see that event.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeAppLinkEventTracker extends CompositeTrackerBase<AppLinkEventTracker> implements AppLinkEventTracker {

    @Override
    public void openAppFromDirectOpenArticleFromFrontpage(String articleId, String anchor) {
        // Each method follows this loop shape; none of them filters or changes its arguments.
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openAppFromDirectOpenArticleFromFrontpage(articleId, anchor);
        }
    }

    @Override
    public void openAppFromLinkBlockFromFrontpage(String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openAppFromLinkBlockFromFrontpage(itemId);
        }
    }

    @Override
    public void showInbetweenScreen(String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.showInbetweenScreen(itemId);
        }
    }

    @Override
    public void cancelInbetweenScreen(String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.cancelInbetweenScreen(itemId);
        }
    }

    @Override
    public void openStoreFromInbetweenScreen(String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openStoreFromInbetweenScreen(itemId);
        }
    }

    @Override
    public void openExternalApp(boolean installed, String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openExternalApp(installed, itemId);
        }
    }

    @Override
    public void openAppFromLinkBlockInArticle(String itemId) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openAppFromLinkBlockInArticle(itemId);
        }
    }

    @Override
    public void openAppFromRelatedDirectOpenArticle(Article article, String anchor) {
        for (AppLinkEventTracker tracker : getTrackerList()) {
            tracker.openAppFromRelatedDirectOpenArticle(article, anchor);
        }
    }
}
