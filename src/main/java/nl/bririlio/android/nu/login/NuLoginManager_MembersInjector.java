/*
 * Fills the four dependency fields of a NuLoginManager through Dagger's MembersInjector contract.
 * The constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * provider for a value and hands it to the matching static inject method, which writes it directly
 * into the package-visible field. The static methods can also be called on their own to set a
 * single field.
 */
package nl.bririlio.android.nu.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;

public final class NuLoginManager_MembersInjector implements MembersInjector<NuLoginManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PinSectionPopupCounterManager> pinSectionPopupCounterManagerProvider;

  private final Provider<Api2Authenticator> authenticatorProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  public NuLoginManager_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PinSectionPopupCounterManager> pinSectionPopupCounterManagerProvider,
      Provider<Api2Authenticator> authenticatorProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.pinSectionPopupCounterManagerProvider = pinSectionPopupCounterManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loginTrackerProvider = loginTrackerProvider;
  }

  /**
   * Static factory that only forwards to the constructor. It caches nothing, so each call returns
   * a new injector.
   */
  public static MembersInjector<NuLoginManager> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PinSectionPopupCounterManager> pinSectionPopupCounterManagerProvider,
      Provider<Api2Authenticator> authenticatorProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    return new NuLoginManager_MembersInjector(preferencesManagerProvider, pinSectionPopupCounterManagerProvider, authenticatorProvider, loginTrackerProvider);
  }

  @Override
  public void injectMembers(NuLoginManager instance) {
    // Providers are asked for values only here, not at construction, so building the injector
    // creates none of the dependencies. Fields are set in this fixed order on each injection.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPinSectionPopupCounterManager(instance, pinSectionPopupCounterManagerProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectLoginTracker(instance, loginTrackerProvider.get());
  }

  /**
   * A plain field assignment with no null check. It works because NuLoginManager's fields are
   * reachable from this package.
   */
  public static void injectPreferencesManager(NuLoginManager instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPinSectionPopupCounterManager(NuLoginManager instance,
      PinSectionPopupCounterManager pinSectionPopupCounterManager) {
    instance.pinSectionPopupCounterManager = pinSectionPopupCounterManager;
  }

  public static void injectAuthenticator(NuLoginManager instance,
      Api2Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectLoginTracker(NuLoginManager instance, LoginTracker loginTracker) {
    instance.loginTracker = loginTracker;
  }
}
