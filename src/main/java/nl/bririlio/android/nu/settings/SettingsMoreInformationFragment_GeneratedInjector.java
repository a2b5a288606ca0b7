/*
 * Declares the hook through which a component injects this fragment's fields.
 */
package nl.bririlio.android.nu.settings;

public interface SettingsMoreInformationFragment_GeneratedInjector {
  void injectSettingsMoreInformationFragment(SettingsMoreInformationFragment settingsFragment);
}
