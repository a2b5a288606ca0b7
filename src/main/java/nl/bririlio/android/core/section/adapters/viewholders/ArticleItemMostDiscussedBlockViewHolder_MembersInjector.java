/*
 * A Dagger MembersInjector that sets the package-visible readStateManager field of
 * ArticleItemMostDiscussedBlockViewHolder. injectMembers calls the Provider on every injection, so
 * each holder gets whatever that provider returns at that moment. The static create and
 * injectReadStateManager let callers build the injector or set the field without an instance of
 * it.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class ArticleItemMostDiscussedBlockViewHolder_MembersInjector implements MembersInjector<ArticleItemMostDiscussedBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public ArticleItemMostDiscussedBlockViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<ArticleItemMostDiscussedBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new ArticleItemMostDiscussedBlockViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(ArticleItemMostDiscussedBlockViewHolder instance) {
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  public static void injectReadStateManager(ArticleItemMostDiscussedBlockViewHolder instance,
      ArticleReadStateManager readStateManager) {
    // Writes the field directly, which works only because the field is not private and this class
    // is in the same package.
    instance.readStateManager = readStateManager;
  }
}
