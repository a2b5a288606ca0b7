/*
 * Dagger factory for FirebaseTokenValidator, which needs no dependencies.
 */
package nl.bririlio.android.firebase.auth;

import dagger.internal.Factory;

public final class FirebaseTokenValidator_Factory implements Factory<FirebaseTokenValidator> {
  @Override
  public FirebaseTokenValidator get() {
    return newInstance();
  }

  public static FirebaseTokenValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTokenValidator newInstance() {
    return new FirebaseTokenValidator();
  }

  /**
   * The holder class creates the shared factory only when create() first uses it, and JVM class
   * initialization makes that lazy creation thread-safe. Each get() still returns a new validator.
   */
  private static final class InstanceHolder {
    private static final FirebaseTokenValidator_Factory INSTANCE = new FirebaseTokenValidator_Factory();
  }
}
