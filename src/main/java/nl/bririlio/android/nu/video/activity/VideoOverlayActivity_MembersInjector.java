/*
 * Writes an activity's nine injected fields from one Provider each. The providers are stored
 * through the constructor or the create factory. injectMembers then calls get() on each provider
 * in the order the fields are declared and hands each value to a static setter that assigns the
 * matching package-private field directly. Each setter can also be called on its own to set a
 * single field.
 */
package nl.bririlio.android.nu.video.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;

/**
 * Implements Dagger's MembersInjector for VideoOverlayActivity; it only assigns fields and never
 * calls methods on the activity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoOverlayActivity_MembersInjector implements MembersInjector<VideoOverlayActivity> {
  // One provider per injected field; each one is read only when injectMembers runs, not when it is
  // stored here.
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<VideoTracker> videoTrackerProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  private final Provider<NUjijHelper> nUjijHelperProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  private final Provider<PlayerConfigFactoryImpl> playerConfigFactoryProvider;

  // Takes the providers in the same order as the fields are declared and stores them unchanged.
  public VideoOverlayActivity_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<VideoTracker> videoTrackerProvider, Provider<VideoService> videoServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider, Provider<NUjijHelper> nUjijHelperProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<PlayerConfigFactoryImpl> playerConfigFactoryProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.videoTrackerProvider = videoTrackerProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
    this.nUjijHelperProvider = nUjijHelperProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
  }

  // A static factory with the same arguments and order as the constructor, which it simply calls.
  public static MembersInjector<VideoOverlayActivity> create(
      Provider<PageTracker> pageTrackerProvider, Provider<VideoTracker> videoTrackerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider, Provider<NUjijHelper> nUjijHelperProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<PlayerConfigFactoryImpl> playerConfigFactoryProvider) {
    return new VideoOverlayActivity_MembersInjector(pageTrackerProvider, videoTrackerProvider, videoServiceProvider, userRepositoryProvider, orientationConfigurationProvider, lorroviaTrackerProvider, nUjijHelperProvider, legacyPipTokensFetcherProvider, playerConfigFactoryProvider);
  }

  // Each provider's get() is called once per injection, so whether the activity gets a shared or a
  // fresh instance depends on that provider; a second injection overwrites all nine fields.
  @Override
  public void injectMembers(VideoOverlayActivity instance) {
    injectPageTracker(instance, pageTrackerProvider.get());
    injectVideoTracker(instance, videoTrackerProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
    injectNUjijHelper(instance, nUjijHelperProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
    injectPlayerConfigFactory(instance, playerConfigFactoryProvider.get());
  }

  // The annotation names the exact field this setter writes; the setter works only because the
  // field is package-private and this class shares its package.
  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.pageTracker")
  public static void injectPageTracker(VideoOverlayActivity instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.videoTracker")
  public static void injectVideoTracker(VideoOverlayActivity instance, VideoTracker videoTracker) {
    instance.videoTracker = videoTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.videoService")
  public static void injectVideoService(VideoOverlayActivity instance, VideoService videoService) {
    instance.videoService = videoService;
  }

  // userRepository is set like the others even though the activity never reads it.
  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.userRepository")
  public static void injectUserRepository(VideoOverlayActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.orientationConfiguration")
  public static void injectOrientationConfiguration(VideoOverlayActivity instance,
      OrientationConfiguration orientationConfiguration) {
    instance.orientationConfiguration = orientationConfiguration;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.lorroviaTracker")
  public static void injectLorroviaTracker(VideoOverlayActivity instance,
      LorroviaTracker lorroviaTracker) {
    instance.lorroviaTracker = lorroviaTracker;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.nUjijHelper")
  public static void injectNUjijHelper(VideoOverlayActivity instance, NUjijHelper nUjijHelper) {
    instance.nUjijHelper = nUjijHelper;
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.legacyPipTokensFetcher")
  public static void injectLegacyPipTokensFetcher(VideoOverlayActivity instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }

  // Sets the config factory that the activity passes on to its VideoOverlayController.
  @InjectedFieldSignature("nl.bririlio.android.nu.video.activity.VideoOverlayActivity.playerConfigFactory")
  public static void injectPlayerConfigFactory(VideoOverlayActivity instance,
      PlayerConfigFactoryImpl playerConfigFactory) {
    instance.playerConfigFactory = playerConfigFactory;
  }
}
