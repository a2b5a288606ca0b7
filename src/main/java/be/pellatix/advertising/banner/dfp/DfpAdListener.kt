/*
 * Receives Google Mobile Ads callbacks for one Ad Manager banner and passes each to a delegate
 * listener, and for impressions and loads also to an optional performance tracker. Load and
 * failure callbacks also go to the DfpAdLoadedHandler, but only while the weakly held view still
 * exists; the delegate is notified either way. On load, the tracker runs first, then the delegate,
 * then the handler. On failure, the handler runs before the delegate.
 */
package be.pellatix.advertising.banner.dfp

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.performance.PerformanceEvent.AdPerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.warn

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.lang.ref.WeakReference

internal class DfpAdListener(
    private val weakAdView: WeakReference<AdManagerAdView>,
    private val dfpAdLoadedHandler: DfpAdLoadedHandler,
    private val listener: AdResponseListener,
    private val delegationAdListener: AdListener,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?,
) : com.google.android.gms.ads.AdListener() {

    /**
     * Reads the weak reference on every access, so it becomes null once the banner view has been
     * collected and the handler calls below are then skipped.
     */
    private val view
        get() = weakAdView.get()

    override fun onAdClicked() {
        delegationAdListener.onAdClicked()
    }

    override fun onAdImpression() {
        delegationAdListener.onAdImpression()
        performanceTracker?.track(AdPerformanceEvent.AdImpression(identifier))
    }

    override fun onAdLoaded() {
        performanceTracker?.track(AdPerformanceEvent.AdLoaded(identifier))
        delegationAdListener.onAdLoaded()
        view?.let {
            // When the view has no adSize, 0 is passed for both width and height.
            dfpAdLoadedHandler.handleAdLoaded(it, listener, it.adSize?.width ?: 0, it.adSize?.height ?: 0)
        }
    }

    override fun onAdClosed() {
        delegationAdListener.onAdClosed()
    }

    override fun onAdOpened() {
        delegationAdListener.onAdOpened()
    }

    /**
     * Passes the error to warn, lets the handler react to the failed view, and only then forwards
     * the error to the delegate.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        warn("onAdFailedToLoad : $loadAdError")
        view?.let {
            dfpAdLoadedHandler.handleAdFailedToLoad(it)
        }

        delegationAdListener.onAdFailedToLoad(loadAdError)
    }

    companion object Factory {
        /**
         * The delegate is built from the same AdResponseListener given to the handler, so both
         * report to one listener.
         */
        fun create(
            adView: WeakReference<AdManagerAdView>,
            dfpAdLoadedHandler: DfpAdLoadedHandler,
            listener: AdResponseListener,
            delegationAdListener: AdListener.Factory,
            performanceTracker: PerformanceTracker?,
            identifier: String?
        ) = DfpAdListener(
            adView,
            dfpAdLoadedHandler,
            listener,
            delegationAdListener.create(listener),
            performanceTracker,
            identifier
        )
    }
}
