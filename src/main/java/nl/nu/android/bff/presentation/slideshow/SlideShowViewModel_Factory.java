/*
 * Builds SlideShowViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * PerformanceApiClient and a background CoroutineDispatcher. The providers are stored once at
 * construction, and each get() pulls one value from each of them and hands the three to the view
 * model's constructor through newInstance. The static create wires a factory to providers, while
 * newInstance builds a view model directly from values the caller already holds.
 */
package nl.nu.android.bff.presentation.slideshow;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.performance.api.client.PerformanceApiClient;

public final class SlideShowViewModel_Factory implements Factory<SlideShowViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<PerformanceApiClient> performanceApiClientProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public SlideShowViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<PerformanceApiClient> performanceApiClientProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.performanceApiClientProvider = performanceApiClientProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public SlideShowViewModel get() {
    // The providers are queried on every call, so whether the handle, client or dispatcher is
    // shared between view models depends on each provider's own scoping.
    return newInstance(stateHandleProvider.get(), performanceApiClientProvider.get(), backgroundDispatcherProvider.get());
  }

  public static SlideShowViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<PerformanceApiClient> performanceApiClientProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new SlideShowViewModel_Factory(stateHandleProvider, performanceApiClientProvider, backgroundDispatcherProvider);
  }

  public static SlideShowViewModel newInstance(SavedStateHandle stateHandle,
      PerformanceApiClient performanceApiClient, CoroutineDispatcher backgroundDispatcher) {
    return new SlideShowViewModel(stateHandle, performanceApiClient, backgroundDispatcher);
  }
}
