/*
 * Injects a tags manager into a RowTimelineBlockFollowTagViewHolder, either from a provider
 * through injectMembers or from a supplied value through the static injectTagsManager.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;

/**
 * The TagsManager used here comes from nl.bririlio.android.core.block.manager, not from the tag
 * subpackage type that FollowTagCommand receives.
 */
public final class RowTimelineBlockFollowTagViewHolder_MembersInjector implements MembersInjector<RowTimelineBlockFollowTagViewHolder> {
  private final Provider<TagsManager> tagsManagerProvider;

  public RowTimelineBlockFollowTagViewHolder_MembersInjector(Provider<TagsManager> tagsManagerProvider) {
    this.tagsManagerProvider = tagsManagerProvider;
  }

  public static MembersInjector<RowTimelineBlockFollowTagViewHolder> create(Provider<TagsManager> tagsManagerProvider) {
    return new RowTimelineBlockFollowTagViewHolder_MembersInjector(tagsManagerProvider);
  }

  @Override
  public void injectMembers(RowTimelineBlockFollowTagViewHolder instance) {
    // The field is assigned from a single provider get on every injection.
    instance.tagsManager = tagsManagerProvider.get();
  }

  public static void injectTagsManager(RowTimelineBlockFollowTagViewHolder instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }
}
