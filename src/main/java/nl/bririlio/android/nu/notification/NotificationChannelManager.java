package nl.bririlio.android.nu.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.push.NotificationType;

/**
 * A handler for the notification "channels". Each channel is then tied to a category of notifications
 * (e.g. breaking news vs. general information vs. sport related) and the user can choose to disable
 * notifications for each these categories independently from each other in the system settings panel
 * <p>
 * Note that the channel importance (priority)
 * can NOT be modified programmatically afterwards,
 * it remains editable through the settings panel instead and responds to the user input.
 * <p>
 * The current implementation creates the channels using the current specifications and deletes the
 * smart breaking channel when that feature is disabled.
 * <p>
 * <b>NOTE:</b> Do take note of this in case any user preferences are derived from these channel settings,
 * in such cases a datastore should be used which saves any relevant settings/preferences and syncs them to
 * otherwise changed system preferences.
 */
public class NotificationChannelManager {

  /**
   * The system keeps channels by these IDs; renaming one creates a new channel and leaves the old
   * one in the user's settings.
   */
  public static final String NOTIFICATION_CHANNEL_BREAKING = "breaking";
  public static final String NOTIFICATION_CHANNEL_BREAKING_SMART = "breaking_smart";
  public static final String NOTIFICATION_CHANNEL_MIJN_NU = "mijn_nu";
  public static final String NOTIFICATION_CHANNEL_SPORT = "sport";
  public static final String NOTIFICATION_CHANNEL_BREAKING_REGION = "breaking_region";

  /**
   * Creates NotificationChannels for all known {@link NotificationType}s.
   *
   * @param context any relevant context
   */
  public static void createChannels(Context context) {
    // Channels exist only from Android O (API 26); on older versions this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      List<NotificationChannel> channels = getChannels(context, manager);
      // Recreating an existing ID updates its name and description but does not override the
      // importance the user has set.
      manager.createNotificationChannels(channels);
    }
  }

  /**
   * Returns the channel ID that should belong to the given {@link NotificationType}
   *
   * @param notificationType The type to get the ID for
   * @see {@link NotificationChannel#getId()}
   */
  public static String getIdForType(NotificationType notificationType) {
    // The returned ID must equal one of the constants above so the channel exists when a
    // notification is posted to it.
    return notificationType.getNotificationChannel();
  }

  /**
   * Creates and returns the NotificationChannel objects for use with
   * {@link NotificationManager#createNotificationChannels(List)}
   *
   * @param context any relevant context
   * @return a list of all known {@link NotificationChannel}s for the app
   */
  private static List<NotificationChannel> getChannels(final Context context, final NotificationManager manager) {
    List<NotificationChannel> channels = new ArrayList<>();
    channels.add(
        createChannel(
            NOTIFICATION_CHANNEL_BREAKING,
            context.getString(R.string.channel_breaking_name),
            context.getString(R.string.channel_breaking_desc),
            true
        )
    );
    // The flag is read on every call, so switching the feature off removes the smart breaking
    // channel the next time channels are created.
    if (isFeatureSmartPushEnabled()) {
      channels.add(
          createChannel(
              NOTIFICATION_CHANNEL_BREAKING_SMART,
              context.getString(R.string.channel_breaking_smart_name),
              context.getString(R.string.channel_breaking_smart_desc),
              true
          )
      );
    } else {
      // deleteNotificationChannel exists only from API 26, so it is guarded here as well as in the
      // caller.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.deleteNotificationChannel(NOTIFICATION_CHANNEL_BREAKING_SMART);
      }
    }

    channels.add(
        createChannel(
            NOTIFICATION_CHANNEL_MIJN_NU,
            context.getString(R.string.channel_mijn_nu_name),
            context.getString(R.string.channel_mijn_nu_desc),
            false
        )
    );
    channels.add(
        createChannel(
            NOTIFICATION_CHANNEL_SPORT,
            context.getString(R.string.channel_scoreboard_name),
            context.getString(R.string.channel_scoreboard_desc),
            false
        )
    );
    channels.add(
        createChannel(
            NOTIFICATION_CHANNEL_BREAKING_REGION,
            context.getString(R.string.channel_breaking_region_title),
            context.getString(R.string.channel_breaking_region_desc),
            true
        )
    );
    return channels;
  }

  /**
   * showSound true gives IMPORTANCE_HIGH (sound and heads-up), false gives IMPORTANCE_DEFAULT;
   * this applies only when the channel is first created.
   */
  private static NotificationChannel createChannel(String id, String name, String description, boolean showSound) {
    NotificationChannel channel =
        new NotificationChannel(id, name, showSound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
    channel.setDescription(description);
    return channel;
  }

  /**
   * Returns the priority for the given {@link NotificationType}: high for breaking types, default otherwise.
   * Useful for receivers that wish to show incoming notifications with a certain priority
   * in terms of effects that will occur when a notification is posted non-silently (e.g. showing
   * a heads-up notification vs. simply adding it to the status bar)
   *
   * @param notificationType The type for which to return the priority
   * @return the priority associated with the notification type
   * @see {@link android.app.Notification#priority}
   */
  public static int getPriorityForType(NotificationType notificationType) {
    // Returns Notification priority values (HIGH = 1, DEFAULT = 0), matching the importance
    // levels createChannel uses.
    return notificationType.isBreaking() ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT;
  }

  private static boolean isFeatureSmartPushEnabled() {
    // This flag decides whether the smart breaking channel is created or deleted.
    return LegacyNunlDependencyProvider.INSTANCE.getDependencies().getFeatureStateManager().get().getStateAsBoolean("feature_push_smart");
  }
}
