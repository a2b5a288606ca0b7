/*
 * Describes one ad slot's setup as one of three variants (disabled, Xandr or Dfp), each carrying
 * the adUx, adPerformance and adType values that AdConfigModel requires. toAdConfigModel copies a
 * variant's fields one for one into the matching module config: DisabledAdConfig, DfpAdConfig or
 * XandrAdConfig. An AdConfig is built first and converted before it reaches the provider-specific
 * code.
 */
package be.pellatix.advertising.banner.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.base.model.NativeAdConfig
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

/**
 * Because the class is sealed, the when in toAdConfigModel covers every variant without an else
 * branch, so a new subclass will not compile until it gets a branch there too.
 */
sealed class AdConfig : AdConfigModel {
    /**
     * Each variant must supply these three values. In every variant shown, adPerformance and
     * adType default to freshly built instances, while adUx has no default.
     */
    abstract override val adPerformance: AdPerformance
    abstract override val adType: AdType
    abstract override val adUx: AdUx

    /**
     * Only adUx has to be given, since a disabled slot keeps no provider details.
     */
    data class Disabled(
        override val adUx: AdUx,
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType(),
    ) : AdConfig()

    /**
     * XandrExternalUserId here is the type in this package, so the conversion below rebuilds each
     * entry instead of passing the list through.
     */
    data class Xandr(
        val memberId: Int?,
        val slotName: String,
        val inventoryCode: String,
        val sizes: List<Size>,
        val targeting: Map<String, String> = emptyMap(),
        val targetingArrayKeys: List<String>,
        val targetingFilterKeys: List<String>? = null,
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val consents: Consents? = null,
        val headerBidding: HeaderBidding? = null,
        val nativeAdConfig: NativeAdConfig = NativeAdConfig(),
        val userIds: Map<String, String>,
        val preferredPublisherId: List<String>,
        val externalUserIds: List<XandrExternalUserId>,
        val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds,
        override val adUx: AdUx,
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType(),
        val forceCreativeId: Int? = null,
    ) : AdConfig()

    /**
     * gdprConsent is kept as a string next to consents. Both default to null and are passed on
     * unchanged.
     */
    data class Dfp(
        val adUnit: String,
        val sizes: List<Size>,
        val gdprConsent: String? = null,
        val consents: Consents? = null,
        val targeting: Map<String, String> = emptyMap(),
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val headerBidding: HeaderBidding? = null,
        override val adUx: AdUx,
        override val adPerformance: AdPerformance = AdPerformance(),
        override val adType: AdType = AdType(),
    ) : AdConfig()

    /**
     * The caller chooses T, not the variant. It has to be the class built for this variant, such
     * as XandrAdConfig for a Xandr instance, because the result is only cast to T.
     */
    fun <T : AdConfigModel> toAdConfigModel(): T {
        return when (this) {
            is Disabled -> DisabledAdConfig(
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType,
            ) as T

            is Dfp -> DfpAdConfig(
                adUnit = this.adUnit,
                sizes = this.sizes,
                gdprConsent = this.gdprConsent,
                consents = this.consents,
                targeting = this.targeting,
                deviceTargetingMappings = this.deviceTargetingMappings,
                headerBidding = this.headerBidding,
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType,
            ) as T

            is Xandr -> XandrAdConfig(
                memberId = this.memberId,
                slotName = this.slotName,
                inventoryCode = this.inventoryCode,
                sizes = this.sizes,
                targeting = this.targeting,
                targetingArrayKeys = this.targetingArrayKeys,
                targetingFilterKeys = this.targetingFilterKeys,
                deviceTargetingMappings = this.deviceTargetingMappings,
                consents = this.consents,
                headerBidding = this.headerBidding,
                nativeAdConfig = this.nativeAdConfig,
                userIds = this.userIds,
                preferredPublisherId = this.preferredPublisherId,
                // Converted to the Xandr module's own external user id type
                externalUserIds = this.externalUserIds.map {
                    // The full package name is needed because this package has a type with the
                    // same simple name. Only userIdSource and preferredUserId are copied, so a
                    // list of two ids yields two new entries in the same order.
                    be.pellatix.advertising.banner.xandr.model.XandrExternalUserId(
                        userIdSource = it.userIdSource,
                        preferredUserId = it.preferredUserId,
                    )
                },
                automaticallyAddedDeviceIds = this.automaticallyAddedDeviceIds,
                adUx = this.adUx,
                adPerformance = this.adPerformance,
                adType = this.adType,
                forceCreativeId = this.forceCreativeId,
            ) as T
        }
    }
}
