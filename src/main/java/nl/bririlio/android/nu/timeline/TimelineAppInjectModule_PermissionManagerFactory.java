/*
 * Supplies the PermissionManagerInterface binding by delegating get() to the module's
 * permissionManager() through the static permissionManager helper, which callers can also use
 * directly.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

public final class TimelineAppInjectModule_PermissionManagerFactory implements Factory<PermissionManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_PermissionManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public PermissionManagerInterface get() {
    return permissionManager(module);
  }

  public static TimelineAppInjectModule_PermissionManagerFactory create(
      TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_PermissionManagerFactory(module);
  }

  public static PermissionManagerInterface permissionManager(TimelineAppInjectModule instance) {
    // A null from the module method throws here instead of being injected into a consumer.
    return Preconditions.checkNotNullFromProvides(instance.permissionManager());
  }
}
