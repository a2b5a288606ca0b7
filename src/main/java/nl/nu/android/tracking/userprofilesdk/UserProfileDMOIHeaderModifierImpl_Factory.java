/*
 * Creates a new UserProfileDMOIHeaderModifierImpl on each get(), passing it the InitConfigHandler
 * that the provider returns at that moment.
 */
package nl.nu.android.tracking.userprofilesdk;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileDMOIHeaderModifierImpl_Factory implements Factory<UserProfileDMOIHeaderModifierImpl> {
  /**
   * Held as a provider rather than a handler, so the handler is only obtained when a modifier is
   * built.
   */
  private final Provider<InitConfigHandler> initConfigHandlerProvider;

  public UserProfileDMOIHeaderModifierImpl_Factory(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    this.initConfigHandlerProvider = initConfigHandlerProvider;
  }

  @Override
  public UserProfileDMOIHeaderModifierImpl get() {
    return newInstance(initConfigHandlerProvider.get());
  }

  public static UserProfileDMOIHeaderModifierImpl_Factory create(
      Provider<InitConfigHandler> initConfigHandlerProvider) {
    return new UserProfileDMOIHeaderModifierImpl_Factory(initConfigHandlerProvider);
  }

  /**
   * Static path for callers that supply the handler themselves.
   */
  public static UserProfileDMOIHeaderModifierImpl newInstance(
      InitConfigHandler initConfigHandler) {
    return new UserProfileDMOIHeaderModifierImpl(initConfigHandler);
  }
}
