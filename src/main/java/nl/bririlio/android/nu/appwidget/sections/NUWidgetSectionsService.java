package nl.bririlio.android.nu.appwidget.sections;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * The widget {@link RemoteViewsService} for Nieuws van Nu Katernen widget.
 */
public class NUWidgetSectionsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The intent carries the widget id extra and the per-widget data URI set in
        // ImplHC.triggerUpdate.
        return new NUWidgetSectionsViewFactory(getApplicationContext(), intent);
    }
}
