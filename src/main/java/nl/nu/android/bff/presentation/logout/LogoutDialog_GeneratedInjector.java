/*
 * Declares a single method that takes a LogoutDialog to fill its injected fields.
 */
package nl.nu.android.bff.presentation.logout;

public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
