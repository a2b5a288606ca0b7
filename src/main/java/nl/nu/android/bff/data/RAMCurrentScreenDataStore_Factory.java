/*
 * Dagger factory for RAMCurrentScreenDataStore, which takes a CoroutineDispatcher and a
 * ScreenTransformer. The constructor keeps both providers unresolved. Each get() resolves them and
 * constructs a new store, so this factory by itself never reuses a store between calls.
 */
package nl.nu.android.bff.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.data_integrity.ScreenTransformer;

public final class RAMCurrentScreenDataStore_Factory implements Factory<RAMCurrentScreenDataStore> {
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<ScreenTransformer> screenTransformerProvider;

  public RAMCurrentScreenDataStore_Factory(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenTransformer> screenTransformerProvider) {
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.screenTransformerProvider = screenTransformerProvider;
  }

  @Override
  public RAMCurrentScreenDataStore get() {
    // Providers are resolved in constructor order, dispatcher before transformer, matching the
    // parameters of newInstance.
    return newInstance(backgroundDispatcherProvider.get(), screenTransformerProvider.get());
  }

  public static RAMCurrentScreenDataStore_Factory create(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<ScreenTransformer> screenTransformerProvider) {
    return new RAMCurrentScreenDataStore_Factory(backgroundDispatcherProvider, screenTransformerProvider);
  }

  /**
   * Static construction path that needs no providers, for callers that already hold both
   * dependencies.
   */
  public static RAMCurrentScreenDataStore newInstance(CoroutineDispatcher backgroundDispatcher,
      ScreenTransformer screenTransformer) {
    return new RAMCurrentScreenDataStore(backgroundDispatcher, screenTransformer);
  }
}
