/*
 * Plants a CrashReportingTree in Timber when the application is created, so later Timber log calls
 * reach that tree.
 */
package nl.bririlio.android.nu.initializer

import nl.nu.android.initializer.Initializer
import nl.bririlio.android.nu.timber.CrashReportingTree

import timber.log.Timber

class LoggingInitializer() : Initializer {

    override fun onApplicationCreate() {
        Timber.plant(CrashReportingTree())
    }
}
