/*
 * Supplies sample data for Compose previews of a run of text blocks drawn with a rounded border
 * decoration. The preview tooling reads the values sequence and hands each element to a preview
 * parameter. Here the sequence holds exactly one element, a list of four TextBlock objects, so a
 * single preview receives the whole group at once. The blocks follow the GroupPosition order
 * START, MIDDLE, MIDDLE, END and all use the same decoration color theme, so a preview can show
 * how the border continues across consecutive blocks. Together they cover plain text, restricted
 * HTML with a tracked link, a list-item flavor and a closing block that carries no text.
 */
package nl.nu.android.ui.composable.dataprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingKeyValue
import nl.nu.performance.api.client.objects.Font
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.objects.TargetTrackers
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.UrlTarget
import nl.nu.performance.api.client.unions.ListItemTextFlavor
import nl.nu.performance.api.client.unions.RoundedBorderDecoration

/**
 * The type parameter is List<TextBlock>, not TextBlock, so a preview using this provider takes the
 * whole group as one argument instead of producing one preview per block. The list order matches
 * the group positions START, MIDDLE, MIDDLE, END. An entry that is added or moved needs its
 * groupPosition changed to keep that sequence. Every block uses the same anchor string "123123".
 */
class RoundedBorderFullDataProvider : PreviewParameterProvider<List<TextBlock>> {
    override val values: Sequence<List<TextBlock>> = sequenceOf(
        listOf(
            TextBlock(
                anchor = "123123",
                groupPosition = GroupPosition.START,
                margins = BlockInsets(8, 0, 16, 16),
                decoration = RoundedBorderDecoration(ColorTheme("404040", "EEEEEE"),
                    null,
                    null,
                    BlockInsets(0, 0, 16, 0),
                    8,
                    2),
                text = StyledText(text = "Cypress automated Samenvatting block ",
                    textType = TextType.PLAIN,
                    fontSize = 20,
                    fontWeight = FontWeight.BOLD,
                    color = ColorTheme("DDDDDD", "1F2544"),
                    font = Font("article-body",
                        listOf(
                            FontSize(
                                minimum = 26,
                                breakpoint = ScreenBreakPoint.S,
                                line = 20
                            ),
                            FontSize(
                                minimum = 26,
                                breakpoint = ScreenBreakPoint.M,
                                line = 20
                            ),
                            FontSize(
                                minimum = 28,
                                breakpoint = ScreenBreakPoint.L,
                                line = 22
                            )
                        )),
                )
            ),
            TextBlock(
                anchor = "123123",
                groupPosition = GroupPosition.MIDDLE,
                decoration = RoundedBorderDecoration(
                    colorTheme = ColorTheme("404040", "EEEEEE"),
                    margins = BlockInsets(0, 16, 16, 0),
                    borderWidth = 8,
                    radius = 2
                ),
                text = StyledText(
                    text = "<a href=\"target://0\">Cypress automated Samenvatting block 1 with link</a>",
                    color = ColorTheme("DDDDDD", "1F2544"),
                    font = Font(family = "article-body",
                        sizes = listOf(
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
                                line = 18
                            )
                    )
                    ),
                    fontSize = 16,
                    targets = listOf(
                        HyperLinkTarget(
                            id = "0",
                            target = UrlTarget(
                                url = "https://www.google.nl/",
                                trackers = TargetTrackers(
                                    listOf(
                                        FirebaseTrackingEvent(
                                            type = "event_stream",
                                            keyValues = listOf(
                                                FirebaseTrackingKeyValue("category", "external"),
                                                FirebaseTrackingKeyValue("action", "clickout"),
                                                FirebaseTrackingKeyValue("label", "https://www.google.nl"),
                                                FirebaseTrackingKeyValue("alibi", ""),
                                                FirebaseTrackingKeyValue("ab_group", "voor_jouw_bottom_bar=TRUE")
                                            )
                                        )
                                    )
                                )
                            ),
                            html = "https://www.google.nl/"
                        )
                    ),
                    textType = TextType.RESTRICTED_HTML
                ),
                textFlavor = ListItemTextFlavor(
                    ColorTheme(defaultTheme = "FFFFFF", darkTheme = "1F2544"), 12
                ),
                margins = BlockInsets(2, 16, 16, 8)
            ),
            TextBlock(
                anchor = "123123",
                groupPosition = GroupPosition.MIDDLE,
                decoration = RoundedBorderDecoration(
                    colorTheme = ColorTheme("404040", "EEEEEE"),
                    margins = BlockInsets(0, 16, 16, 0),
                    borderWidth = 8,
                    radius = 2
                ),
                text = StyledText(text = "Cypress automated Samenvatting block 2",
                    textType = TextType.PLAIN,
                    color = ColorTheme("DDDDDD", "1F2544"),
                    font = Font(family = "article-body",
                        sizes = listOf(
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
                                line = 18
                            )
                        ),
                    ),
                    fontSize = 16),
                margins = BlockInsets(2, 16, 16, 8)
            ),
            TextBlock(
                anchor = "123123",
                groupPosition = GroupPosition.END,
                decoration = RoundedBorderDecoration(
                    colorTheme = ColorTheme("404040", "EEEEEE"),
                    margins = BlockInsets(8, 16, 16, 8),
                    borderWidth = 8,
                    radius = 2
                ),
                margins = BlockInsets(2, 16, 16, 8)
            )
        )
    )
}
