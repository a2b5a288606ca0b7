package nl.bririlio.android.nu.dagger

import com.fenravo.android.core.dagger.LegacySingleton
import com.fenravo.android.core.date.CalendarHelper

import dagger.Module
import dagger.Provides

/**
 * Core module for globally needed classes
 *
 */
@Module
open class CoreModule {

    /**
     * Provides the calendar helper
     *
     * @return the calendar helper
     */
    @Provides
    @LegacySingleton
    protected open fun providesCalendarHelper(): CalendarHelper {
        // The provider is open and protected, so a subclassed module can supply a different
        // CalendarHelper.
        return CalendarHelper()
    }
}
