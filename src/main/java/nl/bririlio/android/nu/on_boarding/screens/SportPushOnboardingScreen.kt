/*
 * Defines the onboarding card that offers pushes for the BreakingSport tag, built on the shared
 * push-setting screen with a full-screen header image, its own priority, tracking label and
 * shown-preference key. It takes the card's texts from sport string resources and hides the card
 * once the push manager reports a subscription to that tag. It adds a cookie after the base finish
 * handling.
 */
package nl.bririlio.android.nu.on_boarding.screens

import android.content.Context
import android.content.SharedPreferences
import nl.nu.android.push.data.BreakingSport
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.on_boarding.OnboardingCookieHelper
import nl.bririlio.android.nu.on_boarding.header_binding.ImageResourceHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.screens.base.PushSettingOnboardingScreen
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**
 * Unlike the BreakingNU card, it takes no override manager, so an action click goes straight to
 * the base handling.
 */
class SportPushOnboardingScreen (
    private val cookieHelper: OnboardingCookieHelper,
    pushManager: DPNSPushManager,
    preferences: SharedPreferences): PushSettingOnboardingScreen(
    priority = 2,
    style = OnboardingScreenStyle(
        mainButtonBgColor = R.color.blue,
        mainButtonTextColor = R.color.white,
        backgroundColor = R.color.white,
        textColor = R.color.general_text_color),
    trackingLabel = TRACKING_LABEL,
    headerBinder = ImageResourceHeaderBinder(
        imageResourceId = R.drawable.device_pushes_sport,
        isFullScreen = true,
        marginBottomResourceId = R.dimen.on_boarding_image_bottom_margin,
        maxHeightResourceId = R.dimen.on_boarding_image_max_height),
    pushManager = pushManager,
    pushTag = BreakingSport.tag,
    preferenceShownKey = "pref_whats_new_83_shown",
    preferences = preferences
) {

    /**
     * The subscription to BreakingSport.tag is checked first; if the user is already subscribed,
     * the base condition is never evaluated and the card stays hidden.
     */
    override val isDisplayRequired: Boolean get() {
        return !pushManager.isSubscribedTo(BreakingSport.tag) && super.isDisplayRequired
    }

    override fun getTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_sport_title)
    }

    override fun getMessage(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_sport_text)
    }

    override fun getActionButtonTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_sport_action_positive)
    }

    override fun getSkipButtonTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_sport_action_negative)
    }

    /**
     * Base finish handling runs before the cookie is recorded.
     */
    override fun onFinishedShowing(container: OnboardingScreenContainer) {
        super.onFinishedShowing(container)
        cookieHelper.addCookie("wnc_sport")
    }

    companion object {
        private const val TRACKING_LABEL = "sport-push-card"
    }
}
