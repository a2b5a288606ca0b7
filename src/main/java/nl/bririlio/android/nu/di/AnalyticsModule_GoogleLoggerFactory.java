/*
 * Supplies the Google-named EventLogger by delegating to AnalyticsModule.googleLogger. get
 * resolves a Context and a ConsentDataPrivacyGateProvider from the stored providers. The static
 * googleLogger then calls the module method and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws rather than letting a null logger into the
 * graph.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.analytics.log.EventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_GoogleLoggerFactory implements Factory<EventLogger> {
  // Kept because googleLogger is an instance method on AnalyticsModule, so the factory needs a
  // module to call it on.
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public AnalyticsModule_GoogleLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  // Nothing is cached: each get asks both providers again and builds a new GoogleLogger through
  // the module.
  @Override
  public EventLogger get() {
    return googleLogger(module, contextProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static AnalyticsModule_GoogleLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new AnalyticsModule_GoogleLoggerFactory(module, contextProvider, consentDataPrivacyGateProvider);
  }

  public static EventLogger googleLogger(AnalyticsModule instance, Context context,
      ConsentDataPrivacyGateProvider privacyGateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.googleLogger(context, privacyGateProvider));
  }
}
