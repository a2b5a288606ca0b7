/*
 * Supplies the always-true KeyModule entry for NotificationCenterBottomBarViewModel through a
 * Factory. create() returns one shared instance, and get() and provide() both delegate to
 * KeyModule.provide().
 */
package nl.bririlio.android.notificationcenter.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterBottomBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCenterBottomBarViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCenterBottomBarViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, and class initialization builds
  // INSTANCE exactly once.
  private static final class InstanceHolder {
    static final NotificationCenterBottomBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterBottomBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
