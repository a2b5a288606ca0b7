/*
 * Suspending save of an audio-muted flag via a Context, read back as a Boolean Flow.
 */
package nl.nu.android.bff.domain.repositories

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface VideoPreferencesRepository {
    suspend fun saveAudioMuted(context: Context, muted: Boolean)
    suspend fun readAudioMuted(context: Context): Flow<Boolean>
}
