/*
 * Dagger factory for FirebaseConnectionImpl with no dependencies: create returns one shared
 * factory from a holder class, while get() constructs a new connection object on every call.
 */
package nl.nu.android.bff.data.live_data;

import dagger.internal.Factory;

public final class FirebaseConnectionImpl_Factory implements Factory<FirebaseConnectionImpl> {
  @Override
  public FirebaseConnectionImpl get() {
    return newInstance();
  }

  public static FirebaseConnectionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseConnectionImpl newInstance() {
    return new FirebaseConnectionImpl();
  }

  private static final class InstanceHolder {
    static final FirebaseConnectionImpl_Factory INSTANCE = new FirebaseConnectionImpl_Factory();
  }
}
