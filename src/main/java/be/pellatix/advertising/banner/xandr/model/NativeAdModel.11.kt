package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
abstract class NativeAdModel {

    @Serializable
    @Generated
    @SerialName("label")
    class Label : AbstractLabel()
}
