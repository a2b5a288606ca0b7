/*
 * Passes each update-flow event on to every tracker in the list from getTrackerList, so a caller
 * reports once and each registered UpdateFlowTracker gets the same call with the same source, in
 * the list's iteration order.
 */
package nl.bririlio.android.nu.update.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeUpdateFlowTracker extends CompositeTrackerBase<UpdateFlowTracker> implements UpdateFlowTracker {
	@Override
	public void mandatoryScreenShown(String source) {
		// The list comes from CompositeTrackerBase, and with an empty list each of these methods
		// does nothing.
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.mandatoryScreenShown(source);
		}
	}

	@Override
	public void mandatoryScreenUpdate(String source) {
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.mandatoryScreenUpdate(source);
		}
	}

	@Override
	public void optionalScreenShown(String source) {
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.optionalScreenShown(source);
		}
	}

	@Override
	public void optionalScreenUpdate(String source) {
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.optionalScreenUpdate(source);
		}
	}

	@Override
	public void optionalScreenCancel(String source) {
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.optionalScreenCancel(source);
		}
	}

	@Override
	public void optionalScreenClose(String source) {
		for (UpdateFlowTracker updateFlowTracker : getTrackerList()) {
			updateFlowTracker.optionalScreenClose(source);
		}
	}
}
