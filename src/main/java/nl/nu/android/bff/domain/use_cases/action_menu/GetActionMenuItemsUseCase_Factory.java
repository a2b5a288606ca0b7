/*
 * Supplies GetActionMenuItemsUseCase instances built from an ActionMenuRepository and two
 * coroutine dispatchers, each taken from its own provider when get() is called. The constructor
 * and create only store the three providers, and newInstance performs the actual construction.
 */
package nl.nu.android.bff.domain.use_cases.action_menu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.repositories.ActionMenuRepository;

public final class GetActionMenuItemsUseCase_Factory implements Factory<GetActionMenuItemsUseCase> {
  private final Provider<ActionMenuRepository> repositoryProvider;

  /**
   * Both dispatcher providers have the same type, so only position tells them apart. The main
   * dispatcher is the second argument and the background dispatcher the third, and swapping them
   * would still compile.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public GetActionMenuItemsUseCase_Factory(Provider<ActionMenuRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public GetActionMenuItemsUseCase get() {
    // Each call asks all three providers again, in repository, main, background order, and returns
    // a new use case object.
    return newInstance(repositoryProvider.get(), mainDispatcherProvider.get(), backgroundDispatcherProvider.get());
  }

  public static GetActionMenuItemsUseCase_Factory create(
      Provider<ActionMenuRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new GetActionMenuItemsUseCase_Factory(repositoryProvider, mainDispatcherProvider, backgroundDispatcherProvider);
  }

  public static GetActionMenuItemsUseCase newInstance(ActionMenuRepository repository,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher backgroundDispatcher) {
    return new GetActionMenuItemsUseCase(repository, mainDispatcher, backgroundDispatcher);
  }
}
