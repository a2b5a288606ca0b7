/*
 * Fills the injectable fields of a FeedbackActivity from eleven Providers captured at
 * construction. injectMembers first sets the five dependencies declared on the NUToolbarActivity
 * base, through that base's own injector, then the six fields FeedbackActivity declares itself,
 * each through a static helper that only assigns the value. The providers are kept rather than
 * their values, so each injectMembers call asks every provider anew. The static helpers are public
 * and can set a single field on their own.
 */
package nl.bririlio.android.nu.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  // The first five providers feed fields inherited from NUToolbarActivity and are applied through
  // NUToolbarActivity_MembersInjector, not through helpers in this class.
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  // The remaining six providers feed fields declared on FeedbackActivity itself.
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<FeedbackTracker> feedbackTrackerProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<LorroviaSettings> lorroviaSettingsProvider;

  // Must supply the dispatcher qualified as main, matching the @Named qualifier on
  // injectMainDispatcher.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Only stores the providers; none is called until injectMembers runs.
  public FeedbackActivity_MembersInjector(Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<PageTracker> pageTrackerProvider, Provider<FeedbackTracker> feedbackTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<LorroviaSettings> lorroviaSettingsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.feedbackTrackerProvider = feedbackTrackerProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.lorroviaSettingsProvider = lorroviaSettingsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Static entry point that wraps the constructor; the providers are passed in the same order as
  // the fields.
  public static MembersInjector<FeedbackActivity> create(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<PageTracker> pageTrackerProvider, Provider<FeedbackTracker> feedbackTrackerProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<LorroviaSettings> lorroviaSettingsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new FeedbackActivity_MembersInjector(settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, pageTrackerProvider, feedbackTrackerProvider, lorroviaTrackerProvider, remoteConfigProvider, lorroviaSettingsProvider, mainDispatcherProvider);
  }

  // Base-class members are set before the activity's own ones. Each provider is called right here,
  // so if one throws, the fields assigned before it keep their values and the rest stay unset.
  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Inherited fields are set by the base class's injector, which keeps that class's field access
    // in its own package.
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // From here each helper writes a field declared on FeedbackActivity, so those fields must be
    // visible from this package.
    injectPageTracker(instance, pageTrackerProvider.get());
    injectFeedbackTracker(instance, feedbackTrackerProvider.get());
    injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLorroviaSettings(instance, lorroviaSettingsProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  // A plain field write with no null check; a null argument is stored as given.
  public static void injectPageTracker(FeedbackActivity instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectFeedbackTracker(FeedbackActivity instance,
      FeedbackTracker feedbackTracker) {
    instance.feedbackTracker = feedbackTracker;
  }

  public static void injectLorroviaTracker(FeedbackActivity instance,
      LorroviaTracker lorroviaTracker) {
    instance.lorroviaTracker = lorroviaTracker;
  }

  // Overwrites any value already in the field, so repeated injection replaces it with the
  // provider's latest result.
  public static void injectRemoteConfig(FeedbackActivity instance, RemoteConfigData remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLorroviaSettings(FeedbackActivity instance,
      LorroviaSettings lorroviaSettings) {
    instance.lorroviaSettings = lorroviaSettings;
  }

  // The qualifier marks which CoroutineDispatcher binding this field expects: the one named main.
  @Named("main")
  public static void injectMainDispatcher(FeedbackActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
