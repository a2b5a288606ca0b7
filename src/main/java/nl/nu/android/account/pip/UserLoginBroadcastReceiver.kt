/*
 * Sends login, logout and API-update events over one local broadcast action; the companion builds
 * and sends the intents, and subclasses react to them through onReceive. A logout is sent as a
 * login with an empty token and user id, and onReceive treats blank values as logged out.
 * Receivers must register with intentFilter on the LocalBroadcastManager, because every send in
 * the companion goes through it.
 */
package nl.nu.android.account.pip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class UserLoginBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val accessToken: String? = intent?.getStringExtra(ACCESS_TOKEN)
        val userId: String? = intent?.getStringExtra(USER_ID)

        // The API-update flag applies only when it comes with a non-blank user id. An update
        // intent with a blank id falls through, and because it has no token it is treated as a
        // logout.
        if (intent?.getBooleanExtra(API_UPDATE, false) == true && !userId.isNullOrBlank()) {
            apiUpdated(userId)
        } else if (accessToken.isNullOrBlank() || userId.isNullOrBlank()) {
            onUserLoggedOut()
        } else {
            onUserLoggedIn(accessToken, userId)
        }
    }

    abstract fun onUserLoggedIn(accessToken: String, userId: String)
    abstract fun onUserLoggedOut()
    /**
     * Empty by default, so subclasses override it only if they care about API updates.
     */
    open fun apiUpdated(userId: String) {}

    companion object {
        private const val USER_LOGIN_ACTION = "userLogin"
        private const val ACCESS_TOKEN = "accessToken"
        private const val USER_ID = "userId"
        private const val API_UPDATE = "apiUpdate"

        @JvmField
        val intentFilter = IntentFilter(USER_LOGIN_ACTION)

        fun sendUserLoginBroadcast(context: Context, accessToken: String, userId: String) {
            val intent = Intent(USER_LOGIN_ACTION)
            intent.putExtra(ACCESS_TOKEN, accessToken)
            intent.putExtra(USER_ID, userId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun sendUserLogoutBroadcast(context: Context) {
            sendUserLoginBroadcast(context, "", "")
        }

        fun sendApiUpdateBroadcast(context: Context, userId: String) {
            val intent = Intent(USER_LOGIN_ACTION)
            intent.putExtra(API_UPDATE, true)
            intent.putExtra(USER_ID, userId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
