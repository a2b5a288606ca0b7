/*
 * Runs the repository logout off the caller's thread; logout returns at once after launching on
 * the injected "io" dispatcher.
 */
package nl.nu.android.bff.presentation.login

import android.app.Activity

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nl.nu.android.account.data.UserRepository

class LogoutHandler @Inject constructor(
    private val userRepository: UserRepository,
    @Named("io") private val dispatcher: CoroutineDispatcher
) {

    fun logout(activity: Activity?) {
        // A new scope is built on each call and not kept; the launched coroutine's own scope goes
        // to the repository, and activity may be null.
        CoroutineScope(dispatcher).launch {
            userRepository.logout(coroutineScope = this, activity)
        }
    }

}
