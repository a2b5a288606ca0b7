/*
 * Builds UserProfileAppSetIDHeaderModifierImpl objects around an InitConfigHandler taken from a
 * provider. Each get() asks the provider again and wraps its result in a new modifier.
 */
package nl.nu.android.tracking.userprofilesdk;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileAppSetIDHeaderModifierImpl_Factory implements Factory<UserProfileAppSetIDHeaderModifierImpl> {
  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  public UserProfileAppSetIDHeaderModifierImpl_Factory(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public UserProfileAppSetIDHeaderModifierImpl get() {
    // Nothing is cached here, so whether modifiers share one InitConfigHandler depends entirely on
    // the provider passed to the constructor.
    return newInstance(initConfigHandlerProvider.get());
  }

  public static UserProfileAppSetIDHeaderModifierImpl_Factory create(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new UserProfileAppSetIDHeaderModifierImpl_Factory(initConfigHandlerProvider);
  }

  /**
   * Used when the handler is already at hand, skipping the provider.
   */
  public static UserProfileAppSetIDHeaderModifierImpl newInstance(
      InitConfigHandler initConfigHandler) {
    return new UserProfileAppSetIDHeaderModifierImpl(initConfigHandler);
  }
}
