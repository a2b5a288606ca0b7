/*
 * lazyClassKeyName holds NotificationCenterViewModel's qualified name as the BindsModule map key;
 * keepFieldType carries that class's type.
 */
package nl.bririlio.android.notificationcenter.viewmodels;

/**
 * @see NotificationCenterViewModel
 */
public final class NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationCenterViewModel keepFieldType;

  /**
   * @see NotificationCenterViewModel_HiltModules
   */
  public static String lazyClassKeyName = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel";
}
