/*
 * Host-screen callbacks ArticleFragmentVM relies on: context, article id, cache flag, and notices
 * after article or comment updates.
 */
package nl.bririlio.android.core.article.vm;

import android.content.Context;
import android.graphics.Color;

public interface ArticleScreen {

    Context getContext();

    boolean getUserVisibleHint();

    String getArticleId();

    boolean forceCache();

    void updateComments();

    void updateArticleAndSection();

    void setScreenColor(Color color);
}
