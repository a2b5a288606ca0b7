/*
 * Wraps one native banner slot: at construction it looks up the pool spot for the placement and
 * slot, picks the smarticle or regular layout and inflates that binding once. loadAd builds an
 * inventory code from the spot, hides the view and sends a native request carrying consent-based
 * keywords, with a performance trace around it. On success the listener binds the response into
 * the same view, shows it and registers click tracking; on failure it logs and reports the error.
 * The binding root is the one view shared by loadAd, createNativeView and getView.
 */
package nl.bririlio.android.bannerads.appnexus

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.appnexus.opensdk.ANAdResponseInfo
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.NativeAdRequest
import com.appnexus.opensdk.NativeAdRequestListener
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import com.appnexus.opensdk.ResultCode
import com.fenravo.android.core.performance.TraceManager
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.bririlio.android.bannerads.BR
import nl.bririlio.android.bannerads.R
import nl.bririlio.android.bannerads.Type
import nl.bririlio.android.bannerads.callbacks.AdViewCallbacks
import nl.bririlio.android.bannerads.controllers.AdController
import nl.bririlio.android.bannerads.controllers.AdMetaData
import nl.bririlio.android.bannerads.databinding.AppnexusNativeBlockBinding
import nl.bririlio.android.bannerads.databinding.AppnexusSmarticleBannerBlockBinding
import timber.log.Timber

class AppNexusNativeBannerWrapper(
    val context: Context,
    val placement: AdController.Placement,
    val slot: Int,
    val isLast: Boolean,
    val callbacks: AdViewCallbacks,
    val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
) {
    /**
     * Assigned once in init; every load binds into this same inflated layout.
     */
    var viewDataBinding: ViewDataBinding

    private var spot: BannerPool.Spot? = null
    private var isSmarticleBanner = false

    init {
        // Null when the placement has no entry in PAGES; slot is used as a list index, so with the
        // one SCOREBOARD spot only slot 0 exists.
        spot = BannerPool.PAGES[placement]?.get(slot)

        isSmarticleBanner = spot?.type == Type.SMARTICLE
        // Must follow the isSmarticleBanner assignment, because the dataBinding getter reads that
        // flag to choose the layout.
        viewDataBinding = dataBinding
    }

    fun loadAd(
        traceManager: TraceManager,
        adMetaData: AdMetaData,
        device: AppNexusConfig.Device,
    ): AppNexusNativeBannerWrapper {
        // Without a spot no request is sent and the view is left untouched; the wrapper is still
        // returned so calls can chain.
        val spot = spot ?: return this
        val zone = spot.generateInventoryCode(adMetaData.placementSlug, device)

        // Both listener callbacks stop this trace with the same zone and slot.
        traceManager.startBannerTrace(zone, slot)
        // Stays hidden until onAdLoaded shows it, so a failed load leaves no empty block.
        viewDataBinding.root.visibility = View.GONE
        // third argument is the AppNexus member id
        val nativeAdRequest = NativeAdRequest(context, zone, AppNexusConfig.MEMBER_ID)

        // The click URL goes back through SimpleNativeAdEventListener to callbacks.onAdClicked
        // instead of being opened by the SDK.
        nativeAdRequest.clickThroughAction = ANClickThroughAction.RETURN_URL
        nativeAdRequest.setListener(object : NativeAdRequestListener {
            override fun onAdFailed(resultCode: ResultCode?, adResponseInfo: ANAdResponseInfo?) {
                // With a null resultCode the message reads "Failed to load native banner: unknown
                // reason".
                val error = "Failed to load native banner: ${resultCode?.message ?: "unknown reason"}"
                Timber.e(error)
                traceManager.stopBannerTrace(zone, slot)
                callbacks.onAdFailed(error)
            }

            override fun onAdLoaded(nativeAdResponse: NativeAdResponse?) {
                viewDataBinding.root.visibility = View.VISIBLE
                // createNativeView binds the response and registers tracking before the view
                // reaches the callback.
                callbacks.onNativeAdLoaded(createNativeView(nativeAdResponse))
                traceManager.stopBannerTrace(zone, slot)
            }
        })

        // Keywords must be added before loadAd so they go out with this request; each pair is key
        // then value.
        adMetaData.generateCustomKeywordList(context, consentDataPrivacyGateProvider)
            .forEach { nativeAdRequest.addCustomKeywords(it.first, it.second) }
        nativeAdRequest.loadAd()

        return this
    }

    /**
     * With a null response the root is returned unbound and no tracking is registered.
     */
    fun createNativeView(nativeAdResponse: NativeAdResponse?): View {
        val rootView = viewDataBinding.root

        nativeAdResponse?.let {
            viewDataBinding.setVariable(BR.banner, nativeAdResponse)
            viewDataBinding.setVariable(BR.isSmarticle, isSmarticleBanner)
            viewDataBinding.setVariable(
                BR.sponsoredBy, getSponsoredByText(context, nativeAdResponse)
            )
            viewDataBinding.setVariable(
                BR.adMoreButtonText, getAdMoreButtonText(context, nativeAdResponse)
            )

            // If the layout has banner_button, both root and button are passed as clickable views;
            // otherwise the overload without a click list is used.
            val button = rootView.findViewById<View>(R.id.banner_button)

            if (button != null) {
                NativeAdSDK.registerTracking(
                    nativeAdResponse, rootView, arrayListOf(rootView, button),
                    SimpleNativeAdEventListener(callbacks)
                )
            } else {
                NativeAdSDK.registerTracking(
                    nativeAdResponse, rootView, SimpleNativeAdEventListener(callbacks)
                )
            }
        }

        return rootView
    }

    /**
     * TextUtils.isEmpty also covers null; a sponsor "X" gives the row string, a newline, then "X",
     * and no sponsor leaves the row string alone.
     */
    private fun getSponsoredByText(context: Context, nativeAdResponse: NativeAdResponse): String {
        var result = context.getString(R.string.article_sponsored_row)

        if (!TextUtils.isEmpty(nativeAdResponse.sponsoredBy)) {
            result = String.format("%s\n%s", result, nativeAdResponse.sponsoredBy)
        }

        return result
    }

    /**
     * Smarticles get null so no button text is bound; others get the response callToAction or the
     * default string.
     */
    private fun getAdMoreButtonText(context: Context, nativeAdResponse: NativeAdResponse): String? {
        if (isSmarticleBanner) {
            return null
        }

        return if (!TextUtils.isEmpty(nativeAdResponse.callToAction)) {
            nativeAdResponse.callToAction
        } else context.getString(R.string.ad_more_info_button)
    }

    /**
     * Inflates a new, parentless binding on each read; it is read only in init.
     */
    private val dataBinding: ViewDataBinding
        get() {
            var result: ViewDataBinding

            val inflater = LayoutInflater.from(context)

            result = if (isSmarticleBanner) {
                AppnexusSmarticleBannerBlockBinding.inflate(inflater, null, false)
            } else {
                AppnexusNativeBlockBinding.inflate(inflater, null, false)
            }

            return result
        }

    /**
     * Same root that createNativeView returns.
     */
    fun getView(): View {
        return viewDataBinding.root
    }
}
