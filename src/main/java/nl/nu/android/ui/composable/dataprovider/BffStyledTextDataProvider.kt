/*
 * Supplies single StyledText samples for Compose previews through PreviewParameterProvider. Unlike
 * the list-based article provider, its sequence holds eight separate values, so a preview using it
 * renders once per value and shows each sample on its own. The samples cover RESTRICTED_HTML with
 * links, PLAIN text and RELATIVE_SHORT_DATE, plus one entry that leaves type to its default. They
 * also vary weight, style and alignment, and include fonts whose per-breakpoint sizes are partly
 * or fully null. Adding, removing or reordering entries changes how many previews appear and in
 * what order.
 */
package nl.nu.android.ui.composable.dataprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.nu.performance.api.client.enums.FontStyle
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextAlignment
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

class BffStyledTextDataProvider : PreviewParameterProvider<StyledText> {
    /**
     * Values four and five are RELATIVE_SHORT_DATE entries whose text is an ISO-8601 timestamp
     * with a UTC offset. They are identical except for colorTheme, so the pair contrasts two
     * colour schemes on the same date output. Value six sets no type, textAlignment, fontWeight or
     * fontStyle, leaving them to the defaults the StyledText constructor declares. Value seven
     * gives a null size for S and M but 16 for L, mixing null and set sizes in one font. The last
     * value combines BOLD, ITALIC and LEFT with a top-level size of 24 against FontSize values of
     * 26 and 16 on S and M and 28 and 18 on L.
     */
    override val values =
        sequenceOf(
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
                fontWeight = FontWeight.REGULAR,
                links =
                    listOf(
                        HyperLinkTarget(
                            id = "0",
                            target =
                                UrlTarget(
                                    url = "https://www.google.nl/",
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
                                                                value = "https://www.google.nl",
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
                            link = "https://www.google.nl/",
                        ),
                        HyperLinkTarget(
                            id = "1",
                            target =
                                UrlTarget(
                                    url = "https://www.youtube.nl/",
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
                                                                value = "https://www.youtube.nl",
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
                            link = "https://www.youtube.nl/",
                        ),
                    ),
                text = "Dit is een test met een link <a href=\"target://0\">dit is de url</a>,Dit is het tweede gedeelte. <a href=\"target://1\">dit is de 2de url</a>",
                linkColorTheme = ColorTheme("FFFFFF", "1F2544"),
                type = TextType.RESTRICTED_HTML,
                textAlignment = TextAlignment.LEFT,
            ),
            StyledText(
                colorTheme = ColorTheme("ffffff", "aaaaaa"),
                font =
                    Font(
                        name = "1337",
                        sizes =
                            listOf(
                                FontSize(size = 40, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 16),
                                FontSize(size = 40, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 16),
                                FontSize(size = 40, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 16),
                            ),
                    ),
                size = 16,
                fontWeight = FontWeight.REGULAR,
                fontStyle = FontStyle.NORMAL,
                text = "Hello\nworld!",
                type = TextType.PLAIN,
                textAlignment = TextAlignment.RIGHT,
            ),
            StyledText(
                colorTheme = ColorTheme("ff00ff", "00ff00"),
                font =
                    Font(
                        name = "13337",
                        sizes =
                            listOf(
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 16),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 16),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 16),
                            ),
                    ),
                size = 32,
                fontWeight = FontWeight.BOLD,
                fontStyle = FontStyle.ITALIC,
                text = "Hello\nworld!",
                type = TextType.PLAIN,
                textAlignment = TextAlignment.CENTERED,
            ),
            StyledText(
                colorTheme = ColorTheme("878787", "878787"),
                font =
                    Font(
                        name = "timestamp",
                        sizes =
                            listOf(
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 14),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 14),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 14),
                            ),
                    ),
                size = 14,
                fontWeight = FontWeight.BOLD,
                text = "2024-12-11T14:23:39+01:00",
                type = TextType.RELATIVE_SHORT_DATE,
            ),
            StyledText(
                colorTheme = ColorTheme("E00613", "C40000"),
                font =
                    Font(
                        name = "timestamp",
                        sizes =
                            listOf(
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 14),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 14),
                                FontSize(size = 18, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 14),
                            ),
                    ),
                size = 14,
                fontWeight = FontWeight.BOLD,
                text = "2024-12-11T14:23:39+01:00",
                type = TextType.RELATIVE_SHORT_DATE,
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
                text = "16 aug 2024 om 17:12 | Update: 1 maand geleden",
            ),
            StyledText(
                colorTheme = ColorTheme("DDDDDD", "1F2544"),
                font =
                    Font(
                        name = "article-author",
                        sizes =
                            listOf(
                                FontSize(size = null, screenBreakPoint = ScreenBreakPoint.S, sizeSmall = 16),
                                FontSize(size = null, screenBreakPoint = ScreenBreakPoint.M, sizeSmall = 16),
                                FontSize(size = 16, screenBreakPoint = ScreenBreakPoint.L, sizeSmall = 13),
                            ),
                    ),
                size = 16,
                text = "Door Pieter Smit",
                type = TextType.PLAIN,
            ),
            StyledText(
                colorTheme = ColorTheme("DDDDDD", "1F2544"),
                font =
                    Font(
                        name = "article",
                        sizes =
                            listOf(
                                FontSize(screenBreakPoint = ScreenBreakPoint.S, size = 26, sizeSmall = 16),
                                FontSize(screenBreakPoint = ScreenBreakPoint.M, size = 26, sizeSmall = 16),
                                FontSize(screenBreakPoint = ScreenBreakPoint.L, size = 28, sizeSmall = 18),
                            ),
                    ),
                size = 24,
                fontWeight = FontWeight.BOLD,
                fontStyle = FontStyle.ITALIC,
                text = "Dit is een tekst met meerdere stylingen",
                type = TextType.PLAIN,
                textAlignment = TextAlignment.LEFT,
            ),
        )
}
