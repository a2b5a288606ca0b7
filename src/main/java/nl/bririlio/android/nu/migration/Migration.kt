/*
 * Contract for one migration step: a check of whether it applies to the given MigrationInfo,
 * followed by the work itself as a Completable.
 */
package nl.bririlio.android.nu.migration

import io.reactivex.Completable
import io.reactivex.Single
import nl.bririlio.android.nu.migration.versioning.MigrationInfo

interface Migration {
    fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean>
    fun executionCompletable(migrationInfo: MigrationInfo): Completable
}
