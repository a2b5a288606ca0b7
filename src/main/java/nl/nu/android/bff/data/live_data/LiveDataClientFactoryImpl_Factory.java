/*
 * Supplies LiveDataClientFactoryImpl instances to the dependency graph. It keeps one Provider for
 * each constructor argument, and each get() call pulls one value from each provider, Firebase
 * client factory first and mapper second, and hands them to newInstance.
 */
package nl.nu.android.bff.data.live_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.bff.data.mappers.LiveDataConnectionMapper;
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient;

public final class LiveDataClientFactoryImpl_Factory implements Factory<LiveDataClientFactoryImpl> {
  private final Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider;

  private final Provider<LiveDataConnectionMapper> liveDataConnectionMapperProvider;

  public LiveDataClientFactoryImpl_Factory(
      Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider,
      Provider<LiveDataConnectionMapper> liveDataConnectionMapperProvider) {
    this.firebaseLiveDataClientFactoryProvider = firebaseLiveDataClientFactoryProvider;
    this.liveDataConnectionMapperProvider = liveDataConnectionMapperProvider;
  }

  @Override
  public LiveDataClientFactoryImpl get() {
    // No instance is cached here, so each call builds a new LiveDataClientFactoryImpl; whether its
    // two dependencies are shared or fresh depends only on what each Provider returns.
    return newInstance(firebaseLiveDataClientFactoryProvider.get(), liveDataConnectionMapperProvider.get());
  }

  public static LiveDataClientFactoryImpl_Factory create(
      Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider,
      Provider<LiveDataConnectionMapper> liveDataConnectionMapperProvider) {
    return new LiveDataClientFactoryImpl_Factory(firebaseLiveDataClientFactoryProvider, liveDataConnectionMapperProvider);
  }

  /**
   * Takes ready-made dependencies, so callers that already hold them can bypass the providers;
   * get() also constructs through here.
   */
  public static LiveDataClientFactoryImpl newInstance(FirebaseLiveDataClient.Factory firebaseLiveDataClientFactory,
      LiveDataConnectionMapper liveDataConnectionMapper) {
    return new LiveDataClientFactoryImpl(firebaseLiveDataClientFactory, liveDataConnectionMapper);
  }
}
