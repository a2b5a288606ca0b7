/*
 * Holds preference key names, vendor ids and the purpose ids of the Purposes enum, with helpers
 * that read those ids.
 */
package nl.nu.android.tracking.consent.sourcepoint

object SourcePointConstants {
    const val SOURCEPOINT_CONSENT_WALL_SHOWN_BEFORE = "SOURCEPOINT_CONSENT_WALL_SHOWN_BEFORE"
    const val VENDOR_UNILEVER = "607eeded1827fd8aea4a8f72"
    const val VENDOR_GROUP_M = "5f1b2fbeb8e05c306c059820"
    const val SOURCEPOINT_USER_UUID = "SOURCE_POINT_USER_UUID"

    /**
     * Returns the id string of DPG_PERSONALISATION, not the enum constant itself.
     */
    fun personalisationId() = Purposes.DPG_PERSONALISATION.id

    /**
     * True only when every Purposes id appears in the list; extra ids are ignored and duplicates
     * make no difference, so an empty list gives false.
     */
    fun hasConsentedToAllPurposes(purposes: List<String>): Boolean {
        return purposes.containsAll(Purposes.values().map { it.id })
    }

    /**
     * list of purposes per vendor/publisher as configured in SourcePoint
     */
    enum class Purposes(val id: String) {
        /**
         * Adding a constant here also makes hasConsentedToAllPurposes require that id.
         */
        DPG_PERSONALISATION("5ebba5d67628075a26a302dd"),
        DPG_MARKETING("5ebba5d67628075a26a302e4"),
        DPG_SOCIAL_MEDIA("5ebba5d67628075a26a302e7"),
        IAB_PURPOSE_1("5ebba5d67628075a26a30293"),
        IAB_PURPOSE_2("5ebba5d67628075a26a30257"),
        IAB_PURPOSE_3("5ebba5d67628075a26a30258"),
        IAB_PURPOSE_4("5ebba5d67628075a26a30256"),
        IAB_PURPOSE_7("5ebba5d67628075a26a30259"),
        IAB_PURPOSE_9("5ebba5d67628075a26a3025a"),
        IAB_PURPOSE_10("5ebba5d67628075a26a3025c"),
        FUNCTIONAL("5ebba5d67628075a26a302da")
    }
}
