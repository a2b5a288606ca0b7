/*
 * Defines the onboarding card that offers pushes for the BreakingNU tag, built on the shared
 * push-setting screen with a full-screen header image, its own priority, tracking label and
 * shown-preference key. The subclass supplies its texts from string resources and skips the card
 * when the push manager already reports a subscription to that tag. It also updates the
 * smart-override manager before the base click handling runs, and it records a cookie after the
 * card has been shown.
 */
package nl.bririlio.android.nu.on_boarding.screens

import android.content.Context
import android.content.SharedPreferences
import nl.nu.android.push.data.BreakingNU
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.on_boarding.OnboardingCookieHelper
import nl.bririlio.android.nu.on_boarding.header_binding.ImageResourceHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.screens.base.PushSettingOnboardingScreen
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager

class BreakingPushOnboardingScreen (
    private val cookieHelper: OnboardingCookieHelper,
    private val breakingSmartOverrideManager: BreakingSmartOverrideManager,
    pushManager: DPNSPushManager,
    preferences: SharedPreferences): PushSettingOnboardingScreen(
    priority = 1,
    style = OnboardingScreenStyle(
        mainButtonBgColor = R.color.blue,
        mainButtonTextColor = R.color.white,
        backgroundColor = R.color.white,
        textColor = R.color.general_text_color),
    trackingLabel = TRACKING_LABEL,
    headerBinder = ImageResourceHeaderBinder(
        imageResourceId = R.drawable.device_pushes,
        isFullScreen = true,
        marginBottomResourceId = R.dimen.on_boarding_image_bottom_margin,
        maxHeightResourceId = R.dimen.on_boarding_image_max_height),
    pushManager = pushManager,
    pushTag = BreakingNU.tag,
    preferenceShownKey = "pref_push_shown_2021",
    preferences = preferences
) {

    /**
     * The override manager is updated with true first, so its state is already set before the base
     * click handling runs.
     */
    override fun onActionButtonClicked(container: OnboardingScreenContainer) {
        breakingSmartOverrideManager.updateBreakingSmartFromBreakingNU(true)
        super.onActionButtonClicked(container)
    }

    /**
     * Both conditions must hold. A user already subscribed to BreakingNU.tag never sees the card,
     * and in that case the base check is short-circuited.
     */
    override val isDisplayRequired: Boolean get() {
        return !pushManager.isSubscribedTo(BreakingNU.tag) && super.isDisplayRequired
    }

    override fun getTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_title)
    }

    override fun getMessage(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_text)
    }

    override fun getActionButtonTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_push_action)
    }

    override fun getSkipButtonTitle(
        context: Context
    ): CharSequence {
        return context.getString(R.string.on_boarding_skip)
    }

    /**
     * The cookie is added only after the base finish handling has completed.
     */
    override fun onFinishedShowing(container: OnboardingScreenContainer) {
        super.onFinishedShowing(container)
        cookieHelper.addCookie("wnc_push")
    }

    companion object {
        private const val TRACKING_LABEL = "push-card"
    }
}
