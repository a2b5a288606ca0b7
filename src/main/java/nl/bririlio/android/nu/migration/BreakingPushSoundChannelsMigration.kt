/*
 * Recreates three breaking-news notification channels under new ids, copies their user-facing
 * settings, and deletes the old channels. executionCompletable prepares the breaking sound first,
 * then walks the old-to-new id pairs; channels that do not exist are only logged. isRequiredSingle
 * reports whether the work applies: only updates from a PriorToVersion_10_8_1 installation, or
 * from a version-aware one older than 10.13.0, need it. Both entry points wrap synchronous work,
 * so the subscriber's scheduler decides the thread.
 */
package nl.bririlio.android.nu.migration

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.provider.Settings.System.DEFAULT_NOTIFICATION_URI
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import nl.nu.android.push.data.BreakingNU
import nl.nu.android.push.data.BreakingNotificationSound
import nl.nu.android.push.data.BreakingSmart
import nl.nu.android.push.data.BreakingSport
import nl.nu.android.push.data.NotificationChannelInfo
import nl.nu.android.push.sound.CustomPushSoundHandler
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation.VersionAwareInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import nl.bririlio.android.nu.migration.versioning.MigrationInfo.CleanInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo.InstallationUpdated
import timber.log.Timber

/**
 * Moves the breaking push [NotificationChannel]s from their old ids to their new ids.
 * A sound the user picked is kept; otherwise the new breaking sound is applied.
 */
internal class BreakingPushSoundChannelsMigration @Inject constructor(
    @ApplicationContext context: Context,
    customPushSoundHandlerFactory: CustomPushSoundHandlerFactory
) : Migration {

    /**
     * Compat wrapper used for every channel lookup, creation and deletion below.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    private val breakingSoundHandler: CustomPushSoundHandler =
        customPushSoundHandlerFactory.create(BreakingNotificationSound)

    override fun executionCompletable(migrationInfo: MigrationInfo): Completable =
        Completable.fromRunnable { performMigration() }

    private fun performMigration() {
        // This runs first, so the sound is prepared before any rebuilt channel asks for its uri. A
        // non-null result from prepare is logged as an error and the migration still continues.
        ensureNewSoundIsAvailable()

        getChannelsWithOldIdToMigrate().forEach { (notificationChannelInfo, id) ->
            migrate(notificationChannelInfo, id)
        }
    }

    private fun ensureNewSoundIsAvailable() {
        breakingSoundHandler.prepare()?.let(Timber::e)
    }

    /**
     * Pairs each new channel's info with the id that channel used before. Channels are migrated in
     * this order.
     */
    private fun getChannelsWithOldIdToMigrate() = listOf(
        BreakingNU to DEPRECATED_BREAKING_NU_ID,
        BreakingSmart to DEPRECATED_BREAKING_SMART_ID,
        BreakingSport to DEPRECATED_BREAKING_SPORT_ID
    )

    private fun migrate(channelInfo: NotificationChannelInfo, oldId: String) {
        // This is null when no channel with the old id exists, for example after an earlier run
        // has already deleted it.
        val oldChannel = notificationManager.getNotificationChannel(oldId)
        if (oldChannel != null) {
            migrateWithNewId(oldChannel, newChannelId = channelInfo.channelId)
            Timber.i("Migrated channel with old id: $oldId to new id: ${channelInfo.channelId}")
        } else {
            Timber.i("Old channel with id: $oldId didn't exist. Ignoring migration")
        }
    }

    private fun migrateWithNewId(oldChannel: NotificationChannel, newChannelId: String) {
        // The new channel is created before the old one is deleted. If creation throws, the old
        // channel is never removed.
        notificationManager.createNotificationChannel(migratedWithId(oldChannel, newChannelId))
        notificationManager.deleteNotificationChannel(oldChannel.id)
    }

    /**
     * Name, importance, vibration, description, group, lights, lockscreen visibility and badge are
     * copied unchanged. Only the sound and audio attributes may differ from the old channel.
     */
    private fun migratedWithId(oldChannel: NotificationChannel, newChannelId: String): NotificationChannel =
        NotificationChannel(newChannelId, oldChannel.name, oldChannel.importance).apply {
            setSound(newSoundUriIfNotCustomized(oldChannel), newAudioAttributesIfNotCustomized(oldChannel))
            enableVibration(oldChannel.shouldVibrate())
            vibrationPattern = oldChannel.vibrationPattern
            description = oldChannel.description
            group = oldChannel.group
            enableLights(oldChannel.shouldShowLights())
            lightColor = oldChannel.lightColor
            lockscreenVisibility = oldChannel.lockscreenVisibility
            setShowBadge(oldChannel.canShowBadge())
        }

    /**
     * Keeps the old channel's sound when the user customised it; otherwise uses the breaking sound
     * handler's uri.
     */
    private fun newSoundUriIfNotCustomized(oldChannel: NotificationChannel): Uri? = if (
        isSoundCustomizedByUser(oldChannel)
    ) oldChannel.sound.also {
        Timber.i("Channel with id: ${oldChannel.id} had a custom sound. Maintaining configuration")
    } else {
        breakingSoundHandler.getUri()
    }

    /**
     * Makes the same customisation decision as the sound uri, so the uri and its attributes stay
     * paired. A custom sound keeps its old attributes; otherwise new attributes with notification
     * usage are built.
     */
    private fun newAudioAttributesIfNotCustomized(oldChannel: NotificationChannel): AudioAttributes? = if (
        isSoundCustomizedByUser(oldChannel)
    ) oldChannel.audioAttributes
    else AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

    /**
     * On R and later the platform reports whether the user set the sound. On older versions any
     * sound that differs from DEFAULT_NOTIFICATION_URI counts as custom. A channel with a null
     * sound therefore also counts as customised and keeps null.
     */
    private fun isSoundCustomizedByUser(oldChannel: NotificationChannel) = if (SDK_INT >= R) {
        oldChannel.hasUserSetSound()
    } else {
        isCustomSoundSet(oldChannel)
    }

    private fun isCustomSoundSet(oldChannel: NotificationChannel) = oldChannel.sound != DEFAULT_NOTIFICATION_URI

    /**
     * The check is deferred until subscription, and its result depends only on the given migration
     * info.
     */
    override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> = Single.fromCallable {
        isRequired(migrationInfo)
    }

    /**
     * Clean installs and already-migrated states never need this migration. For updates, the
     * decision is delegated to the previous installation.
     */
    private fun isRequired(migrationInfo: MigrationInfo): Boolean = when (migrationInfo) {
        is CleanInstallation -> false
        is InstallationUpdated -> isRequired(migrationInfo.previousInstallation)
        is MigrationInfo.Migrated -> false
    }

    /**
     * Installations of the PriorToVersion_10_8_1 kind always need the migration. Version-aware
     * ones need it only when isOlderThan(AppVersion(10, 13, 0)) returns true.
     */
    private fun isRequired(lastKnownInstallation: LastKnownInstallation): Boolean = when (lastKnownInstallation) {
        is LastKnownInstallation.PriorToVersion_10_8_1 -> true
        is VersionAwareInstallation -> lastKnownInstallation.version.isOlderThan(AppVersion(10, 13, 0))
    }

    companion object {
        // Channel ids used before version 10.13.0
        private const val DEPRECATED_BREAKING_NU_ID = "breaking"
        private const val DEPRECATED_BREAKING_SMART_ID = "breaking_smart"
        private const val DEPRECATED_BREAKING_SPORT_ID = "breaking_sport"
    }
}
