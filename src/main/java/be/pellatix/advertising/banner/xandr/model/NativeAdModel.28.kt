package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("videoMute")
    data class VideoMute(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
        val muteIcon: String? = null,
        val unmuteIcon: String? = null,
    ) : NativeAdModel()
}
