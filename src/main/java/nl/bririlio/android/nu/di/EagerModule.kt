/*
 * Dagger module with one provider that builds the popup counter manager and initialises it before
 * handing it out.
 */
package nl.bririlio.android.nu.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager

/**
 * Provides a [PinSectionPopupCounterManager] that is initialised with the application context.
 */
@Module
class EagerModule {

    @Provides
    fun providesPopupCounterManager(@ApplicationContext context: Context): PinSectionPopupCounterManager {
        // init runs before the instance is returned, so consumers receive a manager already bound
        // to the application context. The provider has no scope annotation, so each injection
        // builds and initialises a new instance.
        val popupCounterManager = PinSectionPopupCounterManager()
        popupCounterManager.init(context)
        return popupCounterManager
    }
}
