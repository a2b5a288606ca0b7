/*
 * Maps each entry of a list of maps to a XandrExternalUserId built from its source string and
 * preferred id list. A null list gives an empty result.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.model.XandrExternalUserId

/**
 * A [Builder] that will build a [List] of [XandrExternalUserId] from one made from [List] of  [Map].
 */
internal class ExternalUserIdsBuilder :
    Builder<List<Map<String, Any>>?, List<XandrExternalUserId>> {
    override fun build(input: List<Map<String, Any>>?): List<XandrExternalUserId> {
        if(input == null) {
            return emptyList()
        }
        return input.map {
            val userIdSource = try {
                // The cast is non-null, so a missing key fails just like a non-string value, and
                // the error is rethrown with the key and map named. One bad entry aborts the whole
                // list.
                it[userIdSourceKey] as String
            } catch (e: Exception) {
                val message = "Key: '$userIdSourceKey' was not found in $it"
                warn(message)
                throw Exception(message, e)
            }
            val preferredUserId = try {
                // This cast checks only that the value is a List, because element types are erased
                // at runtime; wrong element types are not caught here.
                it[preferredUserIdKey] as List<String>
            } catch (e: Exception) {
                val message = "Key: '$preferredUserIdKey' was not found in $it"
                warn(message)
                throw Exception(message, e)
            }

            XandrExternalUserId(userIdSource, preferredUserId)
        }
    }

    private companion object {
        private const val preferredUserIdKey = "preferredUserId"
        private const val userIdSourceKey = "userIdSource"
    }
}
