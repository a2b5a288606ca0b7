/*
 * Dagger members injector that fills ArticleFragmentVM's two @Inject fields from providers.
 * injectMembers asks the interactor provider first, then the OneTrustManager provider, and assigns
 * each result straight to its field; that direct assignment is why those fields need non-private
 * access within this package.
 */
package nl.bririlio.android.core.article.vm;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;

public final class ArticleFragmentVM_MembersInjector
    implements MembersInjector<ArticleFragmentVM> {
  private final Provider<ArticleInteractor> articleInteractorProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public ArticleFragmentVM_MembersInjector(
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.articleInteractorProvider = articleInteractorProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ArticleFragmentVM> create(
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new ArticleFragmentVM_MembersInjector(
        articleInteractorProvider, oneTrustManagerProvider);
  }

  @Override
  public void injectMembers(ArticleFragmentVM instance) {
    // Each get may return a new or a shared instance, depending on how the provider is scoped.
    injectArticleInteractor(instance, articleInteractorProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
  }

  public static void injectArticleInteractor(
      ArticleFragmentVM instance, ArticleInteractor articleInteractor) {
    instance.articleInteractor = articleInteractor;
  }

  public static void injectOneTrustManager(
      ArticleFragmentVM instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
