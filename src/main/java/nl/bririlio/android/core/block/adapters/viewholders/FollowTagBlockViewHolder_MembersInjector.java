/*
 * Sets the injected tagsManager field on a FollowTagBlockViewHolder: injectMembers takes a manager
 * from the provider and passes it to injectTagsManager, which assigns the package-visible field
 * directly.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;

public final class FollowTagBlockViewHolder_MembersInjector
    implements MembersInjector<FollowTagBlockViewHolder> {
  private final Provider<TagsManager> tagsManagerProvider;

  public FollowTagBlockViewHolder_MembersInjector(Provider<TagsManager> tagsManagerProvider) {
    this.tagsManagerProvider = tagsManagerProvider;
  }

  public static MembersInjector<FollowTagBlockViewHolder> create(
      Provider<TagsManager> tagsManagerProvider) {
    return new FollowTagBlockViewHolder_MembersInjector(tagsManagerProvider);
  }

  @Override
  public void injectMembers(FollowTagBlockViewHolder instance) {
    // Fetches from the provider on every injection, once per holder instance.
    injectTagsManager(instance, tagsManagerProvider.get());
  }

  public static void injectTagsManager(FollowTagBlockViewHolder instance,
      TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }
}
