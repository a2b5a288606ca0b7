/*
 * Supplies one sample TextBlock for Compose previews of a standalone rounded-border block. Its
 * GroupPosition is SINGLE, so it stands alone rather than sitting in a START, MIDDLE, END run like
 * the grouped list data.
 */
package nl.nu.android.ui.composable.dataprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.Font
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.RoundedBorderDecoration

/**
 * The type parameter is TextBlock rather than a list, so a preview using this provider takes one
 * block as its parameter. The sequence has one element, which yields one preview.
 */
class RoundedBorderSingleDataProvider: PreviewParameterProvider<TextBlock> {
    /**
     * The text is plain at fontSize 16, with one FontSize for each of the breakpoints S, M and L.
     * The decoration names its arguments, setting borderWidth 8, radius 2 and its own margins
     * separately from the block margins.
     */
    override val values: Sequence<TextBlock> = sequenceOf(
        TextBlock(
            anchor = "123123",
            groupPosition = GroupPosition.SINGLE,
            margins = BlockInsets(8, 16, 16, 16),
            decoration = RoundedBorderDecoration(
                margins = BlockInsets(8, 16, 16, 8),
                borderWidth = 8,
                colorTheme = ColorTheme(defaultTheme = "404040", darkTheme = "EEEEEE"),
                radius = 2
            ),
            text = StyledText(
                text = "This is a single text",
                textType = TextType.PLAIN,
                color = ColorTheme(defaultTheme = "DDDDDD", darkTheme = "1F2544"),
                font = Font("article-body",
                    listOf(
                        FontSize(
                            minimum = 26,
                            breakpoint = ScreenBreakPoint.S,
                            line = 16
                        ),
                        FontSize(
                            minimum = 26,
                            breakpoint = ScreenBreakPoint.M,
                            line = 16
                        ),
                        FontSize(
                            minimum = 28,
                            breakpoint = ScreenBreakPoint.L,
                            line = 20
                        )
                    )),
                fontSize = 16
            )
        ),
    )
}
