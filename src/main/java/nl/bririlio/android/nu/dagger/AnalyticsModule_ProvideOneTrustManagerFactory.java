/*
 * Builds a OneTrustManager by passing a Context into AnalyticsModule.provideOneTrustManager. get()
 * takes the Context from its provider, while the static proxy accepts a Context the caller already
 * has. Both paths throw NullPointerException when the module returns null.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.onetrust.OneTrustManager;

public final class AnalyticsModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideOneTrustManagerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustManager get() {
    // The Context is fetched on every get() call rather than stored, so each call asks the
    // provider again before calling the module.
    return Preconditions.checkNotNull(module.provideOneTrustManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvideOneTrustManagerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideOneTrustManagerFactory(module, contextProvider);
  }

  public static OneTrustManager proxyProvideOneTrustManager(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideOneTrustManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
