/*
 * Fills a VideoKijkCommand's permissionManager and intentManager fields from two Providers. The
 * two paths are injectMembers on an injector from create, or the two static helpers, each writing
 * a single field. VideoKijkCommand's constructor already assigns both fields from the component,
 * so running this injector replaces those values with whatever the providers supply.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

public final class VideoKijkCommand_MembersInjector
    implements MembersInjector<VideoKijkCommand> {
  private final Provider<PermissionManagerInterface>  permissionManagerProvider;

  private final Provider<IntentManagerInterface> intentManagerProvider;

  public VideoKijkCommand_MembersInjector(
          Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(VideoKijkCommand instance) {
    // Refuses a null target with an explicit message before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Permission manager first, then intent manager; if the first get() throws, the intent manager
    // keeps its constructor value.
    instance.permissionManager = permissionManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }

  public static MembersInjector<VideoKijkCommand> create(
          Provider<PermissionManagerInterface> permissionManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    return new VideoKijkCommand_MembersInjector(permissionManagerProvider, intentManagerProvider);
  }

  /**
   * Writes only the permission field, asking the provider once; it has no null check on the
   * instance.
   */
  public static void injectPermissionManager(
          VideoKijkCommand instance, Provider<PermissionManagerInterface> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }

  public static void injectIntentManager(
      VideoKijkCommand instance, Provider<IntentManagerInterface> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }
}
