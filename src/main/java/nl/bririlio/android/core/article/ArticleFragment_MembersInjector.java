/*
 * Fills the two injected fields of an ArticleFragment from providers. The constructor, or create,
 * keeps one provider for the article service and one for the block type manager. injectMembers
 * then asks each provider for a value and writes it through the static setters, article service
 * first. Each injectMembers call invokes get() again, so whether a fragment receives a shared or a
 * new instance depends on the provider.
 */
package nl.bririlio.android.core.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.services.ArticleService;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<BlockTypeManager> blockTypeManagerProvider;

  public ArticleFragment_MembersInjector(
      Provider<ArticleService> articleServiceProvider,
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    this.articleServiceProvider = articleServiceProvider;
    this.blockTypeManagerProvider = blockTypeManagerProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleService> articleServiceProvider,
      Provider<BlockTypeManager> blockTypeManagerProvider) {
    return new ArticleFragment_MembersInjector(articleServiceProvider, blockTypeManagerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    injectArticleService(instance, articleServiceProvider.get());
    injectBlockTypeManager(instance, blockTypeManagerProvider.get());
  }

  public static void injectArticleService(ArticleFragment instance,
      ArticleService articleService) {
    instance.articleService = articleService;
  }

  /**
   * Writes the protected field directly. This static setter, like injectArticleService, can inject
   * a single field without building an injector.
   */
  public static void injectBlockTypeManager(ArticleFragment instance,
      BlockTypeManager blockTypeManager) {
    instance.blockTypeManager = blockTypeManager;
  }
}
