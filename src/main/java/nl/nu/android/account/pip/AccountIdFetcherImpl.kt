/*
 * Gives the tracking layer an account id taken from UserRepository, and never returns null.
 */
package nl.nu.android.account.pip

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import nl.nu.android.account.data.UserRepository
import nl.nu.android.tracking.engine.data.AccountIdFetcher

class AccountIdFetcherImpl
    @Inject
    constructor(
        private val userRepository: UserRepository,
    ) : AccountIdFetcher {
        override suspend fun getId(coroutineScope: CoroutineScope): String {
            // A null user id becomes "", so tracking gets an empty id rather than null.
            return userRepository.getUserId(coroutineScope).orEmpty()
        }
    }
