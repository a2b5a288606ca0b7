package nl.bririlio.android.nu.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;

public final class MandatoryUpdateActivity_MembersInjector implements MembersInjector<MandatoryUpdateActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<UpdateFlowTracker> updateFlowTrackerProvider;

  public MandatoryUpdateActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<UpdateFlowTracker> updateFlowTrackerProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.updateFlowTrackerProvider = updateFlowTrackerProvider;
  }

  public static MembersInjector<MandatoryUpdateActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<UpdateFlowTracker> updateFlowTrackerProvider) {
    return new MandatoryUpdateActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, updateFlowTrackerProvider);
  }

  @Override
  public void injectMembers(MandatoryUpdateActivity instance) {
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    injectUpdateFlowTracker(instance, updateFlowTrackerProvider.get());
  }

  public static void injectUpdateFlowTracker(MandatoryUpdateActivity instance,
      UpdateFlowTracker updateFlowTracker) {
    instance.updateFlowTracker = updateFlowTracker;
  }
}
