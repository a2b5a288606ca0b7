/*
 * A live data connection that coroutines can open and close.
 */
package nl.nu.android.bff.domain.use_cases.live_data

interface LiveDataClient {
    suspend fun openConnection()
    suspend fun closeConnection()
}
