package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Generated
@Serializable
internal sealed class NativeAdModel() {
    @Serializable
    @SerialName("carousel")
    @Generated
    internal class Carousel(private val padding: Padding) : NativeAdModel() {
        // The concrete indicator type is picked by the "style" field in the JSON.
        @Serializable
        @SerialName("indicator")
        @JsonClassDiscriminator("style")
        @Generated
        internal sealed class CarouselIndicator() {
            abstract val position: String?

            @Serializable
            @SerialName("progress")
            data class Progress(
                override val position: String? = null,
                val padding: Padding = Padding(),
                val activeColor: Color = Color(),
                val inactiveColor: Color = Color(),
                val activeHeight: Int = 0,
                val inactiveHeight: Int = 0,
                val spacing: Int = 0,
            ) : CarouselIndicator()

        }

    }

}
