/*
 * Supplies the Android main-thread scheduler for UI work and RxJava's shared I/O scheduler for
 * background work.
 */
package nl.bririlio.android.nu.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
    override fun io(): Scheduler = Schedulers.io()
}
