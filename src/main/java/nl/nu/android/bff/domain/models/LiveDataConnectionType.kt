package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.actions.Action

/**
 * Describes how a live data source is connected, and id is the key for that connection.
 */
sealed interface LiveDataConnectionType {
    val id: String
    data class Firebase(
        val connectionString: String,
        val childId: String,
        val addAction: Action?,
        val removeAction: Action?,
        val updateAction: Action?,
    ): LiveDataConnectionType {
        /**
         * Example: connectionString "db" and childId "c1" give "Firebase_db_c1".
         */
        override val id: String = "Firebase_${connectionString}_$childId"
    }
}
