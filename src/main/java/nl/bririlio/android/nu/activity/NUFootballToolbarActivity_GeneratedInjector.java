package nl.bririlio.android.nu.activity;

/**
 * Declares the method that injects a NUFootballToolbarActivity's members.
 */
public interface NUFootballToolbarActivity_GeneratedInjector {
  void injectNUFootballToolbarActivity(NUFootballToolbarActivity nuFootballToolbarActivity);
}
