/*
 * Lets callers obtain UI and I/O RxJava schedulers without naming concrete ones.
 */
package nl.bririlio.android.nu.util

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ui(): Scheduler
    fun io(): Scheduler
}
