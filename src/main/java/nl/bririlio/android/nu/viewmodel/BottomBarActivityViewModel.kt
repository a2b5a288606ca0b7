/*
 * Gives the bottom-bar screen one action, handleSso, which checks the user's SSO session through
 * UserRepository on the injected io dispatcher.
 */
package nl.bririlio.android.nu.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nl.nu.android.account.data.UserRepository

class BottomBarActivityViewModel @Inject constructor(
    private val userRepository: UserRepository,
    @Named("io") private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    fun handleSso(activity: Activity) {
        viewModelScope.launch(dispatcher) {
            // The activity and the launched coroutine's scope are both passed in, and the check is
            // cancelled when the ViewModel is cleared.
            userRepository.checkSsoSession(activity, this)
        }
    }
}
