package nl.nu.android.initializer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInitializer @Inject constructor(private val sequentialInitializers: Set<Initializer>) {

    fun start() {
        initSDKsSequentially()
        // Every blocking init finishes on the calling thread before any parallel work starts.
        initSDKsParallel()
    }

    /** Runs the blocking init work of all initialisers in sequential order */
    private fun initSDKsSequentially() {
        sequentialInitializers.forEach { initializer ->
            initializer.onApplicationCreate()
        }
    }

    /** Runs suspending SDK initialisers in parallel */
    private fun initSDKsParallel() {
        sequentialInitializers.forEach { initializer ->
            CoroutineScope(Dispatchers.Default).launch {
                initializer.onApplicationCreateParallel(this)
            }
        }
    }
}
