package nl.bririlio.android.nu.activity;

/**
 * Declares the method that injects a NUFootballTimelineActivity's members.
 */
public interface NUFootballTimelineActivity_GeneratedInjector {
  void injectNUFootballTimelineActivity(NUFootballTimelineActivity nuFootballTimelineActivity);
}
