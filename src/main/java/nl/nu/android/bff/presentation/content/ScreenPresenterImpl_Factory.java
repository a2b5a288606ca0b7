/*
 * Builds ScreenPresenterImpl objects, which need one argument chosen at call time plus two
 * injected dependencies. The constructor keeps providers for the error mapper and the background
 * dispatcher. get(addFragmentToLane) pulls both and forwards all three values to newInstance,
 * which calls the ScreenPresenterImpl constructor.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.presentation.models.ScreenPresentationModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenPresenterImpl_Factory {
  private final Provider<ScreenErrorMapper> errorMapperProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public ScreenPresenterImpl_Factory(Provider<ScreenErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // The callback is passed through untouched. Both providers are read on every call, so each
  // presenter gets whatever mapper and dispatcher they return at that time.
  public ScreenPresenterImpl get(
      Function1<? super ScreenPresentationModel, Unit> addFragmentToLane) {
    return newInstance(addFragmentToLane, errorMapperProvider.get(), backgroundDispatcherProvider.get());
  }

  public static ScreenPresenterImpl_Factory create(Provider<ScreenErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ScreenPresenterImpl_Factory(errorMapperProvider, backgroundDispatcherProvider);
  }

  public static ScreenPresenterImpl newInstance(
      Function1<? super ScreenPresentationModel, Unit> addFragmentToLane,
      ScreenErrorMapper errorMapper, CoroutineDispatcher backgroundDispatcher) {
    return new ScreenPresenterImpl(addFragmentToLane, errorMapper, backgroundDispatcher);
  }
}
