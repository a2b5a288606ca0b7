/*
 * Defines the contract for a suspending step that adds to an Ad Manager request builder for one
 * config and returns the builder used for the request.
 */
package be.pellatix.advertising.banner.dfp.enhancer

import android.content.Context

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface DfpRequestEnhancer {
    suspend fun enhance(
        context: Context,
        adManagerAdRequestBuilder: AdManagerAdRequest.Builder,
        config: DfpAdConfig,
        listener: AdResponseListener
    ): AdManagerAdRequest.Builder
}
