package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.enrichments.models.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("leadformGoToPage")
    data class LeadformGoToPage(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0F,
        override val backgroundColor: Color = Color(),
        override val label: Label,
        override val size: Size? = null,
        val pageNumber: Int = 0,
    ) : AbstractButton()


    @Generated
    @Serializable
    @SerialName("leadformInput")
    class LeadformInput(
        private val weight: Float?,
        private val cornerRadius: Float,
        private val borderColor: Color,
        private val borderWidth: Float,
        private val textSize: Float,
        private val textColor: Color,
        private val textFont: String,
        private val textFontWeight: Int?,
        private val backgroundColor: Color,
        private val padding: Padding,
        private val innerPadding: Padding,
        private val autocompleteTypeAndroid: String,
        private val size: Size?,
        private val placeholder: String,
        private val inputType: InputType,
        private val fieldName: String,
        private val lineCount: Int,
        private val validation: Validation,
        private val onError: OnError,
    ) : NativeAdModel() {

        fun getWeight(): Float? {
            return weight
        }

        fun getCornerRadius(): Float {
            return cornerRadius
        }

        fun getBorderColor(): Color {
            return borderColor
        }

        fun getBorderWidth(): Float {
            return borderWidth
        }

        fun getTextSize(): Float {
            return textSize
        }

        fun getTextColor(): Color {
            return textColor
        }

        fun getTextFont(): String {
            return textFont
        }

        fun getTextFontWeight(): Int? {
            return textFontWeight
        }

        fun getBackgroundColor(): Color {
            return backgroundColor
        }

        fun getPadding(): Padding {
            return padding
        }

        fun getInnerPadding(): Padding {
            return innerPadding
        }

        fun getAutocompleteTypeAndroid(): String {
            return autocompleteTypeAndroid
        }

        fun getSize(): Size? {
            return size
        }

        fun getPlaceholder(): String {
            return placeholder
        }

        fun getInputType(): InputType {
            return inputType
        }

        fun getFieldName(): String {
            return fieldName
        }

        fun getLineCount(): Int {
            return lineCount
        }

        fun getValidation(): Validation {
            return validation
        }

        fun getOnError(): OnError {
            return onError
        }
    }

}
