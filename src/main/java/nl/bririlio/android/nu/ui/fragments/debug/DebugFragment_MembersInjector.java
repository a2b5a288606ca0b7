/*
 * Injects the five @Inject fields of DebugFragment from providers, one provider for each field.
 * The constructor and create take the providers in the same order. injectMembers fetches one
 * instance from each provider on every call and writes it through the static inject methods, which
 * callers can also use to set a single field.
 */
package nl.bririlio.android.nu.ui.fragments.debug;

import com.welvelin.dpns.client.android.DPNS;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<NUPushManager> pushManagerProvider;

  private final Provider<DPNS> dpnsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NUAbTestManager> nuAbTestManagerProvider;

  public DebugFragment_MembersInjector(
      Provider<LocationUtil> locationUtilProvider,
      Provider<NUPushManager> pushManagerProvider,
      Provider<DPNS> dpnsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider) {
    this.locationUtilProvider = locationUtilProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.dpnsProvider = dpnsProvider;
    this.appConfigProvider = appConfigProvider;
    this.nuAbTestManagerProvider = nuAbTestManagerProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<LocationUtil> locationUtilProvider,
      Provider<NUPushManager> pushManagerProvider,
      Provider<DPNS> dpnsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider) {
    return new DebugFragment_MembersInjector(
        locationUtilProvider,
        pushManagerProvider,
        dpnsProvider,
        appConfigProvider,
        nuAbTestManagerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // None of these assignments depends on another. All of them must be done before
    // DebugFragment.onCreate reads locationUtil, which it does right after calling inject.
    injectLocationUtil(instance, locationUtilProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectDpns(instance, dpnsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectNuAbTestManager(instance, nuAbTestManagerProvider.get());
  }

  public static void injectLocationUtil(
      DebugFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectPushManager(
      DebugFragment instance, NUPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  /**
   * Whatever the provider yields is stored unchanged; DebugFragment checks dpns for null before
   * each use.
   */
  public static void injectDpns(DebugFragment instance, DPNS dpns) {
    instance.dpns = dpns;
  }

  public static void injectAppConfig(
      DebugFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNuAbTestManager(
      DebugFragment instance, NUAbTestManager nuAbTestManager) {
    instance.nuAbTestManager = nuAbTestManager;
  }
}
