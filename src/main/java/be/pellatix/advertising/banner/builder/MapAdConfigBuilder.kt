/*
 * Accepts the static ad configuration as a map, serializes it to JSON and hands it to a
 * string-based AdConfigBuilder. Consents, the IAB consent string, client targeting and user ids go
 * along with it. The two convenience overloads funnel into the main build: the Boolean-map
 * overload converts consents through consentsBuilder, and the short overload passes null for both
 * consents and the consent string. The constructor takes in-projected builder types, which are
 * cast to the exact types the interface exposes. Within this class, the disabled, Dfp and Xandr
 * builders and the selector are only exposed through overrides, never called.
 */
package be.pellatix.advertising.banner.builder

import android.content.Context
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.util.toJsonString
import be.pellatix.advertising.banner.builder.dfp.DfpAdConfigBuilder
import be.pellatix.advertising.banner.builder.dfp.DfpConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.util.ClientSideConfigSelector
import be.pellatix.advertising.banner.builder.util.ConfigServiceAdConfigClientSideConfigSelector
import be.pellatix.advertising.banner.builder.xandr.XandrAdConfigBuilder
import be.pellatix.advertising.banner.builder.xandr.XandrConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

/**
 * A [AdConfigBuilder] that will build a [AdConfig] from one made from [Map].
 *
 * This [Map] will be converted into a [String] so the [StringAdConfigBuilder] can change this to a [ConfigServiceAdConfig].
 *
 * @param stringAdConfigBuilder The builder to transform the `staticConfig` to a [ConfigServiceAdConfig]
 * @param disabledAdConfigBuilder The builder to transform a [ConfigServiceAdConfig] to a [AdConfig.Disabled] explicitly.
 * @param dfpAdConfigBuilder The builder to transform a [ConfigServiceAdConfig] to a [AdConfig.Dfp] explicitly.
 * @param xandrAdConfigBuilder The builder to transform a [ConfigServiceAdConfig] to a [AdConfig.Xandr] explicitly.
 */
@InDocumentation(DocumentedCode.CLASS_NAME)
class MapAdConfigBuilder(
    stringAdConfigBuilder: AdConfigBuilder<in String> = StringAdConfigBuilder(),
    disabledAdConfigBuilder: DisabledAdConfigBuilder<in ConfigServiceAdConfig.Disabled> = DisabledConfigServiceAdConfigBuilder(),
    dfpAdConfigBuilder: DfpAdConfigBuilder<in ConfigServiceAdConfig.Dfp> = DfpConfigServiceAdConfigBuilder(),
    xandrAdConfigBuilder: XandrAdConfigBuilder<in ConfigServiceAdConfig.Xandr> = XandrConfigServiceAdConfigBuilder(),
    override val clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig> = ConfigServiceAdConfigClientSideConfigSelector(),
    override val consentsBuilder: ConsentsBuilder = ConsentsBuilder()
) : AdConfigBuilder<Map<String, Any>> {
    /**
     * This unchecked cast only drops the in-projection so the builder can be stored as
     * AdConfigBuilder<String>. No runtime check happens, because generic types are erased.
     */
    private val stringAdConfigBuilder = stringAdConfigBuilder as AdConfigBuilder<String>
    /**
     * The same narrowing applies to the overrides that AdConfigBuilder requires, so callers see
     * the exact ConfigServiceAdConfig subtype that each builder handles.
     */
    override val disabledAdConfigBuilder =
        disabledAdConfigBuilder as DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled>
    override val dfpAdConfigBuilder =
        dfpAdConfigBuilder as DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp>
    override val xandrAdConfigBuilder =
        xandrAdConfigBuilder as XandrAdConfigBuilder<ConfigServiceAdConfig.Xandr>

    /**
     * This is the main entry point. The map becomes a JSON string via toJsonString, and parsing,
     * consent handling and the choice of ad config all happen in stringAdConfigBuilder. Null
     * consents and a null consent string are passed through unchanged.
     */
    override fun build(
        context: Context,
        staticConfig: Map<String, Any>,
        consents: Consents?,
        iabConsentString: String?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig {
        return stringAdConfigBuilder.build(
            context,
            staticConfig.toJsonString(),
            consents,
            iabConsentString,
            clientTargeting,
            userIds
        )
    }

    override fun build(
        context: Context,
        staticConfig: Map<String, Any>,
        consents: Map<String, Boolean>,
        iabConsentString: String?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig {
        // Consents given as a name-to-Boolean map are first converted by consentsBuilder; the
        // nullable-consents overload above then does the work.
        return build(
            context,
            staticConfig,
            consentsBuilder.build(consents),
            iabConsentString,
            clientTargeting,
            userIds
        )
    }

    override fun build(
        context: Context,
        staticConfig: Map<String, Any>,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig {
        // The explicit nulls select the Consents? overload, because null cannot be passed as a
        // non-null Map<String, Boolean>.
        return build(
            context,
            staticConfig,
            null,
            null,
            clientTargeting,
            userIds
        )
    }
}
