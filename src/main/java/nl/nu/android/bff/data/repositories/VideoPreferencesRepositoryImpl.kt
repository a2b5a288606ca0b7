/*
 * Persists whether video audio is muted in a Preferences DataStore, stored as the string "true" or
 * "false" under a single key. Saving and building the read flow both run under one shared
 * single-permit semaphore. Reading maps a missing value to false and suppresses repeated equal
 * values.
 */
package nl.nu.android.bff.data.repositories

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Semaphore

import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository
import nl.nu.android.utility.thread.executeThreadSafe

@Singleton
class VideoPreferencesRepositoryImpl @Inject constructor() : VideoPreferencesRepository {

    object Preferences {
        const val DATASTORE_NAME = "video preferences"

        val KeyAudioMuted = stringPreferencesKey("audio muted")
    }

    private val Context.videoPreferences: DataStore<androidx.datastore.preferences.core.Preferences> by preferencesDataStore(
        name = Preferences.DATASTORE_NAME,
    )

    /**
     * With one permit, a save and a read's flow setup never overlap; the read only holds it while
     * creating the flow, not while it is collected.
     */
    private val modificationSemaphore = Semaphore(1)

    override suspend fun saveAudioMuted(context: Context, muted: Boolean) {
        executeThreadSafe(modificationSemaphore) {
            context.videoPreferences.edit { it[Preferences.KeyAudioMuted] = muted.toString() }
        }
    }

    override suspend fun readAudioMuted(context: Context): Flow<Boolean> = executeThreadSafe(modificationSemaphore) {
        // Stored "true" emits true, while an absent key or any other string emits false.
        context.videoPreferences.data
            .map { it[Preferences.KeyAudioMuted]?.toBoolean() ?: false }
            .distinctUntilChanged()
    }
}
