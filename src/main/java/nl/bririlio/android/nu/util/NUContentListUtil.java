/*
 * Helpers for feed content lists and for on-screen visibility. Three methods scan a list for
 * article items of type 20. Two report whether any article's section is an external or a regular
 * media partner, and the third returns the first article's main-section slug. A section is looked
 * up by that slug through NUSectionManager, or taken from the article's active section when the
 * slug is null. getVisiblePercent measures how much of a view's area is visible in the window.
 */
package nl.bririlio.android.nu.util;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

public class NUContentListUtil {
  private NUContentListUtil() {
  }

  public static boolean isExternalMediaPartnerArticleList(ArrayList<NUContentModel> contentList) {
    // An empty list, or one without articles, gives false.
    for (NUContentModel contentModel : contentList) {
      // 20 marks article content
      if (contentModel.getType() == 20) {
        NUArticleModel article = (NUArticleModel) contentModel.getContent();
        NUSectionModel section;
        String slug = article.getCurrentMainSection();

        // When a slug exists but the lookup finds nothing, the active section is not tried and the
        // item does not match.
        if (slug != null) {
          section = NUSectionManager.getInstance().findSectionBySlug(slug);
        } else {
          section = article.getActiveSection();
        }

        if (section != null && section.isExternalMediaPartner()) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean isMediaPartnerArticleList(ArrayList<NUContentModel> contents) {
    for (NUContentModel item : contents) {
      if (item.getType() == 20) {
        NUArticleModel article = (NUArticleModel) item.getContent();
        NUSectionModel section;
        String slug = article.getCurrentMainSection();

        if (slug != null) {
          section = NUSectionManager.getInstance().findSectionBySlug(slug);
        } else {
          section = article.getActiveSection();
        }

        if (section != null && section.isMediaPartner()) {
          return true;
        }
      }
    }

    return false;
  }

  public static String getActiveSectionSlug(ArrayList<NUContentModel> contentList) {
    for (NUContentModel contentModel : contentList) {
      if (contentModel.getType() == 20) {
        NUArticleModel article = (NUArticleModel) contentModel.getContent();
        // Only the first article is examined; its slug is returned even when null.
        return article.getCurrentMainSection();
      }
    }

    return null;
  }

  public static int getVisiblePercent(View v) {
    Rect localRect = new Rect();
    v.getHitRect(localRect);

    v.getLocalVisibleRect(localRect);

    if (v.isShown()) {
      Rect globalRect = new Rect();

      v.getGlobalVisibleRect(globalRect);

      // Returns -1 when the view is not shown or the local and global rects are identical. For
      // example, a 200 by 100 view with a 200 by 50 visible global rect gives 100 * 10000 / 20000
      // = 50.
      if (isOnScreen(localRect, globalRect)) {
        double sVisible = globalRect.width() * globalRect.height();
        double sTotal = v.getWidth() * v.getHeight();
        return (int) (100 * sVisible / sTotal);
      }
    }

    return -1;
  }

  public static boolean isOnScreen(Rect localRect, Rect globalRect) {
    // True when any edge differs; false for a null rect.
    return localRect != null && globalRect != null &&
            (localRect.left != globalRect.left || localRect.right != globalRect.right || localRect.top != globalRect.top || localRect.bottom != globalRect.bottom);
  }
}
