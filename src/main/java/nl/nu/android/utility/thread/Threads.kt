/*
 * Runs suspend blocks while holding a Semaphore permit, limiting how many run at once.
 */
package nl.nu.android.utility.thread

import kotlinx.coroutines.sync.Semaphore

suspend fun <T> executeThreadSafe(
    semaphore: Semaphore,
    executionBlock: suspend () -> T
): T {
    semaphore.acquire()
    try {
        return executionBlock()
    } finally {
        // Releasing in the finally path returns the permit even when the block throws or is
        // cancelled, so waiters on acquire are not stuck.
        semaphore.release()
    }
}

/**
 * The receiver form of [executeThreadSafe]: semaphore.executeThreadSafe { … }.
 */
@JvmName("executeThreadSafeOn")
suspend fun <T> Semaphore.executeThreadSafe(executionBlock: suspend () -> T): T =
    executeThreadSafe(this, executionBlock)
