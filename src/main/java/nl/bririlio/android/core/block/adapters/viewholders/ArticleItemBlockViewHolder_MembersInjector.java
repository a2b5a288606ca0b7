/*
 * Sets the injected readStateManager field of an ArticleItemBlockViewHolder: injectMembers takes a
 * manager from the provider and hands it to injectReadStateManager, which writes the
 * package-visible field directly.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class ArticleItemBlockViewHolder_MembersInjector
    implements MembersInjector<ArticleItemBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public ArticleItemBlockViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<ArticleItemBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new ArticleItemBlockViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(ArticleItemBlockViewHolder instance) {
    // Calls get() once per injected holder, so whether holders share one manager depends on how
    // the provider is scoped.
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  public static void injectReadStateManager(ArticleItemBlockViewHolder instance,
      ArticleReadStateManager readStateManager) {
    instance.readStateManager = readStateManager;
  }
}
