package nl.nu.android.ui.widget.snackbar

import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

sealed class SnackbarType {
    data object None : SnackbarType()
    data object AudioError : SnackbarType()
    data object GenericError : SnackbarType()

    /**
     * Action button is optional here and showSnackbar defaults to false.
     */
    data class BffError(
        val title: String,
        val duration: Int,
        val actionButton: SnackbarActionButton? = null,
        val showSnackbar: Boolean = false,
    ) : SnackbarType()

    /**
     * Unlike BffError, message may be null and an action button is required.
     */
    data class BffMessage(
        val message: String?,
        val status: MessageBubbleActionResponseStatus,
        val actionButton: SnackbarActionButton
    ) : SnackbarType()
}
