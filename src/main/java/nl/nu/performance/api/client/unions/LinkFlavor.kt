/*
 * Closes the set of link flavor types and lists each one's class with a matching string name, plus
 * an UnknownLinkFlavor value.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface LinkFlavor : Parcelable {
    companion object {
        /**
         * Because this is a getter, every access builds a fresh list of the thirteen subtypes.
         * Each name equals the class's simple name.
         */
        val subtypes: List<JsonSubtype> get() = listOf(
            JsonSubtype(ButtonLinkFlavor::class.java, "ButtonLinkFlavor"),
            JsonSubtype(CTALinkFlavor::class.java, "CTALinkFlavor"),
            JsonSubtype(CTAWithLargeTextLinkFlavor::class.java, "CTAWithLargeTextLinkFlavor"),
            JsonSubtype(ImageLinkFlavor::class.java, "ImageLinkFlavor"),
            JsonSubtype(LargeArticleLinkFlavor::class.java, "LargeArticleLinkFlavor"),
            JsonSubtype(MoreLinkFlavor::class.java, "MoreLinkFlavor"),
            JsonSubtype(RightIconButtonLinkFlavor::class.java, "RightIconButtonLinkFlavor"),
            JsonSubtype(SmallArticleLinkFlavor::class.java, "SmallArticleLinkFlavor"),
            JsonSubtype(SubtitleLinkFlavor::class.java, "SubtitleLinkFlavor"),
            JsonSubtype(TextLinkFlavor::class.java, "TextLinkFlavor"),
            JsonSubtype(TimelineLinkFlavor::class.java, "TimelineLinkFlavor"),
            JsonSubtype(ToggleLinkFlavor::class.java, "ToggleLinkFlavor"),
            JsonSubtype(VideoLinkFlavor::class.java, "VideoLinkFlavor")
        )

        /**
         * This is also a getter, so each access returns a new UnknownLinkFlavor instance rather
         * than a shared one.
         */
        val fallback: UnknownLinkFlavor get() = UnknownLinkFlavor()
    }
}
