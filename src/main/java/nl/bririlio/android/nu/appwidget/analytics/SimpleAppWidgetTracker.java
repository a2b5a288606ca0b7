/*
 * Turns each widget analytics event into a custom event in the "appwidget" category and sends it
 * through the injected EventLogger. The action names one of the fixed strings, and the label
 * carries the widget type passed in. All methods share one private factory, so the category is the
 * same for every event.
 */
package nl.bririlio.android.nu.appwidget.analytics;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleAppWidgetTracker implements AppWidgetTracker {

	private static final String CATEGORY_APPWIDGET = "appwidget";

	private static final String ACTION_TAP = "tap";
	private static final String ACTION_DELETE = "deleted";
	private static final String ACTION_CREATED = "created";
	private static final String ACTION_CONFIGURE = "configured";
	private static final String ACTION_REFRESH = "refresh";
	private static final String ACTION_NEXT = "next-article";
	private static final String ACTION_PREVIOUS = "previous-article";

	private final EventLogger logger;

	public SimpleAppWidgetTracker(EventLogger logger) {
		this.logger = logger;
	}

	@Override
	public void tapItem(String type) {
		logger.send(createFenravoKitEvent(ACTION_TAP, type));
	}

	@Override
	public void delete(String type) {
		logger.send(createFenravoKitEvent(ACTION_DELETE, type));
	}

	@Override
	public void create(String type) {
		logger.send(createFenravoKitEvent(ACTION_CREATED, type));
	}

	@Override
	public void configured(String type) {
		// Only the configured event passes its type through AnalyticsUtil.normalizeLabel; the
		// other events send the type unchanged.
		logger.send(createFenravoKitEvent(ACTION_CONFIGURE, AnalyticsUtil.normalizeLabel(type)));
	}

	@Override
	public void refresh(String type) {
		logger.send(createFenravoKitEvent(ACTION_REFRESH, type));
	}

	@Override
	public void nextArticle() {
		// Article paging has no widget type, so the label is an empty string.
		logger.send(createFenravoKitEvent(ACTION_NEXT, ""));
	}

	@Override
	public void previousArticle() {
		logger.send(createFenravoKitEvent(ACTION_PREVIOUS, ""));
	}


	/**
	 * Builds the SKCustomEvent as category, action, label, for example ("appwidget", "tap", type)
	 * from tapItem.
	 */
	private Event createFenravoKitEvent(String action, String label) {
		return new SKCustomEvent(CATEGORY_APPWIDGET, action, label );
	}

}
