/*
 * Turns AppNexus SDK callbacks into views in a given parent container. When a banner loads, its
 * view is moved into the parent. When a native response arrives, it is bound into a layout,
 * registered for tracking and added to the parent, and its root view is passed to onNativeAdLoaded
 * with the inventory code so the caller can cache it. Clicks on native views are routed through
 * nativeAdEventListener into adListener.onAdClicked, which opens the URL.
 */
package nl.nu.android.banners.appnexus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.appnexus.opensdk.ANAdResponseInfo
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.NativeAdEventListener
import com.appnexus.opensdk.NativeAdRequestListener
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import com.appnexus.opensdk.ResultCode
import nl.nu.android.banners.databinding.ViewBannerNativeBinding
import nl.nu.android.banners.databinding.ViewBannerSmarticleBinding
import timber.log.Timber

class AppNexusCompositeAdListener(
    private val parent: ViewGroup,
    private val inventoryCode: String,
    private val onNativeAdLoaded: (View, String) -> Unit
) {

    val adListener = object : AdListener {
        override fun onAdClicked(adView: AdView?, url: String?) {
            Timber.v("onAdClicked($url)")
            // The toast appears on every click, including when url is null.
            Toast.makeText(parent.context, "click on ad, url: $url", Toast.LENGTH_SHORT).show()
            if (url != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    parent.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No activity to open ad url")
                }
            }
        }

        override fun onAdRequestFailed(adView: AdView?, resultCode: ResultCode?) {
            Timber.e("onAdRequestFailed($resultCode")
        }

        override fun onAdLoaded(adView: AdView?) {
            Timber.v("onAdLoaded")
            if (adView != null) {
                // This local parent is the view's current container and shadows the class field,
                // so the qualified this is needed to reach the target container below.
                val parent = adView.parent as? ViewGroup
                parent?.removeView(adView)
                this@AppNexusCompositeAdListener.parent.addView(adView)
            } else {
                Timber.e("onAdLoaded() - AdView == null!")
            }
        }

        override fun onAdLoaded(nativeAdResponse: NativeAdResponse?) {
            Timber.v("onAdLoaded")
            if (nativeAdResponse != null) {
                val binding = ViewBannerNativeBinding.inflate(LayoutInflater.from(parent.context))
                binding.data = NativeBannerData.from(nativeAdResponse, parent.context)

                // Important to registerTracking to attach the NativeAdEventListener and
                // register all views as clickable
                NativeAdSDK.registerTracking(
                    nativeAdResponse,
                    binding.root,
                    arrayListOf(binding.root, binding.bannerNativeButton),
                    nativeAdEventListener
                )
                parent.addView(binding.root)
                // Runs after addView, so the view is already attached when the caller caches it.
                onNativeAdLoaded(binding.root, inventoryCode)
            }
        }

        override fun onAdClicked(adView: AdView?) {}

        override fun onAdCollapsed(adView: AdView?) {}

        override fun onAdExpanded(adView: AdView?) {}

        override fun onLazyAdLoaded(adView: AdView?) {}
    }

    val nativeAdRequestListener = object : NativeAdRequestListener {
        override fun onAdLoaded(nativeAdResponse: NativeAdResponse?) {
            if (nativeAdResponse != null) {
                val binding =
                    ViewBannerSmarticleBinding.inflate(LayoutInflater.from(parent.context))
                binding.data = NativeBannerData.from(nativeAdResponse, parent.context)
                // Important to registerTracking to attach the NativeAdEventListener and
                // register all views as clickable
                NativeAdSDK.registerTracking(nativeAdResponse, binding.root, nativeAdEventListener)
                parent.addView(binding.root)
                onNativeAdLoaded(binding.root, inventoryCode)

            }
        }

        override fun onAdFailed(reason: ResultCode?, responseInfo: ANAdResponseInfo?) {
            // A null reason produces "Failed to load native banner: unknown reason".
            val errorString = StringBuilder("Failed to load native banner: ")
                .append(reason?.message ?: "unknown reason")
                .toString()
            Timber.e(errorString)
        }
    }

    /**
     * This is declared after the two listeners that use it. That works only because they read it
     * inside callbacks, after construction has finished.
     */
    private val nativeAdEventListener:NativeAdEventListener = object : NativeAdEventListener {
        override fun onAdWasClicked() {}

        override fun onAdWasClicked(url: String?, fallbackUrl: String?) {
            // Passes a null AdView and ignores fallbackUrl, so only url is opened.
            adListener.onAdClicked(null, url)
        }

        override fun onAdWillLeaveApplication() {}

    }

}
