/*
 * Binds ArticleInteractor through NuArticleModule.providesArticleInteractor, which returns the
 * ArticleInteractorImpl it is given unchanged. The implementation comes from the held provider and
 * is resolved afresh on each get(), so this factory adds no caching of its own.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;
import nl.bririlio.android.nu.article.vm.interactor.ArticleInteractorImpl;

public final class NuArticleModule_ProvidesArticleInteractorFactory
    implements Factory<ArticleInteractor> {
  private final NuArticleModule module;

  private final Provider<ArticleInteractorImpl> interactorProvider;

  public NuArticleModule_ProvidesArticleInteractorFactory(
      NuArticleModule module, Provider<ArticleInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleInteractor get() {
    // The implementation is requested from its provider at this point and returned as the
    // interface. A null value raises NullPointerException.
    return Preconditions.checkNotNull(
        module.providesArticleInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NuArticleModule_ProvidesArticleInteractorFactory create(
      NuArticleModule module, Provider<ArticleInteractorImpl> interactorProvider) {
    return new NuArticleModule_ProvidesArticleInteractorFactory(module, interactorProvider);
  }

  /**
   * For callers that already hold an implementation; the result is that same object after the null
   * check.
   */
  public static ArticleInteractor proxyProvidesArticleInteractor(
      NuArticleModule instance, ArticleInteractorImpl articleInteractor) {
    return Preconditions.checkNotNull(
        instance.providesArticleInteractor(articleInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
