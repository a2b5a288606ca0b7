/*
 * Builds ProcessWebViewEventUseCase instances from a single JsonTrackingUseCase provider,
 * resolving it on every get() and passing the result to the constructor. create() wraps the
 * provider, while newInstance() accepts a ready JsonTrackingUseCase.
 */
package nl.nu.android.bff.domain.use_cases.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.tracking.JsonTrackingUseCase;

public final class ProcessWebViewEventUseCase_Factory implements Factory<ProcessWebViewEventUseCase> {
  private final Provider<JsonTrackingUseCase> jsonTrackingUseCaseProvider;

  public ProcessWebViewEventUseCase_Factory(
      Provider<JsonTrackingUseCase> jsonTrackingUseCaseProvider) {
    this.jsonTrackingUseCaseProvider = jsonTrackingUseCaseProvider;
  }

  @Override
  public ProcessWebViewEventUseCase get() {
    // Unlike ProcessLocalActionsUseCase_Factory, the dependency is resolved immediately, so a
    // JsonTrackingUseCase exists before the use case is built.
    return newInstance(jsonTrackingUseCaseProvider.get());
  }

  public static ProcessWebViewEventUseCase_Factory create(
      Provider<JsonTrackingUseCase> jsonTrackingUseCaseProvider) {
    return new ProcessWebViewEventUseCase_Factory(jsonTrackingUseCaseProvider);
  }

  public static ProcessWebViewEventUseCase newInstance(
      JsonTrackingUseCase jsonTrackingUseCase) {
    return new ProcessWebViewEventUseCase(jsonTrackingUseCase);
  }
}
