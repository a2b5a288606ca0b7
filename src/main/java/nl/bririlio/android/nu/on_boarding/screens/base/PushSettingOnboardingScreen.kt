package nl.bririlio.android.nu.on_boarding.screens.base

import android.content.SharedPreferences
import nl.nu.android.push.PushSubscriptionManager
import nl.bririlio.android.nu.on_boarding.header_binding.OnboardingHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**

 * A base class for a screen that can enable push notifications by the user.
 *
 * This base class:
 *
 * - Calls [OnboardingScreenContainer.goToNextScreenOrFinish] to continue to show the next screen.
 */
abstract class PushSettingOnboardingScreen(override val priority: Int, override val style: OnboardingScreenStyle,
                                           override val trackingLabel: String, override val headerBinder: OnboardingHeaderBinder,
                                           private val pushTag: String, private val preferenceShownKey: String,
                                           internal val pushManager: PushSubscriptionManager, internal val preferences: SharedPreferences)
    : OnboardingScreen {

    /**
     * Shown once. The key is set on finishing, whichever button was pressed.
     */
    override val isDisplayRequired: Boolean
        get() = !isPreferenceShown()

    override fun onStartShowing(container: OnboardingScreenContainer) {}

    override fun onFinishedShowing(container: OnboardingScreenContainer) {
        setPreferenceShown()
    }

    override fun onActionButtonClicked(container: OnboardingScreenContainer) {
        // Push is enabled before advancing. Skipping leaves the push setting untouched.
        setPushEnabled()
        container.goToNextScreenOrFinish()
    }

    override fun onSkipClicked(container: OnboardingScreenContainer) {
        container.goToNextScreenOrFinish()
    }

    /**
     * Tell the push subscription manager that the user wants push notifications
     */
    private fun setPushEnabled() {
        // Only ever subscribes. This screen never turns push for pushTag off.
        pushManager.setSubscribed(true, pushTag, null)
    }

    /**
     * Returns if the preference with [preferenceShownKey] was set to true.
     */
    private fun isPreferenceShown(): Boolean {
        return preferences.getBoolean(preferenceShownKey, false)
    }

    /**
     * Sets the preference with [preferenceShownKey] to true.
     */
    private fun setPreferenceShown() {
        val editor = preferences.edit()
        editor.putBoolean(preferenceShownKey, true)
        editor.apply()
    }

    /**
     * A back press never advances the flow past this screen.
     */
    override fun shouldContinueFlowOnBackPress(): Boolean {
        return false
    }


}
