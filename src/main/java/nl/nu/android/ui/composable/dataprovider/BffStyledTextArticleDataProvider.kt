/*
 * Supplies sample article content for Compose previews through PreviewParameterProvider. Its
 * sequence holds exactly one element: a list of four StyledText entries in reading order. They are
 * an author line, a byline with date and update time, a bold lead paragraph written as restricted
 * HTML with one linked source, and a plain body paragraph. A preview that takes this provider
 * therefore renders once and receives the whole list, so it shows consecutive styled texts stacked
 * together with their differing fonts and sizes.
 */
package nl.nu.android.ui.composable.dataprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingKeyValue
import nl.nu.performance.api.client.objects.Font
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.objects.TargetTrackers
import nl.nu.performance.api.client.objects.UrlTarget

/**
 * Each StyledText pairs a top-level size with a Font whose sizes list has one FontSize for each
 * screen breakpoint S, M and L. The first two entries leave size null in every FontSize and set
 * only sizeSmall. The lead and body set both, with L larger than S and M; for the lead that is 26
 * and 17 on S and M against 30 and 19 on L. In every entry the top-level size equals the S value
 * of sizeSmall, for example 17 for the lead and 13 for the byline.
 */
class BffStyledTextArticleDataProvider : PreviewParameterProvider<List<StyledText>> {
    override val values =
        sequenceOf(
            listOf(
                StyledText(
                    colorTheme = ColorTheme("DDDDDD", "1F2544"),
                    font =
                        Font(
                            name = "article-author",
                            sizes =
                                listOf(
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 16),
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 16),
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 13),
                                ),
                        ),
                    size = 16,
                    text = "Door Lotte Bakker",
                    type = TextType.PLAIN,
                ),
                StyledText(
                    colorTheme = ColorTheme("DDDDDD", "1F2544"),
                    font =
                        Font(
                            name = "byline",
                            sizes =
                                listOf(
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 13),
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 13),
                                    FontSize(size = null, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 13),
                                ),
                        ),
                    size = 13,
                    text = "6 jan 2025 om 12:07 | Update: 32 min. geleden",
                    type = TextType.PLAIN,
                ),
                StyledText(
                    colorTheme = ColorTheme("DDDDDD", "1F2544"),
                    font =
                        Font(
                            name = "article",
                            sizes =
                                listOf(
                                    FontSize(screenBreakPoint = ScreenBreakPoint.S, size = 26, sizeSmall = 17),
                                    FontSize(screenBreakPoint = ScreenBreakPoint.M, size = 26, sizeSmall = 17),
                                    FontSize(screenBreakPoint = ScreenBreakPoint.L, size = 30, sizeSmall = 19),
                                ),
                        ),
                    size = 17,
                    fontWeight = FontWeight.BOLD,
                    text = "De gasvoorraden in Europa slinken. Het koudere weer zorgt voor meer energieverbruik voor bijvoorbeeld verwarming, waardoor de voorraden nu nog voor ongeveer 70 procent zijn gevuld, meldt persbureau <a href=\"target://0\"><em>Bloomberg</em></a>.",
                    linkColorTheme = ColorTheme("FFFFFF", "016CDE"),
                    links =
                        listOf(
                            HyperLinkTarget(
                                id = "0",
                                target =
                                    UrlTarget(
                                        url = "https://www.bloomberg.com/news/articles/2025-01-06/european-gas-storage-sites-deplete-at-fastest-pace-since-2018/",
                                        trackers =
                                            TargetTrackers(
                                                listOf(
                                                    FirebaseTrackingEvent(
                                                        name = "event_stream",
                                                        keyValues =
                                                            listOf(
                                                                FirebaseTrackingKeyValue(
                                                                    key = "category",
                                                                    value = "external",
                                                                ),
                                                                FirebaseTrackingKeyValue(
                                                                    key = "action",
                                                                    value = "clickout",
                                                                ),
                                                                FirebaseTrackingKeyValue(
                                                                    key = "label",
                                                                    value =
                                                                        "https://www.bloomberg.com/news/articles" +
                                                                            "/2025-01-06/european-gas-storage-sites-" +
                                                                            "deplete-at-fastest-pace-since-2018",
                                                                ),
                                                                FirebaseTrackingKeyValue(
                                                                    key = "alibi",
                                                                    value = "",
                                                                ),
                                                                FirebaseTrackingKeyValue(
                                                                    key = "ab_group",
                                                                    value = "voor_jouw_bottom_bar=TRUE",
                                                                ),
                                                            ),
                                                    ),
                                                ),
                                            ),
                                    ),
                                link =
                                    "https://www.bloomberg.com/news/articles/2025-01-06/" +
                                        "european-gas-storage-sites-deplete-at-fastest-pace-since-2018",
                            ),
                        ),
                    type = TextType.RESTRICTED_HTML,
                ),
                StyledText(
                    colorTheme = ColorTheme("DDDDDD", "1F2544"),
                    font =
                        Font(
                            name = "article-body",
                            sizes =
                                listOf(
                                    FontSize(screenBreakPoint = ScreenBreakPoint.S, size = 26, sizeSmall = 16),
                                    FontSize(screenBreakPoint = ScreenBreakPoint.M, size = 26, sizeSmall = 16),
                                    FontSize(screenBreakPoint = ScreenBreakPoint.L, size = 28, sizeSmall = 18),
                                ),
                        ),
                    size = 16,
                    text =
                        "De voorraden slinken de komende tijd " +
                            "waarschijnlijk nog verder door de komst van koud winterweer in het noordwesten van Europa.",
                    type = TextType.PLAIN,
                ),
            ),
        )
}
