/*
 * Supplies the injected ArticleReadStateManager to SmarticleItemBlockViewHolder: create wraps a
 * provider, and injectMembers takes one manager from it on each call and writes it into the
 * holder's field through injectReadStateManager.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class SmarticleItemBlockViewHolder_MembersInjector implements MembersInjector<SmarticleItemBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public SmarticleItemBlockViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<SmarticleItemBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new SmarticleItemBlockViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(SmarticleItemBlockViewHolder instance) {
    // get() is called once per injected holder; whether holders share one manager depends on the
    // provider.
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  public static void injectReadStateManager(
      SmarticleItemBlockViewHolder instance, ArticleReadStateManager readStateManager) {
    // This writes the field directly, so readStateManager must stay non-private and in this
    // package.
    instance.readStateManager = readStateManager;
  }
}
