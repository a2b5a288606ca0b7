/*
 * Contract for objects that configure the onboarding screen's header views.
 */
package nl.bririlio.android.nu.on_boarding.header_binding

import nl.bririlio.android.nu.databinding.ActivityOnBoardingBinding

interface OnboardingHeaderBinder {
    fun bindTo(binding: ActivityOnBoardingBinding)
}
