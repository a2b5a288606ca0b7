/*
 * Binds PushNotificationServiceImpl to PushNotificationService in the SingletonComponent, so
 * anything that injects the interface receives this implementation.
 */
package nl.nu.android.push.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.push.PushNotificationService
import nl.nu.android.push.PushNotificationServiceImpl

@Module
@InstallIn(SingletonComponent::class)
interface PushNotificationServiceModule {
    @Binds
    fun binds(service: PushNotificationServiceImpl): PushNotificationService
}
