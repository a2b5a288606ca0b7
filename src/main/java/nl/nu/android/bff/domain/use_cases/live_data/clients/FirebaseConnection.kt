/*
 * Abstracts a connection that takes a connection string, child id and three per-child string
 * callbacks, then is opened and closed.
 */
package nl.nu.android.bff.domain.use_cases.live_data.clients

interface FirebaseConnection {
    fun initialize(
        connectionString: String,
        childId: String,
        childAddedHandler: (String) -> Unit,
        childUpdatedHandler: (String) -> Unit,
        childRemovedHandler: (String) -> Unit
    );
    fun open();
    fun close();
}
