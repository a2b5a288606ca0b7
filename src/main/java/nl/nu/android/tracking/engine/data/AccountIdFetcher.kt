package nl.nu.android.tracking.engine.data

import kotlinx.coroutines.CoroutineScope

/**
 * Responsible for delegating how to get the account id
 */
interface AccountIdFetcher {

    /**
     * Returns the account id
     * @return the account id
     */
    suspend fun getId(coroutineScope: CoroutineScope): String
}
