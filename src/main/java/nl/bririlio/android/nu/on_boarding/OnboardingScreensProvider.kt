/*
 * Builds the onboarding screens: breaking push and sport push, sharing one push manager, one set
 * of preferences and one cookie helper, ordered by priority.
 */
package nl.bririlio.android.nu.on_boarding

import android.content.SharedPreferences
import javax.inject.Inject
import nl.bririlio.android.nu.manager.DPNSPushManager
import nl.bririlio.android.nu.on_boarding.screens.BreakingPushOnboardingScreen
import nl.bririlio.android.nu.on_boarding.screens.SportPushOnboardingScreen
import nl.bririlio.android.nu.on_boarding.screens.base.OnboardingScreen
import nl.bririlio.android.nu.on_boarding.screens.base.PushSettingOnboardingScreen
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager

class OnboardingScreensProvider @Inject constructor(
    private val breakingSmartOverrideManager: BreakingSmartOverrideManager,
    private val pushManager: DPNSPushManager,
    private val preferences: SharedPreferences,
    private val cookieHelper: OnboardingCookieHelper
) {
    /**
     * The getter builds new screen objects on every read. OnboardingManager reads it on each
     * check, while OnboardingViewModel reads it once and keeps that list. sortedBy is ascending
     * and stable, so screens with equal priority keep breaking push before sport push.
     */
    val screens: List<OnboardingScreen>
        get() = listOf<PushSettingOnboardingScreen>(
            BreakingPushOnboardingScreen(
                cookieHelper = cookieHelper,
                breakingSmartOverrideManager = breakingSmartOverrideManager,
                pushManager = pushManager,
                preferences = preferences
            ),
            SportPushOnboardingScreen(cookieHelper, pushManager, preferences)
        ).sortedBy { it.priority }
}
