/*
 * Supplies ScreenErrorMapper objects: get() reads a Context from the stored provider and passes it
 * to newInstance, which calls the constructor.
 */
package nl.nu.android.bff.presentation.content;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenErrorMapper_Factory implements Factory<ScreenErrorMapper> {
  private final Provider<Context> contextProvider;

  public ScreenErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenErrorMapper get() {
    // Nothing is cached, so each get() builds a new mapper around whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ScreenErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ScreenErrorMapper_Factory(contextProvider);
  }

  public static ScreenErrorMapper newInstance(Context context) {
    return new ScreenErrorMapper(context);
  }
}
