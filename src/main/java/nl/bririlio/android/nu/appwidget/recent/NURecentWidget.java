/*
 * App widget provider for the recent-news widget. It reacts to system updates, alarm-driven auto
 * refreshes and refresh taps. Each update starts RecentWidgetWorker for the widget IDs, then
 * builds RemoteViews that bind the list to RecentWidgetService, open tapped articles in
 * ArticleOpenActivity, and refresh when the header flipper is tapped. A repeating alarm sends
 * AUTO_REFRESH_ACTION back to this provider; it is started when the first widget is enabled and
 * removed when the last one is disabled.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.RemoteViews;

import javax.inject.Inject;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.recent.worker.RecentWidgetWorker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public class NURecentWidget extends AppWidgetProvider {

	/**
	 * Fixed key passed to widgetDataRepository.cleanup when the last widget is removed; it is not
	 * an AppWidgetManager widget ID.
	 */
	public static final int NET_BINNEN_WIDGET_ID = 234562356;
	/**
	 * Present only on intents made by getOnClickPendingIntent, so tracking can tell a user tap
	 * from other refresh intents.
	 */
	private static final String EXTRA_FROM_CLICK = "from_click";

	public static final String WIDGET_TYPE = "net_binnen";

	public static final String REFRESH_ACTION    = "nl.bririlio.android.nu.appwidget.recent.REFRESH_ACTION";
	public static final String AUTO_REFRESH_ACTION   = "nl.bririlio.android.nu.appwidget.recent.AUTO_REFRESH_ACTION";

	@Inject
	AppWidgetTracker appWidgetTracker;
	@Inject
	WidgetDataRepository widgetDataRepository;
	@Inject
	RecentWidgetWorker recentWidgetWorker;
	@Inject
	WidgetAlarmManagerUtil widgetAlarmManagerUtil;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Injection runs on every broadcast, before any field is used, because the system may
		// create a new receiver instance for each broadcast.
		NuInjectHelper.getInjectComponent().inject(this);

		String action = intent.getAction();
		Bundle data = intent.getExtras();

		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		// An auto refresh updates every placed widget through onUpdate and returns early, skipping
		// super.onReceive. If the ID array is null, control falls through to the checks below.
		if (AUTO_REFRESH_ACTION.equals(action)) {
			final int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, NURecentWidget.class));
			if (appWidgetIds != null) {
				onUpdate(context, widgetManager, appWidgetIds);
				return;
			}
		}

		// Any system update also makes sure the auto-refresh alarm exists, in case it was lost.
		if(AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
			Intent alarmIntent = getAlarmManagerIntent(context);

			if (!widgetAlarmManagerUtil.alarmSet(context, alarmIntent)) {
				//Start the update alarm itself.
				widgetAlarmManagerUtil.startAlarmManager(context, alarmIntent);
			}
		}

		// With no extras the ID stays 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so
		// the refresh branch is skipped.
		int appWidgetId = 0;
		if (data != null) {
			appWidgetId = data.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		}
		if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
			if (REFRESH_ACTION.equals(action)) {
				showWidgetRefreshState(context, appWidgetId);
				// data is non-null here, because a valid ID can only have come from it.
				if(data.containsKey(EXTRA_FROM_CLICK)) {
					appWidgetTracker.refresh("net-binnen");
				}
			}
		}

		// The superclass dispatches the standard widget actions to onUpdate, onEnabled and
		// onDisabled.
		super.onReceive(context, intent);
	}

	/**
	 * Starts the worker for this widget, then switches the flipper to child 1 as the refresh
	 * state, updating only that view.
	 */
	private void showWidgetRefreshState(Context context, int appWidgetId) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_recent);

		callUpdate(appWidgetId);

		remoteViews.setDisplayedChild(R.id.widget_recent_flipper, 1);
		try {
			appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Work is started for all IDs before the views are built. The per-widget loop below then
		// rebinds the list adapter and click handlers.
		callUpdate(appWidgetIds);

		for (int widgetId : appWidgetIds) {
			Intent serviceIntent = getServiceIntent(context, widgetId);

			RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_recent);
			remoteView.setRemoteAdapter(R.id.widget_recent_content, serviceIntent);
			remoteView.setEmptyView(R.id.widget_recent_content, R.id.widget_recent_empty);

			PendingIntent articleOpenIntent = getPendingIntentTemplate(context);
			remoteView.setPendingIntentTemplate(R.id.widget_recent_content, articleOpenIntent);

			PendingIntent refreshIntent = getOnClickPendingIntent(context, widgetId);
			remoteView.setOnClickPendingIntent(R.id.widget_recent_flipper, refreshIntent);

			// The header time is set before the full update below, so the RemoteViews sent there
			// already contain it.
			updateWidgetTime(appWidgetManager, widgetId, remoteView);

			appWidgetManager.updateAppWidget(widgetId, remoteView);
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	/**
	 * The per-widget data URI makes the intents for different widgets unequal under
	 * Intent.filterEquals, so each widget gets its own list adapter.
	 */
	protected Intent getServiceIntent(Context context, int widgetId) {
		Uri widgetUri = getWidgetUri(widgetId);
		Intent serviceIntent = new Intent(context, RecentWidgetService.class);
		serviceIntent.setData(widgetUri);
		serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		return serviceIntent;
	}

	protected void updateWidgetTime(AppWidgetManager appWidgetManager, int widgetId, RemoteViews remoteView) {
		Time time = new Time();
		time.setToNow();
		// Formats the current local time as 24-hour hours and minutes, for example "09:05".
		remoteView.setTextViewText(R.id.widget_recent_header_time, time.format("%H:%M"));
		appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteView);
	}

	protected PendingIntent getPendingIntentTemplate(Context context) {
		Intent articleOpenIntent = new Intent(context, ArticleOpenActivity.class);
		// One shared template (request code 0), filled per list item. FLAG_UPDATE_CURRENT keeps an
		// existing PendingIntent and replaces its extras.
		return PendingIntent.getActivity(context, 0, articleOpenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	protected PendingIntent getOnClickPendingIntent(Context context, int widgetId) {
		Intent refresh = getRefreshIntent(context, widgetId);
		refresh.putExtra(EXTRA_FROM_CLICK,true);
		// Every widget uses request code 1. The data URI from getRefreshIntent still keeps the
		// PendingIntent separate for each widget ID.
		return PendingIntent.getBroadcast(context, 1, refresh, PendingIntent.FLAG_UPDATE_CURRENT);
	}


	@Override
	public void onEnabled(Context context) {
		appWidgetTracker.create(WIDGET_TYPE);

		//Start the update alarm itself.
		widgetAlarmManagerUtil.startAlarmManager(context, getAlarmManagerIntent(context));
		super.onEnabled(context);
	}

	@Override
	public void onDisabled(Context context) {
		widgetAlarmManagerUtil.removeAlarmManager(context, getAlarmManagerIntent(context));
		appWidgetTracker.delete(WIDGET_TYPE);
		widgetDataRepository.cleanup(NET_BINNEN_WIDGET_ID);
		super.onDisabled(context);
	}

	private void callUpdate(int... appWidgetIds) {
		// Passes a null widget type, so RecentWidgetWorker must not rely on that argument.
		recentWidgetWorker.startWork(appWidgetIds, null);
	}

	public static Intent getRefreshIntent(Context context, int widgetId) {
		Intent refreshIntent = new Intent(context, NURecentWidget.class);
		refreshIntent.setAction(REFRESH_ACTION);
		refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		refreshIntent.setData(getWidgetUri(widgetId));
		return refreshIntent;
	}

	private static Uri getWidgetUri(int widgetId) {
		return Uri.withAppendedPath(Uri.parse("nu_appwidget_update://widget/id/"), String.valueOf(widgetId));
	}

	private Intent getAlarmManagerIntent(Context context) {
		// Carries no widget ID; onReceive resolves all IDs itself when this action arrives.
		Intent receiverIntent = new Intent(context, NURecentWidget.class);
		receiverIntent.setAction(AUTO_REFRESH_ACTION);
		return receiverIntent;
	}

}
