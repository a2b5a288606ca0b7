/*
 * Dagger component, built from NetworkModule and scoped to BannerScope, that fills the injected
 * fields of an AppNexusBannerController.
 */
package nl.nu.android.banners.dagger

import dagger.Component

import nl.nu.android.banners.appnexus.AppNexusBannerController
import nl.nu.android.network.dagger.NetworkModule

@Component(modules = [NetworkModule::class])
@BannerScope
interface BannerComponent {
    fun inject(appNexusBannerController: AppNexusBannerController)
}
