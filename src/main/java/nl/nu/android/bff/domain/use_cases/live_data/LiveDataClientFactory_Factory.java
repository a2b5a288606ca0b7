/*
 * Builds LiveDataClientFactory instances for Dagger's Factory contract. get() pulls a
 * FirebaseLiveDataClient.Factory from the stored provider on every call and hands it to
 * newInstance, so each get() returns a new LiveDataClientFactory. create() wraps a provider, and
 * newInstance() takes the dependency directly without any provider.
 */
package nl.nu.android.bff.domain.use_cases.live_data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseLiveDataClient;

public final class LiveDataClientFactory_Factory implements Factory<LiveDataClientFactory> {
  private final Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider;

  public LiveDataClientFactory_Factory(
      Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider) {
    this.firebaseLiveDataClientFactoryProvider = firebaseLiveDataClientFactoryProvider;
  }

  @Override
  public LiveDataClientFactory get() {
    // The dependency is requested anew on each call; whether the same instance comes back depends
    // on how the provider passed in is scoped.
    return newInstance(firebaseLiveDataClientFactoryProvider.get());
  }

  public static LiveDataClientFactory_Factory create(
      Provider<FirebaseLiveDataClient.Factory> firebaseLiveDataClientFactoryProvider) {
    return new LiveDataClientFactory_Factory(firebaseLiveDataClientFactoryProvider);
  }

  public static LiveDataClientFactory newInstance(
      FirebaseLiveDataClient.Factory firebaseLiveDataClientFactory) {
    return new LiveDataClientFactory(firebaseLiveDataClientFactory);
  }
}
