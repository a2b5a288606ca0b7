/*
 * Turns an AppNexus native ad response, or a set of values already at hand, into one immutable
 * model for rendering. The Factory reads the SDK response, derives the click URL and DSA info, and
 * formats the call-to-action through formatCtaText using the NativeAdConfig stored in the model.
 * At construction the model also reads up to ten numbered sub items from the native element JSON.
 * applyFeedEnrichment then returns a copy whose fields are overridden by values found in a feed
 * object, and that copy rebuilds its sub items from the same object.
 */
package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.model.NativeAdConfig
import be.pellatix.advertising.banner.base.util.getAsJsonObject
import be.pellatix.advertising.banner.base.util.getObject
import be.pellatix.advertising.banner.base.util.getString
import com.appnexus.opensdk.NativeAdResponse
import kotlinx.serialization.json.JsonObject

/**
 * The config is private but still takes part in equals, hashCode and copy, so the CTA formatting
 * in subItems and applyFeedEnrichment uses the same filter and default text.
 */
data class NativeAdResponseModel(
    private val nativeAdConfig: NativeAdConfig,
    val nativeAdResponse: NativeAdResponse? = null,
    val title: String,
    val description: String,
    val additionalDescription: String,
    val imageUrl: String?,
    val vastTag: String,
    val iconUrl: String?,
    val sponsoredBy: String?,
    val privacyLink: String?,
    val dsa: DSAConfig?,
    val clickUrl: String,
    val callToAction: String,
    val productName: String?,
    val auctionId: String,
    val feed: JsonObject? = null,
    val nativeElement: JsonObject?,

    ) {

    object Factory {
        /**
         * Builds the model from an SDK response, which is kept in the model. feed always starts as
         * null here.
         */
        fun create(
            nativeAdResponse: NativeAdResponse,
            nativeAdConfig: NativeAdConfig,
        ): NativeAdResponseModel {
            val nativeElements = nativeAdResponse.nativeElements
            // This "ELEMENT" object supplies productName and the sub items. extractClickUrl
            // performs its own lookup of the same key.
            val nativeElement = nativeElements.getAsJsonObject("ELEMENT")

            val title: String = nativeAdResponse.title
            val description: String = nativeAdResponse.description
            val additionalDescription: String = nativeAdResponse.additionalDescription
            val imageUrl: String? = nativeAdResponse.imageUrl
            val vastTag: String = nativeAdResponse.vastXml
            val iconUrl: String? = nativeAdResponse.iconUrl
            val sponsoredBy: String? = nativeAdResponse.sponsoredBy
            val privacyLink: String? = nativeAdResponse.privacyLink
            val dsa: DSAConfig? = extractDSAInfo(nativeAdResponse)
            val clickUrl: String = extractClickUrl(nativeAdResponse)
            val callToAction: String = formatCtaText(nativeAdResponse.callToAction, nativeAdConfig)
            val productName:String? = nativeElement?.getString(NATIVE_RESPONSE_PRODUCT_FIELD)
            // A missing auction ID becomes the literal text "null" rather than a Kotlin null, so
            // auctionId is never null.
            val auctionId: String = nativeAdResponse.adResponseInfo.auctionId  ?: "null"
            return NativeAdResponseModel(
                nativeAdConfig = nativeAdConfig,
                nativeAdResponse = nativeAdResponse,
                title = title,
                description = description,
                additionalDescription = additionalDescription,
                imageUrl = imageUrl,
                vastTag = vastTag,
                iconUrl = iconUrl,
                sponsoredBy = sponsoredBy,
                privacyLink = privacyLink,
                dsa = dsa,
                clickUrl = clickUrl,
                callToAction = callToAction,
                productName = productName,
                auctionId = auctionId,
                feed = null,
                nativeElement = nativeElement
            )
        }

        /**
         * Builds the model without an SDK response. The template argument is stored as
         * productName, and only callToAction passes through formatCtaText.
         */
        fun create(
            nativeAdConfig: NativeAdConfig,
            title: String,
            description: String,
            additionalDescription: String,
            imageUrl: String,
            vastTag: String,
            iconUrl: String,
            sponsoredBy: String,
            privacyLink: String,
            dsa: DSAConfig,
            clickUrl: String,
            callToAction: String,
            template: String,
            auctionId: String,
            nativeElement: JsonObject?
        ): NativeAdResponseModel {
            val cta = formatCtaText(callToAction, nativeAdConfig)
            return NativeAdResponseModel(
                nativeAdConfig =nativeAdConfig,
                nativeAdResponse = null,
                title = title,
                description = description,
                additionalDescription = additionalDescription,
                imageUrl = imageUrl,
                vastTag = vastTag,
                iconUrl = iconUrl,
                sponsoredBy = sponsoredBy,
                privacyLink = privacyLink,
                dsa = dsa,
                clickUrl =clickUrl,
                callToAction = cta,
                productName = template,
                auctionId = auctionId,
                feed = null,
                nativeElement = nativeElement
            )
        }

        /**
         * Returns the element's link.url only for APPNEXUS network responses that carry an
         * "ELEMENT" object. Any other case, including a missing url, gives an empty string.
         */
        private fun extractClickUrl(nativeAdResponse: NativeAdResponse): String {
            val nativeElements = nativeAdResponse.nativeElements
            val asJsonObject = nativeElements.getAsJsonObject("ELEMENT")
            return if (
                nativeAdResponse.networkIdentifier == NativeAdResponse.Network.APPNEXUS &&
                asJsonObject!= null
            ) {
                val string = asJsonObject.getObject("link").getString("url") ?: ""
                string
            } else {
                ""
            }
        }

        /**
         * Yields null when the response info has no DSA part. Otherwise cachedResponse is fixed at
         * 1, an unrecognised adRender falls back to RENDER_DEPENDING_AD_RENDER, and each
         * transparency entry is copied with its domain and params.
         */
        private fun extractDSAInfo(nativeAdResponse: NativeAdResponse): DSAConfig? =
            nativeAdResponse.adResponseInfo.dsaResponseInfo?.run {
                DSAConfig(
                    cachedResponse = 1,
                    dsaRender = DSAPubRender.fromValue(adRender) ?: DSAPubRender.RENDER_DEPENDING_AD_RENDER,
                    dsaTransparencyList = ArrayList(transparencyList.map {
                        DSATransparency(it.domain,it.dsaParams)
                    })
                )
            }
    }

    // Collects the numbered sub items (1 to 10) of the native element that carry an image or a body
    val subItems: List<SubItem> = (1..10).map { id ->
        SubItem(
            image = nativeElement.getObject("image$id")?.getString("url") ?: nativeElement.getString("image$id"),
            body = nativeElement.getString("body$id"),
            callToAction = formatCtaText(nativeElement.getString("ctatext$id"), nativeAdConfig),
            displayUrl = nativeElement.getString("displayurl$id")
        )
    }.filter { it.hasInfo }

    /**
     * Each field keeps its current value unless obj has a string under the matching ValueType key,
     * and dsa, productName and auctionId are never changed. nativeElement is replaced by obj even
     * when obj is null, and because copy runs the constructor, subItems is rebuilt from obj.
     * Example: an obj holding only a title key gives a new title and no sub items, while clickUrl
     * stays as it was.
     */
    fun applyFeedEnrichment(obj: JsonObject?) = this.copy(
        title = obj.getString(ValueType.TITLE.value) ?: title,
        description = obj.getString(ValueType.BODY.value) ?: description,
        additionalDescription = obj.getString(ValueType.DESCRIPTION.value) ?: additionalDescription,
        imageUrl = obj.getString(ValueType.MAIN_IMAGE_URL.value) ?: imageUrl,
        vastTag = obj.getString(ValueType.VIDEO_TAG.value) ?: vastTag,
        iconUrl = obj.getString(ValueType.ICON_IMAGE_URL.value) ?: iconUrl,
        sponsoredBy = obj.getString(ValueType.SPONSOR_TITLE.value) ?: sponsoredBy,
        privacyLink = obj.getString(ValueType.PRIVACY_LINK.value) ?: privacyLink,
        clickUrl = obj.getString(ValueType.CLICK_URL.value) ?: clickUrl,
        callToAction = obj.getString(ValueType.CALL_TO_ACTION.value)
            ?.let { formatCtaText(it, nativeAdConfig) }
            ?: callToAction,
        feed = obj ?: feed,
        nativeElement = obj
    )

    data class SubItem(
        val image: String?,
        val body: String?,
        val callToAction: String,
        val displayUrl: String?
    ) {
        // An item counts only with a non-empty image or body; a callToAction or displayUrl alone
        // does not keep it in subItems.
        val hasInfo = !image.isNullOrEmpty() || !body.isNullOrEmpty()
    }

    companion object {

        /**
         * Key read from the native element to fill productName in the SDK-based create.
         */
        private const val NATIVE_RESPONSE_PRODUCT_FIELD: String  = "address"

        // Falls back to the configured default text when empty and replaces filtered characters by a space
        fun formatCtaText(
            nativeResponseText: String?,
            nativeAdConfig: NativeAdConfig,
        ): String {
            // A new Regex is built from the configured pattern on every call, and no filter means
            // no replacement.
            val regex = nativeAdConfig.callToActionCharacterFilter?.let { Regex(it) }
            // Example: for null or "" with default text "Learn more" the result is "Learn more";
            // with no default it is "". The default text is filtered too.
            val text = (nativeResponseText ?: "").ifEmpty { nativeAdConfig.callToActionDefaultText ?: "" }
            // Example: with filter "[!?]", "Buy now!" becomes "Buy now ", since each match is
            // replaced by one space.
            return regex?.replace(text, " ") ?: text
        }
    }
}
