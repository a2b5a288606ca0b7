/*
 * Supplies the private SharedPreferences file named "migration", qualified by that same name so
 * AppVersionStorage can request it, and binds the Migration interface to SequentialMigration.
 */
package nl.bririlio.android.nu.migration

import android.content.Context
import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class MigrationModule {

    @Provides
    @Named(SHARED_PREF_NAME)
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        const val SHARED_PREF_NAME = "migration"
    }

    @Module
    interface Bindings {
        @Binds
        fun binds(migrationContainer: SequentialMigration): Migration
    }
}
