/*
 * A single SDK event that carries the latest user identifiers keyed by string.
 */
package be.pellatix.advertising.userprofile.base.model

sealed class UserProfileSdkEvent {
    class UserIdsUpdated(val userIds: Map<String, String>) : UserProfileSdkEvent()
}
