/*
 * Holds the settings for one opt-out ad slot; only slotName, inventoryCode, adUx and adPerformance
 * must be given, and every other field defaults to null or an empty collection.
 */
package be.pellatix.advertising.optout

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.AlternativeConfigStrategy
import be.pellatix.advertising.banner.base.model.Consents

/**
 * The keyword processor passes targeting and deviceTargetingMappings to the targeting manipulator;
 * for a key listed in targetingArrayKeys, a value such as "a,b" becomes two custom params, "a" and
 * "b".
 */
data class OptOutAdConfig(
    val adRenderConfigVersion: Int? = null,
    val slotName: String,
    val inventoryCode: String,
    val horizontalPadding: Float = 0f,
    val targeting: Map<String, String> = mapOf(),
    val targetingArrayKeys: List<String> = listOf(),
    val deviceTargetingMappings: Map<String, String> = mapOf(),
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    val consents: Consents? = null,
    val alternativeConfigs: List<AdConfigModel>? = null,
    val alternativeConfigStrategy: AlternativeConfigStrategy? = null,
    val userIds: Map<String, String> = mapOf(),
    val preferredPublisherId: List<String> = listOf()
) : AdConfigModel
