/*
 * Each callback is a no-op and onReceive always returns false, so on these platforms the widget
 * fetches nothing and binds no list.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import nl.bririlio.android.nu.receiver.NUWidgetProvider;

/**
 * Empty implementation of the widget for platforms before honeycomb.
 */
public class ImplPreHC implements NUWidgetProvider.WidgetImplementation {
    @Override
    public void onInit(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

    }

    @Override
    public boolean onReceive(Context context, Intent intent) {
        // False reports that the broadcast led to no work.
        return false;
    }

    @Override
    public void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

    }
}
