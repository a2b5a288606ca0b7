/*
 * Supplies a CXense instance by calling the module's provideCXense method with a Context and a
 * OneTrustManager, both fetched from their providers on each get(). Every get() resolves both
 * providers and calls the module again. Any reuse of one instance must therefore come from scoping
 * outside this class.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.nu.analytics.sdk.CXense;

public final class AnalyticsModule_ProvideCXenseFactory implements Factory<CXense> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public AnalyticsModule_ProvideCXenseFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<OneTrustManager> oneTrustManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public CXense get() {
    return proxyProvideCXense(module, contextProvider.get(), oneTrustManagerProvider.get());
  }

  public static AnalyticsModule_ProvideCXenseFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<OneTrustManager> oneTrustManagerProvider) {
    return new AnalyticsModule_ProvideCXenseFactory(module, contextProvider, oneTrustManagerProvider);
  }

  /**
   * Static, so get() and direct callers share one path; checkNotNull rejects a null from the
   * module with a NullPointerException carrying the given message.
   */
  public static CXense proxyProvideCXense(AnalyticsModule instance, Context context,
      OneTrustManager oneTrustManager) {
    return Preconditions.checkNotNull(instance.provideCXense(context, oneTrustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
