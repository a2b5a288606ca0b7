package nl.bririlio.android.nu.analytics.skit.interfaces

/**
 * Interface for consent changed events.
 */
interface OnConsentChangedListener {
    /**
     * Act on consent string changes.
     *
     * @param consentString - consent string.
     */
    fun onConsentStringChanged(consentString: String)

    /**
     * Act on consent gathered changes.
     *
     * @param isConsentGathered - state of whether consent is gathered from user or not.
     */
    fun onConsentUseChanged(isConsentGathered: Boolean)
}
