/*
 * Creates ProcessLocalActionsUseCase instances and passes the LiveDataConnectionUseCase provider
 * itself, not a resolved instance, into the constructor. The use case can then obtain the
 * live-data use case when it chooses, and no LiveDataConnectionUseCase is built when get() runs.
 */
package nl.nu.android.bff.domain.use_cases.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionUseCase;

public final class ProcessLocalActionsUseCase_Factory implements Factory<ProcessLocalActionsUseCase> {
  private final Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider;

  public ProcessLocalActionsUseCase_Factory(
      Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider) {
    this.liveDataConnectionUseCaseProvider = liveDataConnectionUseCaseProvider;
  }

  @Override
  public ProcessLocalActionsUseCase get() {
    // The provider is passed unresolved. A dagger.internal.Provider is accepted where newInstance
    // expects a javax.inject.Provider, so it must be a subtype of that interface.
    return newInstance(liveDataConnectionUseCaseProvider);
  }

  public static ProcessLocalActionsUseCase_Factory create(
      Provider<LiveDataConnectionUseCase> liveDataConnectionUseCaseProvider) {
    return new ProcessLocalActionsUseCase_Factory(liveDataConnectionUseCaseProvider);
  }

  public static ProcessLocalActionsUseCase newInstance(
      javax.inject.Provider<LiveDataConnectionUseCase> liveDataConnectionUseCase) {
    return new ProcessLocalActionsUseCase(liveDataConnectionUseCase);
  }
}
