/*
 * Shows one ad per call in a parent container, keyed by inventory code, and reuses a cached view
 * on later calls instead of requesting again. Codes ending in "s1" go through a native request,
 * and all others get a BannerAdView. Banner views are cached as soon as they are created, but
 * native views are cached only when the listener reports them back through onNativeAdLoaded.
 * Dagger injection in init must finish before any request, because keyword building reads
 * connectivityController.
 */
package nl.nu.android.banners.appnexus

import android.app.Activity
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdRequest
import nl.nu.android.banners.dagger.DaggerBannerComponent
import nl.nu.android.banners.google.GoogleAdIdWrapper
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.network.connectivity.ConnectivityController
import nl.nu.android.network.dagger.NetworkModule
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

class AppNexusBannerController(
    private val activityContext: Activity,
    private val googleAdIdWrapper: GoogleAdIdWrapper
) {

    @Inject
    internal lateinit var connectivityController: ConnectivityController

    /**
     * Maps an inventory code to a BannerAdView, stored before it has loaded, or to a native layout
     * root, stored once it has loaded.
     */
    private var banners : HashMap<String, View>

    init {
        banners = HashMap()
        DaggerBannerComponent.builder()
            .networkModule(NetworkModule(activityContext))
            .build()
            .inject(this)
    }

    fun inflate(parent: ViewGroup, data: AppNexusData) {
        // Clears the parent so that only the ad for this call is shown.
        parent.removeAllViews()
        val listener = AppNexusCompositeAdListener(parent, data.inventoryCode) { banner, inventoryId -> onNativeAdLoaded(banner, inventoryId)  }
        if (banners.containsKey(data.inventoryCode)) {
            val banner = banners[data.inventoryCode]
            (banner?.parent as? ViewGroup)?.removeAllViews()
            parent.addView(banner)
        } else {
            // The check ignores case: "Home_S1" takes the native path and "home_s2" takes the
            // banner path. Native results are not cached until they load, so a repeat call before
            // then issues another request.
            if (data.inventoryCode.lowercase().endsWith("s1"))
                requestSmarticle(data, listener)
            else
                banners[data.inventoryCode] = inflateBanner(data, listener)
        }
    }

    private fun inflateBanner(data: AppNexusData, listener: AppNexusCompositeAdListener): View {
        val view = BannerAdView(activityContext)
        view.setInventoryCodeAndMemberID(data.memberId, data.inventoryCode)

        view.setAdSizes(data.adSizes)
        view.setResizeAdToFitContainer(true)
        view.setAutoRefreshInterval(0)
        // With RETURN_URL the SDK hands the click URL to the listener's onAdClicked, which opens
        // it.
        view.setClickThroughAction(ANClickThroughAction.RETURN_URL)
        view.adListener = listener.adListener

        // Native demand lets this banner's request finish in the AdListener's NativeAdResponse
        // callback instead of as a banner.
        view.setAllowNativeDemand(true)

        val customKeywords = generateCustomKeywordList(data)
        Timber.v("custom keyword map\n:" + customKeywords.toString())
        customKeywords.forEach {
            view.customKeywords.add(it)
        }

        view.loadAd()
        return view
    }

    private fun requestSmarticle(data: AppNexusData, listener: AppNexusCompositeAdListener) {
        val nativeAdRequest = NativeAdRequest(activityContext, data.inventoryCode, data.memberId)
        nativeAdRequest.clickThroughAction = ANClickThroughAction.RETURN_URL
        nativeAdRequest.setListener(listener.nativeAdRequestListener)

        val customKeywords = generateCustomKeywordList(data)

        Timber.v("custom keyword map\n:" + customKeywords.toString())
        customKeywords.forEach {
            nativeAdRequest.addCustomKeywords(it.first, it.second)
        }

        nativeAdRequest.loadAd()
    }

    /**
     * The order is the test target (only when enabled), connection type, mediation flag, the
     * slot's own keywords, then the ad id if tracking is allowed. Duplicate keys are kept, not
     * merged.
     */
    private fun generateCustomKeywordList(data: AppNexusData): ArrayList<Pair<String, String>> {
        val customKeywords: ArrayList<Pair<String, String>> = arrayListOf()
        // target
        if (EnvironmentController(activityContext).appNexus.useTestBanners) {
            customKeywords.add(Pair("target", "adops"))
        }

        // Add connection type
        customKeywords.add(Pair("connection_type", connectivityController.networkTypeClass))

        // Enable mediation network
        customKeywords.add(Pair("mediation_enabled", "1"))

        // Keywords
        data.keywords.forEach {
            customKeywords.add(Pair(it.key, it.value))
        }

        // Add Google advertising id
        if (googleAdIdWrapper.isAdTrackingEnabled()) {
            customKeywords.add(Pair("uid", googleAdIdWrapper.getId()))
        }
        return customKeywords
    }

    /**
     * Overwrites any earlier entry for the code, including a BannerAdView cached by inflateBanner.
     */
    private fun onNativeAdLoaded(banner: View, inventoryId: String ) {
        banners[inventoryId] = banner
    }

}
