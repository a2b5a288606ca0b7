package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    /** Label that reports a validation error, identified by [errorId]. */
    @Serializable
    @SerialName("validationLabel")
    data class ValidationLabel(
        val errorId: String,
    ) : AbstractLabel()

}
