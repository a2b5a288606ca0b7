/*
 * Builds JsonTrackingUseCase objects for Dagger from two providers, one for the
 * TemptationWebViewEventTracker and one for the background CoroutineDispatcher. Either create or
 * the constructor captures the providers. get() then resolves both and passes them to newInstance,
 * the one place here that calls the use case constructor.
 */
package nl.nu.android.bff.domain.use_cases.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.engine.sdks.firebase.TemptationWebViewEventTracker;

public final class JsonTrackingUseCase_Factory implements Factory<JsonTrackingUseCase> {
  private final Provider<TemptationWebViewEventTracker> temptationWebViewEventTrackerProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public JsonTrackingUseCase_Factory(
      Provider<TemptationWebViewEventTracker> temptationWebViewEventTrackerProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.temptationWebViewEventTrackerProvider = temptationWebViewEventTrackerProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public JsonTrackingUseCase get() {
    // Both providers are resolved, tracker first, each time get() runs. Each result is therefore a
    // new use case built from whatever the providers return at that moment.
    return newInstance(temptationWebViewEventTrackerProvider.get(), backgroundDispatcherProvider.get());
  }

  public static JsonTrackingUseCase_Factory create(
      Provider<TemptationWebViewEventTracker> temptationWebViewEventTrackerProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new JsonTrackingUseCase_Factory(temptationWebViewEventTrackerProvider, backgroundDispatcherProvider);
  }

  public static JsonTrackingUseCase newInstance(
      TemptationWebViewEventTracker temptationWebViewEventTracker,
      CoroutineDispatcher backgroundDispatcher) {
    return new JsonTrackingUseCase(temptationWebViewEventTracker, backgroundDispatcher);
  }
}
