/*
 * Fills a PodcastActivity's injected fields from eight providers. The first five feed
 * toolbar-level fields and are written through NUToolbarActivity_MembersInjector's static setters.
 * The last three (audio service, page tracker, image loader) go through this class's own setters.
 * Every provider is resolved with get() on each injectMembers call, and the class keeps no other
 * state.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastActivity_MembersInjector implements MembersInjector<PodcastActivity> {
  // The first five providers serve fields set by NUToolbarActivity_MembersInjector. All eight
  // types differ, so a wrong argument order in the constructor or create does not compile.
  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<AudioService> audioServiceProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Only stores the providers; nothing is resolved until injectMembers.
  public PodcastActivity_MembersInjector(Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<AudioService> audioServiceProvider, Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Gives the same result as calling the constructor with the same arguments.
  public static MembersInjector<PodcastActivity> create(
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<AudioService> audioServiceProvider, Provider<PageTracker> pageTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PodcastActivity_MembersInjector(settingsTrackerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, audioServiceProvider, pageTrackerProvider, imageLoaderProvider);
  }

  // Toolbar-level fields are set before the podcast-specific ones. A get() that throws stops
  // injection partway and leaves the later fields unset.
  @Override
  public void injectMembers(PodcastActivity instance) {
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectAudioService(instance, audioServiceProvider.get());
    injectPageTracker(instance, pageTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Each setter assigns one field directly, so calling it alone leaves the other fields unchanged.
  public static void injectAudioService(PodcastActivity instance, AudioService audioService) {
    instance.audioService = audioService;
  }

  public static void injectPageTracker(PodcastActivity instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectImageLoader(PodcastActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
