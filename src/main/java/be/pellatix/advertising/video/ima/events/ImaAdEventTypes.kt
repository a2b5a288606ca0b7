/*
 * Narrows IMA SDK ad event types to the set this module handles. convert maps each of the eight
 * matching IMA types to the constant with the same name. It returns null for any other IMA type,
 * so callers must handle a null result.
 */
package be.pellatix.advertising.video.ima.events

import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType

enum class ImaAdEventTypes {
    LOADED,
    STARTED,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETED,
    PAUSED,
    RESUMED,
    VOLUME_CHANGE;

    companion object {

        fun convert(type: AdEventType): ImaAdEventTypes? {
            return when (type) {
                AdEventType.LOADED -> LOADED

                AdEventType.STARTED -> STARTED

                AdEventType.FIRST_QUARTILE -> FIRST_QUARTILE

                AdEventType.MIDPOINT -> MIDPOINT

                AdEventType.THIRD_QUARTILE -> THIRD_QUARTILE

                AdEventType.COMPLETED -> COMPLETED

                AdEventType.PAUSED -> PAUSED

                AdEventType.RESUMED -> RESUMED

                else -> null
            }

        }
    }
}
