/*
 * Component entry point whose single method Hilt_SettingsActivity.inject calls to inject a
 * SettingsActivity.
 */
package nl.bririlio.android.nu.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
