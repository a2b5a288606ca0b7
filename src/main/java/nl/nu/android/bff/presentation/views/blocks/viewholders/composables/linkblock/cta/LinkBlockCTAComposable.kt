/*
 * Draws a link block as a bordered card with a header row (CTA title and optional icon), the
 * link's own title, and a right-aligned CTA label with an arrow. Content comes from the block's
 * link, and the CTA parts render only when that link's flavor is a CTALinkFlavor. The caller
 * passes the image and Lottie loaders through to the icon, and its click callback runs only when
 * the CTA label is tapped. The border colour follows the dark-mode setting.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import nl.nu.android.theme.R
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.CTALinkFlavor

@Composable
fun LinkBlockCTAComposable(
    block: LinkBlock,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit
) {
    // The safe cast gives null when there is no link or its flavor is another type; then only the
    // link title can show, and the card has no click target.
    val ctaLink = block.link?.linkFlavor as? CTALinkFlavor
    val small = dimensionResource(R.dimen.spacing_small)
    val extraSmall = dimensionResource(R.dimen.spacing_extra_small)
    // Same dimension as small; small sets the corner radius and this one pads the CTA row.
    val smallPadding = dimensionResource(R.dimen.spacing_small)
    val medium = dimensionResource(R.dimen.spacing_medium)
    val large = dimensionResource(R.dimen.spacing_large)
    val labelIconHeight = dimensionResource(id = nl.nu.android.ui.R.dimen.label_view_icon_default_height)

    // Dark mode is read from the current context on each composition, so the border colour follows
    // the theme in effect.
    val colorResId = if (ThemeHelper.isDarkModeEnabled(LocalContext.current)) {
        R.color.border_color_darkmode
    } else {
        R.color.white_one
    }
    val color = colorResource(id = colorResId)

    // The border is extraSmall wide with corners rounded by small.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(extraSmall, color), RoundedCornerShape(small))
    ) {
        Column(
            modifier = Modifier.padding(large)
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
            ) {
                Row(
                    modifier =
                        Modifier
                            .padding(bottom = large)
                ) {
                    ctaLink?.title?.let { text ->
                        BffStyledText(text = text)
                    }
                    ctaLink?.icon?.let { icon ->
                        Spacer(modifier = Modifier.weight(1f))
                        // The icon is sized to the label icon height and passed no placeholder.
                        BffImage(
                            modifier = Modifier.size(labelIconHeight),
                            image = icon,
                            imageLoader = imageLoader,
                            lottieLoader = lottieLoader,
                            placeholderRes = null
                        )
                    }
                }
            }
            // The link title shows whatever the flavor is, as long as the link has one.
            block.link?.title?.let { text ->
                BffStyledText(
                    text = text,
                    modifier =
                        Modifier
                            .padding(bottom = large)
                )
            }
            // This row exists only when the CTA text is present, so without it nothing in the card
            // can be clicked.
            ctaLink?.cta?.let { text ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(smallPadding),
                    horizontalArrangement = Arrangement.End
                ) {
                    // clickable sits on this inner, content-sized Row, so only the label and arrow
                    // respond to taps, not the full-width outer row.
                    Row(
                        modifier = Modifier
                            .clickable { clickAction() },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BffStyledText(modifier = Modifier, text = text)
                        Spacer(modifier = Modifier.size(medium))
                        // The CTA text doubles as the arrow's content description, and its tint
                        // comes from the text's colour theme, with the sectionColorDefault
                        // attribute passed as the fallback colour.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow),
                            contentDescription = text.text,
                            tint = Color(
                                BffColorConverter.convertBffColorTheme(
                                    LocalContext.current,
                                    text.colorTheme,
                                    LocalContext.current.resolveColorAttr(R.attr.sectionColorDefault)
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
