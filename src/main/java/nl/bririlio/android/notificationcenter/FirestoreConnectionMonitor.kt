/*
 * Links app lifecycle and login broadcasts to NotificationCenterDataManager. Entering the
 * foreground sets a flag, registers a local broadcast receiver and queues an io coroutine that
 * reads the stored user id and starts the connection. Entering the background reverses the flag
 * and the receiver and queues the matching stop. While the flag is set, receiver callbacks go
 * through updatePipUserId, where an empty id stops the connection and a non-empty one starts it.
 */
package nl.bririlio.android.notificationcenter

import android.app.Activity

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.pip.UserLoginBroadcastReceiver

import timber.log.Timber

/**
 * Starts the firestore connection for a logged in user when the app enters the foreground
 * and stops it when the app enters the background. While in the foreground, login state
 * changes start or stop the connection.
 */
@Singleton
class FirestoreConnectionMonitor @Inject constructor(
    private val notificationCenterDataManager: NotificationCenterDataManager,
    private val userRepository: UserRepository,
    @Named("io") private val dispatcher: CoroutineDispatcher,
) : BackgroundAwareLifeCycleCallbackBase() {

    /**
     * Set only by the lifecycle callbacks; updatePipUserId ignores login changes while it is
     * false.
     */
    private var inForeground = false

    // Last lifecycle coroutine; each new one waits for it so start and stop run in call order.
    private var connectionJob: Job? = null

    /**
     * Runs at once on the caller's thread, unlike the lifecycle paths, so it is not ordered
     * against the queued connectionJob.
     */
    fun updatePipUserId(userId: String) {
        if (inForeground) {
            if (userId.isNotEmpty()) {
                startConnection(userId)
            } else {
                stopConnection()
            }
        }
    }

    private fun startConnection(userId: String) {
        notificationCenterDataManager.startConnection(userId)
        Timber.i("Firestore: start connection")
    }

    private fun stopConnection() {
        notificationCenterDataManager.stopConnection()
        Timber.i("Firestore: stop connection")
    }

    override fun backFromBackground(activity: Activity) {
        inForeground = true
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            userLoginReceiverLogin,
            UserLoginBroadcastReceiver.intentFilter
        )

        val previousJob = connectionJob
        connectionJob = CoroutineScope(dispatcher).launch {
            previousJob?.join()
            val userId = userRepository.getUserId(this)

            // A null or empty id means no logged-in user, so nothing starts.
            if (!userId.isNullOrEmpty()) {
                startConnection(userId)
            }
        }
    }

    override fun moveToBackground(activity: Activity) {
        inForeground = false
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(userLoginReceiverLogin)

        val previousJob = connectionJob
        connectionJob = CoroutineScope(dispatcher).launch {
            previousJob?.join()
            val userId = userRepository.getUserId(this)

            // A stop is only issued when a user id is still stored; with none, this path leaves
            // the connection untouched.
            if (!userId.isNullOrEmpty()) {
                stopConnection()
            }
        }
    }

    private val userLoginReceiverLogin = object : UserLoginBroadcastReceiver() {
        override fun apiUpdated(userId: String) {
            updatePipUserId(userId)
        }

        // Login alone starts nothing here; a start depends on apiUpdated delivering the user id.
        override fun onUserLoggedIn(accessToken: String, userId: String) {
        }

        override fun onUserLoggedOut() {
            updatePipUserId(userId = "")
        }
    }
}
