/*
 * Declares the method Hilt uses to inject NotificationCenterFragmentImpl's members.
 */
package nl.bririlio.android.nu.notificationcenter;

public interface NotificationCenterFragmentImpl_GeneratedInjector {
  void injectNotificationCenterFragmentImpl(NotificationCenterFragmentImpl notificationCenterFragmentImpl);
}
