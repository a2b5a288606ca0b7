package nl.nu.android.network.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.network.connectivity.ConnectivityController;

/**
 * Calls the module on every get(), so each call may give a new controller.
 */
public final class NetworkModule_ConnectivityControllerFactory implements Factory<ConnectivityController> {
  private final NetworkModule module;

  public NetworkModule_ConnectivityControllerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityController get() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.connectivityController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ConnectivityControllerFactory create(NetworkModule module) {
    return new NetworkModule_ConnectivityControllerFactory(module);
  }

  /**
   * Same check as get(), without a factory instance.
   */
  public static ConnectivityController proxyConnectivityController(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.connectivityController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
