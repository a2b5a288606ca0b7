/*
 * Dagger module that builds a ConnectivityController from the context given at construction. It is
 * unscoped and open, so a subclass can return a different controller.
 */
package nl.nu.android.network.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import nl.nu.android.network.connectivity.ConnectivityController
import nl.nu.android.network.connectivity.ConnectivityControllerImpl

@Module
open class NetworkModule(private val context: Context) {

    @Provides
    open fun connectivityController(): ConnectivityController {
        return ConnectivityControllerImpl(context)
    }
}
