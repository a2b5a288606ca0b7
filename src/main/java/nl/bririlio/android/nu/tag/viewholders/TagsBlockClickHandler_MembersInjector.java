/*
 * Fills the two injectable fields of a TagsBlockClickHandler from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then asks each provider for
 * a value and passes it to a static setter that writes the field directly, so both fields must be
 * reachable from this package. The setters can also be called alone with ready values.
 */
package nl.bririlio.android.nu.tag.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;

public final class TagsBlockClickHandler_MembersInjector implements MembersInjector<TagsBlockClickHandler> {
  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<TagsTracker> eventTrackerProvider;

  public TagsBlockClickHandler_MembersInjector(Provider<TagsManager> tagsManagerProvider,
      Provider<TagsTracker> eventTrackerProvider) {
    this.tagsManagerProvider = tagsManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<TagsBlockClickHandler> create(
      Provider<TagsManager> tagsManagerProvider, Provider<TagsTracker> eventTrackerProvider) {
    return new TagsBlockClickHandler_MembersInjector(tagsManagerProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(TagsBlockClickHandler instance) {
    // Providers are queried on every injectMembers call, so whether handlers share a TagsManager
    // depends on that provider's scope, not on this class.
    injectTagsManager(instance, tagsManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectTagsManager(TagsBlockClickHandler instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }

  public static void injectEventTracker(TagsBlockClickHandler instance, TagsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
