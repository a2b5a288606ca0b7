package nl.nu.android.ui.ext

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.GenericImage
import nl.nu.performance.api.client.objects.Graphic
import nl.nu.performance.api.client.objects.LottieAnimation

/**
 * Retrieves the tint color for the [Image] based on its type.
 *
 * - For `Graphic` type, it casts the object to `Graphic` and returns the `tintColor`.
 * - For `GenericImage` type, it simply returns `null`.
 * - For `LottieAnimation` type, it also returns `null`.
 *
 * @return The tint color as a `ColorTheme` object for `Graphic` types, or `null` for other types.
 */
public fun Image.getTint(): ColorTheme? {
    // Only Graphic carries a tint. Any Image type not listed here falls into else and also gets
    // null.
    return when (this) {
        is Graphic -> tintColor
        is GenericImage -> null
        is LottieAnimation -> null
        else -> null
    }
}
