/*
 * Creates a PinSectionPopupCounterManager and calls init(context) on it in the constructor, so
 * setup happens when the module is built rather than on first use; every request then gets that
 * one stored instance.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.fenravo.android.core.dagger.LegacySingleton;

import dagger.Provides;

import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;

@dagger.Module
public class EagerModule {

    private PinSectionPopupCounterManager sectionPopupCounterManager;

    public EagerModule(Context context) {
        sectionPopupCounterManager = new PinSectionPopupCounterManager();
        sectionPopupCounterManager.init(context);
    }

    @Provides
    @LegacySingleton
    PinSectionPopupCounterManager providesPopupCounterManager() {
        return sectionPopupCounterManager;
    }
}
