package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Configuration for native advertisement settings.
 *
 * All properties are optional.
 *
 * @property callToActionCharacterFilter Optional character filter for call-to-action text
 * @property callToActionDefaultText Optional default text for call-to-action buttons
 * @property rendererId Optional renderer ID
 * @property fallbackProduct Optional fallback product identifier
 * @property feedContext Optional key-value pairs for the feed context
 */
@Generated
@Parcelize
@Serializable
data class NativeAdConfig(
    val callToActionCharacterFilter: String? = null,
    val callToActionDefaultText: String? = null,
    val rendererId: Float? = null,
    val fallbackProduct: String? = null,
    val feedContext: Map<String, String>? = null
) : Parcelable
