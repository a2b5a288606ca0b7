/*
 * Declares the contract for turning an app-supplied static configuration of type StaticConfig into
 * an AdConfig, together with the sub-builders an implementation has available: a client-side
 * config selector, a consents builder and builders for DFP, disabled and Xandr configurations.
 * Three build overloads exist; the two deprecated ones take consent explicitly, either as a
 * Consents object or as a String-to-Boolean map, plus an IAB consent string, while the current one
 * takes no consent at all. Client targeting and user ids default to empty maps in every overload.
 */
package be.pellatix.advertising.banner.builder

import android.content.Context
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.dfp.DfpAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledAdConfigBuilder
import be.pellatix.advertising.banner.builder.util.ClientSideConfigSelector
import be.pellatix.advertising.banner.builder.xandr.XandrAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig

/**
 * @suppress
 */
interface AdConfigBuilder<StaticConfig> {

    val clientSideConfigSelector: ClientSideConfigSelector<*>

    /**
     * Converts a map keyed by ConsentValue strings into a Consents object, treating every missing
     * key as false; it matches the map form taken by the second deprecated overload.
     */
    val consentsBuilder: ConsentsBuilder

    val dfpAdConfigBuilder: DfpAdConfigBuilder<*>

    val disabledAdConfigBuilder: DisabledAdConfigBuilder<*>

    val xandrAdConfigBuilder: XandrAdConfigBuilder<*>

    /**
     * Consents may be null here, unlike the map overload, whose map is non-null.
     */
    @InDocumentation(DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS)
    @Deprecated("Please make use of the builder method without Consent. To pass consent, use the ConsentProvider instead.")
    fun build(
        context: Context,
        staticConfig: StaticConfig,
        consents: Consents?,
        iabConsentString: String?,
        clientTargeting: Map<String, String> = emptyMap(),
        userIds: Map<String, String> = emptyMap()
    ): AdConfig

    /**
     * Keys are expected to be the ConsentValue strings; see ConsentsBuilder for how absent keys
     * are treated.
     */
    @InDocumentation(DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS)
    @Deprecated("Please make use of the builder method without Consent. To pass consent, use the ConsentProvider instead.")
    fun build(
        context: Context,
        staticConfig: StaticConfig,
        consents: Map<String, Boolean>,
        iabConsentString: String?,

        clientTargeting: Map<String, String> = emptyMap(),
        userIds: Map<String, String> = emptyMap()
    ): AdConfig

    /**
     * Only context and staticConfig are required, so a two-argument call resolves here, because
     * the other overloads need consent arguments.
     */
    @InDocumentation(DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS)
    fun build(
        context: Context,
        staticConfig: StaticConfig,
        clientTargeting: Map<String, String> = emptyMap(),
        userIds: Map<String, String> = emptyMap()
    ): AdConfig
}
