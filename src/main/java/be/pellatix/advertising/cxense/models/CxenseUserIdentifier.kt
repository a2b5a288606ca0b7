/*
 * Builds Cxense UserIdentity objects from id and type strings, either singly or from a map.
 */
package be.pellatix.advertising.cxense.models

import io.piano.android.cxense.model.UserIdentity

object CxenseUserIdentifier {
    fun asUserIdentity(userId: String, userType: String): UserIdentity {
        return UserIdentity(userType, userId)
    }

    fun asUserIdentities(userInfo: Map<String, String>): List<UserIdentity> {
        // Each map key becomes the id and its value becomes the type.
        return userInfo.map { asUserIdentity(it.key, it.value) }
    }
}
