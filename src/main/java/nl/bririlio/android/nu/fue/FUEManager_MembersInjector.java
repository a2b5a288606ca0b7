/*
 * Fills FUEManager's four injected fields from Dagger Providers. injectMembers takes one instance
 * from each provider per call, in the order push manager, location util, context, preferences, and
 * hands them to the static setters. The setters can also be called one by one and write the
 * package-visible fields directly, so this class has to be in FUEManager's package. create builds
 * an injector from the same four providers as the constructor.
 */
package nl.bririlio.android.nu.fue;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public final class FUEManager_MembersInjector implements MembersInjector<FUEManager> {
  private final Provider<NUPushManager> pushManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public FUEManager_MembersInjector(
      Provider<NUPushManager> pushManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FUEManager> create(
      Provider<NUPushManager> pushManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new FUEManager_MembersInjector(pushManagerProvider, locationUtilProvider, contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FUEManager instance) {
    // Whether each get() returns a fresh or a shared object depends on the provider's binding, not
    // on this class.
    injectPushManager(instance, pushManagerProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPushManager(FUEManager instance, NUPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectLocationUtil(FUEManager instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectContext(FUEManager instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(FUEManager instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
