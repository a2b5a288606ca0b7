/*
 * Declares the method Hilt uses to inject PushOpenContentActivity's members.
 */
package nl.bririlio.android.nu.push;

public interface PushOpenContentActivity_GeneratedInjector {
  void injectPushOpenContentActivity(PushOpenContentActivity pushOpenContentActivity);
}
