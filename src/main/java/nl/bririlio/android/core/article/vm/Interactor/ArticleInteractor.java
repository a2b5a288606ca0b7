/*
 * Interface that takes a view model, an article id and a force-cache flag, plus create, resume,
 * pause and destroy callbacks.
 */
package nl.bririlio.android.core.article.vm.Interactor;

import nl.bririlio.android.core.article.vm.ArticleFragmentVM;

public interface ArticleInteractor {
    void setVM(ArticleFragmentVM articleFragmentVM);

    void setArticleId(String articleId);

    void setForceCache(boolean forceCache);

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
