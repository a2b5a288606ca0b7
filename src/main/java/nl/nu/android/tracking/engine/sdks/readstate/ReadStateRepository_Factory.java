/*
 * Creates ReadStateRepository objects from a Context that the factory fetches from its provider on
 * every get(), so each call builds a separate repository.
 */
package nl.nu.android.tracking.engine.sdks.readstate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadStateRepository_Factory implements Factory<ReadStateRepository> {
  private final Provider<Context> contextProvider;

  public ReadStateRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadStateRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ReadStateRepository_Factory create(Provider<Context> contextProvider) {
    return new ReadStateRepository_Factory(contextProvider);
  }

  /**
   * Skips the provider, letting callers that already hold a Context build a repository directly.
   */
  public static ReadStateRepository newInstance(Context context) {
    return new ReadStateRepository(context);
  }
}
