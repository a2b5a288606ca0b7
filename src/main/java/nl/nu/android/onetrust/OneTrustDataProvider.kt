/*
 * Reads consent from two sources: the OneTrust SDK's per-group statuses and the IAB TCF values in
 * default shared preferences. Statuses are mapped either to ConsentStatus or to 0/1 digits.
 * getConsentString and getConsentStringForWeb join those digits into comma-separated key:digit
 * pairs. setAddtlConsent writes back into the same preferences, and its result depends on the
 * purpose-consent value stored when it is called.
 */
package nl.nu.android.onetrust

import android.content.Context
import android.net.Uri
import androidx.preference.PreferenceManager
import com.onetrust.otpublisherssdk.OTPublishersSDK

class OneTrustDataProvider(private val context: Context, private val oneTrustSdk: OTPublishersSDK) {
    /**
     * Matched by exact string equality against ten '1' characters; any '0', or a different length,
     * fails.
     */
    private val PURPOSE_CONSENT = "1111111111"

    fun getIabConsentString(): String {

        return getDefaultSharedPreferenceString("IABTCF_TCString")
    }

    private fun getDefaultSharedPreferenceString(possibleKey: String): String {
        // A missing key yields the empty string, never null.
        return PreferenceManager.getDefaultSharedPreferences(context)?.getString(
            possibleKey,
            ""
        ) ?: ""
    }

    fun getTargetingConsent(): ConsentStatus {
        return getConsentStatusFromInt(
            oneTrustSdk.getConsentStatusForGroupId(
                ConsentCategory.TARGETING_COOKIES.key
            )
        )
    }

    fun getIabConsentPurpose(): String {
        return getDefaultSharedPreferenceString("IABTCF_PurposeConsents")
    }

    fun getConsentStatusFromCategory(consentCategory: ConsentCategory): ConsentStatus {
        return getConsentStatusFromInt(oneTrustSdk.getConsentStatusForGroupId(consentCategory.key))
    }

    /**
     * 0 and 1 map directly; any other SDK value, such as -1, becomes CONSENT_NOT_COLLECTED.
     */
    private fun getConsentStatusFromInt(intValue: Int): ConsentStatus {
        return when (intValue) {
            0 -> ConsentStatus.CONSENT_REJECTED
            1 -> ConsentStatus.CONSENT_ACCEPTED
            else -> ConsentStatus.CONSENT_NOT_COLLECTED
        }
    }

    /**
     * Builds the OneTrust consent string followed by the IAB TCF string, for use in web views.
     */
    @JvmOverloads
    fun getConsentStringForWeb(
        listOfPurposes: MutableList<String> = keyListOfCategories(),
        iabTcfString: String = getIabConsentString()
    ): String {
        val consentStringPrefix = "otConsentString="
        val tcstring = "tcstring:"
        val oneTrustConsentString = getConsentString(listOfPurposes)
        val iabString = iabTcfString

        // With C0001 accepted, C0003 rejected and TCF string ABC, the result is
        // otConsentString=C0001:1,C0003:0,tcstring:ABC. An empty key list gives
        // otConsentString=,tcstring:ABC.
        return "$consentStringPrefix$oneTrustConsentString,$tcstring$iabString"
    }

    fun urlHasWebConsent(urlString: String): Boolean {
        val uri = Uri.parse(urlString)
        // Only the parameter name is checked, so otConsentString with an empty value still counts.
        // Android's Uri throws UnsupportedOperationException here for a non-hierarchical URI such
        // as mailto:x.
        return uri.queryParameterNames.contains("otConsentString")
    }

    /**
     * By default all consent category keys are used; callers may pass their own list of category keys.
     */
    @JvmOverloads
    fun getConsentString(listOfPurposes: MutableList<String> = keyListOfCategories()): String {
        val stringlist = mutableListOf<String>()
        for (getPurpose in listOfPurposes) {
            // Keys keep their input order, and a duplicated key is emitted again.
            stringlist.add("$getPurpose:${getConsentIntForCategory(getPurpose)}")
        }
        return stringlist.joinToString(separator = ",")
    }

    private fun keyListOfCategories(): MutableList<String> {
        val stringlist = mutableListOf<String>()
        // Follows ConsentCategory declaration order, so the default string starts with C0001,
        // C0003, C0013.
        for (item in ConsentCategory.values()) {
            stringlist.add(item.key)
        }
        return stringlist
    }

    private fun getConsentIntForCategory(consentCategory: String): Int {
        return when (oneTrustSdk.getConsentStatusForGroupId(consentCategory)) {
            // Rejected, not collected and any other status all become 0, unlike
            // getConsentStatusFromInt, which keeps them apart.
            1 -> 1
            else -> 0
        }
    }

    fun getSubCategoryList(): MutableList<ConsentCategory> {
        val subCategories: MutableList<ConsentCategory> = ArrayList()
        for (category in ConsentCategory.values()) {
            // The match is case-sensitive: the seven lowercase keys c1001 to c1007 match, while
            // C1000 does not.
            if (category.key.contains("c100")) {
                subCategories.add(category)
            }
        }
        return subCategories
    }

    // Stores the additional consent string only when all IAB purposes are consented to
    fun setAddtlConsent() {
        var additionalConsent = ""
        if (getIabConsentPurpose() == PURPOSE_CONSENT) {
            additionalConsent = OneTrustIds.addtlConsentString
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        // Without full purpose consent the empty string is written, overwriting rather than
        // removing any earlier value. apply() writes asynchronously.
        editor.putString(OneTrustIds.addtlConsentKey, additionalConsent)
            .apply()
    }
}
