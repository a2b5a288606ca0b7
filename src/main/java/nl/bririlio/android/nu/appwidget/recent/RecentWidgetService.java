/*
 * Hands every widget list request a new RecentWidgetRemoteViewsFactory built on the application
 * context.
 */
package nl.bririlio.android.nu.appwidget.recent;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class RecentWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RecentWidgetRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
