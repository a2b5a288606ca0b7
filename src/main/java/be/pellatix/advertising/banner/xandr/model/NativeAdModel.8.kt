package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Serializable
@Generated
public sealed class NativeAdModel {

    public abstract val padding: Padding

    public abstract val weight: Float?

    public abstract val cornerRadius: Float

    public abstract val borderColor: Color

    public abstract val borderWidth: Float

    @Serializable
    @Generated
    public data class Default(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
    ) : NativeAdModel()
}
