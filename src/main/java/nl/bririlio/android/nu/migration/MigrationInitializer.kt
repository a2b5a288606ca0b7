/*
 * On application creation, reads the build version code saved by the previous launch, has the
 * factory turn it and the current code into a MigrationInfo, starts the migration on the IO
 * scheduler and then saves the current code. The save does not wait for the migration to finish,
 * and migration errors are only logged through Timber.
 */
package nl.bririlio.android.nu.migration

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nl.nu.android.initializer.Initializer
import nl.nu.android.utility.extensions.getBuildVersionCode
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber

class MigrationInitializer(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val migration: Migration,
    private val migrationInfoFactory: MigrationInfoFactory
) : Initializer {

    override fun onApplicationCreate() {
        onUpdateMaintenance()
    }

    private fun onUpdateMaintenance() {
        val previousVersionCode = sharedPreferences
            .getInt(PREFERENCES_PREVIOUS_VERSIONCODE, UNKNOWN)

        handleMigration(migrationInfoFactory.create(previousVersionCode, context.getBuildVersionCode()))

        sharedPreferences.edit()
            .putInt(PREFERENCES_PREVIOUS_VERSIONCODE, context.getBuildVersionCode())
            .apply()
    }

    private fun handleMigration(migrationInfo: MigrationInfo) {
        migration.executionCompletable(migrationInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError (Timber::e)
            .subscribe({}, {})
    }
    
    companion object {
        const val PREFERENCES_PREVIOUS_VERSIONCODE = "pref_previous_versioncode"
        /**
         * Returned when no code has been stored yet, e.g. on the first launch after an install or
         * after the preferences are cleared.
         */
        const val UNKNOWN = -1
    }
}
