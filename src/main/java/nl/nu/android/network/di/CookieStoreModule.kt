/*
 * Binds NuCookieStore as the CookieStore that Dagger hands to anything requesting one.
 */
package nl.nu.android.network.di

import dagger.Binds
import dagger.Module
import java.net.CookieStore
import nl.nu.android.network.NuCookieStore

@Module
interface CookieStoreModule {
    @Binds
    fun provideCookieStore(store: NuCookieStore): CookieStore
}
