/*
 * Dagger module that supplies the app-private settings SharedPreferences, created from the
 * application context and qualified by name.
 */
package nl.nu.android.di.modules

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

@Module
class SharedPreferencesModule {

	@Provides
	@Named(SHARED_PREFERENCES_SETTINGS)
	fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
		// The constant serves as both the qualifier and the preferences file name.
		return context.getSharedPreferences(SHARED_PREFERENCES_SETTINGS, Context.MODE_PRIVATE)
	}

	companion object {
		const val SHARED_PREFERENCES_SETTINGS = "nu-settings"
	}
}
