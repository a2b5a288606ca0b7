/*
 * Pairs a tag slug with a Long timestamp, both mutable.
 */
package nl.bririlio.android.nu.persistence.db.entities

class TagLastSeenEntity(
    var slug: String,
    var timestamp: Long,
)
