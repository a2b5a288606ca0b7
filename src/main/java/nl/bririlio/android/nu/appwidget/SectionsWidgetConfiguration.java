package nl.bririlio.android.nu.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.menu.models.BladerenMenuModel;
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener;
import nl.bririlio.android.nu.util.FragmentUtil;

import timber.log.Timber;

/**
 * The configuration screen for the {@link NUSectionsWidget} AppWidget.
 */
public class SectionsWidgetConfiguration extends AppCompatActivity implements MenuItemClickListener {

    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent carries no id, which makes onCreate
     * finish.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    private static final String PREFERENCE_NAME = "nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget";
    /**
     * Per-widget key, e.g. widget 42 is stored under "slug_42".
     */
    private static final String SLUG_PREFIX_KEY = "slug_";
    private static final String CALL_PREFIX_KEY = "call_";

    @Inject
    AppWidgetTracker appWidgetTracker;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.widget_sections_configuration);
        FragmentUtil.replaceFragment(this,
                R.id.menu_frame,
                new SectionsWidgetFragment(),
                SectionsWidgetFragment.class.getName(),
                false
        );

        // Injection must complete before onItemClicked uses appWidgetTracker.
        NuInjectHelper.getInjectComponent().inject(this);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if they press the back button.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // Set before any early finish, so leaving without a choice cancels the placement.
        setResult(RESULT_CANCELED, resultValue);
        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }

    /**
     * Stores the value under the slug key, the same one loadSection reads; mode 0 is private.
     * apply() writes to disk in the background, but later reads in this process already see it.
     */
    public static void saveCallData(Context context, int appWidgetId, String call) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFERENCE_NAME, 0).edit();
        prefs.putString(SLUG_PREFIX_KEY + appWidgetId, call);
        prefs.apply();
    }

    /**
     * Returns null when no section has been saved for this widget.
     */
    public static String loadSection(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
        String prefix = prefs.getString(SLUG_PREFIX_KEY + appWidgetId, null);

        return prefix;
    }

    @Override
    public void onItemClicked(BladerenMenuModel item) {
        final Context context = getApplicationContext();
        final String slug = item.getSlug();
        Timber.i("App widget configuration: Selected menu item is: %s", slug);
        Timber.i("App widget id = %d", mAppWidgetId);

        // When the button is clicked, store the string locally
        saveCallData(context, mAppWidgetId, slug);

        // The slug is already saved, so any read through loadSection during the update returns it.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // It is the responsibility of the configuration activity to update the app widget
        NUSectionsWidget.triggerUpdate(context, appWidgetManager, mAppWidgetId);
        // Tracked as "katernen_" plus the slug, e.g. slug "sport" gives "katernen_sport".
        appWidgetTracker.configured("katernen_"+slug);
        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // RESULT_OK with the same widget id tells the host to keep the widget.
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
