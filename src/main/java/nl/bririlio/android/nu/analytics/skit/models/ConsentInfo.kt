/*
 * Holds consent fields that Gson fills from the JSON keys named in each SerializedName annotation;
 * absent keys keep false or null.
 */
package nl.bririlio.android.nu.analytics.skit.models

import com.google.gson.annotations.SerializedName

class ConsentInfo {
    @SerializedName("CMPPresent")
    var isCmpPresent: Boolean = false
    @SerializedName("SubjectToGDPR")
    var subjectToGDPR: String? = null
    @SerializedName("ConsentString")
    var consentString: String? = null
}
