/*
 * Supplies the widget list's view factory, built per intent with the application context, and on a
 * configuration change broadcasts ROTATION_ACTION so that NUSectionsWidget rebuilds every
 * instance.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.RemoteViewsService;

import timber.log.Timber;

public class SectionsWidgetService extends RemoteViewsService {


	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		return new SectionsWidgetViewFactory(getApplicationContext(), intent);
	}

	@Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        Timber.i("onConfigurationChanged");
        sendBroadcast(new Intent(NUSectionsWidget.ROTATION_ACTION));
    }
}
