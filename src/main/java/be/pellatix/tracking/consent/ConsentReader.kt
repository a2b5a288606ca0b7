package be.pellatix.tracking.consent

interface ConsentReader {
    /** True once consent is known, from a set consent or a provider. */
    fun isConsentSet(): Boolean

    /** True when the known consent allows tracking. */
    fun isTrackingAllowed(): Boolean
}
