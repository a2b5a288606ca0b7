/*
 * Defines how an Ad Manager request builder is produced. create is a suspend function so
 * implementations can do slow work, and DfpAdvertisingManager calls it on the io dispatcher before
 * calling build on the result.
 */
package be.pellatix.advertising.banner.dfp

import android.content.Context

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface DfpRequestBuilder {

    /**
     * Creates a [AdManagerAdRequest.Builder] which must be used to request an advertisement.
     */
    suspend fun create(
        context: Context,
        config: DfpAdConfig,
        consentsManager: ConsentsManager,
        listener: AdResponseListener
    ): AdManagerAdRequest.Builder
}
