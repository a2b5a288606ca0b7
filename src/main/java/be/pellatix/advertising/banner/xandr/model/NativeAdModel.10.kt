package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Generated
sealed class NativeAdModel {
    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    abstract val borderWidth: Float

    /** Image element of a native ad, with its layout and styling values. */
    @SerialName("image")
    @Serializable
    @Generated
    data class Image(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        val contentMode: ContentMode = ContentMode.fit,
        val valueType: String = "none",
        val backgroundColor: Color = Color(),
        val size: Size? = null,
        val assetRefAndroid: String? = null
    ) : NativeAdModel()
}
