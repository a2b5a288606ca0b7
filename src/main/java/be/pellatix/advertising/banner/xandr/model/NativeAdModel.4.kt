package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
public sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("carousel")
    public data class Carousel(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val pageWidth: Int = 0,
        val pageSpacing: Int = 0,
        val sidePadding: Int = 0,
        val backgroundColor: Color = Color(),
        val indicator: CarouselIndicator? = null,
        @SerialName("views")
        val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel()

}
