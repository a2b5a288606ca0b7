/*
 * Supplies ConsentDataProviderImpl objects through Dagger's Factory contract. Both providers
 * captured at construction are read on each get, and their values go to the constructor through
 * newInstance, the Context first and the SourcePointManager second.
 */
package nl.nu.android.tracking.consent.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;

public final class ConsentDataProviderImpl_Factory implements Factory<ConsentDataProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SourcePointManager> sourcePointManagerProvider;

  public ConsentDataProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SourcePointManager> sourcePointManagerProvider) {
    this.contextProvider = contextProvider;
    this.sourcePointManagerProvider = sourcePointManagerProvider;
  }

  @Override
  public ConsentDataProviderImpl get() {
    // Each call builds a new ConsentDataProviderImpl and nothing is cached here, so both providers
    // are queried every time get runs.
    return newInstance(contextProvider.get(), sourcePointManagerProvider.get());
  }

  public static ConsentDataProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SourcePointManager> sourcePointManagerProvider) {
    return new ConsentDataProviderImpl_Factory(contextProvider, sourcePointManagerProvider);
  }

  public static ConsentDataProviderImpl newInstance(Context context,
      SourcePointManager sourcePointManager) {
    return new ConsentDataProviderImpl(context, sourcePointManager);
  }
}
