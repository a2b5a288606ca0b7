/*
 * Maps each SnackbarType case to the text, duration and optional action button of a SnackbarData,
 * then passes it to SnackbarImpl, which shows it at once. Most cases only set text from string
 * resources, with the case's own fields choosing the resource or filling its format argument.
 * Duration starts at 0, which is Snackbar.LENGTH_LONG in Material, and only AudioError,
 * RetryNetwork and BffError change it. For None and BffMessage the data keeps its empty text and
 * no button, and create still hands it to SnackbarImpl.
 */
package nl.nu.android.ui.widget.snackbar

import android.view.View

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import nl.nu.android.ui.R

/**
 *  Generic snack bar which can be used for all of the following catagories:
 *     - breaking subscriptions
 *     - pin section
 *     - tags subscriptions
 *     - generic error message
 *     - network error message
 *     - video errors
 *     - audio error
 */
class SnackbarFactory @Inject constructor() {

    @JvmOverloads
    fun create(
        parentView: View,
        snackbarType: SnackbarType,
        anchorView: View? = null,
    ) {
        // Nothing is returned, so a caller has no handle with which to dismiss the snackbar later.
        SnackbarImpl(snackBarData(parentView, snackbarType, anchorView)).build()
    }

    /**
     * Starts from duration 0 and an empty description; the when below overwrites only the fields
     * each case needs.
     */
    private fun snackBarData(parentView: View, snackbarType: SnackbarType, anchorView: View?) = SnackbarData(
        parentView,
        duration = 0,
        anchorView = anchorView,
    ).apply {
        when (snackbarType) {
            is SnackbarType.PinSectionAdded -> {
                // The section name fills the string's format argument; PinSectionRemoved does the
                // same with its own string.
                descriptionText = parentView.resources.getString(R.string.snackbar_pin_section_add_success, snackbarType.sectionName)
            }
            is SnackbarType.PinSectionRemoved -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_pin_section_remove_success, snackbarType.sectionName)
            }
            is SnackbarType.PinSectionFailed -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_pin_section_failed)
            }
            is SnackbarType.SubscribeBreakingPush -> {
                // Subscribed picks the "on" string and unsubscribed the "off" one; the four
                // failure cases below follow the same pattern with their own string pairs.
                val descriptionRes = if (snackbarType.isSubscribed)
                    R.string.snackbar_set_breaking_on
                else
                    R.string.snackbar_set_breaking_off
                descriptionText = parentView.resources.getString(descriptionRes)
            }
            is SnackbarType.SubscribeBreakingPushFailed -> {
                val descriptionRes = if (snackbarType.isSubscribed)
                    R.string.snackbar_set_breaking_on_fail
                else
                    R.string.snackbar_set_breaking_off_fail
                descriptionText = parentView.resources.getString(descriptionRes)
            }
            is SnackbarType.SubscribeBreakingSmartPushFailed -> {
                val descriptionRes = if (snackbarType.isSubscribed)
                    R.string.snackbar_set_breaking_smart_on_fail
                else
                    R.string.snackbar_set_breaking_smart_off_fail
                descriptionText = parentView.resources.getString(descriptionRes)
            }
            is SnackbarType.SubscribeBreakingSportPushFailed -> {
                val descriptionRes = if (snackbarType.isSubscribed)
                    R.string.snackbar_set_breaking_sport_on_fail
                else
                    R.string.snackbar_set_breaking_sport_off_fail
                descriptionText = parentView.resources.getString(descriptionRes)
            }
            is SnackbarType.SubscribeBreakingRegionPushFailed -> {
                val descriptionRes = if (snackbarType.isSubscribed)
                    R.string.snackbar_set_breaking_region_on_fail
                else
                    R.string.snackbar_set_breaking_region_off_fail
                descriptionText = parentView.resources.getString(descriptionRes)
            }
            is SnackbarType.UnsupportedVideo -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_unsupported_video_text)
            }
            is SnackbarType.UnavailableVideo -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_unavailable_video_text)
            }
            is SnackbarType.MyNewsEnabled -> {
                // The resource is chosen inline, and the name is the format argument for either
                // choice.
                descriptionText = parentView.resources.getString(
                    if (snackbarType.isEnabled)
                        R.string.snackbar_personalized_article_list_enabled
                    else
                        R.string.snackbar_personalized_article_list_disabled,
                    snackbarType.name,
                )
            }
            is SnackbarType.MyNewsError -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_personalized_article_list_error)
            }
            is SnackbarType.AutomaticDarkModeDisabled -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_settings_nightmode_automatic_turned_off)
            }
            is SnackbarType.AudioError -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_audio_download_error_description)
                // LENGTH_INDEFINITE keeps it on screen until it is dismissed, and the button runs
                // the case's buttonAction when clicked.
                duration = Snackbar.LENGTH_INDEFINITE
                actionButton = SnackbarActionButton(
                    parentView.resources.getString(R.string.snackbar_audio_download_error_button),
                    snackbarType.buttonAction,
                )
            }
            is SnackbarType.TagsFollowing -> {
                // A null or empty name becomes "", so the format slot never prints "null"; the
                // same guard is used for TagsNotification.
                val name = if (snackbarType.name.isNullOrEmpty()) "" else snackbarType.name
                val textRes = if (snackbarType.tagEnabled)
                    R.string.snackbar_filter_add
                else
                    R.string.snackbar_filter_remove
                descriptionText = parentView.resources.getString(textRes, name)
            }
            is SnackbarType.TagsNotification -> {
                val name = if (snackbarType.name.isNullOrEmpty()) "" else snackbarType.name
                // The two flags pick one of four strings: registered and success gives
                // notification_enabled, registered and failure gives filter_add_fail, unregistered
                // and success gives notification_disabled, otherwise filter_remove_fail.
                val textRes = if (snackbarType.isRegistered) {
                    if (snackbarType.success) {
                        R.string.snackbar_filter_notification_enabled
                    } else {
                        R.string.snackbar_filter_add_fail
                    }
                } else {
                    if (snackbarType.success) {
                        R.string.snackbar_filter_notification_disabled
                    } else {
                        R.string.snackbar_filter_remove_fail
                    }
                }
                descriptionText = parentView.resources.getString(textRes, name)
            }
            is SnackbarType.RetryNetwork -> {
                // Reads strings through the context instead of resources, which resolves the same
                // resource ids.
                descriptionText = parentView.context.getString(R.string.snackbar_network_description)
                duration = Snackbar.LENGTH_INDEFINITE
                actionButton = SnackbarActionButton(
                    parentView.context.getString(R.string.snackbar_network_button),
                    snackbarType.buttonAction,
                )
            }
            is SnackbarType.GenericError -> {
                descriptionText = parentView.resources.getString(R.string.snackbar_generic_error_try_again)
            }
            is SnackbarType.BffError -> {
                // Text, duration and button come straight from the case with no resource lookup; a
                // null actionButton leaves the snackbar without a button.
                descriptionText = snackbarType.title
                duration = snackbarType.duration
                actionButton = snackbarType.actionButton
            }
            // Shown by ComposeSnackbar
            is SnackbarType.None, is SnackbarType.BffMessage -> Unit
        }
    }
}
