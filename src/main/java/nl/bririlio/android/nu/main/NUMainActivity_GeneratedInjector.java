/*
 * Callback through which Hilt_NUMainActivity hands the activity to the injecting component.
 */
package nl.bririlio.android.nu.main;

public interface NUMainActivity_GeneratedInjector {
  void injectNUMainActivity(NUMainActivity nUMainActivity);
}
