/*
 * Removes the push tags cookie for the performance API base URL from the shared CookieStore. This
 * happens when the app is updated from an installation that predates version tracking
 * (PriorToVersion_10_8_1). isRequiredSingle answers true only on that update path, and only while
 * KEY_PUSH_TAGS_REMOVAL_MIGRATION_REQUIRED is unset or true. executionCompletable repeats the same
 * case split and, after the removal, stores false under that key. Clean installs, Migrated runs
 * and updates from versioned installations do nothing.
 */
package nl.bririlio.android.nu.migration

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.net.CookieStore
import java.net.URI
import javax.inject.Inject
import javax.inject.Named
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.getCookieByName
import nl.bririlio.android.nu.migration.versioning.LastKnownInstallation
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber

/**
 * This migration is responsible for removing the push tags cookie
 * left by installations prior to version 10.8.1.
 */
class PushTagsFromCookieRemovalMigration @Inject constructor(
	@Named("migration")
	private val preferences: SharedPreferences,
	private val cookieStore: CookieStore,
	private val environmentController: EnvironmentController
) : Migration {

	override fun executionCompletable(migrationInfo: MigrationInfo): Completable {
		return Completable.fromRunnable {
			when (migrationInfo) {
				is MigrationInfo.CleanInstallation -> Timber.w("Migrating execution ignored. It is a clean install")
				is MigrationInfo.InstallationUpdated -> execute(migrationInfo)
				is MigrationInfo.Migrated -> Timber.w("Migration execution ignored. Already finished migration")
			}
		}
	}

	/**
	 * The flag is not read here, so each call on the pre-10.8.1 path repeats the removal.
	 */
	private fun execute(migrationInfo: MigrationInfo.InstallationUpdated) {
		when (migrationInfo.previousInstallation) {
			is LastKnownInstallation.PriorToVersion_10_8_1 -> performMigration()
			is LastKnownInstallation.VersionAwareInstallation -> Timber.w("Migration execution ignored. Update from version >= 10.8.1")
		}
	}

	/**
	 * The cookie is removed before the flag is written. If removal throws, the Completable errors,
	 * the flag stays unset and isRequired still reports true.
	 */
	private fun performMigration() {
		removePushCookies()
		preferences.edit().putBoolean(KEY_PUSH_TAGS_REMOVAL_MIGRATION_REQUIRED, false).apply()
	}

	/**
	 * The cookie is looked up under the current environment's performance API base URL. When no
	 * cookie is stored, the method only logs.
	 */
	private fun removePushCookies() {
		val baseUri = URI.create(environmentController.apiUrls.performanceApiBaseUrl)
		val pushCookie = cookieStore.getCookieByName(baseUri, COOKIE_NAME)
		pushCookie?.let {
			Timber.i("Found the push cookie, removing it")
			cookieStore.remove(baseUri, it)
		} ?: Timber.i("No push cookie found.")
	}

	override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> {
		// fromCallable delays the preference read until subscription.
		return Single.fromCallable { isRequired(migrationInfo) }
	}

	private fun isRequired(migrationInfo: MigrationInfo): Boolean {
		return when (migrationInfo) {
			is MigrationInfo.CleanInstallation -> false
			is MigrationInfo.Migrated -> false
			is MigrationInfo.InstallationUpdated -> isRequired(migrationInfo.previousInstallation)
		}
	}

	/**
	 * Defaults to true, so an update from a pre-10.8.1 install stays required until
	 * performMigration writes false.
	 */
	private fun isRequired(lastKnownInstallation: LastKnownInstallation): Boolean {
		return when (lastKnownInstallation) {
			is LastKnownInstallation.PriorToVersion_10_8_1 -> preferences.getBoolean(KEY_PUSH_TAGS_REMOVAL_MIGRATION_REQUIRED, true)
			is LastKnownInstallation.VersionAwareInstallation -> false
		}
	}

	companion object {

		private const val COOKIE_NAME = "__Client-pushtags"
		private const val KEY_PUSH_TAGS_REMOVAL_MIGRATION_REQUIRED = "KEY_PUSH_TAGS_REMOVAL_MIGRATION_REQUIRED"
	}
}
