/*
 * Fills BaseArcActivity's three injected fields: the settings manager and theme helper through
 * ThemeActivity's injector, then the orientation configuration. The constructor and create only
 * store the providers, and each injectMembers call calls get() once on each of them.
 * injectOrientationConfiguration is public and static, so other code can set that one field
 * directly.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public final class BaseArcActivity_MembersInjector implements MembersInjector<BaseArcActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  public BaseArcActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
  }

  public static MembersInjector<BaseArcActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider) {
    return new BaseArcActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, orientationConfigurationProvider);
  }

  @Override
  public void injectMembers(BaseArcActivity instance) {
    // Base-class fields are set first, following the class hierarchy.
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
  }

  public static void injectOrientationConfiguration(BaseArcActivity instance,
      OrientationConfiguration orientationConfiguration) {
    instance.orientationConfiguration = orientationConfiguration;
  }
}
