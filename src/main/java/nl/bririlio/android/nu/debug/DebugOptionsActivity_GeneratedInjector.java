/*
 * Declares the one method that injects a DebugOptionsActivity.
 */
package nl.bririlio.android.nu.debug;

public interface DebugOptionsActivity_GeneratedInjector {
  void injectDebugOptionsActivity(DebugOptionsActivity debugOptionsActivity);
}
