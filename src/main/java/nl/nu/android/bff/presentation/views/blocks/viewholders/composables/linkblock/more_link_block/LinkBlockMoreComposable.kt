/*
 * Draws a full-width, tappable "more" row, with styled text of up to two lines and then an arrow,
 * centred as a group. The arrow's tint comes from a colour theme that is resolved first. The
 * flavor's chevron theme is used when it is complete; otherwise a fixed light and dark fallback is
 * used. That theme is then turned into a Compose colour, which may be null. Taps anywhere in the
 * row call clickAction.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.more_link_block

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.unions.MoreLinkFlavor
import nl.nu.performance.api.client.objects.StyledText

@Composable
fun LinkBlockMoreComposable(
    flavor: MoreLinkFlavor,
    text: StyledText?,
    clickAction: () -> Unit
) {
    val spacingMedium = dimensionResource(id = R.dimen.spacing_medium)
    val spacingExtraLarge = dimensionResource(id = R.dimen.spacing_extra_large)
    // The flavor's theme is only used when both light and dark colors are set
    val chevronColorTheme = flavor.chevronColorTheme.takeIf {
        // For example, a theme with light set but dark null fails this check, so the
        // dark_blue_grey and white_one fallback is built instead.
        flavor.chevronColorTheme?.light != null && flavor.chevronColorTheme?.dark != null
    } ?: BffColorConverter.createBffColorTheme(
        context = LocalContext.current,
        light = R.color.dark_blue_grey,
        dark = R.color.white_one
    )

    // The result can be null. Below, a null colour gives a null colorFilter, and the arrow keeps
    // the drawable's own colours.
    val chevronColor = BffColorConverter.convertBffColorToCompose(
        context = LocalContext.current,
        themeColor = chevronColorTheme
    )

    // The clickable sits on the full-width box rather than on the text. Taps on the empty space to
    // either side still invoke clickAction. The box is at least spacingExtraLarge tall, even when
    // the text is short.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = spacingExtraLarge)
            .clickable {
                clickAction.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.padding(horizontal = spacingMedium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding is the only gap between the text and the arrow, and maxLines 2 caps
            // how tall the text can grow.
            BffStyledText(
                modifier = Modifier.padding(end = spacingMedium),
                text = text,
                maxLines = 2
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Fit,
                colorFilter = chevronColor?.let { ColorFilter.tint(it) }
            )
        }
    }
}
