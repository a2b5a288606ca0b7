/*
 * Holds one process-wide pool of four fixed threads for background work.
 */
package nl.selsaren.optoutadvertising.sdk.di

import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object ExecutorServiceModule {

    val executor: Executor = Executors.newFixedThreadPool(4)
}
