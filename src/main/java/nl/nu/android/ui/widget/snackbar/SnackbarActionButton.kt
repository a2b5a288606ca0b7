/*
 * Pairs a button label with the callback run when it is pressed.
 */
package nl.nu.android.ui.widget.snackbar

data class SnackbarActionButton(
    val text: String,
    val action: (() -> Unit),
)
