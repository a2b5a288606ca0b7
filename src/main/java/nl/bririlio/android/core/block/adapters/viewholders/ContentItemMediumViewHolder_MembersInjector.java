/*
 * Sets the injected readStateManager field of a ContentItemMediumViewHolder: injectMembers takes a
 * manager from the provider and hands it to injectReadStateManager, which writes the
 * package-visible field directly.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;

public final class ContentItemMediumViewHolder_MembersInjector
    implements MembersInjector<ContentItemMediumViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  public ContentItemMediumViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
  }

  public static MembersInjector<ContentItemMediumViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider) {
    return new ContentItemMediumViewHolder_MembersInjector(readStateManagerProvider);
  }

  @Override
  public void injectMembers(ContentItemMediumViewHolder instance) {
    // Calls get() once per injected holder, so whether holders share one manager depends on how
    // the provider is scoped.
    injectReadStateManager(instance, readStateManagerProvider.get());
  }

  public static void injectReadStateManager(ContentItemMediumViewHolder instance,
      ArticleReadStateManager readStateManager) {
    instance.readStateManager = readStateManager;
  }
}
