/*
 * Consent categories paired with the group keys used to query the OneTrust SDK. Declaration order
 * sets the key order in the default consent string, and the lowercase c100 keys mark sub
 * categories.
 */
package nl.nu.android.onetrust

enum class ConsentCategory(val key: String) {
    STRICTLY_NECESSARY_COOKIES("C0001"),
    FUNCTIONAL_COOKIES("C0003"),
    STRIKT_NOODZAKELIJK_EN_FUNCTIONELE_COOKIES("C0013"),
    ANALYTICAL_COOKIES("C0002"),
    SOCIAL_MEDIA_COOKIES("C0005"),
    TARGETING_COOKIES("C0004"),
    PERSONAL_ADS("STACK42"),
    VOEDSEL_EN_PERSOONLIJKE_VERZORGING("c1001"),
    ENERGIE_EN_NUTSBEDRIJVEN("c1002"),
    THUIS_EN_WONEN("c1003"),
    DETAILHANDEL_EN_MODE("c1004"),
    REIZEN_VRIJE_TIJD_EN_ONTSPANNING("c1005"),
    AUTO_EN_VERVOER("c1006"),
    FINANCIELE_INSTELLINGEN("c1007"),
    DATA_PARTNERSHIPS("C1000")

}
