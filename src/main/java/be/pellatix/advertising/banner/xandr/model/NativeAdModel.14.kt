package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    @Generated
    @Serializable
    @SerialName("leadformCheckbox")
    class LeadformCheckbox(
        val borderColor: Color,
        val validation: Validation
    ) : NativeAdModel() {

        @Generated
        @Serializable
        data class OnError(
            val borderColor: Color
        )

        @Generated
        @Serializable
        data class Validation(
            val id: String,
            val required: Boolean = false,
            val messageRequired: String? = null
        )
    }
}
