/*
 * Supplies Dagger bindings for request header modifiers, permission repositories and an HTTP error
 * logging interceptor. The seven header modifiers are gathered into a single set, which is the
 * Set<HeaderModifier> that HeaderModifierInterceptor receives and turns into request headers.
 * Notification permission always uses the Android O-and-up repository, built on a wrapper around
 * the system NotificationManager. Location permission picks its repository from the running SDK
 * level. The NotificationManager is fetched from the application context first, then wrapped, and
 * the wrapper is passed to the repository.
 */
package nl.nu.android.network.di

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.network.interceptor.HttpErrorLoggingInterceptor
import nl.nu.android.network.modifiers.DeviceSecretHeaderModifier
import nl.nu.android.network.modifiers.DeviceTokenHeaderModifier
import nl.nu.android.network.modifiers.HeaderModifier
import nl.nu.android.network.modifiers.PrivacyGateHeaderModifier
import nl.nu.android.network.modifiers.UserProfileAppSetIDModifier
import nl.nu.android.network.modifiers.UserProfileDMOIHeaderModifier
import nl.nu.android.network.permission.location.data.AndroidPAndBelowLocationPermissionRepository
import nl.nu.android.network.permission.location.data.AndroidQAndUpLocationPermissionRepository
import nl.nu.android.network.permission.location.data.LocationPermissionRepository
import nl.nu.android.network.permission.location.data.PipUserInfoHeaderModifier
import nl.nu.android.network.permission.notification.data.AndroidOAndUpNotificationPermissionRepository
import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper
import nl.nu.android.network.permission.notification.data.NotificationPermissionHeaderModifier
import nl.nu.android.network.permission.notification.data.NotificationPermissionRepository
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkInterceptorModule {
    /**
     * setOf keeps the argument order, which fixes the order headers are appended. Equal instances
     * would collapse into one entry.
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
     * Uses the O-and-up implementation on every device, whatever its SDK level.
     */
    @Provides
    fun provideNotificationPermissionRepository(
        notificationManagerWrapper: NotificationManagerWrapper,
    ): NotificationPermissionRepository = AndroidOAndUpNotificationPermissionRepository(notificationManagerWrapper)

    /**
     * The cast throws if getSystemService returns null or an object of another type.
     */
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

    /**
     * API 29 (Q) and newer get the Q implementation; API 28 and below fall back to the older
     * repository.
     */
    @Provides
    fun provideLocationPermissionRepository(
        @ApplicationContext context: Context,
    ): LocationPermissionRepository =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidQAndUpLocationPermissionRepository(context)
        } else {
            AndroidPAndBelowLocationPermissionRepository(context)
        }

    /**
     * Output goes through OkHttp's default HttpLoggingInterceptor logger.
     */
    @Provides
    fun providesHttpErrorLoggingInterceptor(): HttpErrorLoggingInterceptor =
        HttpErrorLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
}
