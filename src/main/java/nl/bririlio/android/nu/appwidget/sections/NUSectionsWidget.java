/*
 * Runs a home-screen widget that shows a list of articles for one chosen section, with next,
 * previous and refresh controls and a header tinted in the section colour. Every broadcast enters
 * through onReceive, which injects dependencies, handles the custom auto-refresh, rotation,
 * refresh and paging actions, and then passes the intent to the AppWidgetProvider dispatch.
 * onUpdate rebuilds each widget through triggerUpdate, which binds the list to
 * SectionsWidgetService and starts a background fetch through callUpdate. The public static
 * setupHeader reads the stored item response for a widget to set the header title, icon and
 * colours. An alarm is started when the first instance is enabled and removed when the last is
 * disabled, and stored data for each widget is cleaned up when that widget is deleted.
 */
package nl.bririlio.android.nu.appwidget.sections;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUStyle;
import nl.bririlio.android.nu.util.NUTheme;

import timber.log.Timber;

public class NUSectionsWidget extends AppWidgetProvider {

    /**
     * Label passed to the tracker for the create, delete and refresh events of this widget kind.
     */
    public static final String WIDGET_TYPE = "katern";
    /**
     * These actions come back to this provider through explicit intents built in getActionIntent
     * and getAlarmManagerIntent, except ROTATION_ACTION, which SectionsWidgetService broadcasts on
     * a configuration change.
     */
    public static final String REFRESH_ACTION =
            "nl.bririlio.android.nu.appwidget.sections.REFRESH_ACTION";
    public static final String NEXT_ACTION = "nl.bririlio.android.nu.NEXT_ACTION";
    public static final String PREVIOUS_ACTION = "nl.bririlio.android.nu.PREVIOUS_ACTION";
    public static final String ROTATION_ACTION =
            "nl.bririlio.android.nu.appwidget.sections.ROTATION_ACTION";
    public static final String AUTO_REFRESH_ACTION =
            "nl.bririlio.android.nu.appwidget.sections.AUTO_REFRESH_ACTION";
    /**
     * Marks intents that come from a tap; only the refresh branch of onReceive reads it, to decide
     * whether to record a refresh event.
     */
    public static final String EXTRA_FROM_CLICK = "from_click";

    /**
     * Filled at the start of every onReceive; the lifecycle callbacks that use them run later,
     * from super.onReceive.
     */
    @Inject AppWidgetTracker appWidgetTracker;
    @Inject WidgetDataRepository widgetDataRepository;
    @Inject WidgetAlarmManagerUtil widgetAlarmManagerUtil;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first because onEnabled, onDisabled and onDeleted are dispatched
        // from super.onReceive at the end and dereference these fields.
        NuInjectHelper.getInjectComponent().inject(this);
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return; // Nothing else to do without an AppWidget manager.
        }

        // If an auto refresh is triggered (using alarm manager) then refresh this widget.
        if (AUTO_REFRESH_ACTION.equals(action)) {
            // An auto refresh rebuilds every instance and returns early, so super.onReceive is
            // skipped. If the id array is null, no later branch matches this action and only the
            // dispatch runs.
            int[] ids = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, NUSectionsWidget.class));
            if (ids != null) {
                Timber.d("Widget auto refresh");
                onUpdate(context, appWidgetManager, ids);
                return;
            }
        }

        // Stays INVALID_APPWIDGET_ID, which is 0, when the intent carries no extras or no widget
        // id.
        int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // This branch only makes sure the alarm exists; the widgets themselves are rebuilt when
        // super.onReceive dispatches the update to onUpdate.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            // start alarm manager if there isn't one set yet
            Intent alarmIntent = getAlarmManagerIntent(context);
            if (!widgetAlarmManagerUtil.alarmSet(context, alarmIntent)) {
                widgetAlarmManagerUtil.startAlarmManager(context, alarmIntent);
            }
        }

        // A configuration change can affect any instance, so every id registered for this provider
        // is rebuilt.
        if (ROTATION_ACTION.equals(action)) {
            int[] ids = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, NUSectionsWidget.class));
            Timber.i("onReceive: ROTATION_ACTION for %s", Arrays.toString(ids));
            if (ids != null && ids.length > 0) {
                onUpdate(context, appWidgetManager, ids);
            }
        } else if (REFRESH_ACTION.equals(action) && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            showWidgetRefreshState(context, appWidgetId);

            // extras cannot be null here: a valid appWidgetId can only have been read from extras.
            if (extras.containsKey(EXTRA_FROM_CLICK)) {
                appWidgetTracker.refresh(WIDGET_TYPE);
            }
        } else if (NEXT_ACTION.equals(action)) {
            // A partial update that carries only the showNext action moves the list one item,
            // leaving the adapter and click bindings set by triggerUpdate in place.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
            views.showNext(R.id.widget_sections_collection);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            appWidgetTracker.nextArticle();
        } else if (PREVIOUS_ACTION.equals(action)) {
            RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget_sections);
            views.showPrevious(R.id.widget_sections_collection);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            appWidgetTracker.previousArticle();
        }

        // Dispatches the standard widget broadcasts to onUpdate, onDeleted, onEnabled and
        // onDisabled.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            triggerUpdate(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds the complete view tree and replaces the widget's views with it, so every binding has
     * to be set here. The service intent carries a data Uri unique to the widget, so intents for
     * different widgets do not compare equal and each widget gets its own list.
     */
    public static void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent intent = getServiceIntent(context, appWidgetId);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
        views.setRemoteAdapter(R.id.widget_sections_collection, intent);
        // The empty view is shown whenever the adapter reports no items.
        views.setEmptyView(R.id.widget_sections_collection, R.id.widget_sections_empty);

        // Make sure the whole layout opens the correct Activity
        PendingIntent openArticleIntent = getOnClickPendingIntent(context);
        views.setPendingIntentTemplate(R.id.widget_sections_collection, openArticleIntent);

        // Next and Previous button
        PendingIntent nextButtonIntent = getOnNextPendingIntent(context, intent.getData(), appWidgetId);
        views.setOnClickPendingIntent(R.id.widget_sections_item_next, nextButtonIntent);
        PendingIntent previousButtonIntent = getOnPreviousPendingIntent(context, intent.getData(), appWidgetId);
        views.setOnClickPendingIntent(R.id.widget_sections_item_previous, previousButtonIntent);

        PendingIntent refreshIntent = getOnRefreshClickPendingIntent(context, appWidgetId);
        views.setOnClickPendingIntent(R.id.widget_sections_refresh_flipper, refreshIntent);

        // The fetch is started before the new views are pushed; callUpdate returns at once for ids
        // of 0 or below and for widgets without a stored section.
        callUpdate(context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * One template for the whole list; each item's click merges its fill-in intent into it, and
     * FLAG_UPDATE_CURRENT replaces the extras of an existing match.
     */
    protected static PendingIntent getOnClickPendingIntent(Context context) {
        Intent openArticleIntent = new Intent(context, ArticleOpenActivity.class);
        return PendingIntent.getActivity(context, 0, openArticleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Request codes 0 to 3 keep the open, refresh, next and previous PendingIntents apart; the
     * data Uri set in getActionIntent keeps them apart between widgets.
     */
    protected static PendingIntent getOnRefreshClickPendingIntent(Context context, int appWidgetId) {
        // Build the intent to call the service
        Intent refreshIntent = getRefreshIntent(context, appWidgetId);
        refreshIntent.putExtra(EXTRA_FROM_CLICK, true);
        return PendingIntent.getBroadcast(context, 1, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    protected static PendingIntent getOnNextPendingIntent(Context context, Uri uri, int appWidgetId) {
        Intent nextIntent = getActionIntent(context, uri, appWidgetId, NEXT_ACTION);
        nextIntent.putExtra(EXTRA_FROM_CLICK, true);
        return PendingIntent.getBroadcast(context, 2, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shared by the refresh, next and previous intents; it targets this provider explicitly and
     * sets the widget id both as an extra and through the data Uri.
     */
    private static Intent getActionIntent(Context context, Uri uri, int appWidgetId, String action) {
        Intent nextIntent = new Intent(context, NUSectionsWidget.class);
        nextIntent.setAction(action);
        nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        nextIntent.setData(uri);
        return nextIntent;
    }

    protected static PendingIntent getOnPreviousPendingIntent(Context context, Uri uri, int appWidgetId) {
        Intent previousIntent = getActionIntent(context, uri, appWidgetId, PREVIOUS_ACTION);
        previousIntent.putExtra(EXTRA_FROM_CLICK, true);
        return PendingIntent.getBroadcast(context, 3, previousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Intent for SectionsWidgetService; the data Uri from getWidgetUri makes it distinct per
     * widget.
     */
    protected static Intent getServiceIntent(Context context, int appWidgetId) {
        Uri uri = getWidgetUri(appWidgetId);
        Intent intent = new Intent(context, SectionsWidgetService.class);
        intent.setData(uri);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return intent;
    }

    /**
     * Starts the background fetch for one widget by passing the worker a one-element id array and
     * the stored section slug. It skips ids of 0 or below, such as INVALID_APPWIDGET_ID, and
     * widgets with no stored slug.
     */
    private static void callUpdate(Context context, int appWidgetId) {
        if (appWidgetId <= 0) {
            return;
        }

        String slug = SectionsWidgetConfiguration.loadSection(context, appWidgetId);
        if (slug == null) {
            return;
        }
        int[] widgetsId = new int[] { appWidgetId };

        NuInjectHelper.getInjectComponent().providesSectionsWidgetWorker().startWork(widgetsId, slug);
    }

    /**
     * Shows the refreshing state while updating
     */
    private void showWidgetRefreshState(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_sections);
        callUpdate(context, appWidgetId);

        views.setDisplayedChild(R.id.widget_sections_collection, 0);
        views.setDisplayedChild(R.id.widget_sections_refresh_flipper, 1);
        disableButtons(views);
        try {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        } catch (NullPointerException e) {
            // Updating the widget may fail with an NPE
            e.printStackTrace();
        }
    }

    /**
     * Calls setEnabled(false) on each control through the RemoteViews method-by-name mechanism.
     */
    private static void disableButtons(RemoteViews views) {
        views.setBoolean(R.id.widget_sections_refresh_flipper, "setEnabled", false);
        views.setBoolean(R.id.widget_sections_item_previous, "setEnabled", false);
        views.setBoolean(R.id.widget_sections_item_next, "setEnabled", false);
    }

    /**
     * Sets up the header depending on the api response.
     */
    public static void setupHeader(Context context, int appWidgetId) {

        // The main container is always made visible, and the error view is shown when the stored
        // response is null or empty. If the widget has no stored slug, only these two visibility
        // changes are pushed.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_sections);

        ItemResponse response = getItemResponse(appWidgetId);

        views.setViewVisibility(R.id.widget_main_container, View.VISIBLE);
        views.setViewVisibility(R.id.widget_error,
                response == null || response.isEmpty() ? View.VISIBLE : View.GONE);

        String slug = SectionsWidgetConfiguration.loadSection(context, appWidgetId);
        if (slug == null) {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            return;
        }

        // The section is looked up by id in the response. For example, slug "sport" matches the
        // first section whose id equals "sport"; a frontpage slug that finds nothing gets a
        // synthetic section built from resources.
        Section section = findSection(response, slug);
        if (section == null && slug.equals(context.getString(R.string.slug_frontpage))) {
            // Section menu contains frontpage link, but it won't be available in the sections list
            section = Section.builder()
                    .id(context.getString(R.string.slug_frontpage))
                    .name(context.getString(R.string.frontpage_title))
                    .build();
        }

        // The colour comes from the section when there is one, otherwise from the default theme's
        // main colour, so the title and buttons are always tinted.
        @ColorInt int color;
        if (section != null) {
            color = NUColorUtil.getSectionColor(context, section, null);
        } else {
            int colorId = NUTheme.getDefaultTheme().getMainColorId(context);
            color = ContextCompat.getColor(context, colorId);
        }

        // Zero means no icon id was found, so the layout's own logo stays in place.
        int icon = getIconResource(section);
        if (icon != 0) {
            views.setImageViewResource(R.id.widget_sections_header_logo, icon);
        }
        // Without a section, the header shows the error string and the paging controls are hidden
        // further down.
        views.setTextViewText(R.id.widget_sections_header_title, section != null ? section.name() : context.getString(R.string.error));
        views.setTextColor(R.id.widget_sections_header_title, color);

        // Tint next, previous and refresh buttons
        views.setInt(R.id.widget_sections_item_next, "setColorFilter", color);
        views.setInt(R.id.widget_sections_item_previous, "setColorFilter", color);
        views.setInt(R.id.widget_sections_item_refresh, "setColorFilter", color);
        tintProgressBar(views, color);

        setControlButtonsVisibility(views, section == null ? View.GONE : View.VISIBLE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    private static void setControlButtonsVisibility(RemoteViews views, int visibility) {
        views.setViewVisibility(R.id.widget_sections_item_previous, visibility);
        views.setViewVisibility(R.id.widget_sections_item_next, visibility);
        views.setViewVisibility(R.id.widget_sections_header_position_placeholder, visibility);
    }

    /**
     * Looks up setProgressIndeterminateTintList by name, so the call only happens where
     * RemoteViews offers it. Any lookup or invoke failure is printed and the progress bar keeps
     * the tint from its layout.
     */
    private static void tintProgressBar(RemoteViews views, int color) {
        try {
            Method setProgressIndeterminateTintListMethod =
                    RemoteViews.class.getMethod("setProgressIndeterminateTintList", int.class, ColorStateList.class);
            setProgressIndeterminateTintListMethod
                    .invoke(views, R.id.widget_sections_progress, ColorStateList.valueOf(color));
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear search that returns the first section whose id equals the slug. It returns null when
     * the response is null or its sections value is not an Iterable, which also covers a null
     * list.
     */
    public static Section findSection(ItemResponse response, String slug) {
        if (response != null && response.sections() instanceof Iterable) {
            for (Section item : response.sections()) {
                if (item.id().equals(slug)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Reached through the inject component because static callers have no injected fields.
     */
    private static ItemResponse getItemResponse(int appWidgetId) {
        return NuInjectHelper.getInjectComponent().providesWidgetDataRepository().getItemResponse(appWidgetId);
    }

    /**
     * Starts from the default theme's menu icon and replaces it with the menu icon of the section
     * style's theme when that theme resolves to non-null.
     */
    private static int getIconResource(Section section) {
        int drawable = NUTheme.getDefaultTheme().getMenuIconId();
        if (section != null && section.style() != null) {
            NUTheme style = NUStyle.getStyle(section.style().theme()).getTheme();
            if (style != null) {
                drawable = style.getMenuIconId();
            }
        }

        return drawable;
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            // Removes the stored data for each deleted widget so that repository entries do not
            // outlive their widget.
            widgetDataRepository.cleanup(appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // The alarm is started without checking alarmSet, unlike the ACTION_APPWIDGET_UPDATE path.
        appWidgetTracker.create(WIDGET_TYPE);
        widgetAlarmManagerUtil.startAlarmManager(context, getAlarmManagerIntent(context));
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        // The alarm is found by the same intent getAlarmManagerIntent builds, so both must stay
        // identical.
        widgetAlarmManagerUtil.removeAlarmManager(context, getAlarmManagerIntent(context));
        appWidgetTracker.delete(WIDGET_TYPE);
        super.onDisabled(context);
    }

    public static Intent getRefreshIntent(Context context, int appWidgetId) {
        return getActionIntent(context, getWidgetUri(appWidgetId), appWidgetId, REFRESH_ACTION);
    }

    public static Uri getWidgetUri(int appWidgetId) {
        Uri uri = Uri.parse("nu_appwidget_update://widget/id/");
        return Uri.withAppendedPath(uri, String.valueOf(appWidgetId));
    }

    /**
     * Returns an alarm manager intent for auto refresh
     */
    private Intent getAlarmManagerIntent(Context context) {
        // Carries no data or extras, so every call produces an equal intent that the alarm utility
        // can match for alarmSet and removeAlarmManager.
        Intent autoRefreshIntent = new Intent(context, NUSectionsWidget.class);
        autoRefreshIntent.setAction(AUTO_REFRESH_ACTION);
        return autoRefreshIntent;
    }
}
