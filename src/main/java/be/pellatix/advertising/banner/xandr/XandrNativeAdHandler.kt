/*
 * Callback for handling a native ad response from the Xandr SDK.
 */
package be.pellatix.advertising.banner.xandr

import com.appnexus.opensdk.NativeAdResponse

public interface XandrNativeAdHandler {
    fun onNativeAdResponse(nativeAdResponse: NativeAdResponse)
}
