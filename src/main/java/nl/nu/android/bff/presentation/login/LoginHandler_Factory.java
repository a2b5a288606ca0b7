/*
 * Hands out LoginHandler objects through Dagger's Factory interface: there is one shared factory,
 * and every get() builds a new LoginHandler.
 */
package nl.nu.android.bff.presentation.login;

import dagger.internal.Factory;

public final class LoginHandler_Factory implements Factory<LoginHandler> {
  @Override
  public LoginHandler get() {
    return newInstance();
  }

  public static LoginHandler_Factory create() {
    // The nested holder class is initialised only on first access, so the shared factory is built
    // lazily on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static LoginHandler newInstance() {
    return new LoginHandler();
  }

  private static final class InstanceHolder {
    static final LoginHandler_Factory INSTANCE = new LoginHandler_Factory();
  }
}
