/*
 * Supplies rows for a widget collection by giving the system a new CocktailRecentItemViewsFactory
 * on the application context for each onGetViewFactory call.
 */
package nl.bririlio.android.cocktail.service;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViewsService;

import nl.bririlio.android.cocktail.view.CocktailRecentItemViewsFactory;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CocktailRecentService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new CocktailRecentItemViewsFactory(getApplicationContext());
    }
}
