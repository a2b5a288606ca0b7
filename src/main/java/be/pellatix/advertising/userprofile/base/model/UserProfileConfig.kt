/*
 * Closed set of profile-source configurations: Cxense credentials with optional query and
 * site-group maps, or an in-house environment with optional rotation days.
 */
package be.pellatix.advertising.userprofile.base.model

sealed class UserProfileConfig {

    data class Cxense(
        val username: String,
        val apiKey: String,
        val persistedQueryIds: Map<String, String>?,
        val siteGroupIds: Map<String, Set<String>>?
    ) : UserProfileConfig()

    data class InHouseData(
        val environment: String,
        val apiKey: String,
        val rotatingFrequencyInDays: Int?
    ) : UserProfileConfig()
}
