package nl.bririlio.android.nu.appwidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenravo.android.core.dagger.LegacySingleton;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Util for setting and removing alarms for automatic widget updates.
 */
@LegacySingleton
public class WidgetAlarmManagerUtil {

    @Inject
    public WidgetAlarmManagerUtil() {
    }

    /**
     * Start the alarm with half hour interval time.
     *
     * @param context     Reference to the current context
     * @param alarmIntent Intent which must be broadcasted by the alarm manager
     */
    public void startAlarmManager(Context context, Intent alarmIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Moves the first trigger back to the start of the current hour, e.g. 14:37:12 becomes
        // 14:00:00 with milliseconds kept; a past time makes the alarm fire soon after scheduling.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any PendingIntent for an equal intent;
        // extras are ignored in that match.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // RTC does not wake the device, and inexact repeats let the system batch them.
        alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR, pending);
    }

    /**
     * Cancels the alarm for the provided intent.
     *
     * @param context Reference to the current context
     * @param intent  intent which must be broadcasted by the alarm manager
     */
    public void removeAlarmManager(Context context, Intent intent) {
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pending);
        // Cancelling the PendingIntent itself makes alarmSet return false afterwards.
        pending.cancel();
    }

    /**
     * Returns if an alarm is set for the provided intent.
     *
     * @param context The context
     * @param intent  Intent which must be broadcasted by the alarm manager
     * @return True if alarm is set.
     */
    public boolean alarmSet(Context context, Intent intent) {
        // FLAG_NO_CREATE only looks up a matching PendingIntent and never creates one.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE) != null;
    }
}
