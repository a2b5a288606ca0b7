package com.fenravo.android.core.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * BroadcastReceiver implementation for monitoring login / logout actions.
 */
abstract class UserLoginBroadcastReceiver : BroadcastReceiver() {

    /**
     * A null intent, a missing extra or a blank id all count as logout, matching the empty string
     * sent for a null user id.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val userId = intent?.getStringExtra(USER_ID)
        if (!userId.isNullOrBlank()) {
            onUserLoggedIn(userId)
        } else {
            onUserLoggedOut()
        }
    }

    /**
     * Called when the user has just logged in.
     */
    abstract fun onUserLoggedIn(userId: String)

    /**
     * Called when the user has just logged out.
     */
    abstract fun onUserLoggedOut()

    companion object {

        // The sender and intentFilter share this action, so both change together.
        private const val INTENT_ACTION = "UserLogin"
        private const val USER_ID = "USER_ID"

        @JvmField
        val intentFilter = IntentFilter(INTENT_ACTION)

        /**
         * Broadcast the login action to notify the relevant receivers.
         * @param userId The user id that logged in, this value should be null on log out.
         */
        @JvmStatic
        fun sendUserLoginBroadcast(context: Context?, userId: String?) {
            // Without a context nothing is sent and receivers are not notified.
            if (context != null) {
                val intent = Intent(INTENT_ACTION)
                intent.putExtra(USER_ID, userId ?: "")
                // Only receivers registered through LocalBroadcastManager in this process get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }
}
