/*
 * Pairs a user-ID source string with its list of preferred IDs.
 */
package be.pellatix.advertising.banner.xandr.model

data class XandrExternalUserId(
    val userIdSource: String,
    val preferredUserId: List<String>,
)
