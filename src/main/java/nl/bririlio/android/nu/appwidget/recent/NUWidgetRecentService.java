/*
 * Hands each bound widget list a new NUWidgetRecentViewFactory built with the application context
 * and the binding intent.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class NUWidgetRecentService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
            return(new NUWidgetRecentViewFactory(this.getApplicationContext(), intent));
    }
}
