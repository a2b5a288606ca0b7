/*
 * Runs a cocktail-bar panel for section articles, with the same flow as the recent panel but at a
 * longer refresh interval. onUpdate sets up, for each panel id, a repeating alarm and a direct
 * start of CocktailSectionRemoteService. A DATA_FETCHED broadcast rebuilds the panel with its
 * flipper backed by CocktailSectionService and tells the flipper its data changed. A DATA_OPENED
 * broadcast forwards the tapped item as a VIEW intent to the activity class given by
 * ClassesHelper.
 */
package nl.bririlio.android.cocktail.provider;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.samsung.android.sdk.look.cocktailbar.SlookCocktailManager;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailProvider;

import nl.bririlio.android.cocktail.service.CocktailSectionRemoteService;
import nl.bririlio.android.cocktail.service.CocktailSectionService;
import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CocktailSectionProvider extends SlookCocktailProvider {

	public static final String PREFERENCES_NAME = "cocktail.widget.section";
	public static final String DATA_OPENED = "nl.bririlio.android.cocktail.service.SECTION_DATA_OPENED";
	public static final String DATA_FETCHED = "nl.bririlio.android.cocktail.service.SECTION_DATA_FETCHED";

	/**
	 * Seconds between refreshes: 60 * 15 = 900, or fifteen minutes.
	 */
	private static final int UPDATE_INTERVAL = 60 * 15;

	@Override
	public void onUpdate(Context context, SlookCocktailManager cocktailManager,
						 int[] cocktailIds) {

		// Every id is scheduled and started before the superclass sees the update.
		for (int cocktailId : cocktailIds) {
			startService(context, cocktailId);
		}

		super.onUpdate(context, cocktailManager, cocktailIds);
	}

	/**
	 * Start CocktailSectionRemoteService periodically
	 *
	 * @param context Context
	 */
	private void startService(Context context, int cocktailId) {
		Intent intent = new Intent(context, CocktailSectionRemoteService.class);

		// An id of 0 gets neither an alarm nor an id extra, yet the service is still started once
		// below.
		if (cocktailId != 0) {
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, cocktailId);

			// The panel id as request code makes a separate PendingIntent per panel, so the cancel
			// that follows drops only this panel's previous alarm before it is replaced.
			PendingIntent pintent = PendingIntent.getService(context, cocktailId, intent, 0);

			AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			alarm.cancel(pintent);

			// 900 * 1000 = 900000 ms.
			int repeat = UPDATE_INTERVAL * 1000;

			// Starts now and repeats inexactly on elapsed time since boot, without waking the
			// device.
			alarm.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
					SystemClock.elapsedRealtime(), repeat, pintent);
		}

		context.startService(intent);
	}

	private RemoteViews updateWidgetViews(Context context, int cocktailId) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.cocktail_panel);

		// Setup widget to hook up to the CocktailSectionService
		Intent intent = new Intent(context, CocktailSectionService.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, cocktailId);
		// Encoding the id into the data URI keeps intents for different panels distinct, so each
		// panel gets its own adapter.
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

		// define the view for list
		remoteViews.setEmptyView(R.id.cocktail_flipper, R.id.cocktail_widget_empty);

		remoteViews.setRemoteAdapter(R.id.cocktail_flipper, intent);

		// Click on items - start activity
		intent = new Intent(context, CocktailSectionProvider.class);
		// With request code 0 and FLAG_UPDATE_CURRENT, all panels share one broadcast template
		// aimed at this provider, refreshed on each rebuild.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setPendingIntentTemplate(R.id.cocktail_flipper, pendingIntent);

		return remoteViews;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// The superclass handles the call first; only the two actions below get extra handling.
		super.onReceive(context, intent);

		if (intent != null) {

			if (DATA_FETCHED.equals(intent.getAction())) {

				// A missing id extra falls back to 0, which is passed on unchanged.
				int cocktailId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

				SlookCocktailManager cocktailManager = SlookCocktailManager.getInstance(context);

				RemoteViews remoteViews = updateWidgetViews(context, cocktailId);
				// The views are replaced first, then the flipper is told to reload its items from
				// the adapter.
				cocktailManager.updateCocktail(cocktailId, remoteViews);
				cocktailManager.notifyCocktailViewDataChanged(cocktailId, R.id.cocktail_flipper);

			} else if (DATA_OPENED.equals(intent.getAction())) {

				Intent activityIntent = new Intent(context, ClassesHelper.getWidgetActivityClass());
				activityIntent.setAction(Intent.ACTION_VIEW);
				activityIntent.setData(intent.getData());
				// The activity intent takes the broadcast's data URI and all of its extras.
				activityIntent.putExtras(intent);

				PendingIntent pIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

				try {
					// Sending fails only with CanceledException, which is printed and otherwise
					// ignored.
					pIntent.send();
				} catch (PendingIntent.CanceledException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

}
