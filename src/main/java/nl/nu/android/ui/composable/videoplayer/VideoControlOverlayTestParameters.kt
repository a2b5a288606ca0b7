/*
 * Holds sample content for video control overlay tests: a styled title, a timestamp, a
 * description, a comment count and a flag for showing the description. Every field has a default,
 * so a bare constructor call gives a complete sample.
 */
package nl.nu.android.ui.composable.videoplayer

import nl.nu.performance.api.client.enums.FontStyle
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextAlignment
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.Font
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.StyledText

/**
 * Content fields are nullable, so a test can pass null to check missing content, and copy changes
 * one field while the rest keep their defaults. The title font is 20 at the S, M and L
 * breakpoints, so its size is the same at each of them.
 */
data class VideoControlOverlayTestParameters(
    val title: StyledText? = StyledText(
        null,
        ColorTheme("ffffff", "ffffff"),
        Font(
            id = "1",
            sizes = listOf(
                FontSize(null, ScreenBreakPoint.S, 20),
                FontSize(null, ScreenBreakPoint.M, 20),
                FontSize(null, ScreenBreakPoint.L, 20),
            )
        ),
        20,
        FontStyle.NORMAL,
        FontWeight.BOLD,
        null,
        null,
        "Dronebeelden tonen prachtig winters landschap",
        TextAlignment.LEFT,
        TextType.PLAIN,
    ),
    val timestamp: String? = "24 jan 2024 om 12:40",
    val description: String? = "Stel zelf je Uitgekookt-proefpakket samen. Ontdek elke week 24 nieuwe gerechten. Maak kennis met Uitgekookt en Bestel direct jouw Proefpakket. 3 + 1 gratis bestellen.",
    val commentCount: Int? = 57,
    val showDescription: Boolean = true,
)
