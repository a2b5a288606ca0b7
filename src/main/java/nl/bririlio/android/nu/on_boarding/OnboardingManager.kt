/*
 * Decides whether the onboarding flow should start and stores due dates for What's New cards.
 * createOnboardingIntent returns an intent for OnboardingActivity only when at least one screen
 * from the provider reports isDisplayRequired. Otherwise it returns null, so the caller can skip
 * onboarding.
 */
package nl.bririlio.android.nu.on_boarding

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import javax.inject.Inject
import nl.bririlio.android.nu.on_boarding.screens.base.WhatsNewScreen
import nl.bririlio.android.nu.on_boarding.ui.OnboardingActivity

class OnboardingManager @Inject constructor(
    private val onboardingScreensProvider: OnboardingScreensProvider,
    private val preferences: SharedPreferences
) {
    fun createOnboardingIntent(activity: Activity): Intent? {
        return if (hasScreenToDisplay()) {
            Intent(activity, OnboardingActivity::class.java)
        } else {
            null
        }
    }

    fun hasScreenToDisplay(): Boolean {
        return onboardingScreensProvider.screens.any { it.isDisplayRequired }
    }

    private fun savePreference(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
    }

    fun setCardsDueDate(dates: Map<String, Date>?) {
        // A null or empty map writes nothing.
        if (dates.isNullOrEmpty()) {
            return
        }

        dates.forEach {
            // Each date is stored as epoch milliseconds under a key derived from the map key by
            // WhatsNewScreen.dueDatePreferenceKey.
            savePreference(WhatsNewScreen.dueDatePreferenceKey(it.key), it.value.time)
        }
    }
}
