/*
 * Fills six fields of a ContentActivity from Dagger providers: the SwipelaneAdapterFactory, the
 * ImageLoader, the background CoroutineDispatcher, the OrientationConfiguration, the
 * PushNotificationService and the RemoteConfig. injectMembers resolves each provider once per call
 * and passes the value to a matching static setter, which writes the field directly. The setters
 * are public and static, so code that already holds a value can set one field without going
 * through a provider.
 */
package nl.nu.android.bff.presentation.content;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.configurations.firebase.RemoteConfig;
import nl.nu.android.push.PushNotificationService;
import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.ui.OrientationConfiguration;

public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the dispatcher qualified as "io", as marked on injectBackgroundDispatcher. Of the six
   * providers here, this is the only qualified one.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ContentActivity_MembersInjector(
      Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.swipelaneAdapterFactoryProvider = swipelaneAdapterFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ContentActivity> create(
      Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ContentActivity_MembersInjector(swipelaneAdapterFactoryProvider, imageLoaderProvider, backgroundDispatcherProvider, orientationConfigurationProvider, pushNotificationServiceProvider, remoteConfigProvider);
  }

  /**
   * The fields are set in a fixed order, with one provider lookup each. The calls run one after
   * another, so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ContentActivity instance) {
    injectSwipelaneAdapterFactory(instance, swipelaneAdapterFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBackgroundDispatcher(instance, backgroundDispatcherProvider.get());
    injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Each setter assigns a field of ContentActivity directly, so those fields must stay non-private
   * for this class to compile.
   */
  public static void injectSwipelaneAdapterFactory(ContentActivity instance,
      SwipelaneAdapter.SwipelaneAdapterFactory swipelaneAdapterFactory) {
    instance.swipelaneAdapterFactory = swipelaneAdapterFactory;
  }

  public static void injectImageLoader(ContentActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Named("io")
  public static void injectBackgroundDispatcher(ContentActivity instance,
      CoroutineDispatcher backgroundDispatcher) {
    instance.backgroundDispatcher = backgroundDispatcher;
  }

  public static void injectOrientationConfiguration(ContentActivity instance,
      OrientationConfiguration orientationConfiguration) {
    instance.orientationConfiguration = orientationConfiguration;
  }

  public static void injectPushNotificationService(ContentActivity instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectRemoteConfig(ContentActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
