/*
 * Builds an ArticleInteractorImpl for Dagger by pulling the article repository, section wrapper,
 * article service and feature state manager from their providers and passing them to the injected
 * constructor. Each get() asks every provider again and calls the constructor, so every call
 * returns a separate interactor. That interactor has not yet been given a view model, article id
 * or cache mode.
 */
package nl.bririlio.android.nu.article.vm.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class ArticleInteractorImpl_Factory implements Factory<ArticleInteractorImpl> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SectionDaoWrapper> sectionDaoProvider;

  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  public ArticleInteractorImpl_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FeatureStateManager> featureStateManagerProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
  }

  @Override
  public ArticleInteractorImpl get() {
    return new ArticleInteractorImpl(articleRepositoryProvider.get(), sectionDaoProvider.get(), articleServiceProvider.get(), featureStateManagerProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get() runs, so a dependency that cannot be
   * built fails at the first get() and not here.
   */
  public static ArticleInteractorImpl_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FeatureStateManager> featureStateManagerProvider) {
    return new ArticleInteractorImpl_Factory(articleRepositoryProvider, sectionDaoProvider, articleServiceProvider, featureStateManagerProvider);
  }
}
