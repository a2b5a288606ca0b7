/*
 * Adapts Google Mobile Ads view callbacks into AdResponse values for an AdResponseListener. Each
 * callback forwards exactly one response, and no state is kept between calls. Load failures are
 * translated from the SDK error code into a matching Failure case.
 */
package be.pellatix.advertising.banner.dfp

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Listener for the [AdManagerAdView]. It handles the loading of the ad. If the loading succeeds,
 * [AdResponse.Event.AdLoaded] is sent. Otherwise, an [AdResponse.Failure] matching the
 * given error code is sent.
 */
class AdListener(private val listener: AdResponseListener) :
    com.google.android.gms.ads.AdListener() {

    /**
     * The companion is named Factory, so callers can write AdListener.create(listener) instead of
     * calling the constructor.
     */
    companion object Factory {
        fun create(listener: AdResponseListener): AdListener {
            return AdListener(listener)
        }
    }

    override fun onAdClicked() {
        listener.onAdResponse(AdResponse.Event.AdClicked)
    }

    override fun onAdImpression() {
        listener.onAdResponse(AdResponse.Event.AdImpression)
    }

    override fun onAdLoaded() {
        // AdLoaded is built as a new instance on each load, unlike the other events forwarded
        // here.
        listener.onAdResponse(AdResponse.Event.AdLoaded())
    }

    override fun onAdClosed() {
        listener.onAdResponse(AdResponse.Event.AdClosed)
    }

    override fun onAdOpened() {
        listener.onAdResponse(AdResponse.Event.AdOpened)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Four SDK codes map to their own failure cases; any other code falls through to Generic,
        // whose message carries the raw code.
        listener.onAdResponse(
            when (loadAdError.code) {
                AdRequest.ERROR_CODE_INTERNAL_ERROR ->
                    AdResponse.Failure.InternalError

                AdRequest.ERROR_CODE_INVALID_REQUEST ->
                    AdResponse.Failure.InvalidRequest

                AdRequest.ERROR_CODE_NETWORK_ERROR ->
                    AdResponse.Failure.NetworkError

                AdRequest.ERROR_CODE_NO_FILL ->
                    AdResponse.Failure.NoFill

                else ->
                    AdResponse.Failure.Generic(
                        "Some unknown failure happened while loading the ad." +
                            " The error code is: ${loadAdError.code}"
                    )
            }
        )
    }
}
