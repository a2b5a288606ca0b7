/*
 * Declares the member-injection entry point for AppThemeSettingsActivity.
 */
package nl.nu.android.ui.activity;

public interface AppThemeSettingsActivity_GeneratedInjector {
  void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity);
}
