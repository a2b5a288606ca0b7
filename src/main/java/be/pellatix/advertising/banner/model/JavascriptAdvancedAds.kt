package be.pellatix.advertising.banner.model

import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Generated
@Serializable
internal sealed class JavascriptAdvancedAds : Parcelable {

    @Serializable
    @SerialName("interscroller")
    @Parcelize
    @Generated
    data class InterscrollerAdConfig(
        /**
         * Offset read from the JavaScript object that gets passed in; defaults to `0`.
         */
        @Suppress("ktlint:standard:property-naming")
        val androidInterscrollerOffset: Int? = 0,
    ) : JavascriptAdvancedAds(), Parcelable
}
