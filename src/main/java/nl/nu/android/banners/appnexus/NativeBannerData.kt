/*
 * Converts a native ad response into the display strings for a banner, using string resources as
 * fallbacks when the response leaves the sponsor or call to action blank.
 */
package nl.nu.android.banners.appnexus

import android.content.Context

import com.appnexus.opensdk.NativeAdResponse

import nl.nu.android.banners.R

data class NativeBannerData(
        val imageUrl: String,
        val title: String,
        val description: String,
        val sponsoredBy: String,
        val sponsorIconUrl: String,
        val callToAction: String
) {

    companion object {
        fun from(response: NativeAdResponse, context: Context): NativeBannerData {
            // The sponsor line always starts with the resource label. A non-empty sponsor name is
            // added on a second line, so a sponsor of "X" gives the label, then a newline, then
            // "X".
            val bannerSponsoredByText =
                    if (response.sponsoredBy.isNullOrEmpty()) {
                        context.getString(R.string.banner_native_sponsored_by)
                    } else {
                        String.format(
                                "%s\n%s",
                                context.getString(R.string.banner_native_sponsored_by),
                                response.sponsoredBy
                        )
                    }

            val callToActionText = if (response.callToAction.isNullOrEmpty()) {
                context.getString(R.string.banner_native_call_to_action)
            } else {
                response.callToAction
            }

            // Missing image and icon URLs become empty strings, while the title and description
            // are passed through unchanged.
            return NativeBannerData(
                    response.imageUrl.orEmpty(),
                    response.title,
                    response.description,
                    bannerSponsoredByText,
                    response.iconUrl.orEmpty(),
                    callToActionText.orEmpty()
            )
        }
    }
}
