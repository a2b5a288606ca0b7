/*
 * Three sealed event kinds, each holding just a string parameter map, so a when over them can be
 * exhaustive.
 */
package be.pellatix.advertising.userprofile.base.model

sealed class UserProfileEvent {
    data class LinkUsers(
        val parameters: Map<String, String>,
    ) : UserProfileEvent()
    data class PageView(
        val parameters: Map<String, String>,
    ) : UserProfileEvent()
    data class Performance(
        val parameters: Map<String, String>,
    ) : UserProfileEvent()
}
