/*
 * Supplies location dependencies: a fused location client bound to the application context, a
 * balanced-power location request, and a LocationUtil backed by a private SharedPreferences file.
 * No provider carries a scope annotation, so Dagger calls the provider again for each injection.
 */
package nl.nu.android.location.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.location.manager.LocationUtil

@Module
class LocationModule {

    companion object {
        private const val LOCATION_PREF_FILE_NAME = "location_preferences"
    }

    @Provides
    fun providesFusedLocationProviderClient(@ApplicationContext context: Context):
        FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun providesLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            // Intervals are in milliseconds, so updates are requested every 60 s but accepted as
            // often as every 20 s.
            interval = 60000L
            fastestInterval = 20000L
        }

    @Provides
    fun providesLocationUtil(@ApplicationContext context: Context) = LocationUtil(getPreferences(context))

    private fun getPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(LOCATION_PREF_FILE_NAME, Context.MODE_PRIVATE)
}
