/*
 * Fills the readStateManager field of RelatedArticleItemBlockViewHolder through Dagger. create
 * wraps a Provider, and injectMembers takes a value from that Provider and assigns it to the
 * holder.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class RelatedArticleItemBlockViewHolder_MembersInjector implements MembersInjector<RelatedArticleItemBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public RelatedArticleItemBlockViewHolder_MembersInjector(Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<RelatedArticleItemBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new RelatedArticleItemBlockViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(RelatedArticleItemBlockViewHolder instance) {
    // get() is called on every injection, so each holder receives whatever the provider returns at
    // that moment.
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  /**
   * Being static, this can assign a value without any Provider. It writes the field directly,
   * which needs readStateManager to be visible within this package.
   */
  public static void injectReadStateManager(RelatedArticleItemBlockViewHolder instance,
      ArticleReadStateManager readStateManager) {
    instance.readStateManager = readStateManager;
  }
}
