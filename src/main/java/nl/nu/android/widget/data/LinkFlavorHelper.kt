/*
 * Reads the image URL and the byline from a LinkFlavor value for widget articles. Only
 * TimelineLinkFlavor and SmallArticleLinkFlavor supply them. Every other flavor, and null, yields
 * null. getUrl names each flavor explicitly, while getByline relies on an else branch, so the two
 * methods react differently when the set of flavors changes.
 */
package nl.nu.android.widget.data

import javax.inject.Inject

import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.unions.ButtonLinkFlavor
import nl.nu.performance.api.client.unions.CTALinkFlavor
import nl.nu.performance.api.client.unions.CTAWithLargeTextLinkFlavor
import nl.nu.performance.api.client.unions.ImageLinkFlavor
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.MoreLinkFlavor
import nl.nu.performance.api.client.unions.RightIconButtonLinkFlavor
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor
import nl.nu.performance.api.client.unions.SubtitleLinkFlavor
import nl.nu.performance.api.client.unions.TextLinkFlavor
import nl.nu.performance.api.client.unions.TimelineLinkFlavor
import nl.nu.performance.api.client.unions.ToggleLinkFlavor
import nl.nu.performance.api.client.unions.UnknownLinkFlavor
import nl.nu.performance.api.client.unions.VideoLinkFlavor

class LinkFlavorHelper @Inject constructor()  {

    /**
     * This when has no else branch, so it compiles only if it covers every LinkFlavor subtype plus
     * null. A new flavor must therefore be added here before the code builds again.
     */
    fun getUrl(linkFlavor: LinkFlavor?): String? =
        when (linkFlavor) {
            is TimelineLinkFlavor -> linkFlavor.image?.url
            is SmallArticleLinkFlavor -> linkFlavor.image?.url
            is ButtonLinkFlavor,
            is CTALinkFlavor,
            is CTAWithLargeTextLinkFlavor,
            is ImageLinkFlavor,
            is LargeArticleLinkFlavor,
            is UnknownLinkFlavor,
            is MoreLinkFlavor,
            is RightIconButtonLinkFlavor,
            is SubtitleLinkFlavor,
            is TextLinkFlavor,
            is ToggleLinkFlavor,
            is VideoLinkFlavor,
            null -> null
        }

    /**
     * Because of the else branch, any flavor not named here, including a newly added one, returns
     * a null byline without a compile error.
     */
    fun getByline(linkFlavor: LinkFlavor?): StyledText? =
        when (linkFlavor) {
            is TimelineLinkFlavor -> linkFlavor.byline
            is SmallArticleLinkFlavor -> linkFlavor.byline
            else -> null
        }
}
