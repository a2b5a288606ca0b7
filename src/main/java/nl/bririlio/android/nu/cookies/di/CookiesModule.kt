/*
 * Dagger module supplying the process-wide WebView CookieManager singleton for injection.
 */
package nl.bririlio.android.nu.cookies.di

import android.webkit.CookieManager
import dagger.Module
import dagger.Provides

@Module
internal class CookiesModule {

    @Provides
    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }
}
