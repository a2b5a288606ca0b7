/*
 * Configuration screen shown when a sections widget is placed: the user picks a section, and its
 * slug is saved for that widget's id. The activity starts with a cancelled result and only sets
 * RESULT_OK after a choice is saved, so leaving early cancels the placement. Menu items come from
 * NUMenuManager. If none are loaded yet, the activity listens for the menu to change between
 * onResume and onPause, and fills the fragment when it does. The static helpers read and write
 * per-widget values in a separate preferences file, keyed by prefix plus widget id.
 */
package nl.bririlio.android.nu.activity;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.NUWidgetSectionsFragment;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUMenuManager;
import nl.bririlio.android.nu.models.NUMenuItemBase;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.ui.listeners.OnMenuItemClickListener;

public class NUWidgetSectionsConfiguration extends AppCompatActivity implements NUMenuManager.OnMenuChangedListener, OnMenuItemClickListener {

    private static final String PREFERENCE_NAME = "nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget";
    /**
     * Stored keys are prefix plus widget id; for widget 42, the slug key is "slug_42".
     */
    private static final String SLUG_PREFIX_KEY = "slug_";
    private static final String CALL_PREFIX_KEY = "call_";

    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries a widget id. In that case the
     * activity finishes at once.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set before anything else, so that any exit without a choice reports cancellation to the
        // widget host.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.widget_sections_configuration);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is added with its class name as its tag, which is how setMenuLayout finds
        // it again.
        ft.replace(R.id.menu_frame, NUWidgetSectionsFragment.newInstance(), NUWidgetSectionsFragment.class.getName());
        ft.commit();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        NUAnalyticsManager.startActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty menu triggers a load; onMenuChanged then fills the fragment once the load
        // completes.
        if (!NUMenuManager.getInstance().getMenuItems().isEmpty()) {
            setMenuLayout();
        } else {
            NUMenuManager.getInstance().addOnMenuContentChangedListener(this);
            NUMenuManager.getInstance().loadMenu(NUCacheControlPolicy.DEFAULT);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // The listener is removed on pause, so menu changes are only handled while the screen is
        // in the foreground.
        NUMenuManager.getInstance().removeOnMenuContentChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        NUAnalyticsManager.stopActivity(this);
    }

    public static void saveCallData(Context context, int appWidgetId, String section) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(SLUG_PREFIX_KEY + appWidgetId, section);
        prefs.apply();
    }

    public static String loadSection(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(SLUG_PREFIX_KEY + appWidgetId, null);
    }

    /**
     * Returns -1 when no call value is stored for the widget.
     */
    public static int loadCall(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(CALL_PREFIX_KEY + appWidgetId, -1);
    }

    @Override
    public void onMenuChanged() {
        setMenuLayout();
    }

    private void setMenuLayout() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NUWidgetSectionsFragment.class.getName());
        if (fragment != null && fragment instanceof NUWidgetSectionsFragment) {
            NUWidgetSectionsFragment menuFragment = (NUWidgetSectionsFragment) fragment;
            ArrayList<NUMenuItemBase> menuItems = filterMenuItems();
            menuFragment.setMenuItems(menuItems);
            menuFragment.setOnMenuItemClickListener(this);

        }
    }

    @NonNull
    private ArrayList<NUMenuItemBase> filterMenuItems() {
        ArrayList<NUMenuItemBase> menuItems = new ArrayList<>(NUMenuManager.getInstance().getMenuItems());

        for (Iterator<NUMenuItemBase> iterator = menuItems.iterator(); iterator.hasNext(); ) {
            NUMenuItemBase menuItemBase = iterator.next();
            if (menuItemBase instanceof NUMenuItemModel
                && (
                    !((NUMenuItemModel)menuItemBase).getType().equals("section") &&
                    !"frontpage".equalsIgnoreCase(((NUMenuItemModel)menuItemBase).getSlug())
                )
            ) {
                iterator.remove();
            }

        }
        return menuItems;
    }

    @Override
    public void onClickMenuItem(int position, NUMenuItemModel item, boolean isFooter) {
        Context context = NUWidgetSectionsConfiguration.this.getApplicationContext();
        String section = item.getSlug();

        // For widget 42 with slug "sport", this saves "sport" under "slug_42" and tracks the event
        // "katernen_sport".
        saveCallData(context, mAppWidgetId, section);

        // It is the responsibility of the configuration activity to update the app widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        NUSectionsWidget.triggerUpdate(context, appWidgetManager, mAppWidgetId);
        NUAnalyticsManager.getInstance().getEventTracker().widgetConfigured("katernen_"+section);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();

    }
}
