/*
 * Records whether the container holds a content view yet and, if it does, which view, typed by its
 * content type.
 */
package nl.nu.android.bff.presentation.views.screen

import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType

sealed interface ScreenContentState {
    object NotBoundYet : ScreenContentState

    data class Bound<T: ScreenEntityContentType>(
        val view: ScreenContentView<T>
    ) : ScreenContentState
}
