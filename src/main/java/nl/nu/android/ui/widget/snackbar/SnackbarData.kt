/*
 * Mutable settings for one snackbar, filled in by SnackbarFactory and read by SnackbarImpl.build.
 */
package nl.nu.android.ui.widget.snackbar

import android.view.View

data class SnackbarData(
    var parentView: View,
    var duration: Int,
    var descriptionText: String = "",
    var actionButton: SnackbarActionButton? = null,
    var anchorView: View? = null,
    var dismissListener: ((Int) -> Unit)? = null,
)
