/*
 * A Dagger MembersInjector that fills both package-visible dependencies of
 * ArticleItemPostedSinceDottedBlockViewHolder. injectMembers pulls one value from each Provider on
 * every call and sets the read-state manager first, then the bookmark manager. The holder's
 * constructor calls this through SectionInjectHelper, so both fields are filled before the
 * ReadStateHelper is built and before any bookmark query.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;

public final class ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector implements MembersInjector<ArticleItemPostedSinceDottedBlockViewHolder> {
  private final Provider<ArticleReadStateManager> readStateManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector(
      Provider<ArticleReadStateManager> readStateManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.readStateManagerProvider = readStateManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<ArticleItemPostedSinceDottedBlockViewHolder> create(
      Provider<ArticleReadStateManager> readStateManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    // A static factory that only forwards both providers to the constructor.
    return new ArticleItemPostedSinceDottedBlockViewHolder_MembersInjector(readStateManagerProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(ArticleItemPostedSinceDottedBlockViewHolder instance) {
    injectReadStateManager(instance, readStateManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectReadStateManager(ArticleItemPostedSinceDottedBlockViewHolder instance,
      ArticleReadStateManager readStateManager) {
    instance.readStateManager = readStateManager;
  }

  /**
   * Lets a caller set the bookmark manager alone, without going through a Provider.
   */
  public static void injectBookmarkManager(ArticleItemPostedSinceDottedBlockViewHolder instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
