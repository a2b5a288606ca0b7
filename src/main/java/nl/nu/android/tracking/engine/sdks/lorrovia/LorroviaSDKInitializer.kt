/*
 * Starts the Lorrovia tracker during application creation by calling its init from the parallel
 * startup step.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.initializer.Initializer

class LorroviaSDKInitializer @Inject constructor(
    private val lorroviaTracker: LorroviaTracker
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        lorroviaTracker.init()
    }
}
