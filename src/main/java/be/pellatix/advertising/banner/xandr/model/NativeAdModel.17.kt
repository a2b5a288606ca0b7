package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.enrichments.models.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// This file shows part of the class NativeAdModel: the nested LeadformInput model,
// its properties, defaults and the helper that picks the autofill type.
// Members used here, declared in other parts:
//   class OnError
//   class Validation
@Generated
@Serializable
sealed class NativeAdModel (){
    @Generated
    @Serializable
    @SerialName("leadformInput")
    data class LeadformInput(
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val textSize: Float = 14f,
        val textColor: Color,
        val textFont: String? = null,
        val textFontWeight: Int? = null,
        val backgroundColor: Color = Color(),
        override val padding: Padding = Padding(),
        val innerPadding: Padding = Padding(),
        val autocompleteTypeAndroid: String? = null,
        val size: Size? = null,
        val placeholder: String = "",
        val inputType: InputType = InputType.TEXT,
        val fieldName: String,
        val lineCount: Int = 1,
        val validation: Validation? = null,
        val onError: OnError? = null
    ): NativeAdModel() {
        val autofillType: String
            get() = this.autocompleteTypeAndroid ?: this.fieldName
    }
}
