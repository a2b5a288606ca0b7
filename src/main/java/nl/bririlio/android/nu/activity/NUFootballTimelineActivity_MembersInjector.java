/*
 * Fills the injected fields of a NUFootballTimelineActivity from eight providers. The constructor
 * only stores the providers, and create() is a static factory for them. injectMembers() asks each
 * provider for a value on every call. It sets the ThemeActivity fields first, then the
 * NUToolbarActivity fields, then the activity's own push tracker. The superclass fields are set
 * through those classes' static injector methods, and the last field through this class's own
 * injectPushTracker.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.theme.ThemeHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUFootballTimelineActivity_MembersInjector implements MembersInjector<NUFootballTimelineActivity> {
  // Each field is assigned once in the constructor, and injectMembers calls get() on it for every
  // instance it fills.
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<PushTracker> pushTrackerProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public NUFootballTimelineActivity_MembersInjector(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<PushTracker> pushTrackerProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.pushTrackerProvider = pushTrackerProvider;
  }

  // Takes the same eight providers in the same order as the constructor and returns a new injector
  // built from them.
  public static MembersInjector<NUFootballTimelineActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<PushTracker> pushTrackerProvider) {
    return new NUFootballTimelineActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, pushTrackerProvider);
  }

  // The order runs from the topmost superclass fields down to this activity's own field. Each
  // get() is a fresh provider call, so whether two activities share an instance depends on the
  // provider's scope.
  @Override
  public void injectMembers(NUFootballTimelineActivity instance) {
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // The only field declared on NUFootballTimelineActivity itself, which onCreate and onNewIntent
    // then use to report push opens.
    injectPushTracker(instance, pushTrackerProvider.get());
  }

  // Writes the package-private field directly; it is static and takes the instance, the same shape
  // as the superclass injector calls above.
  public static void injectPushTracker(NUFootballTimelineActivity instance, PushTracker pushTracker) {
    instance.pushTracker = pushTracker;
  }
}
