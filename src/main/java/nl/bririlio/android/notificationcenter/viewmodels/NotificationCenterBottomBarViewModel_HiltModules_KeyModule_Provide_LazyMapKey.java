/*
 * lazyClassKeyName holds the view model's fully qualified class name as the KeyModule map key, and
 * keepFieldType is declared with the view model's type.
 */
package nl.bririlio.android.notificationcenter.viewmodels;

/**
 * @see NotificationCenterBottomBarViewModel
 */
public final class NotificationCenterBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationCenterBottomBarViewModel keepFieldType;

  /**
   * @see NotificationCenterBottomBarViewModel_HiltModules
   */
  public static String lazyClassKeyName = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel";
}
