/*
 * Builds LoadArticlesUseCase objects for Dagger from an ArticleRepository provider and an
 * ImageRepository provider. Each get() call reads the article provider first, then the image
 * provider, and passes both values to the constructor through newInstance(). create() wraps the
 * providers in a new factory.
 */
package nl.nu.android.widget.domain.use_cases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.widget.domain.repositories.ArticleRepository;
import nl.nu.android.widget.domain.repositories.ImageRepository;

public final class LoadArticlesUseCase_Factory implements Factory<LoadArticlesUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public LoadArticlesUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public LoadArticlesUseCase get() {
    // A new use case is built on every call. The repositories it gets are shared only if the
    // supplied providers return shared objects.
    return newInstance(articleRepositoryProvider.get(), imageRepositoryProvider.get());
  }

  public static LoadArticlesUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new LoadArticlesUseCase_Factory(articleRepositoryProvider, imageRepositoryProvider);
  }

  public static LoadArticlesUseCase newInstance(ArticleRepository articleRepository,
      ImageRepository imageRepository) {
    // The constructor takes the article repository first and the image repository second, the same
    // order get() uses.
    return new LoadArticlesUseCase(articleRepository, imageRepository);
  }
}
