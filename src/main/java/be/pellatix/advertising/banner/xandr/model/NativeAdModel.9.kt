package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    /*
      ---Padding around the layout element.---
     */
    abstract val padding: Padding
    /*
      ---Optional layout weight of the element.---
     */
    abstract val weight: Float?
    /*
      ---Defines the corner radius of the layout element, controlling its rounded corners.---
     */
    abstract val cornerRadius: Float
    /*
      ---Color used to draw the border around the layout element.---
     */
    abstract val borderColor: Color
    /*
      ---Width of the border around the layout element.---
     */
    abstract val borderWidth: Float

    

    /*
      ---Header element of native ad content, made of a label and a line.---
     */
    @Generated
    @Serializable
    @SerialName("header")
    data class HeaderText(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        /*
          ---Label of the header.---
         */
        val label: Label,
        /*
          ---Color of the header's line.---
         */
        val lineColor: Color = Color(),
    ) : NativeAdModel()

    
}
