/*
 * Supplies the injected TagsManager to TagItemBlockViewHolder: create wraps a provider, and
 * injectMembers takes one manager from it per call and writes it into the holder's field through
 * injectTagsManager.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;

public final class TagItemBlockViewHolder_MembersInjector implements MembersInjector<TagItemBlockViewHolder> {
  private final Provider<TagsManager> tagsManagerProvider;

  public TagItemBlockViewHolder_MembersInjector(Provider<TagsManager> tagsManagerProvider) {
    this.tagsManagerProvider = tagsManagerProvider;
  }

  public static MembersInjector<TagItemBlockViewHolder> create(
      Provider<TagsManager> tagsManagerProvider) {
    return new TagItemBlockViewHolder_MembersInjector(tagsManagerProvider);
  }

  @Override
  public void injectMembers(TagItemBlockViewHolder instance) {
    injectTagsManager(instance, tagsManagerProvider.get());
  }

  public static void injectTagsManager(
      TagItemBlockViewHolder instance, TagsManager tagsManager) {
    // This writes the field directly, so tagsManager must stay non-private and in this package.
    instance.tagsManager = tagsManager;
  }
}
