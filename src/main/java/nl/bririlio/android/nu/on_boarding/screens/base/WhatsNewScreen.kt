package nl.bririlio.android.nu.on_boarding.screens.base

import android.content.SharedPreferences
import java.util.Calendar
import java.util.Date
import nl.bririlio.android.nu.on_boarding.header_binding.OnboardingHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**
 * A whats-new card will be showed when [isDisplayRequired] because of a show due date.
 * If the show due date has passed and this screen will be shown and the user moves to another card,
 * this screen will never be shown again.
 */
abstract class WhatsNewScreen(override val priority: Int, override val style: OnboardingScreenStyle, override val trackingLabel: String,
                              override val headerBinder: OnboardingHeaderBinder, private val promotionIdentifier: String,
                              internal val preferences: SharedPreferences
) : OnboardingScreen {

    /**
     * Both conditions must hold. Without a stored due date the card is never shown, and once
     * marked shown it never returns.
     */
    override val isDisplayRequired: Boolean
        get() = isCardDueDatePassed() && !isPreferenceShown()

    override fun onSkipClicked(container: OnboardingScreenContainer) {
        container.goToNextScreenOrFinish()
    }

    override fun onFinishedShowing(container: OnboardingScreenContainer) {
        // Recorded when leaving the card, so it is displayed at most once per promotionIdentifier.
        setPreferenceShown()
    }

    /**
     * Checks if the current date is after due date
     * @returns true when the cardDueDate isn't null and current date is after due date
     */
    private fun isCardDueDatePassed(): Boolean {
        val cardDueDate = getCardDueDate()
        // Strictly after. A current time equal to the due date does not count as passed.
        return cardDueDate?.let { Calendar.getInstance().time.after(it) } ?: false
    }

    /**
     * Gets the card's due date
     * @returns null if not set/saved yet
     */
    private fun getCardDueDate(): Date? {
        val preferenceKey = dueDatePreferenceKey(promotionIdentifier)
        val dueDateMillis = preferences.getLong(preferenceKey, 0)
        // Zero, the default for a missing key, and negative values both mean no due date. The
        // stored value must be positive epoch milliseconds.
        return if (dueDateMillis > 0) Date(dueDateMillis) else null
    }

    /**
     * Returns if the preference with [getPreferenceKey] was set to true.
     */
    private fun isPreferenceShown(): Boolean {
        return preferences.getBoolean(getPreferenceKey(), false)
    }

    /**
     * Sets the preference with [getPreferenceKey] to true.
     */
    private fun setPreferenceShown() {
        val editor = preferences.edit()
        editor.putBoolean(getPreferenceKey(), true)
        editor.apply()
    }

    private fun getPreferenceKey(): String {
        return shownPreferenceKey(promotionIdentifier)
    }

    companion object {
        /**
         * Keys are per promotion. For example, "promo1" gives "pref_card_shown_promo1".
         */
        private const val PREFERENCE_CARD_SHOWN_PREFIX = "pref_card_shown_%s"
        private const val PREFERENCE_CARD_DUE_DATE = "pref_card_due_date_%s"

        private fun shownPreferenceKey(promotionIdentifier: String) : String {
            return String.format(PREFERENCE_CARD_SHOWN_PREFIX, promotionIdentifier)
        }

        /**
         * Not private, unlike shownPreferenceKey. Whatever stores the due date must use this key,
         * for example "pref_card_due_date_promo1", or getCardDueDate returns null.
         */
        fun dueDatePreferenceKey(promotionIdentifier: String) : String {
            return String.format(PREFERENCE_CARD_DUE_DATE, promotionIdentifier)
        }

    }
}
