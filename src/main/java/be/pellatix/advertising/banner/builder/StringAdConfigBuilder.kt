/*
 * Turns a string static config into an AdConfig in two stages. First the client-side selector
 * picks a ConfigServiceAdConfig from the string, the context and the client targeting. Then the
 * builder for its subtype (Disabled, Dfp or Xandr) produces the result. Both convenience overloads
 * funnel into the Consents? overload: one converts a raw consent map through consentsBuilder, the
 * other passes no consents and no IAB string. Every collaborator is a constructor parameter with a
 * default implementation, so each can be swapped independently.
 */
package be.pellatix.advertising.banner.builder

import android.content.Context
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.model.Consents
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
 * All-in-one object which can be used to select the correct [ConfigServiceAdConfig] and build the
 * correct [AdConfig] from it.
 *
 */
@InDocumentation(DocumentedCode.CLASS_NAME)
class StringAdConfigBuilder(
    override val disabledAdConfigBuilder: DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled> = DisabledConfigServiceAdConfigBuilder(),
    override val dfpAdConfigBuilder: DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp> = DfpConfigServiceAdConfigBuilder(),
    override val xandrAdConfigBuilder: XandrAdConfigBuilder<ConfigServiceAdConfig.Xandr> = XandrConfigServiceAdConfigBuilder(),
    override val clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig> = ConfigServiceAdConfigClientSideConfigSelector(),
    override val consentsBuilder: ConsentsBuilder = ConsentsBuilder()
) : AdConfigBuilder<String> {

    /**
     * Selection always runs before any builder, and the branch taken decides which inputs are
     * used. Disabled ignores consents, targeting and user IDs. Dfp receives the IAB consent string
     * but not userIds. Xandr receives userIds but not the IAB string. Because the when is used as
     * an expression without an else, every ConfigServiceAdConfig subtype must have a branch here.
     */
    override fun build(
        context: Context,
        staticConfig: String,
        consents: Consents?,
        iabConsentString: String?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig =
        when (
            val adConfig = clientSideConfigSelector.selectConfig(context, staticConfig, clientTargeting)
        ) {
            is ConfigServiceAdConfig.Disabled -> disabledAdConfigBuilder.build(adConfig)
            is ConfigServiceAdConfig.Dfp -> dfpAdConfigBuilder.build(
                adConfig,
                consents,
                iabConsentString,
                clientTargeting
            )
            is ConfigServiceAdConfig.Xandr -> xandrAdConfigBuilder.build(
                adConfig,
                consents,
                clientTargeting,
                userIds
            )
        }

    /**
     * The raw consent map is converted by consentsBuilder before delegating, so its mapping rules
     * apply to every caller of this overload.
     */
    override fun build(
        context: Context,
        staticConfig: String,
        consents: Map<String, Boolean>,
        iabConsentString: String?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig =
        build(
            context,
            staticConfig,
            consentsBuilder.build(consents),
            iabConsentString,
            clientTargeting,
            userIds
        )

    /**
     * With no consents and no IAB string, a Dfp result carries null for both, and Xandr receives
     * null consents.
     */
    override fun build(
        context: Context,
        staticConfig: String,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig =
        build(
            context,
            staticConfig,
            null as Consents?,
            null,
            clientTargeting,
            userIds
        )

}
