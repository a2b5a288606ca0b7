package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("leadformSubmit")
    data class LeadformSubmit(
        val validation: Validation,
    ) : AbstractButton() {

        @Generated
        @Serializable
        data class Validation(
            val id: String,
            val messageValidation: String? = null,
        )
    }

    @Generated
    @Serializable
    @SerialName("line")
    data class Line(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val lineColor: Color,
    ) : NativeAdModel()

}
