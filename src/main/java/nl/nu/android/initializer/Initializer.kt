package nl.nu.android.initializer

import kotlinx.coroutines.CoroutineScope

/** Initializer to start the initialization of an SDK */
interface Initializer {
	/** Run synchronous, blocking init work  */
	fun onApplicationCreate() {}

	/**
	 * Run suspending init work in parallel.
	 *
	 * Initializers are run in parallel in an arbitrary order
	 */
	suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {}
}
