/*
 * Declares a suspending fetch that reports either Success or a Failure carrying its error.
 */
package be.pellatix.advertising.userprofile.base

interface RemoteIdManager {
    sealed class Result {
        object Success : Result()
        class Failure(val throwable: Throwable) : Result()
    }

    suspend fun fetch(): Result
}
