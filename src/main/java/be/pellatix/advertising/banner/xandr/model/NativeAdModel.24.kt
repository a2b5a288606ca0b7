package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal sealed class NativeAdModel {

    // A row of child ad models, with its padding, sizing, colour and alignment settings.
    @Generated
    @SerialName("row")
    @Serializable
    data class Row(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,

        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        val alignment: VerticalAlignment = VerticalAlignment.center,
        @SerialName("views") val nativeAdModels: List<NativeAdModel>,
    ) : NativeAdModel()

}
