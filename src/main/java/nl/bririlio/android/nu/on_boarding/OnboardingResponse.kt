/*
 * Result the onboarding flow posts: a screen to show next, or finished.
 */
package nl.bririlio.android.nu.on_boarding

import nl.bririlio.android.nu.on_boarding.screens.base.OnboardingScreen

sealed class OnboardingResponse {
    class ScreenToDisplay(val screen: OnboardingScreen) : OnboardingResponse()
    object Finished : OnboardingResponse()
}
