/*
 * Base app-widget provider that hands widget setup, updates and custom broadcasts to a
 * subclass-supplied WidgetImplementation and keeps a repeating alarm that broadcasts the
 * subclass's refresh action. A static map records which provider class owns each widget id.
 * onUpdate registers new ids and reschedules the alarm. onDeleted unregisters ids, clears their
 * NUWidgetData and then cancels or reschedules the alarm. Boot completion reschedules from the
 * map. Analytics events fire when the platform enables or disables the provider.
 */
package nl.bririlio.android.nu.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

import nl.bririlio.android.nu.appwidget.NUWidgetData;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;

public abstract class NUWidgetProvider extends AppWidgetProvider {

    public static final String NEXT_ACTION = "nl.bririlio.android.nu.NEXT_ACTION";
    /**
     * Static, so all subclasses in the process share it; the value is getClass().toString(), which
     * lets each provider pick out its own ids.
     */
    private static final HashMap<Integer, String> registeredWidgets = new HashMap<>();

    public abstract WidgetImplementation getImplementation();

    public abstract String getRefreshAction();

    public abstract String getWidgetTypeName();

    @Override
    public void onEnabled(Context context) {
        NUAnalyticsManager.getInstance().getEventTracker().widgetCreated(getWidgetTypeName());
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        NUAnalyticsManager.getInstance().getEventTracker().widgetDeleted(getWidgetTypeName());
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only intents that are neither deletion nor boot reach the implementation; returning true
        // there skips the platform's default dispatch.
        String action = intent.getAction();
        // A deletion broadcast carrying a single id becomes an onDeleted call; missing extras or
        // an invalid id are ignored.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            if (intent.getExtras() != null) {
                int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                    onDeleted(context, new int[]{appWidgetId});
                }
            }
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            restartAlarmManager(context, registeredWidgets);
        } else if (!getImplementation().onReceive(context, intent)) {
            //NORMAL PROCESS
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            registeredWidgets.remove(appWidgetId);
            NUWidgetData.removeDataForId(appWidgetId);
        }

        // The size counts widgets of every provider class, so the alarm is cancelled only when no
        // widget of any subclass remains; otherwise it is rescheduled with this class's ids.
        if(registeredWidgets.size() <= 0){
            removeAlarmManager(context);
        } else {
            restartAlarmManager(context, registeredWidgets);
        }

        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds != null) {
            boolean isChanged = false;
            Set<Integer> registeredIds = registeredWidgets.keySet();

            for (int appWidgetId : appWidgetIds) {
                // INVALID_APPWIDGET_ID is 0, so the positive check drops it; already-registered
                // ids do not run onInit again or trigger a reschedule.
                if (!registeredIds.contains(appWidgetId) && appWidgetId > 0) {
                    registeredWidgets.put(appWidgetId, getClass().toString());
                    getImplementation().onInit(context, appWidgetManager, appWidgetId);
                    isChanged = true;
                }
            }

            if (isChanged) {
                restartAlarmManager(context, registeredWidgets);
            }

            // Every id passed in, old and new, goes to the implementation.
            getImplementation().onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    /**
     * Mutates the passed map by dropping invalid ids owned by this class.
     */
    private void restartAlarmManager(Context context, HashMap<Integer, String> allWidgetIds) {
        int[] widgetIds = new int[allWidgetIds.size()];
        int i = 0;

        // Collect only the widget ids that belong to this provider class
        for (Integer widgetId : allWidgetIds.keySet()) {
            if (allWidgetIds.get(widgetId).equals(getClass().toString())) {
                if(widgetId == AppWidgetManager.INVALID_APPWIDGET_ID){
                    allWidgetIds.remove(widgetId);
                } else {
                    widgetIds[i] = widgetId;
                    i++;
                }
            }
        }

        // Trims to the filled part: with three ids in the map and two owned by this class, i is 2
        // and the array holds those two.
        int[] appWidgetIds = new int[i];
        System.arraycopy(widgetIds, 0, appWidgetIds, 0, i);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent updateIntent = new Intent(getRefreshAction());
        // The first trigger is the top of the current hour, often already past, so the alarm fires
        // promptly and then repeats every half hour without waking the device.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Intent matching ignores extras, so FLAG_CANCEL_CURRENT replaces the previous
        // PendingIntent for this action and the new id array takes effect; removeAlarmManager
        // rebuilds the same action to cancel it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        alarmManager.setRepeating(
                AlarmManager.RTC,
                time.getTimeInMillis(),
                AlarmManager.INTERVAL_HALF_HOUR,
                pendingIntent
        );
    }

    private void removeAlarmManager(Context context) {
        Intent alarmIntent = new Intent(getRefreshAction());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Supplied by each subclass through getImplementation(), which is called again on every use.
     */
    public interface WidgetImplementation {
        void onInit(Context context, AppWidgetManager appWidgetManager, int appWidgetId);
        boolean onReceive(Context context, Intent intent);
        void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds);
        void triggerUpdate(Context context, AppWidgetManager appWidgetManager, int appWidgetId);
    }
}
