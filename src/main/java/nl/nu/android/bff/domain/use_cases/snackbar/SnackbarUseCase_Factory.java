/*
 * Supplies SnackbarUseCase instances to Dagger. The constructor stores a provider of the main
 * CoroutineDispatcher; each get() call takes a dispatcher from it and hands it to newInstance,
 * which runs the use case constructor.
 */
package nl.nu.android.bff.domain.use_cases.snackbar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SnackbarUseCase_Factory implements Factory<SnackbarUseCase> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SnackbarUseCase_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SnackbarUseCase get() {
    // Every call builds a new use case, because this factory keeps no instance of its own.
    return newInstance(mainDispatcherProvider.get());
  }

  public static SnackbarUseCase_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SnackbarUseCase_Factory(mainDispatcherProvider);
  }

  public static SnackbarUseCase newInstance(CoroutineDispatcher mainDispatcher) {
    return new SnackbarUseCase(mainDispatcher);
  }
}
