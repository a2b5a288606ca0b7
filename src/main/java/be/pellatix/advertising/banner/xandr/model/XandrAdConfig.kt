/*
 * Holds the settings for one Xandr banner ad slot as an immutable data class, which satisfies
 * AdConfigModel through its three overridden ad properties.
 */
package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.base.model.NativeAdConfig
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds

/**
 * Only slotName, inventoryCode, sizes, headerBidding, nativeAdConfig and the three overridden
 * properties lack defaults, so callers must pass them; headerBidding may be null but must still be
 * given explicitly, while memberId, targetingFilterKeys, consents and forceCreativeId default to
 * null and the collections default to empty.
 */
data class XandrAdConfig(
    val memberId: Int? = null,
    val slotName: String,
    val inventoryCode: String,
    val sizes: List<Size>,
    val targeting: Map<String, String> = mapOf(),
    val targetingArrayKeys: List<String> = listOf(),
    val targetingFilterKeys: List<String>? = null,
    val deviceTargetingMappings: Map<String, String> = mapOf(),
    val consents: Consents? = null,
    val headerBidding: HeaderBidding?,
    val nativeAdConfig: NativeAdConfig,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
    val userIds: Map<String, String> = mapOf(),
    val preferredPublisherId: List<String> = listOf(),
    val externalUserIds: List<XandrExternalUserId> = listOf(),
    val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds = XandrAutomaticallyAddedDeviceIds(),
    val forceCreativeId: Int? = null,
) : AdConfigModel
