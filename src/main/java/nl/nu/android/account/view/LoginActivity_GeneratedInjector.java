/*
 * Defines the method that injects dependencies into a given LoginActivity.
 */
package nl.nu.android.account.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
