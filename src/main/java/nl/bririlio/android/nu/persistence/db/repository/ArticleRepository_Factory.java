/*
 * Builds a new ArticleRepository on each get call. It takes the ArticleDao from its provider at
 * that moment, not when the factory is constructed.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {

    private final Provider<ArticleDao> articleDaoProvider;

    public ArticleRepository_Factory(Provider<ArticleDao> articleDaoProvider) {
        this.articleDaoProvider = articleDaoProvider;
    }

    @Override
    public ArticleRepository get() {
        return new ArticleRepository(articleDaoProvider.get());
    }

    /**
     * Only wraps the provider; no DAO is fetched until get runs.
     */
    public static ArticleRepository_Factory create(Provider<ArticleDao> articleDaoProvider) {
        return new ArticleRepository_Factory(articleDaoProvider);
    }

}
