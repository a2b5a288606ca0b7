package nl.nu.android.network.di

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.network.modifiers.DeviceSecretHeaderModifier
import nl.nu.android.network.modifiers.DeviceTokenHeaderModifier
import nl.nu.android.network.modifiers.HeaderModifier
import nl.nu.android.network.modifiers.PrivacyGateHeaderModifier
import nl.nu.android.network.modifiers.UserProfileAppSetIDModifier
import nl.nu.android.network.modifiers.UserProfileDMOIHeaderModifier
import nl.nu.android.network.permission.location.data.PipUserInfoHeaderModifier
import nl.nu.android.network.permission.notification.data.AndroidOAndUpNotificationPermissionRepository
import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper
import nl.nu.android.network.permission.notification.data.NotificationPermissionHeaderModifier
import nl.nu.android.network.permission.notification.data.NotificationPermissionRepository

@Module
class NetworkInterceptorModule {
    /**
     * setOf keeps insertion order, so headers are added in this order. The same instance passed
     * twice would appear only once.
     */
    @Provides
    fun provideHeaderModifiers(
        deviceTokenHeaderModifier: DeviceTokenHeaderModifier,
        deviceSecretHeaderModifier: DeviceSecretHeaderModifier,
        notificationPermissionHeaderModifier: NotificationPermissionHeaderModifier,
        pipUserInfoHeaderModifier: PipUserInfoHeaderModifier,
        privacyGateHeaderModifier: PrivacyGateHeaderModifier,
        userProfilesHeaderModifier: UserProfileDMOIHeaderModifier,
        userProfileAppSetIDHeaderModifier: UserProfileAppSetIDModifier,
    ): Set<HeaderModifier> = setOf(
            deviceTokenHeaderModifier,
            deviceSecretHeaderModifier,
            notificationPermissionHeaderModifier,
            pipUserInfoHeaderModifier,
            privacyGateHeaderModifier,
            userProfilesHeaderModifier,
            userProfileAppSetIDHeaderModifier,
        )

    /**
     * This binding always uses the Android O and up implementation, whatever the device API level.
     */
    @Provides
    fun provideNotificationPermissionRepository(
        notificationManagerWrapper: NotificationManagerWrapper,
    ): NotificationPermissionRepository = AndroidOAndUpNotificationPermissionRepository(notificationManagerWrapper)

    @Provides
    fun provideNotificationManager(
        @ApplicationContext context: Context,
    ): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideNotificationManagerWrapper(
        notificationManager: NotificationManager,
    ): NotificationManagerWrapper =
        NotificationManagerWrapper(notificationManager)
}
