/*
 * Supplies FirestoreConnectionCollection instances for Dagger, with no dependencies. get() builds
 * a new instance on each call, while create() always hands back one shared factory.
 */
package nl.bririlio.android.firestore;

import dagger.internal.Factory;

public final class FirestoreConnectionCollection_Factory implements Factory<FirestoreConnectionCollection> {
  @Override
  public FirestoreConnectionCollection get() {
    return newInstance();
  }

  public static FirestoreConnectionCollection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirestoreConnectionCollection newInstance() {
    return new FirestoreConnectionCollection();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final FirestoreConnectionCollection_Factory INSTANCE = new FirestoreConnectionCollection_Factory();
  }
}
