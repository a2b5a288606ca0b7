/*
 * Lists every kind of snackbar message as a closed set of cases, each carrying only the data
 * needed to show it: a section or tag name, a subscription or enabled flag, a title and duration,
 * or a callback for a button. Cases without data are singletons. Cases with data compare by their
 * properties, so two instances holding separately created lambdas are not equal.
 */
package nl.nu.android.ui.widget.snackbar

import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

sealed class SnackbarType {
    data object None : SnackbarType()
    /**
     * The callback defaults to an empty lambda, so this case can be created without a button
     * action.
     */
    data class AudioError(val buttonAction: () -> Unit = {}) : SnackbarType()
    data object GenericError : SnackbarType()
    data class PinSectionAdded(val sectionName: String) : SnackbarType()
    data class PinSectionRemoved(val sectionName: String) : SnackbarType()
    data object PinSectionFailed : SnackbarType()
    data class SubscribeBreakingPush(val isSubscribed: Boolean) : SnackbarType()
    data class SubscribeBreakingPushFailed(val isSubscribed: Boolean) : SnackbarType()
    data class SubscribeBreakingSmartPushFailed(val isSubscribed: Boolean) : SnackbarType()
    data class SubscribeBreakingSportPushFailed(val isSubscribed: Boolean) : SnackbarType()
    data class SubscribeBreakingRegionPushFailed(val isSubscribed: Boolean) : SnackbarType()
    data object UnsupportedVideo : SnackbarType()
    data object UnavailableVideo : SnackbarType()
    data class MyNewsEnabled(val isEnabled: Boolean, val name: String) : SnackbarType()
    data object MyNewsError : SnackbarType()
    data object AutomaticDarkModeDisabled : SnackbarType()
    /**
     * The name is nullable here and in TagsNotification, while the pin-section and MyNews cases
     * require one.
     */
    data class TagsFollowing(val name: String?, val tagEnabled: Boolean) : SnackbarType()
    data class TagsNotification(val name: String?, val isRegistered: Boolean, val success: Boolean) : SnackbarType()
    data class RetryNetwork(val buttonAction: () -> Unit) : SnackbarType()

    /**
     * Unlike BffMessage, the action button is optional, and showSnackbar defaults to false unless
     * the caller sets it.
     */
    data class BffError(
        val title: String,
        val duration: Int,
        val actionButton: SnackbarActionButton? = null,
        val showSnackbar: Boolean = false,
    ) : SnackbarType()

    /**
     * The action button is required here, while the message text may be null.
     */
    data class BffMessage(
        val message: String?,
        val status: MessageBubbleActionResponseStatus,
        val actionButton: SnackbarActionButton
    ) : SnackbarType()
}
