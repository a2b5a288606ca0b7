/*
 * Dagger members injector that fills the five injected fields of NUToolbarActivity from providers.
 * It holds one provider per field, and injectMembers calls get on each and writes the value
 * through a public static per-field method that assigns the field directly. Those assignments work
 * because the fields are package-private and the injector sits in the same package. Injection must
 * finish before onCreate reaches orientationConfiguration.applyTo.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NUToolbarActivity_MembersInjector implements MembersInjector<NUToolbarActivity> {
  // Providers are stored as given and queried only when injectMembers runs, so every injection
  // asks them again.
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  // Each argument is kept in the field of the same name; no provider is called here.
  public NUToolbarActivity_MembersInjector(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<NUToolbarActivity> create(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider) {
    return new NUToolbarActivity_MembersInjector(settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider);
  }

  // Writes in a fixed order: settings tracker, navigation tracker, orientation configuration,
  // navigator, feature state manager; each provider's get is called once per call.
  @Override
  public void injectMembers(NUToolbarActivity instance) {
    injectSettingsTracker(instance, settingsTrackerProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
  }

  // The annotation names the target field by its fully qualified path; each static setter can also
  // be called on its own to set just that one field.
  @InjectedFieldSignature("nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity.settingsTracker")
  public static void injectSettingsTracker(NUToolbarActivity instance,
      SettingsTracker settingsTracker) {
    instance.settingsTracker = settingsTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity.navigationTracker")
  public static void injectNavigationTracker(NUToolbarActivity instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity.orientationConfiguration")
  public static void injectOrientationConfiguration(NUToolbarActivity instance,
      OrientationConfiguration orientationConfiguration) {
    instance.orientationConfiguration = orientationConfiguration;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity.navigator")
  public static void injectNavigator(NUToolbarActivity instance,
      DefaultActivityNavigator navigator) {
    instance.navigator = navigator;
  }

  // Sets the remote feature state manager, the last field written by injectMembers.
  @InjectedFieldSignature("nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity.featureStateManager")
  public static void injectFeatureStateManager(NUToolbarActivity instance,
      RemoteFeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }
}
