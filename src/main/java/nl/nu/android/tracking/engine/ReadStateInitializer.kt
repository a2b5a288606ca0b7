/*
 * Runs ReadStateRepository.cleanup during the parallel part of app startup; the given coroutine
 * scope is unused.
 */
package nl.nu.android.tracking.engine

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.initializer.Initializer
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository

class ReadStateInitializer(
    private val readStateRepository: ReadStateRepository
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        readStateRepository.cleanup()
    }

}
