/*
 * Parcelable variants of screen content. Default carries nothing, while the curved-image-header
 * and full-screen player variants carry nullable images and, for the header, a colour theme. Each
 * variant can therefore be placed in a Bundle or Intent together with its assets.
 */
package nl.nu.android.bff.domain.models.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.OnboardingImage

/**
 * The kind of screen content, from the screen's flavor: each kind has its own screen view.
 */
sealed interface ScreenEntityContentType : Parcelable {
    @Parcelize
    data object Default : ScreenEntityContentType

    @Parcelize
    data class WithCurvedImageHeader(
        val imageMedia: OnboardingImage?,
        val wallpaperColorTheme: ColorTheme?,
        val wallpaperMedia: Image?,
    ) : ScreenEntityContentType

    @Parcelize
    data class JWPlayerFullScreen(
        val backIcon: Image?,
        val logoIcon: Image?,
        val muteIcon: Image?,
        val unmuteIcon: Image?,
    ) : ScreenEntityContentType
}
