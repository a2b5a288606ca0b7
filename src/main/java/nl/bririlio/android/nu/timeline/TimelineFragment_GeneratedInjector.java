/*
 * Declares the injection hook used to populate a TimelineFragment's dependencies.
 */
package nl.bririlio.android.nu.timeline;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
