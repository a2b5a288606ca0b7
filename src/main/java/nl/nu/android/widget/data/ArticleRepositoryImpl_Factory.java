/*
 * Builds ArticleRepositoryImpl objects for Dagger from three providers held in final fields. Each
 * get() call reads the link flavor helper, target mapper and performance API client providers in
 * that order and hands the values to the constructor. create() wraps the providers in a new
 * factory, while newInstance() takes ready-made dependencies and skips the providers.
 */
package nl.nu.android.widget.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  private final Provider<LinkFlavorHelper> linkFlavorHelperProvider;

  private final Provider<TargetMapper> targetMapperProvider;

  private final Provider<PerformanceApiClient> pacProvider;

  public ArticleRepositoryImpl_Factory(Provider<LinkFlavorHelper> linkFlavorHelperProvider,
      Provider<TargetMapper> targetMapperProvider, Provider<PerformanceApiClient> pacProvider) {
    this.linkFlavorHelperProvider = linkFlavorHelperProvider;
    this.targetMapperProvider = targetMapperProvider;
    this.pacProvider = pacProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // Makes a new repository on every call, and queries each provider on every call as well, so
    // whether the dependencies are shared depends on how the supplied providers are scoped.
    return newInstance(linkFlavorHelperProvider.get(), targetMapperProvider.get(), pacProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(
      Provider<LinkFlavorHelper> linkFlavorHelperProvider, Provider<TargetMapper> targetMapperProvider,
      Provider<PerformanceApiClient> pacProvider) {
    return new ArticleRepositoryImpl_Factory(linkFlavorHelperProvider, targetMapperProvider, pacProvider);
  }

  public static ArticleRepositoryImpl newInstance(LinkFlavorHelper linkFlavorHelper,
      TargetMapper targetMapper, PerformanceApiClient pac) {
    // The argument order must match the ArticleRepositoryImpl constructor, since get() forwards
    // the values in this same order.
    return new ArticleRepositoryImpl(linkFlavorHelper, targetMapper, pac);
  }
}
