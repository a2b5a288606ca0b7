/*
 * Reads the creative and auction identifiers from a native ad response. It returns an empty string
 * when the response, its info or the identifier is null, so callers always get a non-null value.
 */
package be.pellatix.advertising.banner.xandr.util

import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel

internal object NativeAdResponseHelper {

    fun getCreativeId(nativeAdResponseModel: NativeAdResponseModel): String {
        return nativeAdResponseModel.nativeAdResponse?.adResponseInfo?.creativeId ?: ""
    }

    fun getAuctionId(nativeAdResponseModel: NativeAdResponseModel): String {
        return nativeAdResponseModel.nativeAdResponse?.adResponseInfo?.auctionId ?: ""
    }
}
