/*
 * Supplies a request header whose value is the current user token, or empty when the repository
 * has none.
 */
package nl.nu.android.account.pip

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import nl.nu.android.account.data.UserRepository
import nl.nu.android.network.permission.location.data.PipUserInfoHeaderModifier

internal class PipUserInfoHeaderModifierImpl  @Inject constructor(
    val userRepository: UserRepository,
    ): PipUserInfoHeaderModifier {

    override val parameter = "X-dpg-component-uit"
    override val value
        get() = runBlocking {
            userRepository.getUserToken(this).orEmpty()
        }
}
