/*
 * A Dagger MembersInjector that fills the readStateManager field of
 * ArticleItemPostedSinceBlockViewHolder from a Provider. The holder's constructor depends on this
 * field being set before it builds its ReadStateHelper, so injection has to finish inside the
 * constructor.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class ArticleItemPostedSinceBlockViewHolder_MembersInjector implements MembersInjector<ArticleItemPostedSinceBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public ArticleItemPostedSinceBlockViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<ArticleItemPostedSinceBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new ArticleItemPostedSinceBlockViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(ArticleItemPostedSinceBlockViewHolder instance) {
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  public static void injectReadStateManager(ArticleItemPostedSinceBlockViewHolder instance,
      ArticleReadStateManager readStateManager) {
    // A direct field write, possible because readStateManager is package-visible and this class is
    // in the same package.
    instance.readStateManager = readStateManager;
  }
}
