/*
 * Builds a UserConsentHandler from a CXense instance through
 * AnalyticsModule.provideUserConsentHandler. get() resolves CXense from its provider when called,
 * and the static proxy uses a CXense supplied by the caller without touching any provider. A null
 * handler from either path throws NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.UserConsentHandler;
import nl.bririlio.android.nu.analytics.sdk.CXense;

public final class AnalyticsModule_ProvideUserConsentHandlerFactory implements Factory<UserConsentHandler> {
  private final AnalyticsModule module;

  private final Provider<CXense> cXenseProvider;

  public AnalyticsModule_ProvideUserConsentHandlerFactory(AnalyticsModule module,
      Provider<CXense> cXenseProvider) {
    this.module = module;
    this.cXenseProvider = cXenseProvider;
  }

  @Override
  public UserConsentHandler get() {
    // The factory keeps no result between calls, so two get() calls resolve CXense twice and
    // invoke the module twice.
    return Preconditions.checkNotNull(module.provideUserConsentHandler(cXenseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvideUserConsentHandlerFactory create(AnalyticsModule module,
      Provider<CXense> cXenseProvider) {
    return new AnalyticsModule_ProvideUserConsentHandlerFactory(module, cXenseProvider);
  }

  public static UserConsentHandler proxyProvideUserConsentHandler(AnalyticsModule instance,
      CXense cXense) {
    return Preconditions.checkNotNull(instance.provideUserConsentHandler(cXense), "Cannot return null from a non-@Nullable @Provides method");
  }
}
