/*
 * Gathers fixed strings for the privacy gate and an enum of consent purposes. Each purpose has a
 * string id and an accepted flag that starts false.
 */
package nl.nu.android.tracking.consent.privacygate

object PrivacyGateConstants {
    //constant strings
    const val SOURCEPOINT_USER_UUID = "SOURCE_POINT_USER_UUID"

    const val PRIVACYGATE_DPG_MEDIUM = "privacy-gate"
    const val PRIVACYGATE_DPG_SOURCE = "nu"
    const val PRIVACYGATE_DPG_CAMPAIGN = "privacy-gate"
    const val LANGUAGE = "NL"
    const val ACCESS_TOKEN = "accessToken"

    /**
     * Accepted is a var on enum constants, so a value set anywhere is seen by every reader of that
     * constant in the process.
     */
    enum class Purposes(val id: String, var accepted: Boolean) {
        IAB_PURPOSE_1("advertising1", false),
        IAB_PURPOSE_2("advertising2", false),
        IAB_PURPOSE_3("advertising3", false),
        IAB_PURPOSE_4("advertising4", false),
        IAB_PURPOSE_7("advertising7", false),
        IAB_PURPOSE_9("advertising9", false),
        IAB_PURPOSE_10("advertising10", false),
        DPG_MARKETING("marketing", false),
        DPG_SOCIAL_MEDIA("socialMedia", false),
        DPG_PERSONALISATION("personalisation", false),
        FUNCTIONAL("functional", false),
        NON_PERSONALISEDADS("nonPersonalisedAds", false),
        ANALYTICS("analytics", false),
        DEVICE_LOCATION("deviceLocation", false),
        TARGETED_ADVERTISING("targetedAdvertising", false)
    }

    /**
     * Returns "personalisation", the id of the personalisation purpose.
     */
    fun personalisationId(): String {
        return Purposes.DPG_PERSONALISATION.id
    }
}
