/*
 * Declares the widget analytics events: lifecycle and refresh events take a widget type, and
 * article paging events take none.
 */
package nl.bririlio.android.nu.appwidget.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface AppWidgetTracker extends Tracker {

	void tapItem(String type);

	void delete(String type);

	void create(String type);

	void configured(String type);

	void refresh(String type);

	void nextArticle();

	void previousArticle();

}
