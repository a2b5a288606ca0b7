package nl.nu.android.account

import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * Wrapper class to help gain access to more information
 * retrieved when asked to [GigyaProvider.getAccount].
 */
class NuGigyaAccount : GigyaAccount() {

    private var data: Map<String, Any>? = null

    /**
     * Checks if permission was given to track ODC. The stored value is parsed as a boolean,
     * so only checking for presence is not enough.
     *
     * @return true means user has given consent to track his/her odc, false means they haven't
     */
    fun odcPermissionGiven(): Boolean {
        // Null or empty data gives false; the value must read "true" ignoring case, so a stored
        // "false" or any other text also gives false.
        return (data?.takeIf { it.isNotEmpty() }?.any {
            it.key == KEY_ODC && it.value.toString().toBoolean()
        } ?: false)
    }

    /**
     * Return the "true" "false" value(s) associated with the [KEY_ODC]
     * in the personalized data object.
     *
     * @return the "true" "false" value(s) associated with the [KEY_ODC]
     * in the personalized data object.
     */
    fun odcPermissionString(): String {
        // Gives the text "null", not a null reference, when data or the key is missing.
        return data?.get(KEY_ODC).toString()
    }

    /**
     * Missing names appear as "null"; with no profile this gives "null null".
     */
    fun getUsername(): String = "${profile?.firstName} ${profile?.lastName}"

    companion object {
        /**
         * Key value of the field to find within the account data in use for ODC.
         */
        const val KEY_ODC = "sa_v1_consent_odc"
    }
}
