/*
 * Supplies F1WebBlockResponseHandler objects to Dagger, each wrapping an F1WebBlockRequestHandler
 * taken from a provider. get resolves that provider on each call, so a request handler has to be
 * obtainable before any response handler can be built, and newInstance performs the plain
 * constructor call.
 */
package nl.nu.android.bff.presentation.views.webview;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class F1WebBlockResponseHandler_Factory implements Factory<F1WebBlockResponseHandler> {
  private final Provider<F1WebBlockRequestHandler> f1WebBlockRequestHandlerProvider;

  public F1WebBlockResponseHandler_Factory(
      Provider<F1WebBlockRequestHandler> f1WebBlockRequestHandlerProvider) {
    this.f1WebBlockRequestHandlerProvider = f1WebBlockRequestHandlerProvider;
  }

  @Override
  public F1WebBlockResponseHandler get() {
    return newInstance(f1WebBlockRequestHandlerProvider.get());
  }

  public static F1WebBlockResponseHandler_Factory create(
      Provider<F1WebBlockRequestHandler> f1WebBlockRequestHandlerProvider) {
    return new F1WebBlockResponseHandler_Factory(f1WebBlockRequestHandlerProvider);
  }

  /**
   * Builds the response handler around a request handler the caller already has.
   */
  public static F1WebBlockResponseHandler newInstance(
      F1WebBlockRequestHandler f1WebBlockRequestHandler) {
    return new F1WebBlockResponseHandler(f1WebBlockRequestHandler);
  }
}
