package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    abstract val borderWidth: Float

    @Generated
    @Serializable
    sealed class AbstractButton : NativeAdModel() {
        abstract val label: Label
        abstract val backgroundColor: Color
        abstract val size: Size
    }

    @Generated
    @Serializable
    sealed class AbstractLabel : NativeAdModel() {
        override val padding: Padding = Padding()
        override val weight: Float? = null
        override val cornerRadius: Float = 0F
        override val borderColor: Color = Color()
        override val borderWidth: Float = 0F

        val textFormatAndroid: String = "%s"
        val textSize: Float = 18F
        val textColor: Color = Color()
        val textFont: String? = null
        val textFontWeight: Int? = null
        val backgroundColor: Color = Color()
        val innerPadding: Padding = Padding()
        val maxLines: Int = Int.MAX_VALUE // 2147483647
        val height: Int? = null
        val lineHeight: Float? = null
        val shadow: Shadow? = null
        val minimumTextSize: Float? = null
        val valueType: String = "none"
        val minimumScaleFactor: Float = 0F
        val uppercase: Boolean = false
    }

}
