/*
 * Makes FirebaseTracker objects, which need no dependencies.
 */
package nl.nu.android.tracking.engine.sdks.firebase;

import dagger.internal.Factory;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  @Override
  public FirebaseTracker get() {
    return newInstance();
  }

  public static FirebaseTracker_Factory create() {
    // Returns the single factory kept by InstanceHolder, which the JVM initialises once, on first
    // access. get() still builds a new tracker on each call.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTracker newInstance() {
    return new FirebaseTracker();
  }

  private static final class InstanceHolder {
    static final FirebaseTracker_Factory INSTANCE = new FirebaseTracker_Factory();
  }
}
