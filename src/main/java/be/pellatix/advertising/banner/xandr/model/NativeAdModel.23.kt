package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
sealed class NativeAdModel {

    // Label without settings of its own; every serialized field is inherited from AbstractLabel.
    @Generated
    @Serializable
    @SerialName("richLabel")
    class RichLabel : AbstractLabel()
}
