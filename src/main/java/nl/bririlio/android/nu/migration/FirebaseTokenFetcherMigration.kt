/*
 * Moves a logged-in user's Firebase token from FirebaseTokenPreferences into the "nu-settings"
 * shared preferences, then clears the old store. isRequiredSingle decides from MigrationInfo
 * whether this is needed, and only an InstallationUpdated can say yes. The previous installation
 * decides it: anything before 10.8.1 qualifies, and so does any version for which
 * isOlderThan(10.25.0) holds. executionCompletable copies the token only for InstallationUpdated
 * and just logs for the other two cases.
 */
package nl.bririlio.android.nu.migration

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import nl.nu.android.account.data.UserRepository
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber

class FirebaseTokenFetcherMigration @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseTokenPreferences: FirebaseTokenPreferences,
    private val userRepository: UserRepository,
) : Migration {

    override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> {
        // Single.just evaluates the check right away when this method is called, not when the
        // Single is subscribed.
        return Single.just(isMigrationRequired(migrationInfo))
    }

    override fun executionCompletable(migrationInfo: MigrationInfo): Completable {
        // The work is deferred until subscription, and it does not check isRequiredSingle itself.
        return Completable.fromRunnable {
            when (migrationInfo) {
                is MigrationInfo.CleanInstallation -> {
                    // it's a fresh installation, so no need to migrate anything
                    Timber.i("FirebaseToken migration ignored")
                }

                is MigrationInfo.InstallationUpdated -> {
                    // the installation was updated, so the stored token is moved over
                    execute()
                }

                is MigrationInfo.Migrated -> {
                    Timber.i("FirebaseToken migration ignored")
                }
            }
        }
    }

    private fun execute() {
        // When no user is logged in, nothing is copied and the token already stored in
        // firebaseTokenPreferences is left there.
        if (userRepository.isLoggedIn()) {
            val token = firebaseTokenPreferences.getToken()

            if (token != null) {
                val prefs = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE)
                // commit = true writes synchronously, so the copy is saved before clearToken below
                // removes the source value.
                prefs.edit(commit = true) {
                    putString(
                        "key_firebase_token",
                        token
                    )
                }
            }

            // This runs for every logged-in user, including when no token was stored and nothing
            // was copied.
            firebaseTokenPreferences.clearToken()
        }
    }

    private fun isMigrationRequired(migrationInfo: MigrationInfo): Boolean {
        return when (migrationInfo) {
            is MigrationInfo.CleanInstallation -> false // no migration for a clean installation
            is MigrationInfo.InstallationUpdated -> isMigrationRequired(lastKnownInstallation = migrationInfo.previousInstallation) // checking the previous Installation if migration is required
            is MigrationInfo.Migrated -> false // no migration for a migration
        }
    }

    private fun isMigrationRequired(lastKnownInstallation: LastKnownInstallation): Boolean {
        return when (lastKnownInstallation) {
            // installations prior to 10.8.1 always require the migration
            is LastKnownInstallation.PriorToVersion_10_8_1 -> true
            is LastKnownInstallation.VersionAwareInstallation -> {
                // anything older than 10.25.0 is required to execute the migration
                val dpnsFcmMigrationEnd = AppVersion(10, 25, 0)
                lastKnownInstallation.version.isOlderThan(dpnsFcmMigrationEnd)
            }
        }
    }
}
