/*
 * Reacts to user login events delivered through LocalBroadcastManager. Each login asks
 * Api2Authenticator for API tokens on the injected io dispatcher. An API-update broadcast for the
 * logged-in user is sent only when that response holds a user with a non-null token. The receiver
 * is registered during construction, so injecting the listener is enough to start listening.
 * Logout and the base class's foreground and background callbacks have empty bodies.
 */
package nl.bririlio.android.nu.manager

import android.app.Activity
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.pip.UserLoginBroadcastReceiver
import nl.bririlio.android.nu.api2.Api2Authenticator

class AppStateLifecycleListener @Inject constructor(
    @ApplicationContext val context: Context,
    val api2Authenticator: Api2Authenticator,
    val userRepository: UserRepository,
    @Named("io") backgroundDispatcher: CoroutineDispatcher
) : BackgroundAwareLifeCycleCallbackBase() {

    init {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                object : UserLoginBroadcastReceiver() {
                    override fun onUserLoggedIn(accessToken: String, userId: String) {
                        // A fresh scope on the io dispatcher keeps the token request off the
                        // thread delivering the broadcast, and that scope is passed to
                        // getApi2Tokens.
                        CoroutineScope(backgroundDispatcher).launch {
                            val tokenResponse = api2Authenticator.getApi2Tokens(this)
                            tokenResponse.user?.let {
                                if (it.token != null) {
                                    UserLoginBroadcastReceiver.sendApiUpdateBroadcast(context, userId)
                                }
                            }
                        }
                    }

                    override fun onUserLoggedOut() {
                    }
                },
                UserLoginBroadcastReceiver.intentFilter
            )
    }

    override fun backFromBackground(activity: Activity) {
    }

    override fun moveToBackground(activity: Activity) {
    }
}
