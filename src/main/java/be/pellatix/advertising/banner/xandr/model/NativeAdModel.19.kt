package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    @Generated
    @SerialName("leadformSubmit")
    @Serializable
    data class LeadformSubmit(
        override val padding: Padding? = null,
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color? = null,
        override val borderWidth: Float = 0f,
        override val backgroundColor: Color? = null,
        override val label: Label? = null,
        override val size: Size? = null,
        override val pageNumber: Int = 0,
        val validation: Validation? = null,
    ) : AbstractButton()

    @Generated
    @SerialName("leadformInput")
    @Serializable
    data class LeadformInput(
        val placeholder: String? = null,
        val inputType: String? = null,
        val borderColor: Color = Color.TRANSPARENT,
        val onError: OnError? = null,
        val validation: Validation = Validation(""),
    ) : NativeAdModel() {
        @Generated
        @Serializable
        data class OnError(
            val color: Color? = null,
            val borderColor: Color? = null
        )

        @Generated
        @Serializable
        data class Validation(
            val id: String,
            val regex: String? = null,
            val required: Boolean = false,
            val messageRequired: String? = null,
            val messageValidation: String? = null
        )
    }

}
