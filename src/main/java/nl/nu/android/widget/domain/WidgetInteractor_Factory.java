/*
 * Creates WidgetInteractor objects whose scope and presenter arrive at call time, while the
 * LoadArticlesUseCase comes from a provider. For that reason this class does not implement
 * Factory: its get() needs two runtime arguments.
 */
package nl.nu.android.widget.domain;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase;

public final class WidgetInteractor_Factory {
  private final Provider<LoadArticlesUseCase> loadArticlesUseCaseProvider;

  public WidgetInteractor_Factory(Provider<LoadArticlesUseCase> loadArticlesUseCaseProvider) {
    this.loadArticlesUseCaseProvider = loadArticlesUseCaseProvider;
  }

  /**
   * Asks the provider for a use case on every call, then passes it after the caller's scope and
   * presenter.
   */
  public WidgetInteractor get(CoroutineScope scope, WidgetPresenter presenter) {
    return newInstance(scope, presenter, loadArticlesUseCaseProvider.get());
  }

  public static WidgetInteractor_Factory create(
      Provider<LoadArticlesUseCase> loadArticlesUseCaseProvider) {
    return new WidgetInteractor_Factory(loadArticlesUseCaseProvider);
  }

  public static WidgetInteractor newInstance(CoroutineScope scope, WidgetPresenter presenter,
      LoadArticlesUseCase loadArticlesUseCase) {
    return new WidgetInteractor(scope, presenter, loadArticlesUseCase);
  }
}
