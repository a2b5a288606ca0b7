package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    // Layout properties shared by every native ad element.
    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    abstract val borderWidth: Float

    @Generated
    @Serializable
    @SerialName("videoPlayPause")
    data class VideoPlayPause(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
        val playIcon: String? = null,
        val pauseIcon: String? = null,
    ): NativeAdModel()

}
