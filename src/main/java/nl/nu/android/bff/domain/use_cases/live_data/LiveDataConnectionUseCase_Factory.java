/*
 * Supplies LiveDataConnectionUseCase objects from two providers, one for the client factory and
 * one for the connection-type factory, and passes both results to the constructor. Each get()
 * resolves both providers again and builds a new use case. Any sharing of the factories between
 * use cases comes from the providers' scoping, not from this class.
 */
package nl.nu.android.bff.domain.use_cases.live_data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveDataConnectionUseCase_Factory implements Factory<LiveDataConnectionUseCase> {
  private final Provider<LiveDataClientFactory> clientFactoryProvider;

  private final Provider<LiveDataConnectionTypeFactory> liveDataConnectionTypeFactoryProvider;

  public LiveDataConnectionUseCase_Factory(Provider<LiveDataClientFactory> clientFactoryProvider,
      Provider<LiveDataConnectionTypeFactory> liveDataConnectionTypeFactoryProvider) {
    this.clientFactoryProvider = clientFactoryProvider;
    this.liveDataConnectionTypeFactoryProvider = liveDataConnectionTypeFactoryProvider;
  }

  @Override
  public LiveDataConnectionUseCase get() {
    // Providers are resolved left to right, client factory first and connection-type factory
    // second, matching the constructor's parameter order; if either provider throws, no use case
    // is built.
    return newInstance(clientFactoryProvider.get(), liveDataConnectionTypeFactoryProvider.get());
  }

  public static LiveDataConnectionUseCase_Factory create(
      Provider<LiveDataClientFactory> clientFactoryProvider,
      Provider<LiveDataConnectionTypeFactory> liveDataConnectionTypeFactoryProvider) {
    return new LiveDataConnectionUseCase_Factory(clientFactoryProvider, liveDataConnectionTypeFactoryProvider);
  }

  public static LiveDataConnectionUseCase newInstance(LiveDataClientFactory clientFactory,
      LiveDataConnectionTypeFactory liveDataConnectionTypeFactory) {
    return new LiveDataConnectionUseCase(clientFactory, liveDataConnectionTypeFactory);
  }
}
