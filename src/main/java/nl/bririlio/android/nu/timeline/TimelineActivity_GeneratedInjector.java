/*
 * Declares the injection hook that Hilt_TimelineActivity calls to populate a TimelineActivity.
 */
package nl.bririlio.android.nu.timeline;

public interface TimelineActivity_GeneratedInjector {
  void injectTimelineActivity(TimelineActivity timelineActivity);
}
