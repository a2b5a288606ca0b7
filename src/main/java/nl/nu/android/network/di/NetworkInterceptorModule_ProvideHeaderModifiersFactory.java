/*
 * Assembles the set of HeaderModifier objects that the network module exposes. The factory keeps
 * the module and seven providers, one for each modifier type. get resolves all seven and passes
 * them to the module's provideHeaderModifiers, which decides what goes into the returned set. A
 * static method of the same name lets callers with concrete instances take the same path without
 * providers. The result is checked for null before it is returned.
 */
package nl.nu.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import nl.nu.android.network.modifiers.DeviceSecretHeaderModifier;
import nl.nu.android.network.modifiers.DeviceTokenHeaderModifier;
import nl.nu.android.network.modifiers.HeaderModifier;
import nl.nu.android.network.modifiers.PrivacyGateHeaderModifier;
import nl.nu.android.network.modifiers.UserProfileAppSetIDModifier;
import nl.nu.android.network.modifiers.UserProfileDMOIHeaderModifier;
import nl.nu.android.network.permission.location.data.PipUserInfoHeaderModifier;
import nl.nu.android.network.permission.notification.data.NotificationPermissionHeaderModifier;

public final class NetworkInterceptorModule_ProvideHeaderModifiersFactory implements Factory<Set<HeaderModifier>> {
  private final NetworkInterceptorModule module;

  /**
   * Each provider field matches one parameter of provideHeaderModifiers; the field named
   * userProfilesHeaderModifierProvider holds the UserProfileDMOIHeaderModifier provider.
   */
  private final Provider<DeviceTokenHeaderModifier> deviceTokenHeaderModifierProvider;

  private final Provider<DeviceSecretHeaderModifier> deviceSecretHeaderModifierProvider;

  private final Provider<NotificationPermissionHeaderModifier> notificationPermissionHeaderModifierProvider;

  private final Provider<PipUserInfoHeaderModifier> pipUserInfoHeaderModifierProvider;

  private final Provider<PrivacyGateHeaderModifier> privacyGateHeaderModifierProvider;

  private final Provider<UserProfileDMOIHeaderModifier> userProfilesHeaderModifierProvider;

  private final Provider<UserProfileAppSetIDModifier> userProfileAppSetIDHeaderModifierProvider;

  public NetworkInterceptorModule_ProvideHeaderModifiersFactory(
      NetworkInterceptorModule module,
      Provider<DeviceTokenHeaderModifier> deviceTokenHeaderModifierProvider,
      Provider<DeviceSecretHeaderModifier> deviceSecretHeaderModifierProvider,
      Provider<NotificationPermissionHeaderModifier> notificationPermissionHeaderModifierProvider,
      Provider<PipUserInfoHeaderModifier> pipUserInfoHeaderModifierProvider,
      Provider<PrivacyGateHeaderModifier> privacyGateHeaderModifierProvider,
      Provider<UserProfileDMOIHeaderModifier> userProfilesHeaderModifierProvider,
      Provider<UserProfileAppSetIDModifier> userProfileAppSetIDHeaderModifierProvider) {
    // The constructor only stores references, so none of the seven modifiers is built until get
    // runs.
    this.module = module;
    this.deviceTokenHeaderModifierProvider = deviceTokenHeaderModifierProvider;
    this.deviceSecretHeaderModifierProvider = deviceSecretHeaderModifierProvider;
    this.notificationPermissionHeaderModifierProvider = notificationPermissionHeaderModifierProvider;
    this.pipUserInfoHeaderModifierProvider = pipUserInfoHeaderModifierProvider;
    this.privacyGateHeaderModifierProvider = privacyGateHeaderModifierProvider;
    this.userProfilesHeaderModifierProvider = userProfilesHeaderModifierProvider;
    this.userProfileAppSetIDHeaderModifierProvider = userProfileAppSetIDHeaderModifierProvider;
  }

  @Override
  public Set<HeaderModifier> get() {
    // All seven providers are resolved before the module is called, in the order token, secret,
    // notification permission, pip user info, privacy gate, DMOI, app set ID. If any one of them
    // throws, the module is never reached and no set is returned. Every call builds a new set from
    // fresh provider results, so nothing is shared between calls unless the providers or the
    // module share it.
    return provideHeaderModifiers(module, deviceTokenHeaderModifierProvider.get(), deviceSecretHeaderModifierProvider.get(), notificationPermissionHeaderModifierProvider.get(), pipUserInfoHeaderModifierProvider.get(), privacyGateHeaderModifierProvider.get(), userProfilesHeaderModifierProvider.get(), userProfileAppSetIDHeaderModifierProvider.get());
  }

  /**
   * Has the same parameters as the constructor and simply delegates to it, so both ways of
   * building the factory are equal.
   */
  public static NetworkInterceptorModule_ProvideHeaderModifiersFactory create(
      NetworkInterceptorModule module,
      Provider<DeviceTokenHeaderModifier> deviceTokenHeaderModifierProvider,
      Provider<DeviceSecretHeaderModifier> deviceSecretHeaderModifierProvider,
      Provider<NotificationPermissionHeaderModifier> notificationPermissionHeaderModifierProvider,
      Provider<PipUserInfoHeaderModifier> pipUserInfoHeaderModifierProvider,
      Provider<PrivacyGateHeaderModifier> privacyGateHeaderModifierProvider,
      Provider<UserProfileDMOIHeaderModifier> userProfilesHeaderModifierProvider,
      Provider<UserProfileAppSetIDModifier> userProfileAppSetIDHeaderModifierProvider) {
    return new NetworkInterceptorModule_ProvideHeaderModifiersFactory(module, deviceTokenHeaderModifierProvider, deviceSecretHeaderModifierProvider, notificationPermissionHeaderModifierProvider, pipUserInfoHeaderModifierProvider, privacyGateHeaderModifierProvider, userProfilesHeaderModifierProvider, userProfileAppSetIDHeaderModifierProvider);
  }

  /**
   * Every parameter has a different type, so passing two modifiers in the wrong order does not
   * compile instead of silently swapping them.
   */
  public static Set<HeaderModifier> provideHeaderModifiers(NetworkInterceptorModule instance,
      DeviceTokenHeaderModifier deviceTokenHeaderModifier,
      DeviceSecretHeaderModifier deviceSecretHeaderModifier,
      NotificationPermissionHeaderModifier notificationPermissionHeaderModifier,
      PipUserInfoHeaderModifier pipUserInfoHeaderModifier,
      PrivacyGateHeaderModifier privacyGateHeaderModifier,
      UserProfileDMOIHeaderModifier userProfilesHeaderModifier,
      UserProfileAppSetIDModifier userProfileAppSetIDHeaderModifier) {
    // Whatever set the module builds is returned as is, after checkNotNullFromProvides turns a
    // null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderModifiers(deviceTokenHeaderModifier, deviceSecretHeaderModifier, notificationPermissionHeaderModifier, pipUserInfoHeaderModifier, privacyGateHeaderModifier, userProfilesHeaderModifier, userProfileAppSetIDHeaderModifier));
  }
}
