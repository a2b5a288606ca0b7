/*
 * Keeps the current screen in memory for CurrentScreenDataStore. It passes the dispatcher and
 * screen transformer to that base class and backs both storage hooks with one nullable field.
 */
package nl.nu.android.bff.data

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.data_integrity.ScreenTransformer
import nl.nu.android.bff.domain.models.screen.ScreenEntity

class RAMCurrentScreenDataStore @Inject constructor(
    @Named("io") backgroundDispatcher: CoroutineDispatcher,
    screenTransformer: ScreenTransformer,
) : CurrentScreenDataStore(backgroundDispatcher, screenTransformer) {

    /**
     * Null until a screen is set, and gone with the instance.
     */
    private var storedScreen: ScreenEntity? = null

    override suspend fun getStoredScreen(): ScreenEntity? {
        return storedScreen
    }

    override suspend fun setStoredScreen(screen: ScreenEntity?) {
        storedScreen = screen
    }
}
