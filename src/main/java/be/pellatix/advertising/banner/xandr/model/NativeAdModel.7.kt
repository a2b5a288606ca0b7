package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
public sealed class NativeAdModel {

    public abstract val padding: Padding

    public abstract val weight: Float?

    public abstract val cornerRadius: Float

    public abstract val borderColor: Color

    public abstract val borderWidth: Float

    @Generated
    @SerialName("dsa")
    @Serializable
    public data class DSA(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,

        @SerialName("view")
        val nativeAdModel: NativeAdModel,
    ) : NativeAdModel()

}
