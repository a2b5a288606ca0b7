/*
 * Contributes a DpnsInitializer, built with the application context, to the Dagger multibound set
 * of Initializer instances.
 */
package nl.nu.android.push.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

import nl.nu.android.initializer.Initializer
import nl.nu.android.push.initializer.DpnsInitializer

@Module
class DpnsInitializerModule {
    @Provides
    @IntoSet
    fun providesDPNSInitializer(@ApplicationContext context: Context): Initializer = DpnsInitializer(context)
}
