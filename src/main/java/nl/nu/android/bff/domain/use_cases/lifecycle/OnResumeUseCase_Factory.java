/*
 * Creates OnResumeUseCase from a read-state-change validation use case and a
 * RefreshOrLoadScreenUseCase, the type that RefreshOrLoadScreenUseCase_Factory produces. This ties
 * the resume lifecycle step to screen loading. get reads both providers, and newInstance calls the
 * constructor with the validation use case first and the refresh use case second.
 */
package nl.nu.android.bff.domain.use_cases.lifecycle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.fetch_screen.RefreshOrLoadScreenUseCase;
import nl.nu.android.bff.domain.use_cases.tracking.ReadStateChangeValidationUseCase;

public final class OnResumeUseCase_Factory implements Factory<OnResumeUseCase> {
  private final Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider;

  private final Provider<RefreshOrLoadScreenUseCase> refreshOrLoadScreenUseCaseProvider;

  public OnResumeUseCase_Factory(
      Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider,
      Provider<RefreshOrLoadScreenUseCase> refreshOrLoadScreenUseCaseProvider) {
    this.readStateChangeValidationUseCaseProvider = readStateChangeValidationUseCaseProvider;
    this.refreshOrLoadScreenUseCaseProvider = refreshOrLoadScreenUseCaseProvider;
  }

  @Override
  public OnResumeUseCase get() {
    // Both providers are read on every call, so each resume use case gets whatever instances the
    // providers return at that moment. The RefreshOrLoadScreenUseCase obtained here in turn wraps
    // a FetchScreenDependencies bundle.
    return newInstance(readStateChangeValidationUseCaseProvider.get(), refreshOrLoadScreenUseCaseProvider.get());
  }

  public static OnResumeUseCase_Factory create(
      Provider<ReadStateChangeValidationUseCase> readStateChangeValidationUseCaseProvider,
      Provider<RefreshOrLoadScreenUseCase> refreshOrLoadScreenUseCaseProvider) {
    return new OnResumeUseCase_Factory(readStateChangeValidationUseCaseProvider, refreshOrLoadScreenUseCaseProvider);
  }

  public static OnResumeUseCase newInstance(
      ReadStateChangeValidationUseCase readStateChangeValidationUseCase,
      RefreshOrLoadScreenUseCase refreshOrLoadScreenUseCase) {
    return new OnResumeUseCase(readStateChangeValidationUseCase, refreshOrLoadScreenUseCase);
  }
}
