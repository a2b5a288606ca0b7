/*
 * Supplies F1WebBlockRequestHandler objects to Dagger from a single main dispatcher provider; get
 * reads the provider on every call and hands the dispatcher to newInstance, which calls the
 * handler's constructor.
 */
package nl.nu.android.bff.presentation.views.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class F1WebBlockRequestHandler_Factory implements Factory<F1WebBlockRequestHandler> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public F1WebBlockRequestHandler_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public F1WebBlockRequestHandler get() {
    return newInstance(mainDispatcherProvider.get());
  }

  public static F1WebBlockRequestHandler_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new F1WebBlockRequestHandler_Factory(mainDispatcherProvider);
  }

  /**
   * Builds the handler directly from a dispatcher the caller already holds, with no provider
   * involved.
   */
  public static F1WebBlockRequestHandler newInstance(CoroutineDispatcher mainDispatcher) {
    return new F1WebBlockRequestHandler(mainDispatcher);
  }
}
