/*
 * Hilt entry point for reaching the NotificationBuildersFactory from the SingletonComponent in
 * places that cannot use constructor injection.
 */
package nl.nu.android.push.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.nu.android.push.dpns.builders.NotificationBuildersFactory

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationBuilderEntryPoint {
    fun getNotificationBuildersFactory(): NotificationBuildersFactory
}
