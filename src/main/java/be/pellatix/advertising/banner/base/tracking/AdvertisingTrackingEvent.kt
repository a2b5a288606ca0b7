/*
 * Describes native advertising tracking events as a closed hierarchy, where each subclass exposes
 * an event name and a flat map of string parameters. Each subclass fixes its ad product string and
 * builds its parameter map once, at construction, from its constructor values. The leadform
 * impression and click events put the current time in that map, so the timestamp marks when the
 * object was created, not when it is sent. Zero-based page and slide indices are written as
 * one-based strings.
 */
package be.pellatix.advertising.banner.base.tracking

import be.pellatix.advertising.banner.base.getAsIso8601String
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

import java.util.Date

@InDocumentation(DocumentedCode.CLASS_NAME)
sealed class AdvertisingTrackingEvent {
    /**
     * Several subclasses share a name, such as ad_view_native for both leadform and carousel
     * impressions, so consumers must read ad_product and ad_interaction to tell them apart.
     */
    abstract val name: String
    abstract val parameters: Map<String, String>

    data class LeadformImpression(
        private val pageIndex: Int,
        private val pageCount: Int,
        private val adAuctionId: String,
        private val adTemplate: String
    ) : AdvertisingTrackingEvent() {
        override val name: String = "ad_view_native"
        private val adProduct: String = "seamless-leadform"
        private val adInteraction: String = "leadform-impression"
        // Built eagerly, and data class equality and hashing ignore it, so two events with the
        // same constructor values compare equal even when their timestamps differ. A pageIndex of
        // 0 with pageCount 3 yields ad_page_index 1 and ad_page_count 3.
        override val parameters: Map<String, String> = mapOf(
            "ad_product" to adProduct,
            "ad_interaction" to adInteraction,
            "ad_template" to adTemplate,
            "ad_page_index" to (pageIndex+1).toString(),
            "ad_page_count" to pageCount.toString(),
            "ad_auction_id" to adAuctionId,
            "ad_timestamp" to Date().getAsIso8601String()
        )
    }
    data class LeadformError(
        private val reason: String,
        private val creativeId: String,
        private val adAuctionId: String,
        private val adTemplate: String,
        private val sdkVersion: String
    ) : AdvertisingTrackingEvent() {
        override val name: String = "ad_leadform_error"
        private val adProduct: String = "seamless-leadform"
        /**
         * Carries no timestamp or interaction, and reason is any string, since nothing here ties
         * it to LeadformErrorReason.
         */
        override val parameters: Map<String, String> = mapOf(
            "ad_product" to adProduct,
            "reason" to reason,
            "ad_creative_id" to creativeId,
            "ad_auction_id" to adAuctionId,
            "ad_template" to adTemplate,
            "sdk_version" to sdkVersion
        )
    }

    data class LeadformClick(
        private val pageIndex: Int,
        private val pageCount: Int,
        private val adAuctionId: String,
        private val adTemplate: String,
        private val ctaText: String,
        private val adInteraction: String
    ) : AdvertisingTrackingEvent() {
        override val name: String = "ad_click_native"
        private val adProduct: String = "seamless-leadform"
        /**
         * Unlike the impression, the interaction comes from the caller, and the call-to-action
         * text is sent as ad_text.
         */
        override val parameters: Map<String, String> = mapOf(
            "ad_product" to adProduct,
            "ad_interaction" to adInteraction,
            "ad_template" to adTemplate,
            "ad_page_index" to (pageIndex+1).toString(),
            "ad_page_count" to pageCount.toString(),
            "ad_auction_id" to adAuctionId,
            "ad_text" to ctaText,
            "ad_timestamp" to Date().getAsIso8601String()
        )
    }

    data class AdCarouselSlideImpression(
        private val adSlideIndex: Int,
        private val adSlideCount: Int,
        private val adAuctionId: String,
        private val adText: String
    ) : AdvertisingTrackingEvent() {
        override val name: String = "ad_view_native"
        private val adProduct: String = "seamless-carousel"
        private val adInteraction: String = "slide-impression"
        /**
         * Carousel maps have no template or timestamp, so adSlideIndex 2 of adSlideCount 5 becomes
         * ad_slide_index 3 and ad_slide_count 5.
         */
        override val parameters: Map<String, String> = mapOf(
            "ad_product" to adProduct,
            "ad_interaction" to adInteraction,
            "ad_slide_index" to (adSlideIndex + 1).toString(),
            "ad_slide_count" to adSlideCount.toString(),
            "ad_auction_id" to adAuctionId,
            "ad_text" to adText
        )
    }
    data class AdCarouselSlideClick(
        private val adSlideIndex: Int,
        private val adSlideCount: Int,
        private val adAuctionId: String,
        private val adText: String
    ) : AdvertisingTrackingEvent() {
        override val name: String = "ad_click_native"
        private val adProduct: String = "seamless-carousel"
        private val adInteraction: String = "slide-click"
        /**
         * Uses the same keys as the slide impression, and only the interaction and event name
         * differ.
         */
        override val parameters: Map<String, String> = mapOf(
            "ad_product" to adProduct,
            "ad_interaction" to adInteraction,
            "ad_slide_index" to (adSlideIndex + 1).toString(),
            "ad_slide_count" to adSlideCount.toString(),
            "ad_auction_id" to adAuctionId,
            "ad_text" to adText
        )
    }
}
