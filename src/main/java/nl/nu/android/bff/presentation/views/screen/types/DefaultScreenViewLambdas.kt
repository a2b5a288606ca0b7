/*
 * Provides two snackbar composables, a plain one and one that wraps it in the app theme.
 */
package nl.nu.android.bff.presentation.views.screen.types

import androidx.compose.runtime.Composable
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.widget.snackbar.ComposeSnackbar
import nl.nu.android.ui.widget.snackbar.SnackbarType

val defaultSnackbarContent: @Composable () -> Unit = {
    ComposeSnackbar(SnackbarType.None)
}

val themedSnackbarContent: @Composable () -> Unit = {
    NUnlTheme {
        // Reuses the plain content, so both snackbars look the same apart from the theme.
        defaultSnackbarContent()
    }
}
