package nl.bririlio.android.notificationcenter;

/**
 * Injection entry point for {@link NotificationCenterFragment}.
 */
public interface NotificationCenterFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injected fields should be filled in.
   */
  void injectNotificationCenterFragment(
      NotificationCenterFragment notificationCenterFragment);
}
