/*
 * Fills the injectable fields of a FollowTagCommand: the analytics and intent managers it shares
 * with other commands, plus its own tags manager. injectMembers pulls one value from each of the
 * three providers per call and writes them in that order. The static injectTagsManager sets only
 * the tags manager, from a value the caller already holds.
 */
package nl.bririlio.android.nu.timeline.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.livetimeline.commands.AbstractCommand_MembersInjector;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class FollowTagCommand_MembersInjector implements MembersInjector<FollowTagCommand> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;
  private final Provider<IntentManagerInterface> intentManagerProvider;
  private final Provider<TagsManager> tagsManagerProvider;

  /**
   * The providers are stored without being resolved, so no dependency is obtained until
   * injectMembers runs.
   */
  public FollowTagCommand_MembersInjector(Provider<AnalyticsManagerInterface> analyticsManagerProvider, Provider<IntentManagerInterface> intentManagerProvider, Provider<TagsManager> tagsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.tagsManagerProvider = tagsManagerProvider;
  }

  public static MembersInjector<FollowTagCommand> create(Provider<AnalyticsManagerInterface> analyticsManagerProvider, Provider<IntentManagerInterface> intentManagerProvider, Provider<TagsManager> tagsManagerProvider) {
    return new FollowTagCommand_MembersInjector(analyticsManagerProvider, intentManagerProvider, tagsManagerProvider);
  }

  @Override
  public void injectMembers(FollowTagCommand instance) {
    // The base-command fields are set through AbstractCommand_MembersInjector's static helpers,
    // while only tagsManager is written directly on this class.
    AbstractCommand_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AbstractCommand_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    // Each get may return a fresh or a shared instance, depending on how the provider's binding is
    // scoped.
    instance.tagsManager = tagsManagerProvider.get();
  }

  public static void injectTagsManager(FollowTagCommand instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }
}
