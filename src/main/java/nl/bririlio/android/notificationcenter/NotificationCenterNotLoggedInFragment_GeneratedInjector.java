/*
 * Declares the one method through which a component injects dependencies into a given
 * NotificationCenterNotLoggedInFragment.
 */
package nl.bririlio.android.notificationcenter;

/**
 * Injection entry point for {@link NotificationCenterNotLoggedInFragment}.
 */
public interface NotificationCenterNotLoggedInFragment_GeneratedInjector {
  void injectNotificationCenterNotLoggedInFragment(
      NotificationCenterNotLoggedInFragment notificationCenterNotLoggedInFragment);
}
