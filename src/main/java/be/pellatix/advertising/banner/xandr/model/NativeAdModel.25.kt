package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A component of a native ad layout, with its spacing and border settings.
 */
@Generated
@Serializable
sealed class NativeAdModel {
    abstract val padding: Padding
    abstract var borderWidth: Float
    abstract var cornerRadius: Float
    abstract val borderColor: Color
    abstract var weight: Float?

    /**
     * An empty component that only takes up space in the layout.
     */
    @Generated
    @SerialName("spacer")
    @Serializable
    data class Space(
        override val padding: Padding = Padding()
    ) : NativeAdModel() {
        override var weight: Float? = null
        override var cornerRadius: Float = 0f
        override val borderColor: Color = Color()
        override var borderWidth: Float = 0f

        /**
         * The background container color.
         */
        val backgroundColor: Color = Color()
    }
}
