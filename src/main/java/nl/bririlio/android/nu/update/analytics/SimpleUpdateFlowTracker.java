/*
 * Turns each update-flow callback into a custom analytics event in the update-flow category and
 * sends it through the injected EventLogger. The mandatory screen calls map to screen actions and
 * the optional ones to popup actions, with the caller's value used as the event label.
 */
package nl.bririlio.android.nu.update.analytics;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;

public class SimpleUpdateFlowTracker implements UpdateFlowTracker {
	/**
	 * Category shared by every event this tracker builds, while the action strings below tell the
	 * calls apart.
	 */
	private static final String CATEGORY_UPDATE_FLOW = "update-flow";
	private static final String ACTION_SCREEN_SHOW = "screen-show";
	private static final String ACTION_SCREEN_UPDATE = "screen-update";
	/**
	 * Optional screens are reported with popup actions rather than screen actions.
	 */
	private static final String ACTION_POPUP_SHOW = "popup-show";
	private static final String ACTION_POPUP_UPDATE = "popup-update";
	private static final String ACTION_POPUP_CANCEL = "popup-cancel";
	private static final String ACTION_POPUP_CLOSE = "popup-close";

	/**
	 * Receives every event and is set once in the constructor.
	 */
	private final EventLogger logger;

	public SimpleUpdateFlowTracker(EventLogger logger) {
		this.logger = logger;
	}

	@Override
	public void mandatoryScreenShown(String value) {
		logger.send(createFenravoKitEvent(ACTION_SCREEN_SHOW, value));
	}

	@Override
	public void mandatoryScreenUpdate(String value) {
		logger.send(createFenravoKitEvent(ACTION_SCREEN_UPDATE, value));
	}

	@Override
	public void optionalScreenShown(String value) {
		logger.send(createFenravoKitEvent(ACTION_POPUP_SHOW, value));
	}

	@Override
	public void optionalScreenUpdate(String value) {
		logger.send(createFenravoKitEvent(ACTION_POPUP_UPDATE, value));
	}

	@Override
	public void optionalScreenCancel(String value) {
		logger.send(createFenravoKitEvent(ACTION_POPUP_CANCEL, value));
	}

	@Override
	public void optionalScreenClose(String value) {
		logger.send(createFenravoKitEvent(ACTION_POPUP_CLOSE, value));
	}

	/**
	 * Builds the event in category, action, label order, and the label is passed as given without
	 * any check.
	 */
	private Event createFenravoKitEvent(String action, String label) {
		return new SKCustomEvent(CATEGORY_UPDATE_FLOW, action, label);
	}
}
