/*
 * Declares the one method that injects a DebugSettingsActivity's members.
 */
package nl.bririlio.android.nu.activity;

public interface DebugSettingsActivity_GeneratedInjector {
  void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity);
}
