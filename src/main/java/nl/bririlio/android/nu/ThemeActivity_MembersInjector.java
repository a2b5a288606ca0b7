/*
 * Sets the two injectable fields of a ThemeActivity from stored providers. The constructor or
 * create keeps the providers, and nothing is resolved then. injectMembers calls get() on each
 * provider and writes the result through static methods, which can also be called alone to set a
 * single field.
 */
package nl.bririlio.android.nu;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public final class ThemeActivity_MembersInjector implements MembersInjector<ThemeActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  public ThemeActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
  }

  public static MembersInjector<ThemeActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider) {
    return new ThemeActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider);
  }

  /**
   * The settings manager is resolved and assigned before the theme helper. If
   * nuSettingsManagerProvider.get() throws, themeHelper is left unset. A null instance fails at
   * the first assignment, after that provider's get() has already run.
   */
  @Override
  public void injectMembers(ThemeActivity instance) {
    injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    injectThemeHelper(instance, themeHelperProvider.get());
  }

  public static void injectNuSettingsManager(ThemeActivity instance,
      NUSettingsManager nuSettingsManager) {
    instance.nuSettingsManager = nuSettingsManager;
  }

  public static void injectThemeHelper(ThemeActivity instance, ThemeHelper themeHelper) {
    instance.themeHelper = themeHelper;
  }
}
