/*
 * Builds the media-style playback notification for a media session. Each call first makes sure the
 * player channel exists on API 26 and up. It then reads the current metadata and playback state
 * through a MediaControllerCompat built from the session token. The rewind, play, pause and
 * fast-forward actions are created once, at construction, as media-button pending intents, so taps
 * reach the session through MediaButtonReceiver. The notification shows rewind, then play or pause
 * depending on state, then fast forward. Dismissing it sends a stop media button, and it is
 * ongoing only while playing or buffering.
 */
package nl.bririlio.android.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media.session.MediaButtonReceiver

/**
 * The actions and the stop intent are built eagerly in the constructor, so the strings and
 * drawables they use must resolve when this object is created.
 */
internal class NotificationBuilder(private val context: Context) {

    /**
     * Used only to look up and create the player channel, and both of those calls exist only from
     * API 26.
     */
    private val platformNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each action wraps a pending intent for one PlaybackStateCompat action, so the notification
     * button and the custom view button can share the same intent.
     */
    private val rewindAction = NotificationCompat.Action(
        R.drawable.ic_arrow_rewind,
        context.getString(R.string.audio_notification_action_rewind),
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_REWIND
        )
    )

    private val playAction = NotificationCompat.Action(
        R.drawable.ic_play,
        context.getString(R.string.audio_notification_action_play),
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PLAY
        )
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_pause,
        context.getString(R.string.audio_notification_action_pause),
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_PAUSE
        )
    )

    private val fastForwardAction = NotificationCompat.Action(
        R.drawable.ic_arrow_forward,
        context.getString(R.string.audio_notification_action_fast_forward),
        MediaButtonReceiver.buildMediaButtonPendingIntent(
            context,
            PlaybackStateCompat.ACTION_FAST_FORWARD
        )
    )

    /**
     * Set as the delete intent, so swiping the notification away sends ACTION_STOP to the session.
     */
    private val stopPendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
        context,
        PlaybackStateCompat.ACTION_STOP
    )

    fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // The channel is created before building, because on API 26 and up a notification posted
        // to a channel that does not exist is not shown.
        if (shouldCreatePlayerChannel()) {
            createPlayerNotificationChannel()
        }

        // A new controller is made on every call, so the title, icon and buttons reflect the
        // session as it is at the moment of the call.
        val controller = MediaControllerCompat(context, sessionToken)
        val description = controller.metadata.description
        val playbackState = controller.playbackState

        val builder = NotificationCompat.Builder(context, PLAYER_CHANNEL)

        builder.addAction(rewindAction)

        // The `!!` throws if the session has no playback state. Buffering counts as playing, so
        // while loading the middle button offers pause.
        if (playbackState!!.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_BUFFERING) {
            builder.addAction(pauseAction)
        } else {
            builder.addAction(playAction)
        }

        builder.addAction(fastForwardAction)

        // The compact indices 0, 1 and 2 refer to the three actions in the order they were added:
        // rewind, play or pause, and fast forward. Exactly three actions are always added, so each
        // index is valid.
        builder.setStyle(androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle().setMediaSession(sessionToken)
            .setShowActionsInCompactView(0, 1, 2))

        return builder
            .setContentTitle(description.title)
            .setContentText(description.subtitle)
            .setDeleteIntent(stopPendingIntent)
            .setLargeIcon(description.iconBitmap)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(
                ResourcesCompat.getColor(context.resources, R.color.notification_background, context.theme)
            )
            .setColorized(true)
            .setOngoing(playbackState.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_BUFFERING)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun createCustomView(
        context: Context,
        viewId: Int,
        description: MediaDescriptionCompat,
        isPlaying: Boolean
    ): RemoteViews {

        return RemoteViews(context.packageName, viewId)
            .apply {
                setTextViewText(R.id.app_name, getAppName(context))
                setTextViewText(R.id.title, description.title)
                setTextViewText(R.id.text, description.subtitle)
                setImageViewBitmap(R.id.icon, description.iconBitmap)
                setImageViewResource(
                    R.id.play_pause,
                    if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                )
                setOnClickPendingIntent(R.id.rewind, rewindAction.actionIntent)
                setOnClickPendingIntent(
                    R.id.play_pause,
                    if (isPlaying) pauseAction.actionIntent else playAction.actionIntent
                )
                setOnClickPendingIntent(R.id.fast_forward, fastForwardAction.actionIntent)
            }
    }

    private fun getAppName(context: Context): CharSequence {
        val appInfo = context.applicationInfo
        val labelRes = appInfo.labelRes
        // A labelRes of 0 means the label has no string resource, so the fallback is the literal
        // nonLocalizedLabel text.
        return if (labelRes == 0) {
            appInfo.nonLocalizedLabel.toString()
        } else context.getString(labelRes)
    }

    /**
     * On API levels below O the `&&` short-circuits, so getNotificationChannel is never called
     * there.
     */
    private fun shouldCreatePlayerChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !playerChannelExists()

    private fun playerChannelExists() =
        platformNotificationManager.getNotificationChannel(PLAYER_CHANNEL) != null

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createPlayerNotificationChannel() {
        // Low importance lets the notification appear without sound, which suits updates that
        // arrive on every state change.
        val channel = NotificationChannel(
            PLAYER_CHANNEL,
            context.getString(R.string.audio_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        channel.description =
            context.getString(R.string.audio_notification_channel_description)

        platformNotificationManager.createNotificationChannel(channel)
    }
}
