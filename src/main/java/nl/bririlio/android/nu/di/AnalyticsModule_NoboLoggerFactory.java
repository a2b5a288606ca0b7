/*
 * Builds the EventLogger returned by AnalyticsModule.noboLogger from an Android Context, a
 * UserRepository and a ConsentDataPrivacyGateProvider. All three inputs are held as providers and
 * resolved only inside get(), so constructing this factory creates none of them. Each get()
 * resolves them again and calls the module anew, and no result is kept here.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.analytics.log.EventLogger;

public final class AnalyticsModule_NoboLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field provides a ConsentDataPrivacyGateProvider instance; despite its name it is the
   * provider wrapper, not the gate provider itself.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public AnalyticsModule_NoboLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public EventLogger get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // user repository, consent gate. If any of them throws, the module method is never reached.
    return noboLogger(module, contextProvider.get(), userRepositoryProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static AnalyticsModule_NoboLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new AnalyticsModule_NoboLoggerFactory(module, contextProvider, userRepositoryProvider, consentDataPrivacyGateProvider);
  }

  public static EventLogger noboLogger(AnalyticsModule instance, Context context,
      UserRepository userRepository, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    // When the module returns null, checkNotNullFromProvides throws NullPointerException rather
    // than passing null on to classes that depend on the logger.
    return Preconditions.checkNotNullFromProvides(instance.noboLogger(context, userRepository, consentDataPrivacyGateProvider));
  }
}
