/*
 * Dagger setup that supplies AppRunningCheckerImpl wherever an AppRunningChecker is injected.
 */
package nl.bririlio.android.nu.di

import dagger.Binds
import dagger.Module
import nl.nu.android.utility.monitor.AppRunningChecker
import nl.bririlio.android.nu.util.AppRunningCheckerImpl

@Module
class UtilityModule {

    @Module
    interface Bindings {

        /**
         * Binds requires an abstract function, so it lives in this interface rather than the
         * concrete outer class.
         */
        @Binds
        fun bindAppRunningChecker(appRunningChecker: AppRunningCheckerImpl): AppRunningChecker
    }
}
