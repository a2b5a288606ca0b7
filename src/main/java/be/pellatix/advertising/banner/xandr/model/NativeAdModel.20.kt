package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration data of a native ad as transmitted by the ad server.
 */
@Generated
@Serializable
abstract class NativeAdModel(
 ) {
    /**
     * Model for a leadform submit button in the native ad.
     */
    @Generated
    @Serializable
    @SerialName("leadformSubmit")
    data class LeadformSubmit(
        /**
         * All have padding as an optional setting in the ad.
         */
        override val padding: Padding = Padding(),

        /**
         * All have weight as an optional setting in the ad.
         */
        override val weight: Float? = null,

        /**
         * All have cornerRadius as an optional setting in the ad.
         */
        override val cornerRadius: Float = 0f,

        /**
         * All have borderColor as an optional setting in the ad.
         */
        override val borderColor: Color = Color(),

        /**
         * All have borderWidth as an optional setting in the ad.
         */
        override val borderWidth: Float = 0f,

        /**
         * All have backgroundColor as an optional setting in the ad.
         */
        override val backgroundColor: Color = Color(),

        override val label: Label,
        override val size: Size? = null,
        val pageNumber: Int = -1,
        val validation: Validation? = null
    ) : AbstractButton()
}
