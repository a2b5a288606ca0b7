/*
 * Declares the update-flow callbacks, grouped into mandatory and optional screens, that both the
 * simple and the composite trackers implement.
 */
package nl.bririlio.android.nu.update.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface UpdateFlowTracker extends Tracker {
	void mandatoryScreenShown(String value);

	void mandatoryScreenUpdate(String value);

	void optionalScreenShown(String value);

	void optionalScreenUpdate(String value);

	void optionalScreenCancel(String value);

	void optionalScreenClose(String value);
}
