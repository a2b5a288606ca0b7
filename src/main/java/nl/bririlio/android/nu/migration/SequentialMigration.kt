package nl.bririlio.android.nu.migration

import io.reactivex.Completable
import io.reactivex.Single
import nl.bririlio.android.nu.migration.versioning.MigrationInfo
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * [Migration] implementation that will run the given migrations one after the other, in order of
 * declaration. E.g. migration 1 will always run before migration 2.
 *
 * Before processing migrations it will always check if they are required.
 */
class SequentialMigration @Inject constructor(
    private val appVersionMigration: LastKnownAppVersionMigration,
    private val cookieRemovalMigration: CookieRemovalMigration
) : Migration {

    private fun execute(migrationInfo: MigrationInfo) {
        Timber.i("Migration start ${Date().time}")
        getRequiredMigrations(migrationInfo).also {
            Timber.i("${it.size} required migrations will be executed")
        }.forEach {
            // blockingAwait makes each migration finish before the next starts. It blocks the
            // calling thread, so this must run off the main thread.
            it.executionCompletable(migrationInfo).blockingAwait()
        }
        Timber.i("Migration end ${Date().time}")
    }

    /**
     * Always true; each wrapped migration decides for itself.
     */
    override fun isRequiredSingle(migrationInfo: MigrationInfo): Single<Boolean> = Single.just(true)

    override fun executionCompletable(migrationInfo: MigrationInfo) = Completable.fromCallable {
        execute(migrationInfo)
    }!!

    /**
     * The list order is the execution order. Every isRequired check runs before any migration
     * executes, so one migration's effects never change another's check.
     */
    private fun getRequiredMigrations(migrationInfo: MigrationInfo): List<Migration> =
        listOf(
            appVersionMigration,
            cookieRemovalMigration
        ).filter {
            it.isRequiredSingle(migrationInfo).blockingGet()
        }
}
