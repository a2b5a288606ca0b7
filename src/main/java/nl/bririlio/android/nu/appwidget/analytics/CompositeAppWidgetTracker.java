/*
 * Forwards each widget analytics event to every tracker that getTrackerList from
 * CompositeTrackerBase returns, in list order, so one call records the event everywhere. An
 * exception thrown by one tracker ends the loop, and the trackers after it do not get the event.
 */
package nl.bririlio.android.nu.appwidget.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeAppWidgetTracker extends CompositeTrackerBase<AppWidgetTracker> implements AppWidgetTracker {
	@Override
	public void tapItem(String type) {
		// With an empty tracker list the call does nothing.
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.tapItem(type);
		}
	}

	@Override
	public void delete(String type) {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.delete(type);
		}
	}

	@Override
	public void create(String type) {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.create(type);
		}
	}

	@Override
	public void configured(String type) {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.configured(type);
		}
	}

	@Override
	public void refresh(String type) {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.refresh(type);
		}
	}

	@Override
	public void nextArticle() {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.nextArticle();
		}
	}

	@Override
	public void previousArticle() {
		for (AppWidgetTracker tracker : getTrackerList()) {
			tracker.previousArticle();
		}
	}
}
