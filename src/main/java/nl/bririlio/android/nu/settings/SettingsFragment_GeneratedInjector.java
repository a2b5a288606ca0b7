/*
 * Injection contract Hilt uses to fill SettingsFragment's injected fields.
 */
package nl.bririlio.android.nu.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
