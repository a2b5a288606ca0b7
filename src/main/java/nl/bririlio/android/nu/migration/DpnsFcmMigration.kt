package nl.bririlio.android.nu.migration

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Path
import timber.log.Timber

/**
 * Deletes this device's registration at the DPNS endpoint and stores the outcome under
 * "MIGRATION_SUCCESS". That flag decides whether later runs retry.
 */
class DpnsFcmMigration @Inject constructor(
    @ApplicationContext context: Context,
) : Migration {

    /**
     * Mode 0 is MODE_PRIVATE. The same "nu-settings" file also holds the migrated Firebase token.
     */
    private val preferences = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE)

    /**
     * The answer is computed when this method is called, not when the Single is subscribed.
     */
    override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> {
        return Single.just(isMigrationRequired(migrationInfo))
    }

    override fun executionCompletable(migrationInfo: MigrationInfo): Completable {
        return Completable.fromRunnable {
            when (migrationInfo) {
                is MigrationInfo.CleanInstallation -> {
                    // it's a fresh installation, so no need to migrate anything
                    setMigrationSuccessState(success = true)
                }
                is MigrationInfo.InstallationUpdated, is MigrationInfo.Migrated -> {
                    // either installation updated or migration updated, both resulting in the attempts to retry the migration
                    execute()
                }
            }
        }
    }

    /**
     * An exception is only logged and leaves the stored flag unchanged, so a flag never set still
     * reads false and is retried.
     */
    private fun execute() {
        try {
            val secret = preferences.getString("DPNS_MIGRATION_SECRET", "")

            val retrofit = Retrofit.Builder()
                .baseUrl("https://client.dpns-notifications.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val dpnsService: DpnsService = retrofit.create(DpnsService::class.java)

            // This is a blocking call on whichever thread subscribes to the Completable.
            val execution: Response<Any> = dpnsService.delete(secret).execute()

            // A non-2xx status stores false, so the Migrated path retries next time.
            setMigrationSuccessState(success = execution.isSuccessful)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * CleanInstallation returns true only so that execution runs and stores success without any
     * request.
     */
    private fun isMigrationRequired(migrationInfo: MigrationInfo): Boolean {
        return when (migrationInfo) {
            is MigrationInfo.CleanInstallation -> true // a clean installation only marks the migration as successful
            is MigrationInfo.InstallationUpdated -> isMigrationRequired(lastKnownInstallation = migrationInfo.previousInstallation) // checking the previous Installation if migration is required
            is MigrationInfo.Migrated -> !migrationSuccessState() // migration has already been executed. Checking whether the migration failed and needs a retry
        }
    }

    private fun isMigrationRequired(lastKnownInstallation: LastKnownInstallation): Boolean {
        return when (lastKnownInstallation) {
            // installations prior to 10.8.1 always require the migration
            is LastKnownInstallation.PriorToVersion_10_8_1 -> true
            is LastKnownInstallation.VersionAwareInstallation -> {
                // anything older than 10.17.0 is required to execute the migration
                val dpnsFcmMigrationEnd = AppVersion(10, 17, 0)
                lastKnownInstallation.version.isOlderThan(dpnsFcmMigrationEnd)
            }
        }
    }

    private fun setMigrationSuccessState(success: Boolean) {
        preferences.edit {
            putBoolean("MIGRATION_SUCCESS", success)
        }
    }

    /**
     * With no flag stored this reads false, which counts as failed and due for retry.
     */
    private fun migrationSuccessState(): Boolean {
        return preferences.getBoolean("MIGRATION_SUCCESS", false)
    }

    /**
     * Only the HTTP status is used. The response body is ignored.
     */
    interface DpnsService {
        @DELETE("/api/sync/{deviceSecret}")
        fun delete(@Path("deviceSecret") deviceSecret: String?): Call<Any>
    }
}
