package nl.bririlio.android.nu.on_boarding.screens.base

import android.content.SharedPreferences
import com.google.android.material.snackbar.Snackbar
import nl.bririlio.android.core.block.manager.tag.TagsManager
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.on_boarding.header_binding.OnboardingHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**
 * An implementation of the [WhatsNewScreen] that shows a new tag which can be subscribed with push notifications by the user.
 * If the user is already following the tag, this screen will never get the
 * [isDisplayRequired] method returning true because checks witch check if the user has
 * subscribed already to the given [tag].
 *
 */
abstract class PromotedArticleOnboardingScreen(internal val tag: String, private val nameResourceId: Int,
                                               private val tagsManager: TagsManager,
                                               priority: Int, style: OnboardingScreenStyle, trackingLabel: String,
                                               headerBinder: OnboardingHeaderBinder, promotionIdentifier: String,
                                               preferences: SharedPreferences) :
        WhatsNewScreen(priority, style, trackingLabel, headerBinder, promotionIdentifier, preferences) {

    /**
     * Shown after a successful subscription, with the tag's name string passed along to
     * showSnackbar.
     */
    internal open val subscribedMessageResourceId: Int
        get() = R.string.tag_subscribed_with_push_mijn_nu

    internal open val subscribeFailedMessageResourceId: Int
        get() = R.string.tag_subscribe_with_push_failed

    /**
     * Hidden as soon as the tag is followed, even if the due date has passed and the card was
     * never shown.
     */
    override val isDisplayRequired: Boolean
        get() = !isFollowingTag() && super.isDisplayRequired

    /**
     * Does not advance right away. Moving on waits for the result snackbar.
     */
    override fun onActionButtonClicked(container: OnboardingScreenContainer) {
        subscribeToTag(container)
    }

    /**
     * Subscribes to the [tag] and shows the result in a snackbar
     */
    private fun subscribeToTag(container: OnboardingScreenContainer) {
        // `it` is the subscription result, and it picks both the message and whether the flow
        // continues.
        container.subscribeToTag(tag) {
            container.showSnackbar(if (it) subscribedMessageResourceId else subscribeFailedMessageResourceId, object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Only a successful subscription moves on, after the snackbar is dismissed. On
                    // failure the user stays on this screen.
                    if (it) {
                        container.goToNextScreenOrFinish()
                    }
                }
            }, container.getStringFromResource(nameResourceId))
        }
    }

    /**
     * Get if the user is following the [tag]
     */
    private fun isFollowingTag(): Boolean {
        return tagsManager.isSubscribedTo(tag)
    }

}
