package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
data class Shadow(
    val offset: Point? = null,
    val blur: Float = 0f, // the px the shader blurs around the border of the box.
    val color: Color = Color(),
)
