/*
 * Refreshes the PIP tokens of users whose refresh token is still kept in the encrypted
 * preferences, as a migration step driven by MigrationInfo. isRequiredSingle decides from the
 * previous installation's version and records that decision under
 * PIP_REFRESH_TOKEN_MIGRATION_REQUIRED in the migration preferences. executionCompletable then
 * reads the stored refresh token and refreshes it through pipDataStore. On success, or when no
 * token is stored, it clears that flag. An invalid grant deletes the stored tokens and logs the
 * user out. Other failures are only logged and leave the flag as it was.
 */
package nl.bririlio.android.nu.migration

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult
import nl.nu.android.account.data.PipDataStore
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.pip.PipTokenEncryptedPreferences
import nl.bririlio.android.nu.migration.versioning.AppVersion
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber

/**
 * This migration is responsible for refreshing the tokens of users
 * that were logged in with a refresh token stored in the encrypted preferences.
 */
class PipTokenMigration @Inject constructor(
	@Named("migration")
	private val preferences: SharedPreferences,
	private val userRepository: UserRepository,
	private val pipDataStore: PipDataStore,
	private val pipTokenEncryptedPreferences: PipTokenEncryptedPreferences,
) : Migration {

	/**
	 * Clean installs skip the work. The other two cases block the calling thread with runBlocking
	 * until the suspending refresh finishes, and the runBlocking scope is passed on to the refresh
	 * and logout calls.
	 */
	override fun executionCompletable(migrationInfo: MigrationInfo): Completable {
		return Completable.fromRunnable {
			when (migrationInfo) {
				is MigrationInfo.CleanInstallation -> Timber.w("Migrating execution ignored. It is a clean install")
				is MigrationInfo.InstallationUpdated -> runBlocking { execute(this) }
				is MigrationInfo.Migrated -> runBlocking { execute(this) }
			}
		}
	}

	private suspend fun execute(coroutineScope: CoroutineScope) {
		val refreshToken = pipTokenEncryptedPreferences.getTokens().refreshToken

		// A null or blank token leaves nothing to refresh, so the flag is cleared and later
		// Migrated checks report false.
		if (refreshToken.isNullOrBlank()) {
			// If no refresh token stored it's OK to not perform migration
			preferences.edit {
				putBoolean(PIP_REFRESH_TOKEN_MIGRATION_REQUIRED, false)
			}
			return
		}

		with(pipDataStore.refreshUserTokens(refreshToken, coroutineScope)) {
			when (this) {
				is RefreshResult.Failure.InvalidClientException -> Timber.e(exception)
				is RefreshResult.Failure.InvalidGrantException -> cleanupLoginState(coroutineScope, exception)
				is RefreshResult.Failure.InvalidRequestException -> Timber.e(exception)
				is RefreshResult.Failure.NetworkFailure -> Timber.e(exception)
				is RefreshResult.Failure.UnauthorizedClientException -> Timber.e(exception)
				is RefreshResult.Failure.UnknownException -> Timber.e(exception)
				is RefreshResult.Failure.RateLimitExceeded -> Timber.w(exception)
				is RefreshResult.Success -> {
					preferences.edit {
						putBoolean(PIP_REFRESH_TOKEN_MIGRATION_REQUIRED, false)
					}
					pipTokenEncryptedPreferences.deletePreferences()
				}
			}
		}
	}

	/**
	 * Runs when the refresh token is rejected as an invalid grant. The stored tokens are deleted
	 * before logout, and the migration flag is not changed on this path.
	 */
	private suspend fun cleanupLoginState(coroutineScope: CoroutineScope, exception: Exception) {
		Timber.e("Proceed to logout with exception: $exception")
		pipTokenEncryptedPreferences.deletePreferences()
		userRepository.logout(coroutineScope, null)
	}

	override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> {
		// Single.just runs isMigrationRequired, including its preference writes, when this method
		// is called rather than on subscription.
		return Single.just(isMigrationRequired(migrationInfo))
	}

	/**
	 * Clean installs store false, so later Migrated checks also skip. Updates recompute the answer
	 * from the previous version and overwrite the stored flag. Migrated reads the flag and
	 * defaults to true when it was never written.
	 */
	private fun isMigrationRequired(migrationInfo: MigrationInfo): Boolean = when (migrationInfo) {
		is MigrationInfo.CleanInstallation -> {
			preferences.edit {
				putBoolean(PIP_REFRESH_TOKEN_MIGRATION_REQUIRED, false)
			}
			false
		}

		is MigrationInfo.Migrated -> {
			preferences.getBoolean(PIP_REFRESH_TOKEN_MIGRATION_REQUIRED, true)
		}

		is MigrationInfo.InstallationUpdated -> {
			val isRequired = isMigrationRequired(migrationInfo.previousInstallation)
			preferences.edit {
				putBoolean(PIP_REFRESH_TOKEN_MIGRATION_REQUIRED, isRequired)
			}
			isRequired
		}
	}

	/**
	 * Installations from before 10.8.1 always need the refresh. Versioned ones need it when
	 * isOlderThan reports their version below 10.27.1, for example an update from 10.20.0.
	 */
	private fun isMigrationRequired(lastKnownInstallation: LastKnownInstallation): Boolean = when (lastKnownInstallation) {
		is LastKnownInstallation.PriorToVersion_10_8_1 -> true
		is LastKnownInstallation.VersionAwareInstallation -> with(lastKnownInstallation.version) {
			this.isOlderThan(AppVersion(10, 27, 1))
		}
	}

	companion object {
		private const val PIP_REFRESH_TOKEN_MIGRATION_REQUIRED = "PIP_REFRESH_TOKEN_MIGRATION_REQUIRED"
	}
}
